package app.history;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.model.AnsweredQuestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The emoji chosen on the reaction sheet of an answer: hands (emoji, answer) to onReact, marks the
 * react button as just used (selected) and closes the sheet (picker).
 */
public final class SendReactionAction extends Lambda implements Function1 {
    public final AnsweredQuestion question;
    public final Function2 onReact;
    public final Context context;
    public final MutableState selected;
    public final MutableState picker;
    public final int kind;

    public SendReactionAction(AnsweredQuestion question, Function2 onReact, Context context, MutableState selected, MutableState picker, int kind) {
        super(1);
        this.question = question;
        this.onReact = onReact;
        this.context = context;
        this.selected = selected;
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object emoji) {
        this.onReact.invoke((String) emoji, this.question);
        this.selected.setValue(Boolean.TRUE);
        this.picker.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
