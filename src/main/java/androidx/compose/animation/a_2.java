package androidx.compose.animation;

import at.talrerix.zalvelin.R;
import at.talrerix.zalvelin.ui.generalcomposables.GeneralStateHandler;
import at.talrerix.zalvelin.ui.screens.premium.buypremium.BuyPremiumViewModel;

import app.ui.actions.ActionLambda;

import app.runner.UiConstants;

import animations.CompositionResult;
import animations.LottieProgress;
import animations.LottieRawSource;

import app.ui.settings.NodeApplier;

import auth.AuthComposables;

import app.billing.BillingViewModel;
import app.billing.PairingViewModel;

import buttons.ButtonColors;

import app.ui.callbacks.ReactionReloadHandler;

import checks.Intrinsics;

import categoryscreen.compose.CategoryClickAction;

import collections.CollectionsUtils;

import app.jobs.CategoryComposables;
import app.jobs.ChipComponent;

import composables.LayoutNode;

import composehelpers.ComposeHelpers;

import composition.ComposeCommon;

import l7.LottieComposition;

import core.Unit;

import errors.IllegalStateThrower;

import app.font.FontWeight;

import functions.ActionCallback;
import functions.BackEventConsumer;
import functions.Function;
import functions.Function2Holder;
import functions.TwoArgFunction;

import app.glance.util.GlanceUtils;

import gradients.GradientModifiers;

import app.graphics.ColorScheme;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;

import lambdas.ComposableLambdaBase;

import app.avatar.Alignments;
import app.avatar.BoxMeasurePolicy;
import app.avatar.BoxScope;
import app.avatar.LayoutFactory;
import app.avatar.VerticalAlignment;

import loaders.DataSource;

import markers.SlotMarker;

import material.BackgroundBox;
import material.ButtonComponent;
import material.ContentLambdaAdapter;
import material.TextComponent;

import measure.MeasurePolicy;
import measure.MeasureScope;

import app.model.User;

import modifiers.BaseModifier;
import modifiers.BoxAlignment;
import modifiers.ComposeModifier;
import modifiers.ContentWrapper;
import modifiers.HorizontalAlignment;

import navigation.Navigator;

import nodekeys.ComposeNodeKey;

import premium.AppContainer;
import premium.PremiumComposables;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionContext;
import runtime.MutableState;
import runtime.MutableValueState;
import runtime.StateReader;

import scopes.ContentScope;

import slots.ComposerEmpty;

import snapshots.ListIteratorImpl;
import snapshots.MutableSnapshotList;

import text.TextIndent;

import theme.AppColors;

import transitioncore.AnimationAxis;
import transitioncore.SizeTransformHolder;
import transitioncore.TransitionScope;
import transitioncore.TransitionSpec;

import transitions.DisposableBridge;
import transitions.LookaheadLayoutState;
import transitions.ModifierFactory;
import transitions.SizeValue;
import transitions.TransitionStateCache;

import transitionutil.ChildTransitions;

import uinode.ComposeNodeCompanion;
import uinode.LayoutNodeConstructors;

import units.SizeEntry;
import units.ViewDataSource;

/**
 * One lambda class with two bodies, chosen by the field a. 0 lays out the visible states of a
 * transition with optional size animation; 1 draws the premium purchase screen inside a box. The
 * generic fields c to p_3 hold different objects in each mode.
 */
public final class a_2 extends ComposableLambdaBase implements Function {
    public final int a;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object n;
    public final Object o;
    public final Object p_3;
    public final ChipComponent b;

