/*
 * A three-argument item-content lambda for a lazy list. It holds the header's show state, haptic
 * feedback, permission state and view model, and on each invocation hands all four to
 * ReminderRowsKt.ReminderHeader with the composer it is given. It passes 0 in place of the change
 * flags it receives.
 */
package app.zalvelin.dispatch;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import com.google.accompanist.permissions.PermissionState;

import app.reminder.ReminderRowsKt;
import at.talrerix.zalvelin.ui.screens.reminder.ReminderViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Header item of the reminder list (ScreenLambda id 11): the reminders switch and the permission
 * request (app.reminder.ReminderRowsKt.ReminderHeader).
 */
public final class ReminderHeaderContent extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final State showState;
    public final HapticFeedback haptic;
    public final PermissionState permission;
    public final ReminderViewModel viewModel;

    /**
     * super(3) sets the Lambda arity to the three parameters of Function3, the item scope, the
     * composer and the change flags.
     */
    public ReminderHeaderContent(State showState, HapticFeedback haptic, PermissionState permission, ReminderViewModel viewModel) {
        super(3);
        this.showState = showState;
        this.haptic = haptic;
        this.permission = permission;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Composer composer, Integer changed) {
        ReminderRowsKt.ReminderHeader(this.showState, this.haptic, this.permission, this.viewModel, composer, 0);
        return Unit.INSTANCE;
    }
}
