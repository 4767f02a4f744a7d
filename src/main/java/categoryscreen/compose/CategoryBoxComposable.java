/*
 * Renders one of two screen pieces as a two-argument composable lambda. The variant is fixed at
 * construction and picks the branch. invoke unboxes the changed flags and passes the Composer to
 * content. content may skip; otherwise it draws either CategoryComposables.CategoryBox or
 * PremiumComposables.SettingsTopBar. Each is wired to a fresh CategoryClickAction that shares this
 * object's haptic feedback and navigator.
 */
package categoryscreen.compose;

import app.jobs.CategoryComposables;

import kotlin.Unit;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class CategoryBoxComposable extends Lambda implements Function2 {
    /**
     * 0 selects the category box; any other value selects the settings top bar.
     */
    public final int variant;
    public final HapticFeedback feedback;
    public final DestinationsNavigator navigator;

    public CategoryBoxComposable(HapticFeedback feedback, DestinationsNavigator navigator, int variant) {
        super(2);
        this.variant = variant;
        this.feedback = feedback;
        this.navigator = navigator;
    }

    public final void content(Composer composer, int changed) {
        switch (this.variant) {
            case 0:
                // Skip when the arguments are unchanged and the composer allows it.
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Click action variant 0 gives haptic feedback and then pops the back stack when
                // tapped; a new action object is built on every pass through here.
                CategoryComposables.CategoryBox(new CategoryClickAction(this.feedback, this.navigator, 0), composer, 0);
                return;
            default:
                // Same skip test as the first branch: changed 2 gives 2 & 0xb = 2 and may skip if
                // the composer is skipping, while changed 3 gives 3 and always redraws.
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                // Click action variant 4 falls into CategoryClickAction's default branch, so a tap
                // gives feedback and then navigates up.
                app.premium.PremiumComposables.SettingsTopBar(new CategoryClickAction(this.feedback, this.navigator, 4), composer, 0);
                return;
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Both cases do the same work, since content does the branching on variant itself;
                // p1 must be a Number or the cast throws.
                content((Composer) p0, ((Number) p1).intValue());
                return unit;
            default:
                content((Composer) p0, ((Number) p1).intValue());
                return unit;
        }
    }
}
