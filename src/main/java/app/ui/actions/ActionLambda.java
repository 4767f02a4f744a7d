package app.ui.actions;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.compose.ui.platform.i1_2;

import consent.AdState;

import analytics.EventLogger;

import at.talrerix.zalvelin.R;
import at.talrerix.zalvelin.ui.screens.renbenor.RenbeNorViewModel;
import at.talrerix.zalvelin.ui.screens.pair.PairViewModel;
import at.talrerix.zalvelin.ui.screens.premium.buypremium.BuyPremiumViewModel;
import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel;

import app.billing.PairingViewModel;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import app.zalvelin.compose.ComposeHelpers;

import app.ui.settings.d2_2;
import app.ui.settings.e2_2;
import app.ui.settings.t1_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import navigation.NavItem;

import pairing.PairCodeState;
import pairing.PairState;

import premium.PurchaseStateJob;

import questions.AnswerOption;

import r1.m0_2;
import r1.n0_2;


import app.ui.actions.b_2;
import app.ui.actions.f0;
import app.ui.actions.i_2;
import app.ui.actions.n_2;

import w.u0_2;

import androidx.core.os.BundleKt;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.geometry.OffsetKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;
import app.premium.PremiumComposables;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

/**
 * One no-argument callback whose behaviour is chosen by kind. The types of first, second and third
 * depend on kind and are cast per case, so a mismatched combination fails with ClassCastException
 * when it runs.
 */
public final class ActionLambda extends Lambda implements Function0 {
    public final Object second;
    // Selects which captured action runAction() and b() perform.
    public final int kind;
    public final Object first;
    public final Object third;

    /**
     * Always builds kind 4: first is read as a boolean state, second is the activity (may be null)
     * and third supplies rewardedAd.
     */
    public ActionLambda(Activity activity, MutableState state, RenbeNorViewModel viewModel) {
        super(0);
        this.kind = 4;
        this.second = activity;
        this.first = state;
        this.third = viewModel;
    }

