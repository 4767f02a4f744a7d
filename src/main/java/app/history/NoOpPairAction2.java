/*
 * Accepts a text and an AnsweredQuestion and ignores both after the casts and the two not-null
 * checks, which throw on a null argument. Callers share the single INSTANCE, since it holds no
 * state.
 */
package app.history;

import app.model.AnsweredQuestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpPairAction2 extends Lambda implements Function2 {
    public static final NoOpPairAction2 INSTANCE = new NoOpPairAction2();

    public NoOpPairAction2() {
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
