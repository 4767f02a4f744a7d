/*
 * Composable body that draws the pairing-help content as a full-width column centred horizontally.
 * It holds a spacer, a bold 18 sp title, a message whose height is capped by $verticalPadding and
 * that scrolls when longer, then a send-e-mail button with an outlined envelope icon and a close
 * button, separated by spacers. Invoked with a Composer and a changed-flags Integer, it either
 * skips the whole body or emits the column node and its children. The send button gets an
 * ActionLambda built from the e-mail address, context and $onSendEmail, while the close button
 * gets $onDismiss directly. Every group and node opened is closed in reverse order.
 */
package app.settings;

import android.content.Context;

import at.talrerix.zalvelin.R;

import androidx.compose.ui.graphics.SolidColor;



import kotlin.jvm.functions.Function0;

import theme.ColorPair;

import java.util.ArrayList;


import androidx.compose.runtime.CompositionLocalMap;





import app.ui.actions.ActionLambda;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.layout.LayoutKt;
import app.zalvelin.compose.ComposeJava;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.StringResources_androidKt;
import app.zalvelin.ui.AppButtonKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.EmailKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import app.zalvelin.compose.MaterialJava;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;

public final class PairingHelpContent extends Lambda implements Function2 {
    /**
     * Changed flags from the caller; used only to build the close button's flags near the end of
     * invoke.
     */
    public final int $$changed$delegate;
    public final Function0 $onDismiss;
    public final Function0 $onSendEmail;
    /**
     * Used as the maximum height of the message text, not as padding: past it the message scrolls.
     */
    public final float $verticalPadding;
    public final String $emailAddress;
    public final Context $context;

