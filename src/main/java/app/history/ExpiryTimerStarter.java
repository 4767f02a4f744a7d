/*
 * Coroutine body that starts a ScreenCountdownTimer writing the remaining time into
 * countdownState, then stays suspended until its job is cancelled. On cancellation the same
 * instance resumes, finds its timer set and cancels it, so the countdown runs only as long as the
 * coroutine does.
 */
package app.history;

import java.time.Duration;
import java.time.Instant;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;


public final class ExpiryTimerStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Instant expiresAt;
    public final MutableState countdownState;
    /**
     * Null on the first invokeSuspend pass; a non-null value marks the resume that follows
     * cancellation.
     */
    private ScreenCountdownTimer timer;

    public ExpiryTimerStarter(Instant instant, MutableState countdownState, Continuation continuation) {
        super(2, continuation);
        this.expiresAt = instant;
        this.countdownState = countdownState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance with the same target time and state, and no timer.
        return new ExpiryTimerStarter(this.expiresAt, this.countdownState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExpiryTimerStarter starter = (ExpiryTimerStarter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body stays suspended until cancelled, so the suspended marker may be returned.
        return starter.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resumed only by cancellation, which stops the timer.
        if (this.timer != null) {
            this.timer.cancel();
            // The timer is cancelled before throwOnFailure rethrows the cancellation, so it stops
            // even though the coroutine ends with that exception.
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(obj);
        // Counts down to 15 minutes after expiresAt
        this.timer = new ScreenCountdownTimer(this.countdownState, Duration.between(Instant.now(), this.expiresAt.plusSeconds((long) 900)).toMillis(), 0);
        // Example: if expiresAt was five minutes ago the span is 600000 ms, so kind 0 starts near
        // 10:00 and counts down each second.
        this.timer.start();
        return DelayKt.awaitCancellation(this);
    }
}
