/*
 * Builds two-argument composable function objects that draw one of two streak information cards or
 * hand off to a reminder card. invoke unboxes the composer and flags and calls renderContent,
 * which switches on the kind given at construction. Kinds 0 and 1 share one layout: a clipped,
 * gradient-filled, padded Column with a header, a body, a footnote formatted with streakText, and
 * a button wired to onClick. They differ in gradient colors, strings, one group key and the button
 * content. Any other kind passes streakText and onClick to GlanceUtils.ReminderCard.
 */
package at.talrerix.zalvelin.ui.generalcomposables;

import at.talrerix.zalvelin.R;

import app.glance.util.GlanceUtils;
import theme.ColorPair;


import kotlin.Unit;


import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;


import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import app.zalvelin.compose.ComposeJava;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.ButtonKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui.components.GradientBackgroundKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import app.zalvelin.compose.MaterialJava;


public final class StreakInfoComposable extends Lambda implements Function2 {

    /**
     * 0 selects the card with today_timing_info strings, 1 the card with profile_streak_info
     * strings, and any other value ReminderCard.
     */
    public final int kind;
    /**
     * Used as the single format argument of profile_streak_info_footnote in both cards, and passed
     * as it is to ReminderCard.
     */
    public final String streakText;
    public final Function0 onClick;
    /**
     * Only bits 1 to 3 reach the card buttons (changed & 14). The default branch forwards the
     * whole mask with bit 0 set.
     */
    public final int changedBits;