    /**
     * Premium screen body (a = 1). The states are read inside invoke so that reading them
     * recomposes this lambda.
     */
    public a_2(ContentScope contentScope, Navigator navigator, MutableValueState mutableValueState, BuyPremiumViewModel buyPremiumViewModel, MutableValueState mutableValueState2, MutableValueState mutableValueState3, MutableState mutableState, ChipComponent chipComponent) {
        // Arity three: scope, composer and change flags.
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
     * Transition body (a = 0). this.n gives a state's content key, this.o builds the transition
     * spec and is also handed to each content lambda, and this.p_3 holds the content function.
     */
    public a_2(TransitionScope transitionScope, ContentWrapper contentWrapper, ViewDataSource viewDataSource, ComposeModifier composeModifier, ChipComponent chipComponent, BackEventConsumer backEventConsumer, Function2Holder function2Holder, BackEventConsumer backEventConsumer2) {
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

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // rememberedValue() returns this marker when a slot has nothing stored yet; every remember
        // block below tests for it.
        SlotMarker empty = ComposerEmpty.EMPTY;
        // Boxed zero passed as the change flags to child content, so children decide skipping on
        // their own.
        Integer zero = 0;
        ComposeModifier composeModifier = BaseModifier.INSTANCE;
        switch (this.a) {
            case 0:
                {
                    MeasureScope measureScope = (MeasureScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    TransitionScope transitionScope = (TransitionScope) this.c;
                    ContentWrapper contentWrapper = (ContentWrapper) this.d;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The cache is recreated when the transition scope changes, which discards its
                    // alignment and animated size.
                    composerImpl.startReplaceableGroup(1157296644);
                    boolean scopeChanged = composerImpl.changed(transitionScope);
                    Object rememberedCache = composerImpl.rememberedValue();
                    if (scopeChanged || rememberedCache == empty) {
                        rememberedCache = new TransitionStateCache(transitionScope, contentWrapper);
                        composerImpl.updateRememberedValue(rememberedCache);
                    }
                    composerImpl.end(false);
                    TransitionStateCache transitionStateCache = (TransitionStateCache) rememberedCache;
                    // Visible states, seeded with the current state. This list and the content map
                    // below are reset when the measure scope changes.
                    composerImpl.startReplaceableGroup(1157296644);
                    boolean measureScopeChanged = composerImpl.changed(measureScope);
                    Object rememberedList = composerImpl.rememberedValue();
                    if (measureScopeChanged || rememberedList == empty) {
                        Object[] objArr = {transitionScope.currentState()};
                        MutableSnapshotList mutableSnapshotList = new MutableSnapshotList();
                        rememberedList = mutableSnapshotList;
                        mutableSnapshotList.addAll((Collection) CollectionsUtils.asList(objArr));
                        composerImpl.updateRememberedValue(rememberedList);
                    }
                    composerImpl.end(false);
                    MutableSnapshotList mutableSnapshotList2 = (MutableSnapshotList) rememberedList;
                    composerImpl.startReplaceableGroup(1157296644);
                    boolean measureScopeChanged2 = composerImpl.changed(measureScope);
                    Object rememberedMap = composerImpl.rememberedValue();
                    if (measureScopeChanged2 || rememberedMap == empty) {
                        rememberedMap = new LinkedHashMap<>();
                        composerImpl.updateRememberedValue(rememberedMap);
                    }
                    composerImpl.end(false);
                    Map map = (Map) rememberedMap;
                    composerImpl.startReplaceableGroup(-492369756);
                    Object rememberedMap2 = composerImpl.rememberedValue();
                    if (rememberedMap2 == empty) {
                        rememberedMap2 = new LinkedHashMap<>();
                        composerImpl.updateRememberedValue(rememberedMap2);
                    }
                    composerImpl.end(false);
                    Map map2 = (Map) rememberedMap2;
                    // If the current state is no longer visible (for example after an interrupted
                    // transition), the list restarts from the current state alone.
                    if (!mutableSnapshotList2.contains(transitionScope.currentState())) {
                        mutableSnapshotList2.clear();
                        mutableSnapshotList2.add(transitionScope.currentState());
                    }
                    // Settled (current == target): the list collapses to exactly the current
                    // state, and only the target's size entry survives, copied into a new
                    // SizeEntry.
                    if (Intrinsics.areEqual(transitionScope.currentState(), transitionScope.targetState())) {
                        if (mutableSnapshotList2.size() != 1 || !Intrinsics.areEqual(mutableSnapshotList2.get(0), transitionScope.currentState())) {
                            mutableSnapshotList2.clear();
                            mutableSnapshotList2.add(transitionScope.currentState());
                        }
                        // Clears the content map unless it holds exactly one entry and that entry
                        // is not the current state.
                        if (map.size() != 1 || map.containsKey(transitionScope.currentState())) {
                            map.clear();
                        }
                        SizeEntry sizeEntry = (SizeEntry) map2.get(transitionScope.targetState());
                        // After this clear, map2 holds at most one entry, the one for the target
                        // state.
                        map2.clear();
                        if (sizeEntry != null) {
                            SizeEntry sizeEntry2 = new SizeEntry(sizeEntry.value);
                            map2.put(transitionScope.targetState(), sizeEntry2);
                        }
                        // Content alignment is taken from the caller only once settled, so a
                        // changed alignment never jumps in mid-transition.
                        transitionStateCache.contentAlignment = contentWrapper;
                    } else if (!mutableSnapshotList2.contains(transitionScope.targetState())) {
                        // Replace the entry with the same content key, or append the new target state
                        BackEventConsumer backEventConsumer = (BackEventConsumer) this.n;
                        ListIterator listIterator = mutableSnapshotList2.listIterator();
                        int index = 0;
                        while (true) {
                            ListIteratorImpl listIteratorImpl = (ListIteratorImpl) listIterator;
                            if (!listIteratorImpl.hasNext()) {
                                // -1 is the not-found result and selects the append branch below.
                                index = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(backEventConsumer.invoke(listIteratorImpl.next()), backEventConsumer.invoke(transitionScope.targetState()))) {
                                break;
                            }
                            index++;
                        }
                        if (index == -1) {
                            mutableSnapshotList2.add(transitionScope.targetState());
                        } else {
                            mutableSnapshotList2.set(index, transitionScope.targetState());
                        }
                    }
                    // The map is rebuilt from scratch whenever either end of the transition lacks
                    // content. Every visible state then gets a fresh composable lambda, so no
                    // stale entry survives from a removed state.
                    if (!map.containsKey(transitionScope.targetState()) || !map.containsKey(transitionScope.currentState())) {
                        map.clear();
                        Function2Holder function2Holder = (Function2Holder) this.p_3;
                        BackEventConsumer backEventConsumer2 = (BackEventConsumer) this.o;
                        int size = mutableSnapshotList2.size();
                        for (int i2 = 0; i2 < size; i2++) {
                            Object stateKey;
                            map.put(stateKey = mutableSnapshotList2.get(i2), ComposeHelpers.composableLambda(composerImpl, -980045134, new ContentLambdaAdapter(stateKey, transitionScope, transitionStateCache, mutableSnapshotList2, function2Holder, backEventConsumer2, 2)));
                        }
                    }
                    TransitionSpec transitionSpec = transitionScope.segment();
                    BackEventConsumer backEventConsumer3 = (BackEventConsumer) this.o;
                    composerImpl.startReplaceableGroup(511388516);
                    boolean cacheChanged = composerImpl.changed(transitionStateCache);
                    // Uses the non-short-circuit | so that both changed() calls always run; each
                    // call reads a slot, and skipping one when the cache changed would shift every
                    // later remembered value out of step.
                    boolean specChanged = composerImpl.changed(transitionSpec) | cacheChanged;
                    Object rememberedState = composerImpl.rememberedValue();
                    if (specChanged || rememberedState == empty) {
                        // The spec is built by applying this.o to the cache once per segment and
                        // cache pair, and reused on later frames of the same segment.
                        rememberedState = (LookaheadLayoutState) backEventConsumer3.invoke(transitionStateCache);
                        composerImpl.updateRememberedValue(rememberedState);
                    }
                    composerImpl.end(false);
                    LookaheadLayoutState lookaheadLayoutState = (LookaheadLayoutState) rememberedState;
                    transitionStateCache.getClass();
                    composerImpl.startReplaceableGroup(-344909973);
                    composerImpl.startReplaceableGroup(1157296644);
                    boolean cacheChanged2 = composerImpl.changed(transitionStateCache);
                    Object rememberedFlag = composerImpl.rememberedValue();
                    if (cacheChanged2 || rememberedFlag == empty) {
                        rememberedFlag = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                        composerImpl.updateRememberedValue(rememberedFlag);
                    }
                    composerImpl.end(false);
                    MutableState mutableState = (MutableState) rememberedFlag;
                    // Wrapped in an updated state so the remembered size modifier always reads the
                    // newest size transform without being rebuilt.
                    MutableState sizeTransformState = ComposeHelpers.rememberUpdatedState(lookaheadLayoutState.sizeTransform, composerImpl);
                    TransitionScope transitionScope2 = transitionStateCache.transition;
                    // Size animation stays on from the moment a size transform is seen until the
                    // transition settles. If the transform becomes null mid-transition, the flag
                    // keeps its true value; only current == target turns it off.
                    if (Intrinsics.areEqual(transitionScope2.currentState(), transitionScope2.targetState())) {
                        mutableState.setValue(Boolean.FALSE);
                    } else if (sizeTransformState.getValue() != null) {
                        mutableState.setValue(Boolean.TRUE);
                    }
                    if ((Boolean) mutableState.getValue()) {
                        SizeTransformHolder sizeTransformHolder = ChildTransitions.create(transitionScope2, AnimationAxis.sizeConverter, "sizeTransform", composerImpl);
                        composerImpl.startReplaceableGroup(1157296644);
                        boolean holderChanged = composerImpl.changed(sizeTransformHolder);
                        Object rememberedModifier = composerImpl.rememberedValue();
                        // The clip decision and size modifier are fixed per transform holder. A
                        // later change to clip inside the same holder is not picked up until the
                        // holder changes.
                        if (holderChanged || rememberedModifier == empty) {
                            SizeValue sizeValue = (SizeValue) sizeTransformState.getValue();
                            // Clip to bounds unless the size transform disables clipping
                            rememberedModifier = (sizeValue != null && !sizeValue.clip ? composeModifier : androidx.compose.ui.draw.a_2.c(composeModifier))
                                    .then(new SizeModifierInLookaheadElement<>(transitionStateCache, sizeTransformHolder, sizeTransformState));
                            composerImpl.updateRememberedValue(rememberedModifier);
                        }
                        composerImpl.end(false);
                        composeModifier = (ComposeModifier) rememberedModifier;
                    } else {
                        // With no size animation, any previous animated size is dropped.
                        transitionStateCache.animatedSize = null;
                    }
                    composerImpl.end(false);
                    // The caller's modifier (this.f) comes first, then the layout hook from
                    // ModifierFactory, then the optional size modifier.
                    ComposeModifier layoutModifier = androidx.compose.ui.layout.a_2.h((ComposeModifier) this.f, new ModifierFactory(transitionStateCache, 1)).then(composeModifier);
                    composerImpl.startReplaceableGroup(-492369756);
                    Object rememberedBridge = composerImpl.rememberedValue();
                    if (rememberedBridge == empty) {
                        rememberedBridge = new DisposableBridge(transitionStateCache, map2);
                        composerImpl.updateRememberedValue(rememberedBridge);
                    }
                    composerImpl.end(false);
                    DisposableBridge disposableBridge = (DisposableBridge) rememberedBridge;
                    BackEventConsumer backEventConsumer4 = (BackEventConsumer) this.n;
                    composerImpl.startReplaceableGroup(-1323940314);
                    int keyHash = composerImpl.compoundKeyHash;
                    CompositionContext compositionContext = composerImpl.currentCompositionLocalMap();
                    ComposeNodeCompanion.instance.getClass();
                    NodeApplier nodeApplier = LayoutNodeConstructors.nodeFactory;
                    LayoutNode layoutNode = androidx.compose.ui.layout.a_2.k(layoutModifier);
                    // Layout nodes can only be emitted into this applier type; any other applier
                    // fails here before a node is started.
                    if (!(composerImpl.applier instanceof Applier)) {
                        IllegalStateThrower.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeApplier);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(composerImpl, disposableBridge, LayoutNodeConstructors.setMeasurePolicy);
                    ComposeHelpers.set(composerImpl, compositionContext, LayoutNodeConstructors.setCompositionLocalMap);
                    ComposeNodeKey composeNodeKey = LayoutNodeConstructors.setCompositeKeyHash;
                    // The compound key hash is written only on insert or when it differs from the
                    // stored one.
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        ComposeCommon.updateKeyHash(keyHash, composerImpl, keyHash, composeNodeKey);
                    }
                    ComposeCommon.materialize(composerImpl, layoutNode, composerImpl, zero, 2058660585);
                    composerImpl.startReplaceableGroup(-740833296);
                    int size2 = mutableSnapshotList2.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        Object stateKey = mutableSnapshotList2.get(i4);
                        // Each state's content sits in a movable group keyed by its content key,
                        // not by list position. When the entry for a key is replaced in place, or
                        // the list is reset, the content with that key keeps its remembered slots.
                        composerImpl.startMovableGroup(-1087668012, backEventConsumer4.invoke(stateKey), null, 0);
                        TwoArgFunction content = (TwoArgFunction) map.get(stateKey);
                        // A state with no content lambda is skipped but still gets its movable
                        // group, so group structure stays the same.
                        if (content != null) {
                            content.invoke(composerImpl, zero);
                        }
                        composerImpl.end(false);
                    }
                    ComposeCommon.endNodes(composerImpl, false, false, true, false);
                    return unit;
                }
            default:
                {
                    BoxScope boxScope = (BoxScope) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(boxScope, "it");
                    // Skip check on the change flags. When bits 1 to 3 (mask 14) are unset, the
                    // scope's own changed() result fills them with 4 (changed) or 2 (same). The
                    // body is skipped only when the masked flags equal 18. For example, flags 16
                    // with an unchanged scope give 16|2 = 18 and can skip, while a changed scope
                    // gives 16|4 = 20 and recomposes.
                    if ((((intValue & 14) == 0 ? intValue | (((ComposerImpl) composer2).changed(boxScope) ? 4 : 2) : intValue) & 91) == 18) {
                        ComposerImpl skippingComposer = (ComposerImpl) composer2;
                        if (skippingComposer.skipping()) {
                            skippingComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ComposeModifier boxModifier = androidx.compose.foundation.layout.a_2.o(GradientModifiers.verticalGradient(androidx.compose.foundation.layout.d_2.c,
                            AppColors.gradientTop, AppColors.gradientBottom), boxScope);
                    ContentScope contentScope = (ContentScope) this.c;
                    Navigator navigator = (Navigator) this.d;
                    StateReader textState = (StateReader) this.e;
                    BuyPremiumViewModel buyPremiumViewModel = (BuyPremiumViewModel) this.f;
                    StateReader optionsState = (StateReader) this.n;
                    StateReader flagState = (StateReader) this.o;
                    // Held as a MutableState so the same instance can be passed to the retry
                    // action.
                    StateReader loadFailedState = (MutableState) this.p_3;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.startReplaceableGroup(733328855);
                    MeasurePolicy boxPolicy = BoxMeasurePolicy.rememberBoxMeasurePolicy(UiConstants.boxAlignment, false, composerImpl2);
                    composerImpl2.startReplaceableGroup(-1323940314);
                    int keyHash = composerImpl2.compoundKeyHash;
                    CompositionContext compositionContext = composerImpl2.currentCompositionLocalMap();
                    ComposeNodeCompanion.instance.getClass();
                    NodeApplier nodeApplier = LayoutNodeConstructors.nodeFactory;
                    LayoutNode boxNode = androidx.compose.ui.layout.a_2.k(boxModifier);
                    boolean validApplier = composerImpl2.applier instanceof Applier;
                    if (!validApplier) {
                        IllegalStateThrower.invalidApplier();
                        throw null;
                    }
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(nodeApplier);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeNodeKey setMeasurePolicy = LayoutNodeConstructors.setMeasurePolicy;
                    ComposeHelpers.set(composerImpl2, boxPolicy, setMeasurePolicy);
                    ComposeNodeKey setCompositionLocalMap = LayoutNodeConstructors.setCompositionLocalMap;
                    ComposeHelpers.set(composerImpl2, compositionContext, setCompositionLocalMap);
                    ComposeNodeKey setCompositeKeyHash = LayoutNodeConstructors.setCompositeKeyHash;
                    if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), keyHash)) {
                        ComposeCommon.updateKeyHash(keyHash, composerImpl2, keyHash, setCompositeKeyHash);
                    }
                    ComposeCommon.materialize(composerImpl2, boxNode, composerImpl2, zero, 2058660585);
                    androidx.compose.foundation.layout.b_2 b_2Var = androidx.compose.foundation.layout.b_2.a;
                    composerImpl2.startReplaceableGroup(196433120);
                    CategoryClickAction clickAction = new CategoryClickAction(contentScope, navigator, 3);
                    ComposeModifier buttonModifier = AppContainer.fillWidth(b_2Var.a(composeModifier, UiConstants.buttonAlignment), 1.0f);
                    // The two spacings used for padding and spacers on this screen.
                    float smallSpacing = 8;
                    float largeSpacing = 16;
                    ButtonComponent.button(clickAction, androidx.compose.foundation.layout.a_2.t(buttonModifier, 0.0f, largeSpacing, smallSpacing, 0.0f, 9), false, null, ButtonColors.content,
                            composerImpl2, 24576, 12);
                    // A null text selects the fallback branch below; shown stays null only in that
                    // case.
                    String str = (String) textState.getValue();
                    composerImpl2.startReplaceableGroup(-1729551592);
                    Unit shown;
                    if (str == null) {
                        shown = null;
                    } else {
                        ComposeModifier columnModifier = androidx.compose.foundation.a_2.p(androidx.compose.foundation.layout.a_2.p(composeModifier, largeSpacing),
                                androidx.compose.foundation.a_2.n(composerImpl2));
                        composerImpl2.startReplaceableGroup(-483455358);
                        MeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(Alignments.top, UiConstants.startHorizontal, composerImpl2);
                        composerImpl2.startReplaceableGroup(-1323940314);
                        int columnKeyHash = composerImpl2.compoundKeyHash;
                        CompositionContext columnContext = composerImpl2.currentCompositionLocalMap();
                        LayoutNode columnNode = androidx.compose.ui.layout.a_2.k(columnModifier);
                        // Reuses the applier check from the outer box; the applier does not change
                        // within one invocation.
                        if (!validApplier) {
                            IllegalStateThrower.invalidApplier();
                            throw null;
                        }
                        composerImpl2.startReusableNode();
                        if (composerImpl2.inserting) {
                            composerImpl2.createNode(nodeApplier);
                        } else {
                            composerImpl2.useNode();
                        }
                        ComposeHelpers.set(composerImpl2, columnPolicy, setMeasurePolicy);
                        ComposeHelpers.set(composerImpl2, columnContext, setCompositionLocalMap);
                        if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), columnKeyHash)) {
                            ComposeCommon.updateKeyHash(columnKeyHash, composerImpl2, columnKeyHash, setCompositeKeyHash);
                        }
                        ComposeCommon.materialize(composerImpl2, columnNode, composerImpl2, zero, 2058660585);
                        composerImpl2.startReplaceableGroup(1527815360);
                        PremiumComposables.purchaseHeader(null, null, null, false, buyPremiumViewModel.purchaseError, composerImpl2, 0, 15);
                        // 8 spacer, separator, then 16 spacer before the product options.
                        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(composeModifier, smallSpacing), composerImpl2);
                        CategoryComposables.separator(null, ColorScheme.foreground, 0.0f, 0.0f, composerImpl2, 48, 13);
                        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(composeModifier, largeSpacing), composerImpl2);
                        Map options = (Map) optionsState.getValue();
                        // With no current user, a null id is passed to the options list.
                        User currentUser = (User) ((PairingViewModel) buyPremiumViewModel.userManager).currentUser.getValue();
                        PremiumComposables.productOptions(str, options, currentUser != null ? currentUser.id : null, (Boolean) flagState.getValue(),
                                new ReactionReloadHandler(14, contentScope, buyPremiumViewModel), new androidx.activity.z_2(buyPremiumViewModel, 12), buyPremiumViewModel.purchaseError, composerImpl2, 64, 0);
                        ComposeCommon.endNodes(composerImpl2, false, false, true, false);
                        composerImpl2.end(false);
                        shown = unit;
                    }
                    composerImpl2.end(false);
                    if (shown == null) {
                        boolean countrySupported = (Boolean) ((BillingViewModel) buyPremiumViewModel.iapManager).countrySupported.getValue();
                        HorizontalAlignment centerHorizontal = UiConstants.centerHorizontal;
                        BoxAlignment center = UiConstants.center;
                        if (!countrySupported) {
                            composerImpl2.startReplaceableGroup(-158483236);
                            ComposeModifier columnModifier = b_2Var.a(composeModifier, center);
                            composerImpl2.startReplaceableGroup(-483455358);
                            MeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(Alignments.top, centerHorizontal, composerImpl2);
                            composerImpl2.startReplaceableGroup(-1323940314);
                            int columnKeyHash = composerImpl2.compoundKeyHash;
                            CompositionContext columnContext = composerImpl2.currentCompositionLocalMap();
                            LayoutNode columnNode = androidx.compose.ui.layout.a_2.k(columnModifier);
                            if (!validApplier) {
                                IllegalStateThrower.invalidApplier();
                                throw null;
                            }
                            composerImpl2.startReusableNode();
                            if (composerImpl2.inserting) {
                                composerImpl2.createNode(nodeApplier);
                            } else {
                                composerImpl2.useNode();
                            }
                            ComposeHelpers.set(composerImpl2, columnPolicy, setMeasurePolicy);
                            ComposeHelpers.set(composerImpl2, columnContext, setCompositionLocalMap);
                            if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), columnKeyHash)) {
                                ComposeCommon.updateKeyHash(columnKeyHash, composerImpl2, columnKeyHash, setCompositeKeyHash);
                            }
                            ComposeCommon.materialize(composerImpl2, columnNode, composerImpl2, zero, 2058660585);
                            composerImpl2.startReplaceableGroup(114425255);
                            CompositionResult compositionResult = DataSource.rememberComposition(new LottieRawSource(R.raw.earth), composerImpl2, 0);
                            // Integer.MAX_VALUE as the iteration count keeps the animation
                            // repeating for as long as it is shown.
                            LottieProgress progress = AuthComposables.animateComposition((LottieComposition) compositionResult.getValue(), Integer.MAX_VALUE, composerImpl2, 222);
                            LottieComposition lottieComposition = (LottieComposition) compositionResult.getValue();
                            composerImpl2.startReplaceableGroup(1157296644);
                            boolean progressChanged = composerImpl2.changed(progress);
                            Object rememberedProgress = composerImpl2.rememberedValue();
                            if (progressChanged || rememberedProgress == empty) {
                                // Progress is handed over as a remembered callback, rebuilt only
                                // when the progress object changes, so the animation reads the
                                // value when it draws.
                                rememberedProgress = new GeneralStateHandler(progress, 5);
                                composerImpl2.updateRememberedValue(rememberedProgress);
                            }
                            composerImpl2.end(false);
                            PremiumComposables.lottieAnimation(lottieComposition, (ActionCallback) rememberedProgress,
                                    androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.n(composeModifier,
                                    160)), false, false, false, 0, false, null, null, false, composerImpl2, 392, 0, 4088);
                            String notSupportedText = PremiumComposables.stringResource(R.string.iap_country_not_supported, composerImpl2);
                            long foreground = ColorScheme.foreground;
                            TextComponent.text(notSupportedText, androidx.compose.foundation.layout.a_2.r(composeModifier, 32, 0.0f, 2), foreground, AuthComposables.sp(14),
                                    null, null, null, 0L, null, new TextIndent(3), 0L, 0, false, 0, 0, null, null, composerImpl2, 3504,
                                    0, 130544);
                            ComposeCommon.endNodes(composerImpl2, false, false, true, false);
                            composerImpl2.end(false);
                            composerImpl2.end(false);
                        } else {
                            composerImpl2.startReplaceableGroup(-158481807);
                            // While loading has not failed, a spinner is shown; once the failure
                            // flag is set, an error text and a retry button replace it.
                            if (!(Boolean) loadFailedState.getValue()) {
                                composerImpl2.startReplaceableGroup(-158481747);
                                long foreground = ColorScheme.foreground;
                                BackgroundBox.progressIndicator(b_2Var.a(composeModifier, center), foreground, 0.0f, 0L, 0, composerImpl2, 48, 28);
                                composerImpl2.end(false);
                            } else {
                                composerImpl2.startReplaceableGroup(-158481462);
                                ComposeModifier columnModifier = b_2Var.a(composeModifier, center);
                                VerticalAlignment verticalAlignment = Alignments.center;
                                composerImpl2.startReplaceableGroup(-483455358);
                                MeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(verticalAlignment, centerHorizontal, composerImpl2);
                                composerImpl2.startReplaceableGroup(-1323940314);
                                int columnKeyHash = composerImpl2.compoundKeyHash;
                                CompositionContext columnContext = composerImpl2.currentCompositionLocalMap();
                                LayoutNode columnNode = androidx.compose.ui.layout.a_2.k(columnModifier);
                                if (!validApplier) {
                                    IllegalStateThrower.invalidApplier();
                                    throw null;
                                }
                                composerImpl2.startReusableNode();
                                if (composerImpl2.inserting) {
                                    composerImpl2.createNode(nodeApplier);
                                } else {
                                    composerImpl2.useNode();
                                }
                                ComposeHelpers.set(composerImpl2, columnPolicy, setMeasurePolicy);
                                ComposeHelpers.set(composerImpl2, columnContext, setCompositionLocalMap);
                                if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), columnKeyHash)) {
                                    ComposeCommon.updateKeyHash(columnKeyHash, composerImpl2, columnKeyHash, setCompositeKeyHash);
                                }
                                ComposeCommon.materialize(composerImpl2, columnNode, composerImpl2, zero, 2058660585);
                                composerImpl2.startReplaceableGroup(1551487450);
                                String errorText = PremiumComposables.stringResource(R.string.error_general, composerImpl2);
                                long foreground = ColorScheme.foreground;
                                FontWeight fontWeight = FontWeight.bold;
                                TextComponent.text(errorText, androidx.compose.foundation.layout.a_2.q(composeModifier, 32, largeSpacing), foreground, 0L, null, fontWeight, null,
                                        0L, null, new TextIndent(3), 0L, 0, false, 0, 0, null, null, composerImpl2, 197040, 0, 130520);
                                GlanceUtils.ActionButton(null, null, null, ColorScheme.accent, PremiumComposables.stringResource(R.string.retry, composerImpl2), null, null, false,
                                        new ActionLambda(buyPremiumViewModel, this.b, loadFailedState, 11), foreground, 0.0f, false, false, false, null, null, null,
                                        composerImpl2, 805309440, 0, 130279);
                                ComposeCommon.endNodes(composerImpl2, false, false, true, false);
                                composerImpl2.end(false);
                                composerImpl2.end(false);
                            }
                            composerImpl2.end(false);
                        }
                    }
                    ComposeCommon.endNodes(composerImpl2, false, false, true, false);
                    composerImpl2.end(false);
                    return unit;
                }
        }
    }
}
