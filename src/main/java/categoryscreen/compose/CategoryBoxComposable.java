package categoryscreen.compose;

import app.jobs.CategoryComposables;

import fg.l_2;

import hf.Navigator;

import k0.k_2;
import k0.o_2;

/**
 * Variant 0 draws the category box with a back action. Any other variant draws the other content
 * with a close-sheet action.
 */
public final class CategoryBoxComposable extends sg.j_2 implements rg.e_2 {
    public final int variant;
    public final i1.a_2 feedback;
    public final Navigator navigator;

    public CategoryBoxComposable(i1.a_2 feedback, Navigator navigator, int variant) {
        super(2);
        this.variant = variant;
        this.feedback = feedback;
        this.navigator = navigator;
    }

    public final void content(k_2 composer, int changed) {
        switch (this.variant) {
            case 0:
                // Skip when the arguments are unchanged and the composer allows it.
                if ((changed & 0xb) == 2) {
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.O();
                        return;
                    }
                }
                // Action variant 0 makes a click go back.
                CategoryComposables.CategoryBox(new CategoryClickAction(this.feedback, this.navigator, 0), composer, 0);
                return;
            default:
                // Same skip check as variant 0. For example, flags 2 can skip, flags 3 give 3 and
                // cannot.
                if ((changed & 0xb) == 2) {
                    o_2 composerImpl2 = (o_2) composer;
                    if (composerImpl2.A()) {
                        composerImpl2.O();
                        return;
                    }
                }
                // Action variant 4 reaches the default branch, which closes the sheet.
                tf.f_2.x(new CategoryClickAction(this.feedback, this.navigator, 4), composer, 0);
                return;
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        l_2 unit = l_2.a;
        switch (this.variant) {
            case 0:
                content((k_2) p0, ((Number) p1).intValue());
                return unit;
            default:
                content((k_2) p0, ((Number) p1).intValue());
                return unit;
        }
    }
}
