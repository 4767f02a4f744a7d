package app.pair;

import at.talrerix.zalvelin.ui.screens.pair.PairViewModel;

import com.google.firebase.dynamiclinks.ShortDynamicLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The short pairing link was built (kind 1): it becomes the pairing code the pair screen shares.
 */
public final class LinkCreatedCallback extends Lambda implements Function1 {
    public final PairViewModel viewModel;
    public final int kind;

    public LinkCreatedCallback(PairViewModel viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        ShortDynamicLink link = (ShortDynamicLink) result;
        if (link != null && link.getShortLink() != null) {
            this.viewModel.pairCode.setValue(link.getShortLink().toString());
        }
        return Unit.INSTANCE;
    }
}
