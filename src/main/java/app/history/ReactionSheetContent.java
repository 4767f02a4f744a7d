/*
 * Content of the reaction dialog: it composes HistoryAnswerCard for one question with true as its
 * second argument and no reaction callback. A SendReactionAction built from the question,
 * callback, context and both dialog states is passed to the card.
 */
package app.history;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.model.AnsweredQuestion;

import app.util2.ScreenHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ReactionSheetContent extends Lambda implements Function2 {
    public final boolean $canEdit;
    public final boolean $canReact;
    public final Context $context;
    public final MutableState $picker;
    public final AnsweredQuestion $question;
    public final MutableState $selectedReferenceLatitude;
    public final int $$changed;
    public final Function2 $super_QuestionScreen;

    /**
     * The two MutableState arguments are stored in order: the first, which AnsweredDaysContent
     * passes as its selected state, and the second, its picker state.
     */
    public ReactionSheetContent(AnsweredQuestion answeredQuestion, boolean z, boolean z2, int i, Function2 Question, Context context, MutableState mutableState, MutableState mutableState2) {
        super(2);
        this.$question = answeredQuestion;
        this.$canReact = z;
        this.$canEdit = z2;
        this.$$changed = i;
        this.$super_QuestionScreen = Question;
        this.$context = context;
        this.$selectedReferenceLatitude = mutableState;
        this.$picker = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skips when bits 1 and 8 are clear, bit 2 is set and the composer is skipping, leaving
        // the previously emitted card in place.
        if ((((Number) obj2).intValue() & 11) == 2 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }

        int changed = this.$$changed;
        // Flags combine shifted caller bits with 56. For example, changed = 0 gives 56, and
        // changed = 128 gives 1024|56 = 1080.
        ScreenHelpers.HistoryAnswerCard(this.$question, true, this.$canReact, this.$canEdit, false, null, new SendReactionAction(this.$question, this.$super_QuestionScreen, this.$context, this.$selectedReferenceLatitude, this.$picker, 8), composer, changed << 3 & 7168 | (changed >> 3 & 896 | 56), 48);
        return Unit.INSTANCE;
    }
}
