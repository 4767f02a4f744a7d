package app.billing;

import app.coroutines.SuspendCallLambda;
import kotlin.coroutines.Continuation;

/**
 * Coroutine body launched after the premium flag (PairingViewModel.reminderNeeded) may have changed:
 * stores it as the local premium state (PremiumStateSync).
 */
public final class ReminderStateJob extends SuspendCallLambda {
    public final PairingViewModel viewModel;

    public ReminderStateJob(PairingViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    protected SuspendCallLambda copy(Continuation completion) {
        return new ReminderStateJob(this.viewModel, completion);
    }

    @Override
    protected Object call(Continuation continuation) {
        return PremiumStateSyncKt.syncPremiumState(this.viewModel, continuation);
    }
}
