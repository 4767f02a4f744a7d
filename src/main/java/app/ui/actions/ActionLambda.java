/*
 * Bundles many small no-argument UI callbacks into one Kotlin function class. Three untyped slots
 * and a kind number are fixed at construction, and invoke() switches on the kind. Kinds 0 and 1
 * return a value: a lazy-list item provider, or a bring-into-view rectangle or null. Every other
 * kind runs runAction() and returns Unit. Each branch casts the slots to the types it expects, so
 * the kind passed to the constructor must match the objects passed, or a ClassCastException is
 * thrown when the callback fires. Some branches reach Compose layout internals by field and method
 * name through LibraryInternals; the others call view models, ads, navigation, sign-in, sharing
 * and the clipboard.
 */
package app.ui.actions;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.compose.ui.platform.ClipboardManager;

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

import androidx.compose.material3.DatePickerState;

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

import app.model.User;

import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.ui.node.LookaheadDelegate;


import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListIntervalContent;

import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;

import androidx.core.os.BundleKt;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;
import app.premium.PremiumComposables;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import androidx.compose.ui.node.LayoutNodeLayoutDelegate;
import androidx.compose.ui.node.LayoutNode;
import app.zalvelin.compose.LibraryInternals;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.foundation.gestures.ContentInViewNode;
import app.zalvelin.compose.ComposeJava;
import androidx.compose.ui.hapticfeedback.PlatformHapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

/**
 * Instances hold no mutable state of their own. Any state a branch changes lives in the objects in
 * the slots, such as the shared IntRef counter of the default branch.
 */
public final class ActionLambda extends Lambda implements Function0 {
    /**
     * Its type depends on kind: an Activity for kinds 4 and 8, a NavController for kind 5, a
     * CoroutineScope for kind 11, a Context for kinds 6, 12 and 13.
     */
    public final Object second;
    // Selects which captured action runAction() and invoke() perform.
    public final int kind;
    /**
     * Cast per kind: a LookaheadPassDelegate for kind 2, a Boolean State for kind 4, and a
     * SettingsViewModel for kinds 13, 14 and the default branch.
     */
    public final Object first;
    /**
     * Also cast per kind. For kind 2 only its layoutNode field is read; for kind 14 it is the
     * navigator whose back stack is popped.
     */
    public final Object third;

    /**
     * Always builds a kind 4 action. The slots do not follow argument order: the state goes to
     * first, the activity to second and the view model to third.
     */
    public ActionLambda(Activity activity, MutableState state, RenbeNorViewModel viewModel) {
        super(0);
        this.kind = 4;
        this.second = activity;
        this.first = state;
        this.third = viewModel;
    }