    /**
     * Argument order differs from field order: contentFlags is kept as $$changed$delegate, and
     * onSendEmail comes last.
     */
    public PairingHelpContent(float verticalPadding, Function0 onDismiss, int contentFlags,
                      String emailAddress, Context context, Function0 onSendEmail) {
        super(2);
        this.$verticalPadding = verticalPadding;
        this.$onDismiss = onDismiss;
        this.$$changed$delegate = contentFlags;
        this.$emailAddress = emailAddress;
        this.$context = context;
        this.$onSendEmail = onSendEmail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        androidx.compose.runtime.ComposerImpl skippingComposer;
        // Skips when the changed flags masked by 11 equal 2 and the composer is skipping. For
        // example, 2 & 11 = 2 can skip, while 3 & 11 = 3 always composes. skipToGroupEnd keeps the
        // previously emitted content.
        if ((((Number) obj2).intValue() & 11) == 2 && (skippingComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Function0 onDismiss = this.$onDismiss;
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            // Opens the first of four replaceable groups; each is matched by an
            // endReplaceableGroup at the end, so an early return between them would leave groups
            // open.
            composerImpl.startReplaceableGroup(-483455358);
            // Children stack from the top and are centred horizontally; this policy is set on the
            // layout node below.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int compoundKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap compositionLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            // The composer's applier must be a androidx.compose.runtime.Applier; otherwise T() is called, and the throw
            // stops composition if it returns.
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first insertion a new layout node is made from the ComposeUiNode constructor; on
            // recomposition the existing node is reused. endNode closes it later.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // A value is pushed to the node only when inserting or when it differs from the
            // remembered one, so an unchanged measure policy, locals or key hash causes no node
            // update. The remembered slot is updated before apply.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositionLocals)) { composerImpl.updateRememberedValue(compositionLocals); composerImpl.apply(compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                composerImpl.updateRememberedValue(Integer.valueOf(compoundKeyHash)); composerImpl.apply(Integer.valueOf(compoundKeyHash), keyHashSetter);
            }
            // Applies the column modifier to the node through the updater, then opens the two
            // inner groups that hold the column's children.
            columnContent.invoke(app.zalvelin.compose.ComposeJava.skippableUpdater(composerImpl), composerImpl, Integer.valueOf(0)); composerImpl.startReplaceableGroup(2058660585); composerImpl.startReplaceableGroup(1010573277);
            // Used above the title, between title and message, and after the message; the 8
            // further down spaces the buttons.
            float largeSpacing = 16;
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, largeSpacing), composerImpl, 0);
            String title = StringResources_androidKt.stringResource(R.string.settings_pairing_help, composerImpl, 0);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            // Opaque black, used for both texts and as the fill of the built icon.
            long textColor = ColorKt.Color(0xFF000000);
            // Bold 18 sp title with centred alignment value; the trailing integers are flag and
            // default masks tied to which arguments are passed here.
            MaterialJava.Text(title, null, textColor, TextUnitKt.getSp(18), null, titleWeight, null, 0L, null, ComposeJava.boxTextAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 130514);
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, largeSpacing), composerImpl, 0);
            String message = StringResources_androidKt.stringResource(R.string.settings_pairing_help_message, composerImpl, 0);
            // heightIn with NaN as minimum sets only a maximum of $verticalPadding. The scroll
            // state starts at 0 and is remembered across recompositions, so text taller than the
            // cap scrolls inside it.
            MaterialJava.Text(message, ScrollKt.verticalScroll(ComposeJava.heightIn(modifierCompanion, Float.NaN, this.$verticalPadding), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false), textColor, 0L, null, null, null, 0L, null, ComposeJava.boxTextAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 130552);
            SpacerKt.Spacer(ComposeJava.size(modifierCompanion, largeSpacing), composerImpl, 0);
            // Both buttons take 90% of the column width and are centred by the column alignment.
            Modifier sendButtonModifier = SizeKt.fillMaxWidth(modifierCompanion, 0.9f);
            // Light grey, shared as the content color of both buttons.
            long buttonContentColor = ColorKt.Color(0xFFCCCCCC);
            String sendEmailLabel = StringResources_androidKt.stringResource(R.string.send_email, composerImpl, 0);
            long sendButtonColor = ColorPair.accent;
            ImageVector email = EmailKt.getEmail(Icons.Outlined.INSTANCE);
            // The outlined e-mail icon is built on first use and cached.
            if (email == null) {
                // The icon uses a 24 by 24 viewport and is filled from the path below.
                ImageVector.Builder builder = ComposeJava.ImageVectorBuilder("Outlined.Email", 24.0f, 24.0f, 24.0f, 24.0f, ColorKt.UnspecifiedColor, VectorKt.getDefaultTintBlendMode(), false);
                int defaultFillType = VectorKt.getDefaultFillType();
                SolidColor fill = ComposeJava.SolidColor(textColor);
                // Three closed subpaths form the icon. The first is the envelope outline from
                // (2,4) to (22,20) with 2-unit curved corners. The second is the flap triangle
                // from (20,6) and (4,6) down to (12,11). The third is the lower body from y 8 to
                // 18 with a V dipping to (12,13).
                androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                path.moveTo(22.0f, 6.0f);
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.lineTo(4.0f, 4.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.verticalLineToRelative(12.0f);
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.horizontalLineToRelative(16.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.lineTo(22.0f, 6.0f);
                path.close();
                path.moveTo(20.0f, 6.0f);
                path.lineToRelative(-8.0f, 5.0f);
                path.lineToRelative(-8.0f, -5.0f);
                path.horizontalLineToRelative(16.0f);
                path.close();
                path.moveTo(20.0f, 18.0f);
                path.lineTo(4.0f, 18.0f);
                path.lineTo(4.0f, 8.0f);
                path.lineToRelative(8.0f, 5.0f);
                path.lineToRelative(8.0f, -5.0f);
                path.verticalLineToRelative(10.0f);
                path.close();
                // The path nodes are copied into a new list and added with the black fill.
                ComposeJava.addPath(builder, new ArrayList(path.getNodes()), fill);
                email = builder.build();
            }
            // Send button with accent color, envelope icon and label; its action is an
            // ActionLambda built from the address, context and $onSendEmail.
            AppButtonKt.AppButton(sendButtonModifier, email, null, sendButtonColor, sendEmailLabel, null, null, true, new ActionLambda(this.$emailAddress, this.$context, this.$onSendEmail, 12), buttonContentColor, 0.4f, false, false, false, null, null, null, composerImpl, 817889286, 6, 129124);
            float smallSpacing = 8;
            SpacerKt.Spacer(ComposeJava.size(modifierCompanion, smallSpacing), composerImpl, 0);
            Modifier closeButtonModifier = SizeKt.fillMaxWidth(modifierCompanion, 0.9f);
            String closeLabel = StringResources_androidKt.stringResource(R.string.close, composerImpl, 0);
            // Close button in dark grey with no icon, running onDismiss. Its flags move bits 0x380
            // of $$changed$delegate up to 0xE000000 and OR in fixed bits; for example, 0x100 gives
            // 0x34c00c06.
            AppButtonKt.AppButton(closeButtonModifier, null, null, ColorKt.Color(0xFF444444), closeLabel, null, null, true, onDismiss, buttonContentColor, 0.0f, false, false, false, null, null, null, composerImpl, (this.$$changed$delegate << 18) & 0xe000000 | 0x30c00c06, 6, 129126);
            SpacerKt.Spacer(ComposeJava.size(modifierCompanion, smallSpacing), composerImpl, 0);
            // Closes in reverse order: the two inner content groups, then the layout node, then
            // the two outer groups. Reordering these would unbalance the composer's groups.
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        // Unit is returned whether the body was skipped or composed.
        return Unit.INSTANCE;
    }
}
