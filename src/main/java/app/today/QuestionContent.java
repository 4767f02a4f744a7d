/*
 * Recomposition lambda that calls GlanceUtils.QuestionContent again with every argument captured
 * when the lambda was built, so a restarted scope redraws with the same inputs and flag words.
 */
package app.today;

import app.glance.util.GlanceUtils;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.model.QuestionCategory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class QuestionContent extends Lambda implements Function2 {
    /**
     * First change-flag word; invoke sets bit 1 and passes it through updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Second change-flag word, passed on unchanged.
     */
    public final int changedFlags2;
    public final boolean enabled;
    public final boolean loading;
    public final Modifier modifier;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final QuestionCategory state;
    public final String subtitle;
    public final String title;
    public final boolean visible;

    /**
     * Arguments are stored in the order GlanceUtils.QuestionContent takes them, except the two
     * flag words, which the call places after the composer.
     */
    public QuestionContent(String title, Modifier modifier, String subtitle, boolean enabled, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, boolean loading, QuestionCategory state, boolean visible, int changedFlags, int changedFlags2) {
        super(2);

        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.loading = loading;
        this.state = state;
        this.visible = visible;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        GlanceUtils.QuestionContent(this.title, this.modifier, this.subtitle, this.enabled, this.onPrimary, this.onSecondary, this.onTertiary, this.loading, this.state, this.visible, ((Composer)obj), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
