package app.profile;

import at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body ProfileViewModel launches once: counts the days together from the stored
 * relationship start (DaysSinceTimestampKt.daysSinceTimestamp).
 */
public final class DaysSinceTimestamp extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel model;
    public int label;

    public DaysSinceTimestamp(ProfileViewModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DaysSinceTimestamp(this.model, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DaysSinceTimestamp) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (DaysSinceTimestampKt.daysSinceTimestamp(this.model, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
