/*
 * One lambda class serving several roles picked by an integer variant. Variant 0 handles a switch
 * change for a reminder option: it fires haptic feedback, stores the new on/off value per reminder
 * time in shared preferences and asks the view model to refresh. Any other variant treats its
 * argument as a cancellation cause and runs either a select clause's cancellation action (variant
 * 1) or an undelivered-element handler. The meaning and type of the three captures depend on the
 * variant, so callers must pass objects that fit the casts each branch makes.
 */
package app.reminder;

import kotlinx.coroutines.internal.UndeliveredElementException;

import at.talrerix.zalvelin.ui.screens.reminder.ReminderViewModel;

import kotlin.Unit;


import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import app.billing.AppPreferences;

import androidx.compose.ui.hapticfeedback.PlatformHapticFeedback;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.selects.SelectImplementation;
import kotlinx.coroutines.selects.SelectInstance;

import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlin.jvm.internal.Intrinsics;
import app.zalvelin.compose.ComposeJava;

// Variant 0 toggles a reminder option; the other variants handle a cancellation cause.
public final class ReminderToggle extends Lambda implements Function1 {
    /**
     * Chooses the branch in both invoke and handleCancellation; the captures are stored untyped.
     */
    public final int variant;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    public ReminderToggle(Object firstCapture, Object secondCapture, Object thirdCapture, int variant) {
        super(1);
        this.variant = variant;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    public final void handleCancellation(Throwable cause) {
        int variant = this.variant;
        Object third = this.thirdCapture;
        Object second = secondCapture;
        Object first = this.firstCapture;
        // Variant 1 acts only when first is not the select NO_RESULT symbol (private in SelectKt). Every other variant treats first as an
        // undelivered-element handler, second as the element and third as the context.
        switch (variant) {
            case 1:
                if (!(first instanceof Symbol && "NO_RESULT".equals(((Symbol) first).symbol))) {
                    // The clause builds an action from the select instance and first as the clause
                    // result; a null action means there is nothing to run.
                    Function1 cancellationHandler = ((SelectImplementation.ClauseData) second).createOnCancellationAction((SelectInstance) third, first);
                    if (cancellationHandler != null) {
                        cancellationHandler.invoke(cause);
                    }
                    return;
                }
                return;
            default:
                {
                    Function1 onUndelivered = (Function1) first;
                    CoroutineContext context = (CoroutineContext) third;
                    // Runs the handler on the element; a throw from it comes back as an exception
                    // rather than propagating.
                    UndeliveredElementException exception = OnUndeliveredElementKt.callUndeliveredElementCatchingException(onUndelivered, second, null);
                    if (exception != null) {
                        // The failure goes to the context's exception handling instead of to the
                        // caller.
                        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    // o is the new switch position.
                    boolean currentState = (Boolean) o;
                    ComposeJava.performHapticFeedback((PlatformHapticFeedback) firstCapture, 0);
                    ReminderViewModel viewModel = (ReminderViewModel) secondCapture;
                    String time = ((ReminderOption) thirdCapture).time;
                    Intrinsics.checkNotNullParameter(time, "time");
                    AppPreferences preferences = viewModel.sharedPrefManager;
                    // Each reminder time has its own key, activeRemindersKey followed by the time
                    // text, so time "08:00" is stored under the prefix plus "08:00". apply()
                    // updates the in-memory preferences at once and writes to disk in the
                    // background.
                    preferences.preferences.edit().putBoolean(preferences.activeRemindersKey + time, currentState).apply();
                    // Runs after the edit, so in-process reads of the preferences already see the
                    // new value.
                    viewModel.updateReminders();
                    return unit;
                }
            case 1:
                handleCancellation((Throwable) o);
                return unit;
            // Variant 1 and all others share handleCancellation, which makes the finer split.
            default:
                handleCancellation((Throwable) o);
                return unit;
        }
    }
}
