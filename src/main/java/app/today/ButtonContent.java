/*
 * Recomposition lambda that redraws one of two partner cards for a question. Mode 0 calls
 * GlanceUtils.PartnerReadCard, and any other mode calls GlanceUtils.PartnerAnswerCard, each with
 * the stored question, label and click callback.
 */
package app.today;

import app.glance.util.GlanceUtils;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.model.Question;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonContent extends Lambda implements Function2 {
    public final int mode;
    /**
     * Change flags captured from the first call. render sets bit 1, passes the result through
     * updateChangedFlags and ignores the changed argument it receives.
     */
    public final int changedFlags;
    public final Question item;
    public final String label;
    public final Function0 onClick;

    public ButtonContent(Question question, String label, Function0 onClick, int changedFlags, int mode) {
        super(2);

        this.mode = mode;
        this.item = question;
        this.label = label;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    public final void render(Composer composer, int changed) {
        switch (this.mode) {
            case 0:
                GlanceUtils.PartnerReadCard(this.item, this.label, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            default:
                GlanceUtils.PartnerAnswerCard(this.item, this.label, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
        }
    }

    /**
     * Unboxes the second argument, renders, and returns Unit.INSTANCE in every case.
     */
    public Object invoke(Object obj, Object obj2) {
        Number changed = (Number) obj2;
        render((Composer) obj, changed.intValue());
        return Unit.INSTANCE;
    }
}
