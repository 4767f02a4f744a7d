package app.history;

import at.talrerix.zalvelin.R;

import app.actions.ClearErrorAction;
import app.zalvelin.dispatch.SwitchLambda;
import app.jobs.CategoryComposables;
import app.model.AnsweredQuestion;

import k0.c1_2;
import k0.k_2;
import k0.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Composable content of a history answer; kind 0 is the card, any other kind the surface around it. */
public final class HistoryAnswerContent extends Lambda implements Function2 {
    public final int kind;
    public final AnsweredQuestion answer;
    public final c1_2 editing;
    public final Function2 onEdit;
    public final c1_2 errorState;

    public HistoryAnswerContent(AnsweredQuestion answer, c1_2 editing, Function2 onEdit, c1_2 errorState, int kind) {
        super(2);
        this.kind = kind;
        this.answer = answer;
        this.editing = editing;
        this.onEdit = onEdit;
        this.errorState = errorState;
    }

    public final void content(k_2 composer, int changed) {
        switch (kind) {
            case 0: {
                // When the change bits equal 2 and the composer allows skipping, the body is
                // skipped and the previous output kept.
                if ((changed & 0xb) == 2) {
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.O();
                        return;
                    }
                }
                AnsweredQuestion answer = this.answer;
                String answerText = answer.answer;
                o_2 composerImpl = (o_2) composer;
                composerImpl.U(1075541108);
                String partnerName = answer.partnerName;
                // A missing partner name falls back to the history_partner string resource.
                String name = partnerName == null ? tf.f_2.p1(R.string.history_partner, composerImpl) : partnerName;
                composerImpl.s(false);
                composerImpl.U(1075541250);
                String question = answer.question;
                // A missing question text falls back to the error_load_question string resource.
                String questionText = question == null ? tf.f_2.p1(R.string.error_load_question, composerImpl) : question;
                composerImpl.s(false);
                composerImpl.U(1157296644);
                c1_2 editing = this.editing;
                boolean editingChanged = composerImpl.g(editing);
                Object remembered = composerImpl.J();
                // The action is rebuilt only when editing changes or the slot holds gd.h_2.o;
                // otherwise recompositions reuse the remembered action.
                if (editingChanged || remembered == gd.h_2.o) {
                    remembered = new ClearErrorAction(editing, 6);
                    composerImpl.g0(remembered);
                }
                composerImpl.s(false);
                // Editing goes through SwitchLambda with onEdit, the answer and errorState. Text
                // changes go to a no-op.
                CategoryComposables.AnswerCard((rg.a_2) remembered, null, name, questionText,
                        answerText, new SwitchLambda(this.onEdit, answer, this.errorState, 26), IgnoreStringAction2.INSTANCE, true, composerImpl, 14155776, 2);
                return;
            }
            default:
                if ((changed & 0xb) == 2) {
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.O();
                        return;
                    }
                }
                // This wraps a kind-0 copy of this lambda, sharing the same answer and states,
                // inside a Surface; the nested card does the drawing.
                CategoryComposables.Surface(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.f(w0.j_2.b),
                        0.65F), z.g_2.a(12)), null, 0L, 0L, null, 0.0F,
                        ye.u_2.A(composer, -1876147783, new HistoryAnswerContent(answer, editing, onEdit, errorState, 0)), composer, 1572864, 62);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Both branches are identical; kind is resolved inside content.
        switch (this.kind) {
            case 0:
                content((k_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                content((k_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
