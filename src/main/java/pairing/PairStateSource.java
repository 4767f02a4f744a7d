package pairing;

import app.model.User;
import at.talrerix.zalvelin.ui.screens.pair.PairViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Snapshot read for PairViewModel's flows: kind 0 gives the signed-in user's uid (null without a
 * user), kind 1 the user's pairing code (PairViewModel.pairCode, the pairing link).
 */
public final class PairStateSource extends Lambda implements Function0 {
    public final PairViewModel viewModel;
    public final int kind;

    public PairStateSource(PairViewModel viewModel, int kind) {
        super(0);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            User user = (User) this.viewModel.userManager.user.getValue();
            return user != null ? user.uid : null;
        }
        return this.viewModel.pairCode.getValue();
    }
}
