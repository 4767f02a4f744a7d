/*
 * Reacts to each QuestionResult emission. If the result is a QuestionWait with a non-null until
 * instant, it starts a countdown for the time remaining and stores it as the view model's
 * waitTimer. Any other result leaves the current timer running.
 */
package app.today;

import android.os.CountDownTimer;

import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.question.QuestionResult;
import app.question.QuestionWait;

import kotlin.jvm.functions.Function2;

import java.time.Duration;
import java.time.Instant;

import app.history.ScreenCountdownTimer;
import kotlin.ResultKt;


public final class StartCountdownContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final TodayViewModel viewModel;

    public StartCountdownContinuation(TodayViewModel todayViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = todayViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StartCountdownContinuation startCountdownContinuation = new StartCountdownContinuation(this.viewModel, continuation);
        // The emitted QuestionResult is kept here for invokeSuspend to read.
        startCountdownContinuation.result = value;
        return startCountdownContinuation;
    }

    @Override // Function2
    public final Object invoke(Object value, Object continuation) {
        return ((StartCountdownContinuation) create((QuestionResult) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        Instant instant;
        QuestionWait questionWait;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(input);
        QuestionResult questionResult = (QuestionResult) this.result;
        // Only a wait result carries an end instant; any other result type ends up as null and
        // skips the timer.
        if (questionResult instanceof QuestionWait) {
            questionWait = (QuestionWait) questionResult;
        } else {
            questionWait = null;
        }
        if (questionWait != null && (instant = questionWait.until) != null) {
            TodayViewModel todayViewModel = this.viewModel;
            todayViewModel.getClass();
            // Example: until is 90 seconds from now, giving 90000. If until is already past,
            // Duration.between gives a negative value.
            long millis = Duration.between(Instant.now(), instant).toMillis();
            // A new timer is made on every emission; the timer of an earlier wait is cancelled.
            CountDownTimer screenCountdownTimer = new ScreenCountdownTimer(todayViewModel, millis, 1);
            if (todayViewModel.waitTimer != null) {
                todayViewModel.waitTimer.cancel();
            }
            // Storing the new timer lets the next emission cancel it.
            todayViewModel.waitTimer = screenCountdownTimer;
            screenCountdownTimer.start();
        }
        return Unit.INSTANCE;
    }
}