    /**
     * Callers must pass the three objects in the order and types that the case for kind casts them
     * to.
     */
    public ActionLambda(Object first, Object second, Object third, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Handles kinds 2 to 14, and any other kind runs the default branch. Kinds 0 and 1 are handled
     * only in b().
     */
    public final void runAction() {
        switch (this.kind) {
            case 2:
                r1.h0_2 delegate = (r1.h0_2) this.first;
                r1.j0_2 layoutState = delegate.Q;
                // j is zeroed before any child is visited.
                layoutState.j = 0;
                androidx.compose.runtime.collection.MutableVector children = layoutState.a.u();
                int childCount = children.getSize();
                if (childCount > 0) {
                    Object[] childArray = children.getContent();
                    int childIndex = 0;
                    do {
                        androidx.compose.ui.node.a_2 child = (androidx.compose.ui.node.a_2) childArray[childIndex];
                        r1.h0_2 childDelegate = at.talrerix.zalvelin.R.p;
                        Intrinsics.checkNotNull(childDelegate);
                        // Each child's o is copied into n and o is set to Integer.MAX_VALUE. A
                        // child whose o is still MAX_VALUE after w0().b() gets q0().
                        childDelegate.n = childDelegate.o;
                        childDelegate.o = Integer.MAX_VALUE;
                        if (childDelegate.p_3 == 2) {
                            childDelegate.p_3 = 3;
                        }
                        childIndex++;
                    } while (childIndex < childCount);
                }
                // k is called with t1_2.H before the pass and with t1_2.I after it. Keep the pair
                // around the whole pass.
                delegate.k(t1_2.H);
                m0_2 nodeCoordinator = delegate.h().b0;
                if (nodeCoordinator != null) {
                    // The parent's n is copied onto every child coordinator before w0().b() runs,
                    // and cleared to false afterwards. Reordering these steps leaves the children
                    // with a stale value.
                    boolean placingFlag = nodeCoordinator.n;
                    List layoutChildren = ((r1.j0_2) this.third).a.m();
                    int layoutChildCount = layoutChildren.size();
                    for (int layoutIndex = 0; layoutIndex < layoutChildCount; layoutIndex++) {
                        m0_2 childCoordinator = ((androidx.compose.ui.node.a_2) layoutChildren.get(layoutIndex)).Q.c.K0();
                        if (childCoordinator != null) {
                            childCoordinator.n = placingFlag;
                        }
                    }
                }
                ((n0_2) this.second).w0().b();
                if (delegate.h().b0 != null) {
                    List resetChildren = ((r1.j0_2) this.third).a.m();
                    int resetCount = resetChildren.size();
                    for (int resetIndex = 0; resetIndex < resetCount; resetIndex++) {
                        m0_2 resetCoordinator = ((androidx.compose.ui.node.a_2) resetChildren.get(resetIndex)).Q.c.K0();
                        if (resetCoordinator != null) {
                            resetCoordinator.n = false;
                        }
                    }
                }
                androidx.compose.runtime.collection.MutableVector updatedChildren = delegate.Q.a.u();
                int updatedCount = updatedChildren.getSize();
                if (updatedCount > 0) {
                    Object[] updatedArray = updatedChildren.getContent();
                    int updatedIndex = 0;
                    do {
                        androidx.compose.ui.node.a_2 updatedChild = (androidx.compose.ui.node.a_2) updatedArray[updatedIndex];
                        r1.h0_2 updatedDelegate = at.talrerix.zalvelin.R.p;
                        Intrinsics.checkNotNull(updatedDelegate);
                        int previousOrder = updatedDelegate.n;
                        int currentOrder = updatedDelegate.o;
                        // Only children whose o was set to MAX_VALUE during this pass and left
                        // there are affected. A child that was already MAX_VALUE before the pass
                        // has n equal to o and is skipped.
                        if (previousOrder != currentOrder && currentOrder == Integer.MAX_VALUE) {
                            updatedDelegate.q0();
                        }
                        updatedIndex++;
                    } while (updatedIndex < updatedCount);
                }
                delegate.k(t1_2.I);
                return;
            case 3:
                // Both registrations are undone: the attach-state listener on the view and the
                // listener registered in the view's pooling container.
                androidx.compose.ui.platform.a_2 composeView = (androidx.compose.ui.platform.a_2) this.first;
                composeView.removeOnAttachStateChangeListener((android.view.View.OnAttachStateChangeListener) this.second);
                androidx.customview.poolingcontainer.PoolingContainerListener listener = (androidx.customview.poolingcontainer.PoolingContainerListener) this.third;
                Intrinsics.checkNotNullParameter(listener, "listener");
                androidx.customview.poolingcontainer.PoolingContainer.removePoolingContainerListener(composeView, listener);
                return;
            case 4:
                // No ad is shown unless the state reads true.
                if (((Boolean) ((State) this.first).getValue()).booleanValue()) {
                    String adProviderName = FirebaseRemoteConfig.getInstance().getString("ad_provider");
                    // An unparsable provider keeps the default value 2.
                    int adProvider = 2;
                    try {
                        adProvider = Integer.parseInt(adProviderName);
                    } catch (Exception ignored) {
                    }
                    // Provider 1 uses the view model's rewardedAd, and needs both a non-null
                    // activity and a loaded ad. Every other value, including the fallback 2, uses
                    // the shared MaxRewardedAd, shown only if isReady() is true.
                    if (adProvider == 1) {
                        Activity activity = (Activity) this.second;
                        if (activity != null) {
                            com.google.android.gms.ads.rewarded.RewardedAd rewardedAd = ((RenbeNorViewModel) this.third).rewardedAd;
                            if (rewardedAd != null) {
                                rewardedAd.show(activity, rewardItem -> { });
                            }
                        }
                    } else {
                        MaxRewardedAd maxRewardedAd = AdState.rewardedAd;
                        if (!(maxRewardedAd != null && maxRewardedAd.isReady())) {
                            return;
                        }
                        if (maxRewardedAd != null) {
                            maxRewardedAd.showAd();
                            return;
                        }
                        return;
                    }
                }
                return;
            case 5:
                ((i1.b_2) ((i1.a_2) this.first)).a(0);
                androidx.navigation.NavController navController = (androidx.navigation.NavController) this.second;
                NavItem navItem = (NavItem) this.third;
                com.ramcosta.composedestinations.spec.Direction direction = navItem.direction;
                w4.b_2 navOptions = new w4.b_2(7, navItem, navController);
                Intrinsics.checkNotNullParameter(navController, "<this>");
                Intrinsics.checkNotNullParameter(direction, "direction");
                navController.navigate(direction.getRoute(), navOptions);
                return;
            case 6:
                State textState = (MutableState) this.third;
                // Empty text never reaches the callback and shows the general error toast instead.
                // Duration 0 is Toast.LENGTH_SHORT.
                if (((String) textState.getValue()).length() > 0) {
                    ((Function1) this.first).invoke((String) textState.getValue());
                    return;
                } else {
                    Context toastContext = (Context) this.second;
                    Toast.makeText(toastContext, toastContext.getString(R.string.error_general), 0).show();
                    return;
                }
            case 7:
                ((MutableState) this.third).setValue(Boolean.FALSE);
                Long selectedDate = ((e2_2) ((d2_2) this.first)).c();
                if (selectedDate != null) {
                    ((Function1) this.second).invoke(selectedDate);
                    return;
                }
                return;
            case 8:
                String webClientId = ((Context) this.first).getString(R.string.web_client_id);
                // The default options plus the e-mail scope, requesting an ID token with
                // web_client_id as the server client id.
                GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(webClientId).requestEmail().build();
                Activity signInActivity = (Activity) this.second;
                // With a null activity nothing is launched.
                if (signInActivity != null) {
                    com.google.android.gms.auth.api.signin.GoogleSignInClient signInClient = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(signInActivity, signInOptions);
                    androidx.activity.result.ActivityResultLauncher launcher = (androidx.activity.result.ActivityResultLauncher) this.third;
                    // getSignInIntent() picks the APPAUTH fallback, the plain sign-in or the
                    // NO_IMPL intent, depending on what Play services on the device supports.
                    Intent intent = signInClient.getSignInIntent();
                    launcher.launch(intent);
                    return;
                }
                return;
            case 9:
                ((i1.b_2) ((i1.a_2) this.first)).a(0);
                ((Function1) this.second).invoke(((d2.y_2) ((MutableState) this.third).getValue()).a.a);
                return;
            case 10:
                State pairState = (State) this.first;
                // A share happens only when the state is a PairCodeState with a non-null code.
                if (!(((PairState) pairState.getValue()) instanceof PairCodeState)) {
                    return;
                }
                PairState currentState = (PairState) pairState.getValue();
                PairCodeState codeState = currentState instanceof PairCodeState ? (PairCodeState) currentState : null;
                if (codeState != null) {
                    String pairingCode = codeState.code;
                    if (pairingCode != null) {
                        PairViewModel pairViewModel = (PairViewModel) this.second;
                        Context shareContext = (Context) this.third;
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareContext.getString(R.string.pairing_invite_message, pairingCode));
                        shareIntent.setType("text/plain");
                        Intent chooser = Intent.createChooser(shareIntent, "Pair User");
                        EventLogger eventLogger = pairViewModel.eventLogger;
                        // The "shared_invite" event is logged before the chooser starts.
                        Bundle params = BundleKt.bundleOf();
                        eventLogger.analytics.logEvent("shared_invite", params);
                        shareContext.startActivity(chooser);
                        return;
                    }
                    return;
                }
                return;
            case 11:
                ((BuyPremiumViewModel) this.first).refreshPurchases();
                MutableState dialogState = (MutableState) this.third;
                dialogState.setValue(Boolean.FALSE);
                BuildersKt.launch((CoroutineScope) this.second, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseStateJob(dialogState, null));
                return;
            case 12:
                String problemDetails = (String) this.first;
                PremiumComposables.sendEmail((Context) this.second, "Pair Problem", problemDetails);
                ((Function0) this.third).invoke();
                return;
            case 13:
                String userId = ((SettingsViewModel) this.first).userId;
                // A null userId shows no toast and copies nothing.
                if (userId != null) {
                    Context clipboardContext = (Context) this.second;
                    i1_2 clipboard = (i1_2) this.third;
                    Toast.makeText(clipboardContext, clipboardContext.getString(R.string.settings_copied_to_clipboard), 0).show();
                    x1.e_2 copiedText = new x1.e_2(userId, null, 6);
                    ((androidx.compose.ui.platform.l_2) clipboard).a(copiedText);
                    return;
                }
                return;
            case 14:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.first;
                ((PairingViewModel) settingsViewModel.userManager).clearFcmToken(true);
                settingsViewModel.loadingFlag.setValue(Boolean.FALSE);
                f8.a_2 receiver = (f8.a_2) this.second;
                f8.a_2.b(receiver, theme.ColorPair.statusBarColor);
                f8.a_2.a(receiver, theme.ColorPair.navigationBarColor);
                ((DestinationsNavigator) this.third).popBackStack();
                return;
            default:
                SettingsViewModel viewModel = (SettingsViewModel) this.first;
                AnswerOption option = (AnswerOption) this.second;
                PairingViewModel pairingViewModel = (PairingViewModel) viewModel.userManager;
                boolean reminderNeeded = (Boolean) pairingViewModel.reminderNeeded.getValue();
                pairingViewModel.updateCurrentQuestion(ComposeHelpers.queryEntitlement(viewModel.questionManager, option, reminderNeeded));
                // answerCount is shared across calls, so the tally persists. Because the test is
                // ==, the dialog is dismissed once, at exactly 2 or 4. Later answers do not
                // dismiss it again.
                IntRef answerCount = (IntRef) this.third;
                // Dismiss after the 2nd answer, or the 4th when reactions are enabled.
                if (++answerCount.element == 2 && !FirebaseRemoteConfig.getInstance().getBoolean("android_reactions_enabled")
                        || answerCount.element == 4 && FirebaseRemoteConfig.getInstance().getBoolean("android_reactions_enabled")) {
                    viewModel.dismissDialog();
                    return;
                }
                return;
        }
    }