    public StreakInfoComposable(String streakText, Function0 onClick, int changedBits, int kind) {
        super(2);
        this.kind = kind;
        this.streakText = streakText;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    /**
     * Reads flags only for the skip check in kinds 0 and 1; the default branch ignores it.
     * alignment, zero and companion are shared by both card branches.
     */
    public final void renderContent(Composer composer, int flags) {
        Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
        Integer zero = 0;
        Modifier.Companion companion = Modifier.Companion;
        int kindLocal = this.kind;
        int changed = this.changedBits;
        String streak = this.streakText;
        switch (kindLocal) {
            case 0:
                {
                    // Skips the whole card when flags & 11 equals 2 and the composer is skipping.
                    // Flags 10 gives 10 & 11 = 10, so the card is rebuilt.
                    if ((flags & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The clip to 12-unit rounded corners comes before the gradient, and the
                    // padding comes after both, so the 16-unit inset moves only the content within
                    // the rounded, colored area.
                    Modifier drawn = ClipKt.clip(companion, ComposeJava.RoundedCornerShape(12));
                    Color[] gradientColors = new Color[2];
                    long startColor = ColorPair.gradientStart;
                    gradientColors[0] = ComposeJava.boxColor(startColor);
                    long endColor = ColorPair.gradientEnd;
                    gradientColors[1] = ComposeJava.boxColor(endColor);
                    Modifier gradient = GradientBackgroundKt.gradientBackground(drawn, CollectionsKt.listOf(gradientColors), 270.0F);
                    float padding = 16;
                    Modifier padded = ComposeJava.padding(gradient, padding);
                    Function0 callback = this.onClick;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Five starts open here and below: two groups, the reusable node and two
                    // content groups. They close in reverse order at the end of the case.
                    composerImpl.startReplaceableGroup(-483455358);
                    // Children stack from the top and are centered horizontally.
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composerImpl, 0);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap context = composerImpl.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 applier = ComposeUiNode.Companion.getConstructor();
                    kotlin.jvm.functions.Function3 node = LayoutKt.modifierMaterializerOf(padded);
                    // Without a usable applier, invalidApplier ends composition before any node is
                    // touched.
                    if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Creates the layout node on insertion and reuses the existing one on
                    // recomposition.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(applier);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each node property is written only when inserting or when it differs from
                    // the remembered slot, so recompositions with equal values cause no node
                    // updates.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), policy)) { composerImpl.updateRememberedValue(policy); composerImpl.apply(policy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), context)) { composerImpl.updateRememberedValue(context); composerImpl.apply(context, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 key = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composerImpl.apply(Integer.valueOf(compositeKeyHash), key);
                    }
                    // Applies the padded modifier chain to the node through its materializer, then
                    // opens the content groups.
                    node.invoke(ComposeJava.skippableUpdater(composerImpl), composerImpl, zero); composerImpl.startReplaceableGroup(2058660585);
                    // This content group key differs from the one in kind 1, so the composer keeps
                    // the two cards' contents in separate groups.
                    composerImpl.startReplaceableGroup(-1313004813);
                    float spacing = 8;
                    SpacerKt.Spacer(ComposeJava.size(companion, spacing), composerImpl, 0);
                    String header = StringResources_androidKt.stringResource(R.string.today_timing_info_header, composerImpl, 0);
                    long textColor;
                    // Opaque white, kept in textColor so that the body text uses the same color.
                    long headerColor = textColor = ColorKt.Color(0xFFFFFFFF);
                    FontWeight headerWeight = FontWeight.Companion.getBold();
                    // Header at 20 sp and bold, with the same boxTextAlign value that the body and
                    // footnote use.
                    MaterialJava.Text(header, null, headerColor, TextUnitKt.getSp(20), null, headerWeight, null, 0L, null, ComposeJava.boxTextAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 130514);
                    SpacerKt.Spacer(ComposeJava.size(companion, padding), composerImpl, 0);
                    // The body keeps the default text size and weight and is colored with
                    // textColor.
                    MaterialJava.Text(StringResources_androidKt.stringResource(R.string.today_timing_info_body, composerImpl, 0), null, textColor, 0L, null, null, null, 0L, null, ComposeJava.boxTextAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 130554);
                    SpacerKt.Spacer(ComposeJava.size(companion, spacing), composerImpl, 0);
                    // Formats profile_streak_info_footnote with streakText as its only argument,
                    // in ColorPair.footnoteColor at weight W500. Both card kinds show this same
                    // footnote string.
                    MaterialJava.Text(StringResources_androidKt.stringResource(R.string.profile_streak_info_footnote, new Object[]{streak}, composerImpl, 0), null, ColorPair.footnoteColor, 0L, null, FontWeight.Companion.getW500(), null, 0L, null, ComposeJava.boxTextAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130522);
                    SpacerKt.Spacer(ComposeJava.size(companion, padding), composerImpl, 0);
                    // The button calls onClick directly with QuestionComposables.composable as its
                    // content. changedBits 7 yields 7 & 14 = 6 for its mask.
                    ButtonKt.Button(callback, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) QuestionComposables.composable, composerImpl, (changed & 14) | 805306368, 510);
                    // Closes the groups and the node in reverse of their opening order. Changing
                    // the count or the order leaves the composer unbalanced.
                    composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    return;
                }
            case 1:
                {
                    if ((flags & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Modifier drawn = ClipKt.clip(companion, ComposeJava.RoundedCornerShape(12));
                    Color[] gradientColors = new Color[2];
                    // Kind 1 is built like kind 0 except for these streakGradient colors, its
                    // content group key, the profile_streak_info header and body, and
                    // ProfileComposables.composable as the button content.
                    long startColor = ColorPair.streakGradientStart;
                    gradientColors[0] = ComposeJava.boxColor(startColor);
                    long endColor = ColorPair.streakGradientEnd;
                    gradientColors[1] = ComposeJava.boxColor(endColor);
                    Modifier gradient = GradientBackgroundKt.gradientBackground(drawn, CollectionsKt.listOf(gradientColors), 270.0F);
                    float padding = 16;
                    Modifier padded = ComposeJava.padding(gradient, padding);
                    Function0 callback = this.onClick;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-483455358);
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composerImpl, 0);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap context = composerImpl.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 applier = ComposeUiNode.Companion.getConstructor();
                    kotlin.jvm.functions.Function3 node = LayoutKt.modifierMaterializerOf(padded);
                    if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(applier);
                    } else {
                        composerImpl.useNode();
                    }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), policy)) { composerImpl.updateRememberedValue(policy); composerImpl.apply(policy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), context)) { composerImpl.updateRememberedValue(context); composerImpl.apply(context, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 key = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composerImpl.apply(Integer.valueOf(compositeKeyHash), key);
                    }
                    node.invoke(ComposeJava.skippableUpdater(composerImpl), composerImpl, zero); composerImpl.startReplaceableGroup(2058660585);
                    // Group key distinct from kind 0's, keeping this card's content in its own
                    // group.
                    composerImpl.startReplaceableGroup(-314713907);
                    float spacing = 8;
                    SpacerKt.Spacer(ComposeJava.size(companion, spacing), composerImpl, 0);
                    String header = StringResources_androidKt.stringResource(R.string.profile_streak_info_header, composerImpl, 0);
                    long textColor;
                    long headerColor = textColor = ColorKt.Color(0xFFFFFFFF);
                    FontWeight headerWeight = FontWeight.Companion.getBold();
                    MaterialJava.Text(header, null, headerColor, TextUnitKt.getSp(20), null, headerWeight, null, 0L, null, ComposeJava.boxTextAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 130514);
                    SpacerKt.Spacer(ComposeJava.size(companion, padding), composerImpl, 0);
                    MaterialJava.Text(StringResources_androidKt.stringResource(R.string.profile_streak_info_body, composerImpl, 0), null, textColor, 0L, null, null, null, 0L, null, ComposeJava.boxTextAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 130554);
                    SpacerKt.Spacer(ComposeJava.size(companion, spacing), composerImpl, 0);
                    MaterialJava.Text(StringResources_androidKt.stringResource(R.string.profile_streak_info_footnote, new Object[]{streak}, composerImpl, 0), null, ColorPair.footnoteColor, 0L, null, FontWeight.Companion.getW500(), null, 0L, null, ComposeJava.boxTextAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130522);
                    SpacerKt.Spacer(ComposeJava.size(companion, padding), composerImpl, 0);
                    ButtonKt.Button(callback, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ProfileComposables.composable, composerImpl, (changed & 14) | 805306368, 510);
                    composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    return;
                }
            default:
                {
                    // Forwards changedBits with bit 0 set: changedBits 4 becomes
                    // updateChangedFlags(5).
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    GlanceUtils.ReminderCard(streak, this.onClick, composer, updatedFlags);
                    return;
                }
        }
    }

    /**
     * Every kind takes the same path. flags must be a Number and composer a Composer, or the casts
     * throw ClassCastException. The result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                renderContent((Composer) composer, ((Number) flags).intValue());
                return unitValue;
            case 1:
                renderContent((Composer) composer, ((Number) flags).intValue());
                return unitValue;
            default:
                renderContent((Composer) composer, ((Number) flags).intValue());
                return unitValue;
        }
    }
}
