/*
 * Recomposition lambda that calls GlanceUtils.QuestionCard again with the question, modifier,
 * flags, callbacks and change-flag words it captured, so a restarted scope redraws with the same
 * inputs.
 */
package app.today;

import app.glance.util.GlanceUtils;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.model.Question;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContent extends Lambda implements Function2 {
    /**
     * Bit 1 is set and the value passed through updateChangedFlags before the call; changedFlags2
     * is passed unchanged.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final boolean enabled;
    public final boolean loading;
    public final Modifier modifier;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final Question question;
    public final boolean visible;

    /**
     * action0, action1 and action2 become onPrimary, onSecondary and onTertiary and reach
     * QuestionCard in that order.
     */
    public ScreenContent(Question question, Modifier modifier, boolean enabled, Function0 action0, Function0 action1, Function0 action2, boolean loading, boolean visible, int changedFlags, int changedFlags2) {
        super(2);

        this.question = question;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onPrimary = action0;
        this.onSecondary = action1;
        this.onTertiary = action2;
        this.loading = loading;
        this.visible = visible;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        GlanceUtils.QuestionCard(this.question, this.modifier, this.enabled, this.onPrimary, this.onSecondary, this.onTertiary, this.loading, this.visible, ((Composer)obj), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
