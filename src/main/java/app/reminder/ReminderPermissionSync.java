/*
 * Coroutine body that derives the effective reminder flag from a toggle state and a runtime
 * permission status and hands it to the view model. The body never suspends: each run reads both
 * inputs once, computes the result and returns Unit. Launching through invoke builds a fresh copy
 * via create with the same captured objects, so no progress is carried between runs.
 */
package app.reminder;

import at.talrerix.zalvelin.ui.screens.reminder.ReminderViewModel;

import kotlin.Unit;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;


import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderPermissionSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReminderViewModel model;
    public final com.google.accompanist.permissions.MutablePermissionState permissionState;
    public final State reminderEnabled;

    public ReminderPermissionSync(ReminderViewModel model, com.google.accompanist.permissions.MutablePermissionState permissionState,
            State reminderEnabled, Continuation completion) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, completion);
        this.model = model;
        this.permissionState = permissionState;
        this.reminderEnabled = reminderEnabled;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        com.google.accompanist.permissions.MutablePermissionState permissionState = this.permissionState;
        State reminderEnabled = this.reminderEnabled;
        return new ReminderPermissionSync(model, permissionState, reminderEnabled, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The returned value is always Unit; the body completes inside this call.
        ReminderPermissionSync sync = (ReminderPermissionSync) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        sync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(result);
        boolean isEnabledIntent;
        // Reminders are enabled only when the toggle is on and the permission is granted.
        if ((Boolean) reminderEnabled.getValue()) {
            // Status is read only when the toggle is on; any status other than the Granted
            // singleton, such as a denied one, gives false.
            com.google.accompanist.permissions.PermissionStatus corePermission =
                    permissionState.getStatus();
            Intrinsics.checkNotNullParameter(corePermission, "<this>");
            if (Intrinsics.areEqual(corePermission, com.google.accompanist.permissions.PermissionStatus.Granted.INSTANCE)) {
                isEnabledIntent = true;
            } else {
                isEnabledIntent = false;
            }
        } else {
            isEnabledIntent = false;
        }
        // Pushed on every run, including when the value has not changed.
        model.setRemindersEnabled(isEnabledIntent);
        return Unit.INSTANCE;
    }
}