    /**
     * Only kinds 0 and 1 return a computed value. Every other kind runs runAction() and returns
     * unit.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // content is read from the state at call time, so each call builds a provider from
                // the current value.
                i_2 content = (i_2) ((State) this.first).getValue();
                f0 listState = (f0) this.second;
                u0_2 keyIndexMap = new u0_2((IntRange) listState.c.e.getValue(), content);
                return new n_2(listState, content, (b_2) this.third, keyIndexMap);
            case 1:
                x.l_2 requester = (x.l_2) this.first;
                b1.d_2 bounds = x.l_2.H0(requester, (p1.p_2) this.second, (Function0) this.third);
                // Null bounds give a null result.
                if (bounds != null) {
                    r.r_2 coordinates = (r.r_2) requester.C;
                    // A Q equal to 0L means parents are not yet placed, so the call throws rather
                    // than measuring against a zero position.
                    if (k2.l_2.a(coordinates.Q, 0L)) {
                        throw new IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.".toString());
                    }
                    // The bounds are shifted by the negated offset. For example, an offset of (10,
                    // 20) moves them by (-10, -20).
                    long offset = coordinates.K0(coordinates.Q, bounds);
                    return bounds.d(OffsetKt.Offset(-b1.c_2.c(offset), -b1.c_2.d(offset)));
                }
                return null;
            case 2:
            case 3:
            default:
                runAction();
                return unit;
        }
    }
}
