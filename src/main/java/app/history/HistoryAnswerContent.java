/*
 * Renders one answered question in a Compose tree. The outer kind draws a rounded Surface filling
 * the width and 65% of the available height, and its content is a new instance of this class with
 * kind 0 and the same captured fields. Kind 0 resolves fallback texts, remembers an editing action
 * and draws CategoryComposables.AnswerCard. invoke unboxes the changed-flags int and forwards it
 * to content for either kind.
 */
package app.history;

import at.talrerix.zalvelin.R;

import app.actions.ClearErrorAction;
import app.zalvelin.dispatch.SwitchLambda;
import app.jobs.CategoryComposables;
import app.model.AnsweredQuestion;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.res.StringResources_androidKt;
import app.zalvelin.compose.ComposeJava;
import androidx.compose.ui.Modifier;

/** Composable content of a history answer; kind 0 is the card, any other kind the surface around it. */
public final class HistoryAnswerContent extends Lambda implements Function2 {
    public final int kind;
    public final AnsweredQuestion answer;
    public final MutableState editing;
    public final Function2 onEdit;
    public final MutableState errorState;

    public HistoryAnswerContent(AnsweredQuestion answer, MutableState editing, Function2 onEdit, MutableState errorState, int kind) {
        super(2);
        this.kind = kind;
        this.answer = answer;
        this.editing = editing;
        this.onEdit = onEdit;
        this.errorState = errorState;
    }

    public final void content(Composer composer, int changed) {
        switch (kind) {
            case 0: {
                // When the masked changed bits equal 2 and the composer allows skipping, the group
                // is skipped and its previous output stays.
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                AnsweredQuestion answer = this.answer;
                String answerText = answer.answer;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(1075541108);
                String partnerName = answer.partnerName;
                // A null partnerName falls back to the history_partner string resource; the
                // replaceable group keeps this lookup's slots apart from the question lookup
                // below.
                String name = partnerName == null ? StringResources_androidKt.stringResource(R.string.history_partner, composerImpl, 0) : partnerName;
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(1075541250);
                String question = answer.question;
                // A null question shows the error_load_question string instead.
                String questionText = question == null ? StringResources_androidKt.stringResource(R.string.error_load_question, composerImpl, 0) : question;
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(1157296644);
                MutableState editing = this.editing;
                boolean editingChanged = composerImpl.changed(editing);
                Object remembered = composerImpl.rememberedValue();
                // The action is rebuilt only when editing changes or the slot holds Composer.Companion.getEmpty();
                // otherwise recompositions reuse the remembered action.
                if (editingChanged || remembered == Composer.Companion.getEmpty()) {
                    // The new action captures editing; it is cast to Function0 only when handed to
                    // the card.
                    remembered = new ClearErrorAction(editing, 6);
                    composerImpl.updateRememberedValue(remembered);
                }
                composerImpl.endReplaceableGroup();
                // The edit callback is a SwitchLambda capturing onEdit, the answer and errorState;
                // the string callback is the shared do-nothing IgnoreStringAction2, and the
                // remaining flag and mask values are passed through unchanged.
                CategoryComposables.AnswerCard((Function0) remembered, null, name, questionText,
                        answerText, new SwitchLambda(this.onEdit, answer, this.errorState, 26), IgnoreStringAction2.INSTANCE, true, composerImpl, 14155776, 2);
                return;
            }
            default:
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Modifier order matters: width fills first, then height to 0.65, then the clip to
                // RoundedCornerShape(12), which also clips the child card. The child lambda
                // carries a fixed key so Compose can track it across recompositions.
                ComposeJava.Surface(ClipKt.clip(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.65F), ComposeJava.RoundedCornerShape(12)), null, 0L, 0L, null, 0.0F, (Function2) ComposableLambdaKt.composableLambda(composer, -1876147783, true, new HistoryAnswerContent(answer, editing, onEdit, errorState, 0)), composer, 1572864, 62);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Both branches unbox obj2 as the changed-flags int; a non-Number argument throws
                // ClassCastException.
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
