package app.today;

import android.content.Context;
import android.widget.Toast;

import at.talrerix.zalvelin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of sending an answer (kind 2): null means it was sent and nothing is shown; an error
 * shows a short toast that the answer could not be sent.
 */
public final class AnswerResultToast extends Lambda implements Function1 {
    public final Context context;
    public final int kind;

    public AnswerResultToast(Context context, int kind) {
        super(1);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        if (error != null) {
            Toast.makeText(this.context, this.context.getString(R.string.today_answer_failed), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
