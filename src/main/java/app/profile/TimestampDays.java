package app.profile;

import android.content.Context;

import at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that stores a new relationship start and counts the days together from it
 * (TimestampDaysKt.timestampToDays).
 */
public final class TimestampDays extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel model;
    public final long startTimestamp;
    public final Context context;
    public int label;

    public TimestampDays(ProfileViewModel model, long startTimestamp, Context context, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.startTimestamp = startTimestamp;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TimestampDays(this.model, this.startTimestamp, this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TimestampDays) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (TimestampDaysKt.timestampToDays(this.model, this.startTimestamp, this.context, this) == suspended) {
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
