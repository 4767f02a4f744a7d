/*
 * Implements two Compose content lambdas with three arguments in one Lambda class, and the int
 * field a, fixed by whichever constructor ran, picks between them. Branch 0 builds an
 * AnimatedContent-style container. It remembers a transition scope, a list of visible states and a
 * map from each state to its content lambda. It trims them when the Transition settles and adds or
 * replaces the target while it animates, then lays out one movable group per listed state, with an
 * optional size-animation modifier. Branch 1 draws the premium purchase screen in a gradient box:
 * the product list, a country-not-supported animation, a spinner, or an error with retry. Both
 * branches drive ComposerImpl directly, so every start call must be closed by its matching end
 * call in reverse order.
 */
package androidx.compose.animation;

import at.talrerix.zalvelin.R;
import at.talrerix.zalvelin.ui.generalcomposables.AnimationProgress;
import at.talrerix.zalvelin.ui.screens.premium.buypremium.BuyPremiumViewModel;

import app.ui.actions.ActionLambda;


import app.zalvelin.compose.LottieSpecs;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

import kotlin.jvm.functions.Function0;


import app.billing.BillingViewModel;
import app.billing.PairingViewModel;

import buttons.ButtonColors;

import app.ui.callbacks.ReactionReloadHandler;


import categoryscreen.compose.CategoryClickAction;

import kotlin.collections.ArraysKt;

import kotlinx.coroutines.CoroutineScope;




import com.airbnb.lottie.LottieComposition;

import kotlin.Unit;


import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;


import gradients.GradientModifiers;

import androidx.compose.ui.graphics.ColorKt;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnKt;





import app.zalvelin.compose.Material3Java;
import androidx.compose.material.IconButtonKt;

import androidx.compose.ui.layout.MeasurePolicy;

import app.model.User;





import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.ui.hapticfeedback.HapticFeedback;


import java.util.ListIterator;
import androidx.compose.runtime.snapshots.SnapshotStateList;


import theme.ColorPair;

import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.animation.core.Transition;


import androidx.compose.animation.core.TransitionKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.LayoutModifierKt;
import app.zalvelin.compose.ComposeJava;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import app.premium.PremiumComposables;
import app.premium.RestorePurchasesAction;
import app.zalvelin.ui.AppButtonKt;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieCancellationBehavior;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.foundation.layout.BoxScopeInstance;

public final class a_2 extends Lambda implements Function3 {
    /**
     * Selects the branch of invoke: the Transition constructor sets 0 and the other constructor
     * sets 1, and any value but 0 runs the default branch.
     */
    public final int a;
    /**
     * Fields c through f hold different types per branch and are cast back in invoke. In branch 0,
     * c is the Transition, d the content Alignment, e the LayoutDirection and f the outer
     * Modifier. In branch 1, c is the HapticFeedback, d the navigator, e the state holding the
     * product string and f the view model.
     */
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    /**
     * In branch 0 this maps a state to the key used both to match states in the visible list and
     * to key each movable content group; in branch 1 it is the state holding the options Map.
     */
    public final Object n;
    /**
     * In branch 0 this turns the transition scope into the ContentTransform and is also handed to
     * each per-state entry; in branch 1 it is the state holding the Boolean passed to
     * productOptions.
     */
    public final Object o;
    /**
     * In branch 0 this is the Function4 content drawn for each state; in branch 1 it is the state
     * whose true value shows the error and retry button instead of the spinner.
     */
    public final Object p_3;
    /**
     * Read only by the retry action in branch 1.
     */
    public final CoroutineScope b;

    /**
     * Selects branch 1. The first three MutableState arguments land in e, n and o, and
     * mutableState in p_3; invoke reads them as a String, a Map, a Boolean and the load-failed
     * Boolean, in that order.
     */
    public a_2(HapticFeedback contentScope, DestinationsNavigator navigator, MutableState mutableValueState, BuyPremiumViewModel buyPremiumViewModel, MutableState mutableValueState2, MutableState mutableValueState3, MutableState mutableState, CoroutineScope chipComponent) {
        // Arity 3 matches Function3: invoke receives the scope argument, the Composer and the
        // changed-flags Integer.
        super(3);
        this.a = 1;
        this.c = contentScope;
        this.d = navigator;
        this.e = mutableValueState;
        this.f = buyPremiumViewModel;
        this.n = mutableValueState2;
        this.o = mutableValueState3;
        this.p_3 = mutableState;
        this.b = chipComponent;
    }

    /**
     * Selects branch 0. The assignments do not follow parameter order: backEventConsumer goes to
     * n, function2Holder to p_3 and backEventConsumer2 to o, so swapping them changes which
     * function keys states and which builds the ContentTransform.
     */
    public a_2(Transition transitionScope, Alignment contentWrapper, LayoutDirection viewDataSource, Modifier composeModifier, CoroutineScope chipComponent, Function1 backEventConsumer, Function4 function2Holder, Function1 backEventConsumer2) {
        super(3);
        this.a = 0;
        this.c = transitionScope;
        this.d = contentWrapper;
        this.e = viewDataSource;
        this.f = composeModifier;
        this.b = chipComponent;
        this.n = backEventConsumer;
        this.p_3 = function2Holder;
        this.o = backEventConsumer2;
    }

