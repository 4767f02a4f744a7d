package app.reminder;

import androidx.compose.foundation.layout.FillElement;

import at.talrerix.zalvelin.ui.screens.reminder.ReminderViewModel;

import alignments.AlignmentFunctions;

import backgrounds.Backgrounds;

import base.Unit;

import checks.Intrinsics;

import composeinternal.LayoutNode;

import composeutil.ComposeCommon;

import errors.IllegalStateThrower;

import functions.Function3;

import helpers.ComposeHelpers;

import lambdas.ComposableLambdaBase;
import lambdas.LazyLists;

import layout.Arrangements;
import app.avatar.BoxMeasurePolicy;
import app.avatar.BoxScope;
import layout.SpacedArrangement;
import layout.VerticalArrangement;

import measure.MeasurePolicy;

import modifier.ComposeModifier;
import modifier.ModifierCompanion;

import nodekeys.ComposeNodeKey;

import app.ui.settings.NodeApplier;

import reminderlist.ReminderListContent;

import runtime.Applier;
import runtime.ComposableContent;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionContext;
import runtime.MutableValueState;
import runtime.StateReader;

import scopes.ContentScope;

import theme.ThemeValues;

import app.runner.UiConstants;

import uinode.LayoutNodeConstructors;

/**
 * Screen body: a padded, full-size surface Box holding a lazy column of reminder rows spaced 8
 * apart.
 */
public final class ReminderScreenContent extends ComposableLambdaBase implements Function3 {

    public final StateReader reminderState;

    public final ContentScope animationHolder;

    public final com.google.accompanist.permissions.a_2 permissionStatus;

    public final ReminderViewModel viewModel;

    public final StateReader enabledState;

    /**
     * Constructor for ReminderScreenContent.
     *
     * @param reminderState State handed to the list content.
     * @param animationHolder Scope handed to the list content.
     * @param permissionStatus The permission state handed to the list content.
     * @param viewModel The ReminderViewModel instance.
     * @param enabledState State handed to the list content.
     */
    public ReminderScreenContent(
            MutableValueState reminderState,
            ContentScope animationHolder,
            com.google.accompanist.permissions.a_2 permissionStatus,
            ReminderViewModel viewModel,
            MutableValueState enabledState
    ) {
        super(3);
        this.reminderState = reminderState;
        this.animationHolder = animationHolder;
        this.permissionStatus = permissionStatus;
        this.viewModel = viewModel;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(
            Object p1,
            Object p2,
            Object p3
    ) {
        BoxScope paddingValues = (BoxScope) p1;
        Composer composer = (Composer) p2;
        int changedFlags = ((Number) p3).intValue();

        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        ComposerImpl skipComposer;
        // If the caller gave no change bits for paddingValues (bits 0xe clear), the composer is
        // asked: 4 marks it changed, 2 unchanged. Skipping needs the masked flags to equal 18. For
        // example, incoming flags 16 with unchanged padding give 16 | 2 = 18, so the whole group
        // may be skipped.
        if ((((changedFlags & 0xe) == 0 ? changedFlags | (((ComposerImpl) composer).changed(paddingValues) ? 4 : 2) : changedFlags) & 0x5b) == 18
                && (skipComposer = (ComposerImpl) composer).getSkipping()) {
            // Skipping keeps the previous output; nothing below runs.
            skipComposer.skipToGroupEnd();
        } else {

            // apply the scaffold padding
            ComposeModifier paddedModifier = androidx.compose.foundation.layout.a_2.o(ModifierCompanion.instance, paddingValues);

            // fill the available size
            ComposeModifier bgModifier = androidx.compose.foundation.layout.d_2.d(paddedModifier);

            ComposeModifier backgroundModifier = Backgrounds.background(bgModifier, ThemeValues.surfaceColor, ThemeValues.surfaceShape);

            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Every group and node started here must be closed by the endNodes and endGroup calls
            // after the list, in reverse order, or the composer's group stack is left unbalanced.
            composerImpl.startReplaceableGroup(733328855);

            // Box measure policy aligned to the top start.
            MeasurePolicy measurePolicy = BoxMeasurePolicy.remember(UiConstants.topStart, false, composerImpl);

            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composerImpl.compoundKeyHash;
            CompositionContext localMap = composerImpl.currentCompositionLocalMap();

            NodeApplier nodeConstructor = LayoutNodeConstructors.nodeConstructor;
            LayoutNode layoutNode = androidx.compose.ui.layout.a_2.k(backgroundModifier);
            // The node can only be emitted through an Applier; any other applier throws before a
            // node is started.
            if (!(composerImpl.applier instanceof Applier)) {
                IllegalStateThrower.throwInvalidApplier();
                throw null;
            }

            composerImpl.startReusableNode();
            // On first composition a new node is created; on recomposition the existing one is
            // reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }

            // Measure policy and composition locals are pushed to the node on every pass; set
            // applies them only when they differ.
            ComposeHelpers.set(composerImpl, measurePolicy, LayoutNodeConstructors.setMeasurePolicy);

            ComposeHelpers.set(composerImpl, localMap, LayoutNodeConstructors.setCompositionLocalMap);
            ComposeNodeKey setDensity = LayoutNodeConstructors.setCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the remembered value.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                ComposeCommon.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setDensity);
            }

            ComposeCommon.startMaterialized(0, layoutNode, new ComposableContent(composerImpl), composerImpl, 2058660585, 836514101);

            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            VerticalArrangement measuredScope = Arrangements.top;

            LazyLists.lazyColumn(
                    fillMaxSize,
                    null,
                    null,
                    false,
                    new SpacedArrangement(8, true, AlignmentFunctions.start),
                    null,
                    null,
                    false,
                    new ReminderListContent(reminderState, animationHolder, permissionStatus, viewModel, enabledState),
                    composerImpl,
                    24582,
                    238
            );

            ComposeCommon.endNodes(composerImpl, false, false, true, false);
            composerImpl.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
