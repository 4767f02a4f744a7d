/*
 * Coroutine effect that runs a countdown to the next reset time for as long as it stays active.
 * The first pass measures from now to TimeUtils.nextResetTime, starts a ScreenCountdownTimer for
 * that many milliseconds, stores it and suspends in awaitCancellation. On resumption the same
 * instance finds the stored timer, cancels it and rethrows the cancellation.
 */
package app.today;

import android.os.CountDownTimer;

import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.time.TimeConstants;
import app.time.TimeUtils;

import app.history.ScreenCountdownTimer;
import kotlin.ResultKt;

public final class CountdownEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TodayViewModel viewModel;
    /**
     * Null until the first pass. When it is set, invokeSuspend knows it is resuming after
     * suspension rather than starting.
     */
    private CountDownTimer timer;

    public CountdownEffect(TodayViewModel viewModel, Continuation completion) {
        super(2, completion);

        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CountdownEffect(this.viewModel, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {

        Object obj = create((CoroutineScope)p1, (Continuation)p2);
        // Unlike the other effects here, invoke returns the body's result, so the
        // COROUTINE_SUSPENDED marker from awaitCancellation reaches the caller.
        return ((CountdownEffect)obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resumed only when the view model's scope is cancelled, which stops the timer.
        if (this.timer != null) {
            this.timer.cancel();
            // awaitCancellation only resumes with a CancellationException, so this rethrows it
            // after the timer has been stopped.
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        ZoneOffset zoneOffset = TimeConstants.ZONE;
        Instant nextReset = TimeUtils.nextResetTime();
        TodayViewModel todayViewModel = this.viewModel;
        // For a reset 90 minutes away this gives 5,400,000; a reset time already in the past gives
        // a negative count.
        long remainingMillis = Duration.between(Instant.now(), nextReset).toMillis();
        CountDownTimer timer = new ScreenCountdownTimer(todayViewModel, remainingMillis, 1);
        // The timer is stored and cancelled once this effect is cancelled.
        timer.start();
        this.timer = timer;
        return DelayKt.awaitCancellation(this);
    }
}
