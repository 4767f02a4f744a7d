package at.talrerix.zalvelin.ui.screens.pair;

import analytics.EventLogger;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import k0.c1_2;
import k0.j1_2;

import kotlin.jvm.internal.Intrinsics;

import managers.DeepLinkManager;
import app.billing.PairingViewModel;

import pairing.PairStateSource;
import pairing.PairingCodeCollector;
import pairing.PairingStateCollector;

import state.InitialPairState;

import tf.d0_2;

import ye.u_2;

import app.glance.util.k1_2;

public final class PairViewModel extends ViewModel {
    public final EventLogger eventLogger;
    public final DeepLinkManager deepLinkManager;
    public final PairingViewModel userManager;

    public final j1_2 pairState;
    public final c1_2 pairingStatus;
    public final j1_2 pairCode;
    public final j1_2 isLoading;
    public final ArrayList pairedUsers;

    public PairViewModel(EventLogger eventLogger, DeepLinkManager deepLinkManager, PairingViewModel userManager) {

        Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
        Intrinsics.checkNotNullParameter(deepLinkManager, "deepLinkManager");
        Intrinsics.checkNotNullParameter(userManager, "userManager");

        this.eventLogger = eventLogger;
        this.deepLinkManager = deepLinkManager;
        this.userManager = userManager;

        // pairState holds InitialPairState until the pairing state collector sets a new value.
        this.pairState = u_2.U(InitialPairState.INSTANCE);
        // This is the same object as userManager.pairingStatus, so both see every change.
        this.pairingStatus = userManager.pairingStatus;
        this.pairCode = u_2.U(null);
        this.isLoading = u_2.U(false);
        new ArrayList<>();
        this.pairedUsers = new ArrayList<>();

        // PairStateSource with 0 feeds the pair state collector and with 1 the pair code
        // collector. Both are wired in the constructor, before any screen call.
        var pairingStateFLow = u_2.e0(new PairStateSource(this, 0));

        var onPairingStateFlow = d0_2.z0(pairingStateFLow, new PairingStateCollector(this, null));
        d0_2.p0(onPairingStateFlow, k1_2.c0(this));

        var pairingCodeFLow = u_2.e0(new PairStateSource(this, 1));
        var onPairingCodeFlow = d0_2.z0(pairingCodeFLow, new PairingCodeCollector(this, null));
        d0_2.p0(onPairingCodeFlow, k1_2.c0(this));
    }

    public static final int initialValue = 0;


}
