package app.ui.actions;

import app.ui.compose.w0_2;

import app.avatar.n0_2;

import app.ui.actions.f0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


/**
 * Holds every argument of one sg.i_2.k call so invoke can replay it with the composer it is given.
 */
public final class ContentLambda extends Lambda implements Function2 {
    public final w0.m_2 modifier;
    public final f0 state;
    public final n0_2 contentPadding;
    public final boolean reverseLayout;
    public final boolean isVertical;
    public final w0_2 flingBehavior;
    public final boolean userScrollEnabled;
    public final int beyondBoundsItemCount;
    public final w0.a_2 horizontalAlignment;
    public final t.g_2 verticalArrangement;
    public final w0.b_2 verticalAlignment;
    public final t.e_2 horizontalArrangement;
    public final Function1 content;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ContentLambda(w0.m_2 modifier, f0 state, n0_2 contentPadding, boolean reverseLayout, boolean isVertical, w0_2 flingBehavior, boolean userScrollEnabled, int beyondBoundsItemCount, w0.a_2 horizontalAlignment, t.g_2 verticalArrangement, w0.b_2 verticalAlignment, t.e_2 horizontalArrangement, Function1 content, int changed, int changed1, int defaults) {
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.isVertical = isVertical;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.beyondBoundsItemCount = beyondBoundsItemCount;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((Number) changedObject).intValue();
        f0 listState = this.state;
        w0.a_2 alignment = this.horizontalAlignment;
        // Bit 1 is forced into changed before B0. changed1 goes through B0 without it, and
        // defaults is passed unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int defaultFlags = this.defaults;
        sg.i_2.k(this.modifier, listState, this.contentPadding, this.reverseLayout, this.isVertical, this.flingBehavior, this.userScrollEnabled, this.beyondBoundsItemCount, alignment, this.verticalArrangement, this.verticalAlignment, this.horizontalArrangement, this.content, composer, changedFlags, changedFlags1, defaultFlags);
        return Unit.INSTANCE;
    }
}
