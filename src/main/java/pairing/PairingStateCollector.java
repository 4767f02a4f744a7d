package pairing;

import app.ui.callbacks.ReactionReloadHandler;
import at.talrerix.zalvelin.ui.screens.pair.PairViewModel;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import state.InitialPairState;

/**
 * For each uid of the signed-in user (PairStateSource kind 0): builds the user's pairing link, which
 * ends in the uid (ReactionReloadHandler kind 12 asks for a short link; app.pair.LinkCreatedCallback
 * or, after five seconds, FetchLinkCoroutine store it as pairCode). When no link can be asked for,
 * the long link is the code at once. Without a user the pairing code is cleared.
 */
public final class PairingStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The pairing link without the uid; the link's last path segment is the uid. */
    public static final String LINK_PREFIX = "https://links.example/pair/";

    public final PairViewModel viewModel;
    public Object uid;

    public PairingStateCollector(PairViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PairingStateCollector collector = new PairingStateCollector(this.viewModel, completion);
        collector.uid = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PairingStateCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String uid = (String) this.uid;
        PairViewModel viewModel = this.viewModel;
        if (uid == null) {
            viewModel.pairCode.setValue(null);
            viewModel.pairState.setValue(InitialPairState.INSTANCE);
            return Unit.INSTANCE;
        }
        String longLink = LINK_PREFIX + uid;
        try {
            new ReactionReloadHandler(12, longLink, viewModel).invoke(FirebaseDynamicLinks.getInstance().createDynamicLink());
        } catch (RuntimeException e) {
            // No Firebase app or link service: the long link works as well.
            viewModel.pairCode.setValue(longLink);
        }
        return Unit.INSTANCE;
    }
}
