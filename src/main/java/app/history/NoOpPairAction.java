/*
 * Two-argument callback over a string and an AnsweredQuestion that does nothing but reject nulls:
 * the casts run first, then each not-null check, and it returns Unit. One shared INSTANCE serves
 * every caller.
 */
package app.history;

import app.model.AnsweredQuestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpPairAction extends Lambda implements Function2 {
    public static final NoOpPairAction INSTANCE = new NoOpPairAction();

    public NoOpPairAction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String text = (String) obj;
        AnsweredQuestion answeredQuestion = (AnsweredQuestion) obj2;
        Intrinsics.checkNotNullParameter(text, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(answeredQuestion, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }
}
