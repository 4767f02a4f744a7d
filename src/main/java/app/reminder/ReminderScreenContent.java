/*
 * Composable content lambda that takes the scaffold padding, the composer and change flags, and
 * lays out the reminder screen. It emits a Box that applies the padding, fills the size and paints
 * the surface color, then places inside it a LazyColumn whose items come from a ScreenLambda built
 * from the five captured objects. The Box node is created or reused by hand through the composer,
 * so every opened group and node must be closed in reverse order before returning. When the
 * padding is unchanged and the composer allows skipping, the whole body is skipped.
 */
package app.reminder;


import at.talrerix.zalvelin.ui.screens.reminder.ReminderViewModel;


import app.zalvelin.compose.ComposeJava;

import kotlin.Unit;


import androidx.compose.runtime.internal.ComposableLambdaImpl;



import kotlin.jvm.functions.Function3;


import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyDslKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.layout.MeasurePolicy;


import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import app.zalvelin.dispatch.ScreenLambda;

import androidx.compose.runtime.Applier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import theme.ColorPair;
import androidx.compose.ui.graphics.RectangleShapeKt;


import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class ReminderScreenContent extends Lambda implements Function3 {

    /**
     * The five fields are only forwarded, unchanged, to the ScreenLambda that builds the list
     * items.
     */
    public final State reminderState;

    public final HapticFeedback animationHolder;

    public final com.google.accompanist.permissions.MutablePermissionState permissionStatus;

    public final ReminderViewModel viewModel;

    public final State enabledState;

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
            MutableState reminderState,
            HapticFeedback animationHolder,
            com.google.accompanist.permissions.MutablePermissionState permissionStatus,
            ReminderViewModel viewModel,
            MutableState enabledState
    ) {
        // Arity 3: padding values, composer and change flags.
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
        PaddingValues paddingValues = (PaddingValues) p1;
        Composer composer = (Composer) p2;
        int changedFlags = ((Number) p3).intValue();

        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        ComposerImpl skipComposer;
        // When the caller left the padding bits (mask 0xe) empty, the composer is asked: 4 marks
        // changed padding, 2 unchanged. For example flags 16 with unchanged padding give 18, which
        // passes the 0x5b test and allows the skip; changed padding gives 20, masked to 16, so the
        // body runs.
        if ((((changedFlags & 0xe) == 0 ? changedFlags | (((ComposerImpl) composer).changed(paddingValues) ? 4 : 2) : changedFlags) & 0x5b) == 18
                && (skipComposer = (ComposerImpl) composer).getSkipping()) {
            // Keeps the previously emitted content for this group.
            skipComposer.skipToGroupEnd();
        } else {

            // apply the scaffold padding
            Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, paddingValues);

            // fill the available size
            Modifier bgModifier = SizeKt.fillMaxSize(paddedModifier, 1.0F);

            // Order matters: padding first, then size, then background, so the painted area lies
            // inside the padding.
            Modifier backgroundModifier = ComposeJava.background(bgModifier, ColorPair.surfaceColor, RectangleShapeKt.getRectangleShape());

            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Each start call in this body has a matching end after the LazyColumn; an unbalanced
            // pair corrupts the composition's slot table.
            composerImpl.startReplaceableGroup(733328855);

            // Box measure policy aligned to the top start.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl, 0);

            composerImpl.startReplaceableGroup(-1323940314);
            // Read before the node is set up so they can be pushed onto it below.
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();

            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 layoutNode = LayoutKt.modifierMaterializerOf(backgroundModifier);
            // Emitting a layout node needs an applier; invalidApplier reports the failure and the
            // throw is not reached normally.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            composerImpl.startReusableNode();
            // New content gets a freshly constructed node; during recomposition the existing node
            // is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }

            // The measure policy is applied to the node only on insert or when it differs from the
            // remembered one, so unchanged recompositions do no node work; the next two checks
            // follow the same pattern for the locals map and the key hash.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }

            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 setDensity = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The int is compared against the remembered boxed value and stored boxed.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                composerImpl.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composerImpl.apply(Integer.valueOf(compositeKeyHash), setDensity);
            }

            // Materializes the background modifier onto the node, then opens the two groups that
            // enclose the Box content.
            layoutNode.invoke(app.zalvelin.compose.ComposeJava.skippableUpdater(composerImpl), composerImpl, Integer.valueOf(0)); composerImpl.startReplaceableGroup(2058660585); composerImpl.startReplaceableGroup(836514101);

            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Arrangement.Vertical measuredScope = Arrangement.INSTANCE.getTop();

            // Items are spaced 8 apart vertically and produced by a ScreenLambda that receives the
            // same five captured objects.
            LazyDslKt.LazyColumn(
                    fillMaxSize,
                    null,
                    null,
                    false,
                    ComposeJava.spacedBy(8),
                    null,
                    null,
                    false,
                    new ScreenLambda(reminderState, animationHolder, permissionStatus, viewModel, enabledState),
                    composerImpl,
                    24582,
                    238
            );

            // Closes the two content groups, the node and the Box groups in reverse order of
            // opening.
            composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        // Returns Unit whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
