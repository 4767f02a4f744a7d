/*
 * Renders the answer dialog of the today screen as a Compose lambda with two modes that share one
 * set of captured state. Any non-zero mode draws a surface that fills the full width and 0.65 of
 * the height and is clipped with RoundedCornerShape(12). That surface's content is a new mode-0
 * instance built with the same captures. Mode 0 takes the question text first from the question
 * state, then from a found answer result, then from a load-error string resource. It passes that
 * text, the view model's answer text and its callbacks to GlanceUtils.AnswerDialog.
 */
package app.today;

import app.glance.util.GlanceUtils;

import android.content.Context;

import at.talrerix.zalvelin.R;
import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel;



import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;

import app.model.Question;

import app.question.QuestionFound;
import app.question.QuestionResult;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.zalvelin.compose.ComposeJava;
import androidx.compose.ui.Modifier;

public final class AnswerContent extends Lambda implements Function2 {
    /**
     * 0 renders the dialog itself; any other value renders the surrounding surface.
     */
    public final int mode;
    public final Context context;
    public final String questionText;
    /**
     * Holds a Question or null; it is checked first when choosing the dialog text.
     */
    public final State question;
    /**
     * Must hold a non-null Boolean, because render unboxes it for the dialog's last flag argument.
     */
    public final State state;
    public final TodayViewModel viewModel;
    /**
     * Holds a QuestionResult and is consulted only when question holds null; only a QuestionFound
     * result with a question supplies text.
     */
    public final State answer;

    /**
     * The parameter order differs from the field order: the fourth argument goes to answer and the
     * sixth to state, and the nested instance built in render keeps that order.
     */
    public AnswerContent(TodayViewModel todayViewModel, String str, State state1, State state, Context context, State state2, int i) {
        super(2);

        this.mode = i;
        this.viewModel = todayViewModel;
        this.questionText = str;
        this.question = state1;
        this.answer = state;
        this.context = context;
        this.state = state2;
    }

    public final void render(Composer composer, int changed) {
        switch (this.mode) {
            case 0: {
                // Skip when nothing changed and the composer allows skipping
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TodayViewModel todayViewModel = this.viewModel;
                TodayDialogAction dismissAction = new TodayDialogAction(todayViewModel, 6);
                String string4 = this.questionText;
                State questionState = this.question;
                Object value = questionState.getValue();
                String string = null;
                // The question state is read twice, and the second read supplies the text, so a
                // null at that point leaves string null and the error resource is used.
                if (value != null) {
                    Question current = (Question) questionState.getValue();
                    if (current != null) {
                        string = current.localizedText();
                    }
                } else {
                    // A QuestionResult other than QuestionFound, or a QuestionFound whose question
                    // is null, leaves string null.
                    QuestionResult questionResult = (QuestionResult) this.answer.getValue();
                    QuestionFound questionFound;
                    if (questionResult instanceof QuestionFound) {
                        questionFound = (QuestionFound) questionResult;
                    } else {
                        questionFound = null;
                    }
                    if (questionFound != null) {
                        Question loaded = questionFound.question;
                        if (loaded != null) {
                            string = loaded.localizedText();
                        }
                    }
                }
                // A null string is replaced by the error_load_question resource, so the dialog
                // gets text in every case.
                GlanceUtils.AnswerDialog(dismissAction, null, string4, string == null ? StringResources_androidKt.stringResource(R.string.error_load_question, composer, 0) : string, todayViewModel.answerText,
                        new app.ui.callbacks.ReactionReloadHandler(9, todayViewModel, this.context), new TodayDialogAction(todayViewModel, 5), ((Boolean) this.state.getValue()).booleanValue(), composer, 0, 2);
                return;
            }
            default:
                // Same skip test as mode 0: changed 2 or 6 gives 2 after masking with 0xb and may
                // skip, while changed 3 gives 3 and always renders.
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The modifier chain applies fillMaxWidth, then fillMaxHeight at 0.65, then the
                // clip, and the mode-0 content is wrapped as a composable lambda under a fixed
                // key.
                ComposeJava.Surface(ClipKt.clip(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.65F), ComposeJava.RoundedCornerShape(12)), null, 0L, 0L, null, 0.0F, (Function2) ComposableLambdaKt.composableLambda(composer, -1024576566, true, new AnswerContent(this.viewModel, this.questionText, this.question, this.answer, this.context, this.state, 0)), composer, 1572864, 62);
                return;
        }
    }

    /**
     * Both branches cast the first argument to Composer, unbox the second as the change flags, and
     * return Unit.INSTANCE; a second argument that is not a Number throws ClassCastException.
     */
    public Object invoke(Object obj, Object obj2) {
        switch(this.mode) {
            case 0: {
                this.render(((Composer)obj), ((Number)obj2).intValue());
                return Unit.INSTANCE;
            }
            default: {
                this.render(((Composer)obj), ((Number)obj2).intValue());
                return Unit.INSTANCE;
            }
        }
    }
}
