/*
 * Lazy-list item that emits a full-width, horizontally centered column holding a download button
 * and a large spacer below it. The button's click handler is a PremiumClickAction built from the
 * premium flag and two callbacks. It is remembered across recompositions and rebuilt only when one
 * of its three inputs changes. The column's node is created or reused and its properties are set
 * with the same insert-or-changed checks used elsewhere in this package.
 */
package app.history;


import at.talrerix.zalvelin.R;


import kotlin.jvm.functions.Function0;


import androidx.compose.runtime.CompositionLocalMap;



import app.util2.ScreenHelpers;


import theme.ColorPair;

import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.StringResources_androidKt;
import app.zalvelin.ui.AppButtonKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.zalvelin.compose.ComposeJava;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Three-argument item lambda whose arguments arrive as the LazyItemScope receiver, the Composer
 * and the boxed changed flags.
 */
public final class DownloadHistoryItem extends Lambda implements Function3 {
    public final boolean $isPremium;
    public final Function0 $onDownloadList;
    public final Function0 $onOpenSettings;

    public DownloadHistoryItem(boolean z, Function0 onDownloadList, Function0 onOpenSettings, int i) {
        super(3);
        this.$isPremium = z;
        this.$onDownloadList = onDownloadList;
        this.$onOpenSettings = onOpenSettings;
    }

    @Override
    public final Object invoke(Object receiver, Object receiver2, Object receiver3) {
        LazyItemScope item = (LazyItemScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) receiver2;
        int changed = ((Number) receiver3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // With bits 1 and 64 clear, bit 16 set and the composer skipping, nothing is emitted and
        // the existing content is kept.
        if (((changed & 81) == 16) && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        else {
            // Full width with children centered horizontally and stacked from the top.
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            // Opens the Column's groups. They are closed, along with its node, by the end calls at
            // the bottom in reverse order.
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 content = LayoutKt.modifierMaterializerOf(modifier);
            // Emission requires the applier to be a androidx.compose.runtime.Applier; otherwise T() runs and the throw ends
            // the call.
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            composerImpl.startReusableNode();
            // First composition creates a layout node; later compositions reuse the one already in
            // the slot table.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }

            // Policy, locals and key hash are each pushed to the node only when inserting or when
            // they differ from the remembered values.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode)) {
                composerImpl.updateRememberedValue(Integer.valueOf(hashCode)); composerImpl.apply(Integer.valueOf(hashCode), setHash);
            }

            // Materializes the modifier on the node, then opens the groups for the column's
            // content.
            content.invoke(app.zalvelin.compose.ComposeJava.skippableUpdater(composerImpl), composerImpl, Integer.valueOf(0)); composerImpl.startReplaceableGroup(2058660585); composerImpl.startReplaceableGroup(1530656604);
            long color = ColorKt.Color(0xFFFFFFFF);
            // Icon and label come from app resources and are resolved in the current composition.
            Painter icon = PainterResources_androidKt.painterResource(R.drawable.download_24_dp, composerImpl, 0);
            String label = StringResources_androidKt.stringResource(R.string.download_history, composerImpl, 0);
            long containerColor = ColorPair.highlight;
            boolean isPremium = this.$isPremium;
            Boolean isPremiumBoxed = isPremium;
            // Changed checks are OR-ed, so a change in any one of the premium flag or the two
            // callbacks forces a new click handler.
            composerImpl.startReplaceableGroup(1618982084);
            boolean premiumChanged = composerImpl.changed(isPremiumBoxed);
            Function0 onDownloadList = this.$onDownloadList;
            boolean listChanged = premiumChanged | composerImpl.changed(onDownloadList);
            Function0 onOpenSettings = this.$onOpenSettings;
            boolean anyChanged = listChanged | composerImpl.changed(onOpenSettings);
            Object onClick = composerImpl.rememberedValue();
            // An empty slot on first composition also triggers creation, so the handler exists
            // before it is first read.
            if (anyChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new PremiumClickAction(isPremium, onDownloadList, onOpenSettings, 5);
                composerImpl.updateRememberedValue(onClick);
            }
            composerImpl.endReplaceableGroup();
            // The icon tint and the value passed as a boxed Color share the same color constant. The
            // container uses the highlight color.
            AppButtonKt.AppButton(null, icon, null, color, label, null, null, false, (Function0) onClick, containerColor, 0.0F, false, false, false, null, null, ComposeJava.boxColor(color), composerImpl, 805309440, 1572864, 64741);
            // Adds the large spacer below the button inside the same column.
            ScreenHelpers.LargeSpacer(composerImpl, 0);
            // Closes the content groups, the node, then the layout groups, mirroring the order
            // they were opened above.
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }

        return Unit.INSTANCE;
    }
}
