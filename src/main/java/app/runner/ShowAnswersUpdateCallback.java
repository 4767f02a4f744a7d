package app.runner;

import app.billing.PairingViewModel;
import app.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Completion of the "show answers" setting's update (allowShowAnswers). The setting is shown at once;
 * when the update fails (an Error arrives), the user's local value goes back to what it was before.
 */
public final class ShowAnswersUpdateCallback extends Lambda implements Function1 {
    public final PairingViewModel viewModel;
    public final boolean previousValue;

    public ShowAnswersUpdateCallback(PairingViewModel viewModel, boolean previousValue) {
        super(1);
        this.viewModel = viewModel;
        this.previousValue = previousValue;
    }

    @Override
    public final Object invoke(Object result) {
        if (result instanceof Error) {
            User user = (User) this.viewModel.user.getValue();
            if (user != null && user.pushEnabled != this.previousValue) {
                this.viewModel.user.setValue(User.copy(user, null, null, null, null, null, this.previousValue, 229375));
            }
        }
        return Unit.INSTANCE;
    }
}