    /**
     * Always returns Unit. Branch 0 reads the flags Integer but does not use it; branch 1 uses it
     * to decide whether the whole body can be skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // Composer's empty sentinel marks a slot with nothing remembered yet; each remember block
        // below rebuilds its value when the slot holds this sentinel or when a key passed to
        // changed differs from the previous composition.
        Object empty = Composer.Companion.getEmpty();
        // Passed as the changed-flags argument to every child lambda and materializer, so children
        // get no skip hint from this caller.
        Integer zero = 0;
        // Starts as the empty Modifier chain; branch 0 may replace it with the clip and
        // size-animation chain, and branch 1 uses it as the base for child modifiers.
        Modifier composeModifier = Modifier.Companion;
        switch (this.a) {
            case 0:
                {
                    // The first argument is only compared with changed, as the key for the
                    // remembered state list and content map; a different value throws both away
                    // and reseeds them.
                    Object measureScope = obj;
                    Composer composer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    Transition transitionScope = (Transition) this.c;
                    Alignment contentWrapper = (Alignment) this.d;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The scope is remembered keyed only on the Transition, so a new alignment or
                    // layout direction alone does not recreate it; the alignment reaches the scope
                    // later through setContentAlignment, once the transition settles.
                    composerImpl.startReplaceableGroup(1157296644);
                    boolean scopeChanged = composerImpl.changed(transitionScope);
                    Object rememberedCache = composerImpl.rememberedValue();
                    if (scopeChanged || rememberedCache == empty) {
                        // The same scope instance is shared by the content entries, the
                        // ContentTransform function and the measure policy.
                        rememberedCache = new AnimatedContentTransitionScopeImpl(transitionScope, contentWrapper, (LayoutDirection) this.e);
                        composerImpl.updateRememberedValue(rememberedCache);
                    }
                    composerImpl.endReplaceableGroup();
                    AnimatedContentTransitionScopeImpl transitionStateCache = (AnimatedContentTransitionScopeImpl) rememberedCache;
                    composerImpl.startReplaceableGroup(1157296644);
                    boolean measureScopeChanged = composerImpl.changed(measureScope);
                    Object rememberedList = composerImpl.rememberedValue();
                    // The visible-state list starts with the current state alone; being a
                    // SnapshotStateList, its edits below are tracked by the snapshot system.
                    if (measureScopeChanged || rememberedList == empty) {
                        Object[] objArr = {transitionScope.getCurrentState()};
                        SnapshotStateList mutableSnapshotList = new SnapshotStateList();
                        rememberedList = mutableSnapshotList;
                        mutableSnapshotList.addAll((Collection) ArraysKt.asList(objArr));
                        composerImpl.updateRememberedValue(rememberedList);
                    }
                    composerImpl.endReplaceableGroup();
                    SnapshotStateList mutableSnapshotList2 = (SnapshotStateList) rememberedList;
                    composerImpl.startReplaceableGroup(1157296644);
                    boolean measureScopeChanged2 = composerImpl.changed(measureScope);
                    Object rememberedMap = composerImpl.rememberedValue();
                    if (measureScopeChanged2 || rememberedMap == empty) {
                        rememberedMap = new LinkedHashMap<>();
                        composerImpl.updateRememberedValue(rememberedMap);
                    }
                    composerImpl.endReplaceableGroup();
                    Map map = (Map) rememberedMap;
                    // This second map is remembered without a key, so it survives changes of the
                    // first argument; this method never adds new keys to it and only keeps the
                    // target's entry when the transition settles.
                    composerImpl.startReplaceableGroup(-492369756);
                    Object rememberedMap2 = composerImpl.rememberedValue();
                    if (rememberedMap2 == empty) {
                        rememberedMap2 = new LinkedHashMap<>();
                        composerImpl.updateRememberedValue(rememberedMap2);
                    }
                    composerImpl.endReplaceableGroup();
                    Map map2 = (Map) rememberedMap2;
                    // If the list has lost the current state, it is reset to that state alone.
                    // Example: list [A, B] with current state C becomes [C].
                    if (!mutableSnapshotList2.contains(transitionScope.getCurrentState())) {
                        mutableSnapshotList2.clear();
                        mutableSnapshotList2.add(transitionScope.getCurrentState());
                    }
                    // Settled (current == target): the list collapses to exactly the current
                    // state, and only the target's size entry survives.
                    if (Intrinsics.areEqual(transitionScope.getCurrentState(), transitionScope.getTargetState())) {
                        // When settled, extra entries go. Example: list [A, B] settled at B
                        // becomes [B]; a list already equal to [B] is left untouched, so it is not
                        // rewritten.
                        if (mutableSnapshotList2.size() != 1 || !Intrinsics.areEqual(mutableSnapshotList2.get(0), transitionScope.getCurrentState())) {
                            mutableSnapshotList2.clear();
                            mutableSnapshotList2.add(transitionScope.getCurrentState());
                        }
                        // The content map is cleared unless it holds one entry not keyed by the
                        // current state; in both cases the rebuild step below restores entries
                        // whenever the current or target state lacks one.
                        if (map.size() != 1 || map.containsKey(transitionScope.getCurrentState())) {
                            map.clear();
                        }
                        // The target's entry is read before clearing so it can be the only one put
                        // back; with no entry for the target, the map ends empty.
                        Object sizeEntry = map2.get(transitionScope.getTargetState());
                        map2.clear();
                        if (sizeEntry != null) {
                            // The entry is a boxed value (no identity), so putting it back equals re-boxing its value.
                            Object sizeEntry2 = sizeEntry;
                            map2.put(transitionScope.getTargetState(), sizeEntry2);
                        }
                        transitionStateCache.setContentAlignment(contentWrapper);
                    } else if (!mutableSnapshotList2.contains(transitionScope.getTargetState())) {
                        // Replace the entry with the same content key, or append the new target state
                        Function1 backEventConsumer = (Function1) this.n;
                        // The search looks for a listed state whose key, from the function in n,
                        // equals the target's key; index ends as -1 when none matches. Example:
                        // list [A] and target A2 with the same key as A gives [A2]; a target B
                        // with a new key gives [A, B].
                        ListIterator listIterator = mutableSnapshotList2.listIterator();
                        int index = 0;
                        while (true) {
                            ListIterator listIteratorImpl = (ListIterator) listIterator;
                            if (!listIteratorImpl.hasNext()) {
                                index = -1;
                                break;
                            }
                            // The key function runs on the target once per list element; keys are
                            // compared with equals, and two null keys count as a match.
                            if (Intrinsics.areEqual(backEventConsumer.invoke(listIteratorImpl.next()), backEventConsumer.invoke(transitionScope.getTargetState()))) {
                                break;
                            }
                            index++;
                        }
                        if (index == -1) {
                            mutableSnapshotList2.add(transitionScope.getTargetState());
                        } else {
                            mutableSnapshotList2.set(index, transitionScope.getTargetState());
                        }
                    }
                    // The map is rebuilt whole whenever the current or target state has no content
                    // entry, creating one composable lambda per listed state; entries for states
                    // that left the list vanish with the clear.
                    if (!map.containsKey(transitionScope.getTargetState()) || !map.containsKey(transitionScope.getCurrentState())) {
                        map.clear();
                        Function4 function2Holder = (Function4) this.p_3;
                        Function1 backEventConsumer2 = (Function1) this.o;
                        int size = mutableSnapshotList2.size();
                        for (int i2 = 0; i2 < size; i2++) {
                            Object stateKey;
                            // Each entry wraps the library's per-state content with the function
                            // from o, the shared scope, the visible list and the content from p_3,
                            // all under one composableLambda key with tracking enabled.
                            map.put(stateKey = mutableSnapshotList2.get(i2), ComposableLambdaKt.composableLambda(composerImpl, -980045134, true, animatedContentEntry(transitionScope, stateKey, backEventConsumer2, transitionStateCache, mutableSnapshotList2, function2Holder)));
                        }
                    }
                    // The segment is the current pair of initial and target states, so the
                    // ContentTransform is recomputed whenever the transition starts a new pair or
                    // the scope is recreated.
                    Transition.Segment transitionSpec = transitionScope.getSegment();
                    Function1 backEventConsumer3 = (Function1) this.o;
                    composerImpl.startReplaceableGroup(511388516);
                    boolean cacheChanged = composerImpl.changed(transitionStateCache);
                    // The non-short-circuit | makes both changed calls run every time, keeping the
                    // composer's sequence of compared slots the same on each pass.
                    boolean specChanged = composerImpl.changed(transitionSpec) | cacheChanged;
                    Object rememberedState = composerImpl.rememberedValue();
                    if (specChanged || rememberedState == empty) {
                        // The function from o is called with the scope and its result cast to
                        // ContentTransform; any other return type fails here with
                        // ClassCastException.
                        rememberedState = (ContentTransform) backEventConsumer3.invoke(transitionStateCache);
                        composerImpl.updateRememberedValue(rememberedState);
                    }
                    composerImpl.endReplaceableGroup();
                    ContentTransform lookaheadLayoutState = (ContentTransform) rememberedState;
                    transitionStateCache.getClass();
                    composerImpl.startReplaceableGroup(-344909973);
                    composerImpl.startReplaceableGroup(1157296644);
                    boolean cacheChanged2 = composerImpl.changed(transitionStateCache);
                    Object rememberedFlag = composerImpl.rememberedValue();
                    // A per-scope flag, false at first, that records whether the size animation is
                    // active.
                    if (cacheChanged2 || rememberedFlag == empty) {
                        rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.updateRememberedValue(rememberedFlag);
                    }
                    composerImpl.endReplaceableGroup();
                    MutableState mutableState = (MutableState) rememberedFlag;
                    // rememberUpdatedState keeps this State pointing at the latest SizeTransform,
                    // so anything holding the State sees the current value even though the
                    // modifier chain is remembered.
                    State sizeTransformState = SnapshotStateKt.rememberUpdatedState(lookaheadLayoutState.getSizeTransform(), composerImpl, 0);
                    Transition transitionScope2 = transitionStateCache.getTransition$animation_release();
                    // The flag drops to false when settled and rises to true while animating with
                    // a SizeTransform; animating without one leaves it unchanged. Example: a
                    // transition that starts with a SizeTransform keeps its size animation even if
                    // the SizeTransform later turns null, until it settles.
                    if (Intrinsics.areEqual(transitionScope2.getCurrentState(), transitionScope2.getTargetState())) {
                        mutableState.setValue(Boolean.FALSE);
                    } else if (sizeTransformState.getValue() != null) {
                        mutableState.setValue(Boolean.TRUE);
                    }
                    if ((Boolean) mutableState.getValue()) {
                        // The deferred IntSize animation runs on the scope's transition under the
                        // label sizeTransform and is handed to the size modifier.
                        Transition.DeferredAnimation sizeTransformHolder = TransitionKt.createDeferredAnimation(transitionScope2, VectorConvertersKt.getVectorConverter(IntSize.Companion), "sizeTransform", composerImpl, 0, 0);
                        composerImpl.startReplaceableGroup(1157296644);
                        boolean holderChanged = composerImpl.changed(sizeTransformHolder);
                        Object rememberedModifier = composerImpl.rememberedValue();
                        // The chain is remembered keyed on the deferred animation, so the
                        // SizeTransform's clip setting is read only when that animation changes; a
                        // null SizeTransform also clips.
                        if (holderChanged || rememberedModifier == empty) {
                            SizeTransform sizeValue = (SizeTransform) sizeTransformState.getValue();
                            // Clip to bounds unless the size transform disables clipping
                            rememberedModifier = (sizeValue != null && !sizeValue.getClip() ? composeModifier : ClipKt.clipToBounds(composeModifier))
                                    .then(sizeModifier(transitionStateCache, sizeTransformHolder, sizeTransformState));
                            composerImpl.updateRememberedValue(rememberedModifier);
                        }
                        composerImpl.endReplaceableGroup();
                        composeModifier = (Modifier) rememberedModifier;
                    } else {
                        // With no active size animation, the scope's animated size is cleared.
                        transitionStateCache.setAnimatedSize$animation_release(null);
                    }
                    composerImpl.endReplaceableGroup();
                    // The caller's modifier from f comes first, then the clip and size chain, or
                    // nothing when no size animation runs.
                    Modifier layoutModifier = ((Modifier) this.f).then(composeModifier);
                    composerImpl.startReplaceableGroup(-492369756);
                    Object rememberedBridge = composerImpl.rememberedValue();
                    if (rememberedBridge == empty) {
                        // The measure policy is remembered with no key, so it keeps the scope
                        // instance from its first composition even if the scope is recreated
                        // above.
                        rememberedBridge = new AnimatedContentMeasurePolicy(transitionStateCache);
                        composerImpl.updateRememberedValue(rememberedBridge);
                    }
                    composerImpl.endReplaceableGroup();
                    AnimatedContentMeasurePolicy disposableBridge = (AnimatedContentMeasurePolicy) rememberedBridge;
                    Function1 backEventConsumer4 = (Function1) this.n;
                    composerImpl.startReplaceableGroup(-1323940314);
                    // The node setup creates a layout node while inserting and reuses the existing
                    // one otherwise; the measure policy, composition locals and compound key hash
                    // are each applied only when inserting or when they differ from the value
                    // remembered in the slot.
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeApplier = ComposeUiNode.Companion.getConstructor();
                    kotlin.jvm.functions.Function3 layoutNode = LayoutKt.modifierMaterializerOf(layoutModifier);
                    if (!(composerImpl.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeApplier);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each of these lines compares against and updates the next remembered slot
                    // before applying the value to the node through the given setter.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), disposableBridge)) { composerImpl.updateRememberedValue(disposableBridge); composerImpl.apply(disposableBridge, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositionContext)) { composerImpl.updateRememberedValue(compositionContext); composerImpl.apply(compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 composeNodeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), composeNodeKey);
                    }
                    // The materializer applies layoutModifier to the node; the groups opened here
                    // are closed in reverse order at the end of this branch.
                    layoutNode.invoke(ComposeJava.skippableUpdater(composerImpl), composerImpl, zero); composerImpl.startReplaceableGroup(2058660585);
                    composerImpl.startReplaceableGroup(-740833296);
                    int size2 = mutableSnapshotList2.size();
                    // Each listed state gets a movable group keyed by its key from n, so a state's
                    // content keeps its remembered slots when the list order changes; a state with
                    // no map entry emits an empty group.
                    for (int i4 = 0; i4 < size2; i4++) {
                        Object stateKey = mutableSnapshotList2.get(i4);
                        composerImpl.startMovableGroup(-1087668012, backEventConsumer4.invoke(stateKey));
                        Function2 content = (Function2) map.get(stateKey);
                        if (content != null) {
                            content.invoke(composerImpl, zero);
                        }
                        composerImpl.endMovableGroup();
                    }
                    // Closes the content groups, the node and the layout group; this sequence must
                    // mirror the starts above.
                    composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();
                    return unit;
                }
            default:
                {
                    // The first argument is a PaddingValues applied as inner padding;
                    // checkNotNullParameter throws if it is null.
                    PaddingValues boxScope = (PaddingValues) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(boxScope, "it");
                    // If the flags carry no change info for the padding, changed fills it in; when
                    // the masked flags show nothing changed and the composer is skipping, the body
                    // is skipped and the previous output kept.
                    if ((((intValue & 14) == 0 ? intValue | (((ComposerImpl) composer2).changed(boxScope) ? 4 : 2) : intValue) & 91) == 18) {
                        ComposerImpl skippingComposer = (ComposerImpl) composer2;
                        if (skippingComposer.getSkipping()) {
                            skippingComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Modifiers apply in order: fill the whole size, paint a vertical gradient
                    // between the ColorPair top and bottom colors, then pad by the PaddingValues,
                    // so the gradient reaches the edges while children sit inside the padding.
                    Modifier boxModifier = PaddingKt.padding(GradientModifiers.verticalGradient(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                            ColorPair.gradientTop, ColorPair.gradientBottom), boxScope);
                    HapticFeedback contentScope = (HapticFeedback) this.c;
                    DestinationsNavigator navigator = (DestinationsNavigator) this.d;
                    State textState = (State) this.e;
                    BuyPremiumViewModel buyPremiumViewModel = (BuyPremiumViewModel) this.f;
                    State optionsState = (State) this.n;
                    State flagState = (State) this.o;
                    // Used only as a read-only State; its Boolean picks between the spinner and
                    // the error view.
                    State loadFailedState = (MutableState) this.p_3;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.startReplaceableGroup(733328855);
                    // The outer Box aligns children to the top start and does not propagate min
                    // constraints; children override placement with BoxScope.align.
                    MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl2, 0);
                    composerImpl2.startReplaceableGroup(-1323940314);
                    int keyHash = composerImpl2.getCompoundKeyHash();
                    CompositionLocalMap compositionContext = composerImpl2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeApplier = ComposeUiNode.Companion.getConstructor();
                    kotlin.jvm.functions.Function3 boxNode = LayoutKt.modifierMaterializerOf(boxModifier);
                    // The applier check is computed once and reused for every nested column node
                    // below.
                    boolean validApplier = composerImpl2.getApplier() instanceof Applier;
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeApplier);
                    } else {
                        composerImpl2.useNode();
                    }
                    // The three setters are fetched once and reused for the nested column nodes.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), boxPolicy)) { composerImpl2.updateRememberedValue(boxPolicy); composerImpl2.apply(boxPolicy, setMeasurePolicy); }
                    Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), compositionContext)) { composerImpl2.updateRememberedValue(compositionContext); composerImpl2.apply(compositionContext, setCompositionLocalMap); }
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), keyHash)) {
                        composerImpl2.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl2.apply(Integer.valueOf(keyHash), setCompositeKeyHash);
                    }
                    // Materializes boxModifier on the box node before its children are emitted.
                    boxNode.invoke(ComposeJava.skippableUpdater(composerImpl2), composerImpl2, zero); composerImpl2.startReplaceableGroup(2058660585);
                    BoxScopeInstance b_2Var = BoxScopeInstance.INSTANCE;
                    composerImpl2.startReplaceableGroup(196433120);
                    // The full-width button sits at the bottom center of the box; its click goes
                    // to CategoryClickAction built from the haptic feedback and navigator.
                    CategoryClickAction clickAction = new CategoryClickAction(contentScope, navigator, 3);
                    Modifier buttonModifier = SizeKt.fillMaxWidth(b_2Var.align(composeModifier, Alignment.Companion.getBottomCenter()), 1.0f);
                    // These two spacings are reused for the button, column padding, spacers and
                    // error text.
                    float smallSpacing = 8;
                    float largeSpacing = 16;
                    IconButtonKt.IconButton(clickAction, ComposeJava.padding(buttonModifier, 0.0F, largeSpacing, smallSpacing, 0.0F), false, null, ButtonColors.content,
                            composerImpl2, 24576, 12);
                    // A non-null string shows the product list and sets shown; a null string
                    // leaves shown null, which picks one of the fallback views below.
                    String str = (String) textState.getValue();
                    composerImpl2.startReplaceableGroup(-1729551592);
                    Unit shown;
                    if (str == null) {
                        shown = null;
                    } else {
                        // The column gets 16 of padding and vertical scrolling enabled, with a
                        // scroll state starting at 0.
                        Modifier columnModifier = ScrollKt.verticalScroll(ComposeJava.padding(composeModifier, largeSpacing), ScrollKt.rememberScrollState(0, composerImpl2, 0, 1), true, null, false);
                        composerImpl2.startReplaceableGroup(-483455358);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl2, 0);
                        composerImpl2.startReplaceableGroup(-1323940314);
                        int columnKeyHash = composerImpl2.getCompoundKeyHash();
                        CompositionLocalMap columnContext = composerImpl2.getCurrentCompositionLocalMap();
                        kotlin.jvm.functions.Function3 columnNode = LayoutKt.modifierMaterializerOf(columnModifier);
                        if (!validApplier) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composerImpl2.startReusableNode();
                        if (composerImpl2.getInserting()) {
                            composerImpl2.createNode(nodeApplier);
                        } else {
                            composerImpl2.useNode();
                        }
                        if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), columnPolicy)) { composerImpl2.updateRememberedValue(columnPolicy); composerImpl2.apply(columnPolicy, setMeasurePolicy); }
                        if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), columnContext)) { composerImpl2.updateRememberedValue(columnContext); composerImpl2.apply(columnContext, setCompositionLocalMap); }
                        if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), columnKeyHash)) {
                            composerImpl2.updateRememberedValue(Integer.valueOf(columnKeyHash)); composerImpl2.apply(Integer.valueOf(columnKeyHash), setCompositeKeyHash);
                        }
                        columnNode.invoke(ComposeJava.skippableUpdater(composerImpl2), composerImpl2, zero); composerImpl2.startReplaceableGroup(2058660585);
                        composerImpl2.startReplaceableGroup(1527815360);
                        // Header first, then a white divider between two spacers, then the options
                        // list; the view model's purchaseError goes to both header and options.
                        PremiumComposables.purchaseHeader(null, null, null, false, buyPremiumViewModel.purchaseError, composerImpl2, 0, 15);
                        SpacerKt.Spacer(ComposeJava.size(composeModifier, smallSpacing), composerImpl2, 0);
                        ComposeJava.Divider(null, ColorKt.Color(0xFFFFFFFF), 0.0f, 0.0f, composerImpl2, 48, 13);
                        SpacerKt.Spacer(ComposeJava.size(composeModifier, largeSpacing), composerImpl2, 0);
                        Map options = (Map) optionsState.getValue();
                        // productOptions gets the user's uid only when the pairing view model
                        // holds a user; otherwise it gets null.
                        User currentUser = (User) ((PairingViewModel) buyPremiumViewModel.userManager).user.getValue();
                        // ReactionReloadHandler and RestorePurchasesAction are built on each
                        // composition with the view model and passed to productOptions.
                        PremiumComposables.productOptions(str, options, currentUser != null ? currentUser.uid : null, (Boolean) flagState.getValue(), new ReactionReloadHandler(14, contentScope, buyPremiumViewModel), new RestorePurchasesAction(buyPremiumViewModel), buyPremiumViewModel.purchaseError, composerImpl2, 64, 0);
                        // Closes the column's groups and node in reverse order of their starts,
                        // then the group opened for the non-null string.
                        composerImpl2.endReplaceableGroup(); composerImpl2.endReplaceableGroup(); composerImpl2.endNode(); composerImpl2.endReplaceableGroup();
                        composerImpl2.endReplaceableGroup();
                        shown = unit;
                    }
                    composerImpl2.endReplaceableGroup();
                    // If the billing view model reports the country unavailable, an animation and
                    // a message appear; otherwise a spinner shows until the load-failed state is
                    // true, then an error message with a retry button.
                    if (shown == null) {
                        boolean countrySupported = (Boolean) ((BillingViewModel) buyPremiumViewModel.iapManager).isCountryAvailable.getValue();
                        Alignment.Horizontal centerHorizontal = Alignment.Companion.getCenterHorizontally();
                        Alignment center = Alignment.Companion.getCenter();
                        if (!countrySupported) {
                            composerImpl2.startReplaceableGroup(-158483236);
                            Modifier columnModifier = b_2Var.align(composeModifier, center);
                            composerImpl2.startReplaceableGroup(-483455358);
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontal, composerImpl2, 0);
                            composerImpl2.startReplaceableGroup(-1323940314);
                            int columnKeyHash = composerImpl2.getCompoundKeyHash();
                            CompositionLocalMap columnContext = composerImpl2.getCurrentCompositionLocalMap();
                            kotlin.jvm.functions.Function3 columnNode = LayoutKt.modifierMaterializerOf(columnModifier);
                            if (!validApplier) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composerImpl2.startReusableNode();
                            if (composerImpl2.getInserting()) {
                                composerImpl2.createNode(nodeApplier);
                            } else {
                                composerImpl2.useNode();
                            }
                            if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), columnPolicy)) { composerImpl2.updateRememberedValue(columnPolicy); composerImpl2.apply(columnPolicy, setMeasurePolicy); }
                            if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), columnContext)) { composerImpl2.updateRememberedValue(columnContext); composerImpl2.apply(columnContext, setCompositionLocalMap); }
                            if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), columnKeyHash)) {
                                composerImpl2.updateRememberedValue(Integer.valueOf(columnKeyHash)); composerImpl2.apply(Integer.valueOf(columnKeyHash), setCompositeKeyHash);
                            }
                            columnNode.invoke(ComposeJava.skippableUpdater(composerImpl2), composerImpl2, zero); composerImpl2.startReplaceableGroup(2058660585);
                            composerImpl2.startReplaceableGroup(114425255);
                            // The earth animation is loaded from a raw resource and animated at
                            // speed 1.0 for Integer.MAX_VALUE iterations, with immediate
                            // cancellation behavior.
                            LottieCompositionResult compositionResult = RememberLottieCompositionKt.rememberLottieComposition(LottieSpecs.rawRes(R.raw.earth), null, null, null, null, null, composerImpl2, 0, 62);
                            LottieAnimationState progress = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState((LottieComposition) compositionResult.getValue(), true, true, false, null, 1.0F, Integer.MAX_VALUE, LottieCancellationBehavior.Immediately, false, false, composerImpl2, 0, 0);
                            LottieComposition lottieComposition = (LottieComposition) compositionResult.getValue();
                            // The progress provider passed to LottieAnimation is remembered keyed
                            // on the animation state, so it is recreated only when that state
                            // object changes.
                            composerImpl2.startReplaceableGroup(1157296644);
                            boolean progressChanged = composerImpl2.changed(progress);
                            Object rememberedProgress = composerImpl2.rememberedValue();
                            if (progressChanged || rememberedProgress == empty) {
                                rememberedProgress = new AnimationProgress(progress, 5);
                                composerImpl2.updateRememberedValue(rememberedProgress);
                            }
                            composerImpl2.endReplaceableGroup();
                            // The animation is sized 160 and centered within its wrapped content
                            // size, using whatever composition value is current.
                            LottieAnimationKt.LottieAnimation(lottieComposition, (Function0) rememberedProgress, SizeKt.wrapContentSize(ComposeJava.size(composeModifier, 160), Alignment.Companion.getCenter(), false), false, false, false, null, false, null, null, null, false, false, null, null, false, composerImpl2, 392, 0, 65528);
                            // The not-supported message is drawn in white at 14 sp below the
                            // animation.
                            String notSupportedText = StringResources_androidKt.stringResource(R.string.iap_country_not_supported, composerImpl2, 0);
                            long foreground = ColorKt.Color(0xFFFFFFFF);
                            Material3Java.Text(notSupportedText, ComposeJava.padding(composeModifier, 32, 0.0F), foreground, TextUnitKt.getSp(14),
                                    null, null, null, 0L, null, ComposeJava.boxTextAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl2, 3504,
                                    0, 130544);
                            // After the column's own groups and node, the extra ends close the
                            // column group and this branch's group, matching the nesting of
                            // starts.
                            composerImpl2.endReplaceableGroup(); composerImpl2.endReplaceableGroup(); composerImpl2.endNode(); composerImpl2.endReplaceableGroup();
                            composerImpl2.endReplaceableGroup();
                            composerImpl2.endReplaceableGroup();
                        } else {
                            composerImpl2.startReplaceableGroup(-158481807);
                            // While the load has not failed, only a white spinner centered in the
                            // box is shown.
                            if (!(Boolean) loadFailedState.getValue()) {
                                composerImpl2.startReplaceableGroup(-158481747);
                                long foreground = ColorKt.Color(0xFFFFFFFF);
                                Material3Java.CircularProgressIndicator(b_2Var.align(composeModifier, center), foreground, 0.0f, 0L, 0, composerImpl2, 48, 28);
                                composerImpl2.endReplaceableGroup();
                            } else {
                                composerImpl2.startReplaceableGroup(-158481462);
                                // On failure, a column centered in the box shows a bold white
                                // error message and a retry button.
                                Modifier columnModifier = b_2Var.align(composeModifier, center);
                                Arrangement.Vertical verticalAlignment = Arrangement.INSTANCE.getCenter();
                                composerImpl2.startReplaceableGroup(-483455358);
                                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalAlignment, centerHorizontal, composerImpl2, 0);
                                composerImpl2.startReplaceableGroup(-1323940314);
                                int columnKeyHash = composerImpl2.getCompoundKeyHash();
                                CompositionLocalMap columnContext = composerImpl2.getCurrentCompositionLocalMap();
                                kotlin.jvm.functions.Function3 columnNode = LayoutKt.modifierMaterializerOf(columnModifier);
                                if (!validApplier) {
                                    ComposablesKt.invalidApplier();
                                    throw null;
                                }
                                composerImpl2.startReusableNode();
                                if (composerImpl2.getInserting()) {
                                    composerImpl2.createNode(nodeApplier);
                                } else {
                                    composerImpl2.useNode();
                                }
                                if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), columnPolicy)) { composerImpl2.updateRememberedValue(columnPolicy); composerImpl2.apply(columnPolicy, setMeasurePolicy); }
                                if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), columnContext)) { composerImpl2.updateRememberedValue(columnContext); composerImpl2.apply(columnContext, setCompositionLocalMap); }
                                if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), columnKeyHash)) {
                                    composerImpl2.updateRememberedValue(Integer.valueOf(columnKeyHash)); composerImpl2.apply(Integer.valueOf(columnKeyHash), setCompositeKeyHash);
                                }
                                columnNode.invoke(ComposeJava.skippableUpdater(composerImpl2), composerImpl2, zero); composerImpl2.startReplaceableGroup(2058660585);
                                composerImpl2.startReplaceableGroup(1551487450);
                                String errorText = StringResources_androidKt.stringResource(R.string.error_general, composerImpl2, 0);
                                long foreground = ColorKt.Color(0xFFFFFFFF);
                                FontWeight fontWeight = FontWeight.Companion.getBold();
                                Material3Java.Text(errorText, ComposeJava.padding(composeModifier, 32, largeSpacing), foreground, 0L, null, fontWeight, null,
                                        0L, null, ComposeJava.boxTextAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl2, 197040, 0, 130520);
                                // The retry action receives the view model, the coroutine scope
                                // from b and the load-failed state.
                                AppButtonKt.AppButton(null, null, null, ColorKt.Color(0xFFFFFFFF), StringResources_androidKt.stringResource(R.string.retry, composerImpl2, 0), null, null, false, new ActionLambda(buyPremiumViewModel, this.b, loadFailedState, 11), foreground, 0.0f, false, false, false, null, null, null, composerImpl2, 805309440, 0, 130279);
                                composerImpl2.endReplaceableGroup(); composerImpl2.endReplaceableGroup(); composerImpl2.endNode(); composerImpl2.endReplaceableGroup();
                                composerImpl2.endReplaceableGroup();
                                composerImpl2.endReplaceableGroup();
                            }
                            composerImpl2.endReplaceableGroup();
                        }
                    }
                    // Closes the box's content groups, its node and layout group; the next line
                    // closes the group opened before the box measure policy.
                    composerImpl2.endReplaceableGroup(); composerImpl2.endReplaceableGroup(); composerImpl2.endNode(); composerImpl2.endReplaceableGroup();
                    composerImpl2.endReplaceableGroup();
                    return unit;
                }
        }
    }

    /**
     * The library's per-state content lambda of Transition.AnimatedContent
     * (AnimatedContentKt$AnimatedContent$6$1, constructor (transition, state, transitionSpec,
     * rootScope, currentlyVisible, content)). javac cannot name a Kotlin local class, so it is
     * built through that constructor.
     */
    private static Function2 animatedContentEntry(Transition transition, Object state, Function1 transitionSpec,
            AnimatedContentTransitionScopeImpl rootScope, SnapshotStateList currentlyVisible, Function4 content) {
        // Called once per listed state each time the content map is rebuilt; the class lookup is
        // repeated on every call, with nothing cached.
        try {
            // Takes whichever constructor is listed first; if the six arguments don't fit its
            // parameters, newInstance throws IllegalArgumentException, which the catch below does
            // not handle.
            java.lang.reflect.Constructor<?> constructor = Class.forName("androidx.compose.animation.AnimatedContentKt$AnimatedContent$6$1").getDeclaredConstructors()[0];
            // setAccessible lifts Java access checks so a non-public constructor can be called.
            constructor.setAccessible(true);
            return (Function2) constructor.newInstance(transition, state, transitionSpec, rootScope, currentlyVisible, content);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The library's size animation modifier of AnimatedContent (the private inner class
     * AnimatedContentTransitionScopeImpl.SizeModifier, constructor (rootScope, sizeAnimation,
     * sizeTransform)); javac cannot name a private Kotlin class, so it is built through that
     * constructor.
     */
    private static Modifier sizeModifier(AnimatedContentTransitionScopeImpl rootScope, Transition.DeferredAnimation sizeAnimation, State sizeTransform) {
        // Called only when the remembered modifier chain is rebuilt, so the lookup runs once per
        // new deferred animation rather than on every composition.
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName("androidx.compose.animation.AnimatedContentTransitionScopeImpl$SizeModifier").getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            // Same first-constructor rule: the three arguments must fit its parameters, or
            // newInstance throws IllegalArgumentException outside the catch.
            return (Modifier) constructor.newInstance(rootScope, sizeAnimation, sizeTransform);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
