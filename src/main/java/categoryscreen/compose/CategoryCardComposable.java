/*
 * Stores all twelve arguments of one CategoryComposables.CategoryCard call in final fields. invoke
 * takes only the Composer from its caller and fills every other argument from those fields, so
 * each call redraws the same card.
 */
package categoryscreen.compose;

import app.jobs.CategoryComposables;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


// Re-runs the category card with the arguments it was first called with.
public final class CategoryCardComposable extends Lambda implements Function2 {
    /**
     * Flags from the first call; invoke ORs in 1 before handing them to updateChangedFlags, so a
     * stored 0 goes in as 1 and a stored 6 as 7.
     */
    public final int changed;
    /**
     * Passed through unchanged on every replay.
     */
    public final int defaults;
    public final String description;
    public final String example;
    public final boolean locked;
    public final Function1 onClick;
    public final Modifier modifier;
    public final String title;
    public final boolean checked;
    public final boolean enabled;
    public final boolean expanded;
    public final boolean selected;

    public CategoryCardComposable(Modifier modifier, String title, String description, String example, boolean checked, boolean enabled, boolean expanded, boolean selected, boolean locked, Function1 onClick, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.title = title;
        this.description = description;
        this.example = example;
        this.checked = checked;
        this.enabled = enabled;
        this.expanded = expanded;
        this.selected = selected;
        this.locked = locked;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // The incoming int is unboxed and ignored, and the stored flags are used instead. The
        // argument order here must track the constructor's field order, so adding a card parameter
        // means changing both.
        CategoryComposables.CategoryCard(this.modifier, this.title, this.description, this.example, this.checked, this.enabled, this.expanded, this.selected, this.locked, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