    /**
     * The kind is the last argument, and the three objects are stored as given. Their types are
     * not checked until the callback runs.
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
     * only in invoke().
     */
    public final void runAction() {
        switch (this.kind) {
            case 2:
                // Kind 2 replays a lookahead layout-children pass. It resets every child's place
                // order, places children through the lookahead delegate in second, then marks
                // children that were left unplaced. The layout state is reached through the
                // delegate's enclosing-instance field this$0.
                LayoutNodeLayoutDelegate.LookaheadPassDelegate delegate = (LayoutNodeLayoutDelegate.LookaheadPassDelegate) this.first;
                LayoutNodeLayoutDelegate layoutState = (LayoutNodeLayoutDelegate) LibraryInternals.getField(delegate, "this$0");
                // nextChildLookaheadPlaceOrder is zeroed before any child is visited.
                LibraryInternals.setField(layoutState, "nextChildLookaheadPlaceOrder", 0);
                androidx.compose.runtime.collection.MutableVector children = ((LayoutNode) LibraryInternals.getField(layoutState, "layoutNode")).get_children$ui_release();
                int childCount = children.getSize();
                if (childCount > 0) {
                    Object[] childArray = children.getContent();
                    int childIndex = 0;
                    do {
                        LayoutNode child = (LayoutNode) childArray[childIndex];
                        LayoutNodeLayoutDelegate.LookaheadPassDelegate childDelegate = child.getLayoutDelegate$ui_release().getLookaheadPassDelegate$ui_release();
                        Intrinsics.checkNotNull(childDelegate);
                        // Each child's placeOrder is copied into previousPlaceOrder and placeOrder is set
                        // to Integer.MAX_VALUE. A child whose placeOrder is still MAX_VALUE after
                        // placeChildren() gets markSubtreeAsNotPlaced().
                        LibraryInternals.setField(childDelegate, "previousPlaceOrder", childDelegate.getPlaceOrder$ui_release());
                        childDelegate.setPlaceOrder$ui_release(Integer.MAX_VALUE);
                        // A child measured in the layout block is set back to NotUsed here, so the
                        // value from an earlier pass is cleared before placeChildren() runs.
                        if (childDelegate.getMeasuredByParent$ui_release() == LayoutNode.UsageByParent.InLayoutBlock) {
                            childDelegate.setMeasuredByParent$ui_release(LayoutNode.UsageByParent.NotUsed);
                        }
                        childIndex++;
                    } while (childIndex < childCount);
                }
                // forEachChildAlignmentLinesOwner is called with the library's layoutChildren$1$1
                // before the pass and with its layoutChildren$1$4 after it. Keep the pair around the
                // whole pass.
                delegate.forEachChildAlignmentLinesOwner((Function1) LibraryInternals.getStatic("androidx.compose.ui.node.LayoutNodeLayoutDelegate$LookaheadPassDelegate$layoutChildren$1$1", "INSTANCE"));
                LookaheadCapablePlaceable nodeCoordinator = delegate.getInnerCoordinator().getLookaheadDelegate();
                // Without a lookahead delegate on the inner coordinator, the flag copy is skipped,
                // but placeChildren() still runs.
                if (nodeCoordinator != null) {
                    // The parent's isPlacingForAlignment is copied onto every child coordinator before
                    // placeChildren() runs,
                    // and cleared to false afterwards. Reordering these steps leaves the children
                    // with a stale value.
                    boolean placingFlag = nodeCoordinator.isPlacingForAlignment$ui_release();
                    List layoutChildren = ((LayoutNode) LibraryInternals.getField(this.third, "layoutNode")).getChildren$ui_release();
                    int layoutChildCount = layoutChildren.size();
                    for (int layoutIndex = 0; layoutIndex < layoutChildCount; layoutIndex++) {
                        LookaheadCapablePlaceable childCoordinator = ((LayoutNode) layoutChildren.get(layoutIndex)).getOuterCoordinator$ui_release().getLookaheadDelegate();
                        if (childCoordinator != null) {
                            childCoordinator.setPlacingForAlignment$ui_release(placingFlag);
                        }
                    }
                }
                ((LookaheadDelegate) this.second).getMeasureResult$ui_release().placeChildren();
                // The lookahead delegate is looked up again instead of reusing nodeCoordinator, so
                // the reset depends on what the inner coordinator holds after placement.
                if (delegate.getInnerCoordinator().getLookaheadDelegate() != null) {
                    List resetChildren = ((LayoutNode) LibraryInternals.getField(this.third, "layoutNode")).getChildren$ui_release();
                    int resetCount = resetChildren.size();
                    for (int resetIndex = 0; resetIndex < resetCount; resetIndex++) {
                        LookaheadCapablePlaceable resetCoordinator = ((LayoutNode) resetChildren.get(resetIndex)).getOuterCoordinator$ui_release().getLookaheadDelegate();
                        if (resetCoordinator != null) {
                            resetCoordinator.setPlacingForAlignment$ui_release(false);
                        }
                    }
                }
                androidx.compose.runtime.collection.MutableVector updatedChildren = ((LayoutNode) LibraryInternals.getField(layoutState, "layoutNode")).get_children$ui_release();
                int updatedCount = updatedChildren.getSize();
                if (updatedCount > 0) {
                    Object[] updatedArray = updatedChildren.getContent();
                    int updatedIndex = 0;
                    do {
                        LayoutNode updatedChild = (LayoutNode) updatedArray[updatedIndex];
                        LayoutNodeLayoutDelegate.LookaheadPassDelegate updatedDelegate = updatedChild.getLayoutDelegate$ui_release().getLookaheadPassDelegate$ui_release();
                        Intrinsics.checkNotNull(updatedDelegate);
                        // previousPlaceOrder was stored in the first loop. Example: a child with
                        // placeOrder 3 that is not placed ends with previous 3 and current
                        // MAX_VALUE, so its subtree is marked not placed. A child placed during
                        // the pass no longer holds MAX_VALUE and is left alone.
                        int previousOrder = (Integer) LibraryInternals.getField(updatedDelegate, "previousPlaceOrder");
                        int currentOrder = updatedDelegate.getPlaceOrder$ui_release();
                        // Only children whose placeOrder was set to MAX_VALUE during this pass and
                        // left there are affected. A child that was already MAX_VALUE before the
                        // pass has both orders equal and is skipped.
                        if (previousOrder != currentOrder && currentOrder == Integer.MAX_VALUE) {
                            LibraryInternals.invokeVirtual(updatedDelegate, "markSubtreeAsNotPlaced");
                        }
                        updatedIndex++;
                    } while (updatedIndex < updatedCount);
                }
                delegate.forEachChildAlignmentLinesOwner((Function1) LibraryInternals.getStatic("androidx.compose.ui.node.LayoutNodeLayoutDelegate$LookaheadPassDelegate$layoutChildren$1$4", "INSTANCE"));
                return;
            case 3:
                // Both registrations are undone: the attach-state listener on the view and the
                // listener registered in the view's pooling container.
                AbstractComposeView composeView = (AbstractComposeView) this.first;
                composeView.removeOnAttachStateChangeListener((android.view.View.OnAttachStateChangeListener) this.second);
                androidx.customview.poolingcontainer.PoolingContainerListener listener = (androidx.customview.poolingcontainer.PoolingContainerListener) this.third;
                Intrinsics.checkNotNullParameter(listener, "listener");
                androidx.customview.poolingcontainer.PoolingContainer.removePoolingContainerListener(composeView, listener);
                return;
            case 4:
                // Kind 4 does nothing unless the Boolean state in first is true. The ad_provider
                // value from Firebase Remote Config chooses the ad. With 1, the view model's
                // Google Mobile Ads rewarded ad is shown on the activity. Any other number,
                // including the default 2, shows the AppLovin MAX rewarded ad held in AdState.
                if (((Boolean) ((State) this.first).getValue()).booleanValue()) {
                    String adProviderName = FirebaseRemoteConfig.getInstance().getString("ad_provider");
                    // An unparsable provider keeps the default value 2.
                    int adProvider = 2;
                    try {
                        adProvider = Integer.parseInt(adProviderName);
                    } catch (Exception ignored) {
                    }
                    if (adProvider == 1) {
                        Activity activity = (Activity) this.second;
                        if (activity != null) {
                            com.google.android.gms.ads.rewarded.RewardedAd rewardedAd = ((RenbeNorViewModel) this.third).rewardedAd;
                            // A null activity or a missing rewarded ad skips the show. The reward
                            // listener ignores the reward item.
                            if (rewardedAd != null) {
                                rewardedAd.show(activity, rewardItem -> { });
                            }
                        }
                    } else {
                        // The MAX ad is shown only when it exists and reports isReady(); otherwise
                        // the branch returns without showing anything.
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
                // Kind 5 gives haptic feedback of type 0, then navigates to the route of the
                // NavItem's direction, with ReactionReloadHandler(7, ...) as the options builder.
                // The null checks throw if the controller or the direction is null.
                ComposeJava.performHapticFeedback((PlatformHapticFeedback) ((HapticFeedback) this.first), 0);
                androidx.navigation.NavController navController = (androidx.navigation.NavController) this.second;
                NavItem navItem = (NavItem) this.third;
                com.ramcosta.composedestinations.spec.Direction direction = navItem.direction;
                app.ui.callbacks.ReactionReloadHandler navOptions = new app.ui.callbacks.ReactionReloadHandler(7, navItem, navController);
                Intrinsics.checkNotNullParameter(navController, "<this>");
                Intrinsics.checkNotNullParameter(direction, "direction");
                navController.navigate(direction.getRoute(), navOptions);
                return;
            case 6:
                // For kind 6, third holds the text, first the callback and second the Context for
                // the toast. The value is read again for the callback, so the callback gets the
                // current text.
                State textState = (MutableState) this.third;
                // Empty text never reaches the callback and shows the general error toast instead.
                if (((String) textState.getValue()).length() > 0) {
                    ((Function1) this.first).invoke((String) textState.getValue());
                    return;
                } else {
                    Context toastContext = (Context) this.second;
                    Toast.makeText(toastContext, toastContext.getString(R.string.error_general), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 7:
                ((MutableState) this.third).setValue(Boolean.FALSE);
                // The picker state is set to false first, so this happens even when no date was
                // chosen. The callback in second gets the selected date in milliseconds only when
                // one exists.
                Long selectedDate = ((DatePickerState) this.first).getSelectedDateMillis();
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
                // Without an activity nothing is launched. The sign-in result comes back through
                // the callback registered with the launcher in third.
                Activity signInActivity = (Activity) this.second;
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
                // Kind 9 gives haptic feedback, then passes the callback in second only the plain
                // text of the field value in third, with no spans or selection.
                ComposeJava.performHapticFeedback((PlatformHapticFeedback) ((HapticFeedback) this.first), 0);
                ((Function1) this.second).invoke(((TextFieldValue) ((MutableState) this.third).getValue()).getAnnotatedString().getText());
                return;
            case 10:
                State pairState = (State) this.first;
                // Kind 10 acts only when the pair state holds a PairCodeState with a non-null
                // code; any other state does nothing.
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
                        // The invite text is the pairing_invite_message resource formatted with
                        // the code. It is sent as plain text through a chooser titled Pair User.
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareContext.getString(R.string.pairing_invite_message, pairingCode));
                        shareIntent.setType("text/plain");
                        Intent chooser = Intent.createChooser(shareIntent, "Pair User");
                        // The shared_invite event is logged with an empty bundle before the
                        // chooser starts, so it records that the share sheet was opened, not that
                        // anything was sent.
                        EventLogger eventLogger = pairViewModel.eventLogger;
                        Bundle params = BundleKt.bundleOf();
                        eventLogger.analytics.logEvent("shared_invite", params);
                        shareContext.startActivity(chooser);
                        return;
                    }
                    return;
                }
                return;
            // Kind 11 refreshes purchases and sets the dialog state to false. It then launches
            // PurchaseStateJob with that same state in the scope from second, using the default
            // start mode, so the job is scheduled at once.
            case 11:
                ((BuyPremiumViewModel) this.first).refreshPurchases();
                MutableState dialogState = (MutableState) this.third;
                dialogState.setValue(Boolean.FALSE);
                BuildersKt.launch((CoroutineScope) this.second, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseStateJob(dialogState, null));
                return;
            case 12:
                // Kind 12 opens an email with subject Pair Problem and the text from first. The
                // callback in third runs after sendEmail returns.
                String problemDetails = (String) this.first;
                PremiumComposables.sendEmail((Context) this.second, "Pair Problem", problemDetails);
                ((Function0) this.third).invoke();
                return;
            case 13:
                // Kind 13 copies the user id as an AnnotatedString with no styles. The
                // confirmation toast is shown before the clipboard is written. A null id does
                // nothing, with no toast.
                String userId = ((SettingsViewModel) this.first).userId;
                if (userId != null) {
                    Context clipboardContext = (Context) this.second;
                    ClipboardManager clipboard = (ClipboardManager) this.third;
                    Toast.makeText(clipboardContext, clipboardContext.getString(R.string.settings_copied_to_clipboard), Toast.LENGTH_SHORT).show();
                    AnnotatedString copiedText = new AnnotatedString(userId, java.util.Collections.emptyList(), java.util.Collections.emptyList());
                    clipboard.setText(copiedText);
                    return;
                }
                return;
            case 14:
                // Kind 14 runs these steps in order: it clears the FCM token with true, hides the
                // sign-out dialog, sets the status and navigation bar colors from ColorPair, then
                // pops the back stack.
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.first;
                ((PairingViewModel) settingsViewModel.userManager).clearFcmToken(true);
                settingsViewModel.signOutDialogVisible.setValue(Boolean.FALSE);
                com.google.accompanist.systemuicontroller.SystemUiController receiver = (com.google.accompanist.systemuicontroller.SystemUiController) this.second;
                app.zalvelin.compose.SystemUiJava.setStatusBarColor(receiver, theme.ColorPair.statusBarColor);
                app.zalvelin.compose.SystemUiJava.setNavigationBarColor(receiver, theme.ColorPair.navigationBarColor);
                ((DestinationsNavigator) this.third).popBackStack();
                return;
            default:
                // Any kind not listed above lands here. queryEntitlement receives the question
                // manager, the option in second and the reminderNeeded flag, and its result goes
                // to updateCurrentQuestion.
                SettingsViewModel viewModel = (SettingsViewModel) this.first;
                User option = (User) this.second;
                PairingViewModel pairingViewModel = (PairingViewModel) viewModel.userManager;
                boolean reminderNeeded = (Boolean) pairingViewModel.reminderNeeded.getValue();
                pairingViewModel.updateCurrentQuestion(ComposeHelpers.queryEntitlement(viewModel.questionManager, option, reminderNeeded));
                // The IntRef in third is shared between calls, so the count keeps growing. The
                // increment is in the first operand, which is always evaluated, so it runs once
                // per call. Example with reactions disabled: counts 1, 2 (dismiss), then 3 and
                // above, which never dismiss again. With reactions enabled, only the 4th call
                // dismisses. The flag is read again on each call.
                IntRef answerCount = (IntRef) this.third;
                // Dismiss after the 2nd answer, or the 4th when reactions are enabled.
                if (++answerCount.element == 2 && !FirebaseRemoteConfig.getInstance().getBoolean("android_reactions_enabled")
                        || answerCount.element == 4 && FirebaseRemoteConfig.getInstance().getBoolean("android_reactions_enabled")) {
                    viewModel.dismissDeleteAllLocalAnswersDialog();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Kinds 0 and 1 return their computed value; every other kind returns Unit after
        // runAction().
        switch (this.kind) {
            case 0:
                // Kind 0 builds an item provider from the current content in the State at first,
                // the LazyListState in second and the item scope in third. The key index map
                // covers only the list state's nearest range of indices.
                LazyListIntervalContent content = (LazyListIntervalContent) ((State) this.first).getValue();
                LazyListState listState = (LazyListState) this.second;
                NearestRangeKeyIndexMap keyIndexMap = new NearestRangeKeyIndexMap(listState.getNearestRange$foundation_release(), content);
                // LazyListItemProviderImpl is not public.
                return LibraryInternals.newInstance("androidx.compose.foundation.lazy.LazyListItemProviderImpl", listState, content, (LazyItemScopeImpl) this.third, keyIndexMap);
            case 1:
                // Kind 1 gets the child's rectangle in the responder's local space from the
                // coordinates in second and the bounds function in third. A null rectangle is
                // returned as null.
                BringIntoViewResponderNode requester = (BringIntoViewResponderNode) this.first;
                // BringIntoViewResponderNode.bringChildIntoView$localRect is private.
                Rect bounds = (Rect) LibraryInternals.invokeStatic("androidx.compose.foundation.relocation.BringIntoViewResponderNode", "bringChildIntoView$localRect", requester, (LayoutCoordinates) this.second, (Function0) this.third);
                if (bounds != null) {
                    ContentInViewNode coordinates = (ContentInViewNode) requester.getResponder();
                    // ContentInViewNode.calculateRectForParent: a zero viewport size means parents
                    // are not yet placed, so the call throws ("Expected BringIntoViewRequester to
                    // not be used before parents are placed.") rather than measuring against a zero
                    // position. The bounds are shifted by the negated relocation offset. For
                    // example, an offset of (10, 20) moves them by (-10, -20).
                    return coordinates.calculateRectForParent(bounds);
                }
                return null;
            case 2:
            case 3:
            default:
                // Kinds 2, 3 and every unlisted kind end here, including those that reach
                // runAction()'s default branch.
                runAction();
                return unit;
        }
    }
}
