/*
 * Packs a completion callback and a changed mask into a two-argument function that Compose calls
 * with a composer and a flags Number. invoke unboxes the arguments and calls render, which
 * switches on the kind chosen at construction. Delegating kinds pass onDone and the mask, with bit
 * 0 set, to another composable and ignore flags. The other kinds use flags only to decide whether
 * to skip, then emit content themselves. Kind 1 opens composer groups and a layout node by hand,
 * and each start has to be matched by an end before render returns, or the composer's groups fall
 * out of balance.
 */
package at.talrerix.zalvelin.ui.generalcomposables;

import at.talrerix.zalvelin.R;

import app.coroutine.CoroutineUtilsKt;
import app.footer.FooterComposables;
import app.helpers.ComposeHelpers;
import app.jobs.CategoryComposables;
import app.reminder.ReminderLambdas;
import app.settings.SettingsComposables;
import theme.ColorPair;


import kotlin.Unit;


import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.CompositionLocalMap;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import app.zalvelin.compose.LottieSpecs;


import app.runner.ForwardingCallback;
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
import app.premium.PremiumComposables;
import app.ui.components.GradientBackgroundKt;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieCancellationBehavior;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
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
import androidx.compose.material.IconButtonKt;


/**
 * Function object whose kind selects one of ten screens. Kinds 0, 2, 3, 5, 7 and the default hand
 * onDone straight to another composable. Kind 1 draws the premium-success card. Kinds 4, 6 and 8
 * wrap onDone before passing it to IconButton.
 */
public final class GeneralContentComposable extends Lambda implements Function2 {

    /**
     * Set once in the constructor. Values outside 0 to 8 fall through to the default branch.
     */
    public final int kind;
    public final Function0 onDone;
    /**
     * Caller's changed mask. Delegating kinds forward it with bit 0 set, while kind 1 keeps only
     * bits 1 to 3 of it for its Button.
     */
    public final int changedBits;

    public GeneralContentComposable(Function0 onDone, int changedBits, int kind) {
        super(2);
        this.onDone = onDone;
        this.changedBits = changedBits;
        this.kind = kind;
    }

    /**
     * flags is read only by kinds 1, 4, 6 and 8 for their skip check; every other kind relies on
     * changedBits alone.
     */
    public final void render(Composer composer, int flags) {
        // The composer's marker for a slot that has never been written, compared below to detect
        // the first composition of a remembered value.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        int kindLocal = this.kind;
        int changed = this.changedBits;
        Function0 callback = this.onDone;
        switch (kindLocal) {
            case 0:
                // Delegating pattern, repeated in kinds 2, 3, 5, 7 and the default: for
                // changedBits 6 the callee receives updateChangedFlags(7).
                CoroutineUtilsKt.CallbackScreen(callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 1:
                {
                    // The group is skipped only when flags & 11 equals 2 and the composer also
                    // reports skipping. Flags 2 gives 2 & 11 = 2 and may skip; flags 3 gives 3, so
                    // the content is always rebuilt.
                    if ((flags & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Loads the flying_hearts_purp raw resource as a Lottie composition held
                    // across recompositions. Its value is null until loading finishes.
                    LottieCompositionResult lottie = RememberLottieCompositionKt.rememberLottieComposition(LottieSpecs.rawRes(R.raw.flying_hearts_purp), null, null, null, null, null, composer, 0, 62);
                    // Plays at speed 1.0 with Integer.MAX_VALUE iterations, so the animation keeps
                    // repeating while it is shown. The returned state is read through the progress
                    // lambda remembered below.
                    LottieAnimationState progress = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState((LottieComposition) lottie.getValue(), true, true, false, null, 1.0F, Integer.MAX_VALUE, LottieCancellationBehavior.Immediately, false, false, composer, 0, 0);
                    Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                    // Unlike the streak cards, which use Arrangement.Top, this column uses Arrangement.Center for its
                    // vertical arrangement.
                    Arrangement.HorizontalOrVertical verticalAlignment = Arrangement.INSTANCE.getCenter();
                    Modifier.Companion companion = Modifier.Companion;
                    // The clip to 12-unit rounded corners comes before the gradient, so the
                    // gradient is drawn inside the rounded shape.
                    Modifier drawn = ClipKt.clip(companion, ComposeJava.RoundedCornerShape(12));
                    Color[] gradientColors = new Color[2];
                    long startColor = ColorPair.gradientStart;
                    gradientColors[0] = ComposeJava.boxColor(startColor);
                    long endColor = ColorPair.gradientEnd;
                    gradientColors[1] = ComposeJava.boxColor(endColor);
                    Modifier gradient = GradientBackgroundKt.gradientBackground(drawn, CollectionsKt.listOf(gradientColors), 270.0F);
                    float padding = 16;
                    // Padding is chained after the clip and gradient, so the 16-unit inset moves
                    // the column's content inward while the gradient still reaches the card's
                    // edge.
                    Modifier padded = ComposeJava.padding(gradient, padding);
                    Function0 callback2 = this.onDone;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Opens the Column's outer group. The five starts here and below (two groups,
                    // the reusable node and two content groups) close in reverse order at the end
                    // of this case.
                    composerImpl.startReplaceableGroup(-483455358);
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(verticalAlignment, alignment, composerImpl, 0);
                    composerImpl.startReplaceableGroup(-1323940314);
                    // The key hash and the current composition locals are read before the node
                    // exists, so both can be written into it right after it is created.
                    int compositeKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap context = composerImpl.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 applier = ComposeUiNode.Companion.getConstructor();
                    kotlin.jvm.functions.Function3 node = LayoutKt.modifierMaterializerOf(padded);
                    // invalidApplier stops composition when the composer's applier is not an
                    // Applier, because the layout node cannot be emitted without one.
                    if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // On first insertion a new layout node is built from the ComposeUiNode
                    // constructor; on recomposition the existing node is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(applier);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, composition locals and key hash are each written to the
                    // node only when inserting or when the remembered value differs. A
                    // recomposition with equal values leaves the node untouched.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), policy)) { composerImpl.updateRememberedValue(policy); composerImpl.apply(policy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), context)) { composerImpl.updateRememberedValue(context); composerImpl.apply(context, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 key = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composerImpl.apply(Integer.valueOf(compositeKeyHash), key);
                    }
                    // Runs the modifier materializer to apply the padded chain to the node, then
                    // opens the two groups that hold the Column's children.
                    node.invoke(app.zalvelin.compose.ComposeJava.skippableUpdater(composerImpl), composerImpl, Integer.valueOf(0)); composerImpl.startReplaceableGroup(2058660585); composerImpl.startReplaceableGroup(384062349);
                    SpacerKt.Spacer(ComposeJava.size(companion, padding), composerImpl, 0);
                    LottieComposition value = (LottieComposition) lottie.getValue();
                    // Caches one AnimationProgress per progress state. It is rebuilt only when
                    // composer.changed reports a different progress object, or when the slot still
                    // holds empty on first composition, so LottieAnimation keeps getting the same
                    // lambda instance.
                    composerImpl.startReplaceableGroup(1157296644);
                    boolean progressChanged = composerImpl.changed(progress);
                    Object remembered = composerImpl.rememberedValue();
                    if (progressChanged || remembered == empty) {
                        remembered = new AnimationProgress(progress, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    composerImpl.endReplaceableGroup();
                    // Draws the animation in a 140-unit box that is wrapped to its content and
                    // centered. The remembered lambda supplies the progress, and the composition
                    // may still be null while loading.
                    LottieAnimationKt.LottieAnimation(value, (Function0) remembered, androidx.compose.foundation.layout.SizeKt.wrapContentSize(ComposeJava.size(companion, 140), Alignment.Companion.getCenter(), false), false, false, false, null, false, null, null, null, false, false, null, null, false, composerImpl, 392, 0, 65528);
                    SpacerKt.Spacer(ComposeJava.size(companion, padding), composerImpl, 0);
                    long textColor;
                    // The header is premium_succ_header at 20 sp, bold, in opaque white.
                    MaterialJava.Text(StringResources_androidKt.stringResource(R.string.premium_succ_header, composerImpl, 0), null, textColor = ColorKt.Color(0xFFFFFFFF), TextUnitKt.getSp(20), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 131026);
                    SpacerKt.Spacer(ComposeJava.size(companion, 8), composerImpl, 0);
                    // Subheader: size 16 with weight FontWeight.SemiBold, while the header uses 20 with
                    // FontWeight.Bold. The color is shared through textColor.
                    MaterialJava.Text(StringResources_androidKt.stringResource(R.string.premium_succ_subheader, composerImpl, 0), null, textColor, TextUnitKt.getSp(16), null, FontWeight.Companion.getSemiBold(), null, 0L, null, ComposeJava.boxTextAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 130514);
                    SpacerKt.Spacer(ComposeJava.size(companion, padding), composerImpl, 0);
                    // The button calls onDone directly, without the wrapper used by kinds 4, 6 and
                    // 8. Its mask keeps bits 1 to 3 of changedBits, not of flags: changedBits 7
                    // gives 7 & 14 = 6.
                    ButtonKt.Button(callback2, null, false, null, null, null, null, null, null, PremiumSuccessComposables.composable, composerImpl, (changed & 14) | 805306368, 510);
                    // Closes the two content groups, then the node, then the two outer groups,
                    // mirroring the start order. Dropping or reordering any of these calls
                    // unbalances the composer.
                    composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    return;
                }
            case 2:
                CategoryComposables.ActionContent(callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 3:
                ComposeHelpers.CallbackView(callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 4:
                {
                    if ((flags & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Remembers a ForwardingCallback around onDone in its own group. A new wrapper
                    // is made only when onDone changes or on first composition, so IconButton
                    // receives a stable click lambda.
                    composerImpl.startReplaceableGroup(1157296644);
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    if (callbackChanged || remembered == empty) {
                        remembered = new ForwardingCallback(callback, 13);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    composerImpl.endReplaceableGroup();
                    // FooterComposable is the icon content here. The same construction in kind 6
                    // uses ReminderLambdas.firstReminderLambda, and in kind 8 it uses
                    // SettingsComposables.settingsLambda.
                    IconButtonKt.IconButton((Function0) remembered, null, false, null, FooterComposables.FooterComposable, composerImpl, 24576, 14);
                    return;
                }
            case 5:
                CategoryComposables.ActionPanel(callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 6:
                {
                    if ((flags & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(1157296644);
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    if (callbackChanged || remembered == empty) {
                        // The second argument given to ForwardingCallback is 18 here, 13 in kind 4
                        // and 26 in kind 8.
                        remembered = new ForwardingCallback(callback, 18);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    composerImpl.endReplaceableGroup();
                    IconButtonKt.IconButton((Function0) remembered, null, false, null, (kotlin.jvm.functions.Function2) ReminderLambdas.firstReminderLambda, composerImpl, 24576, 14);
                    return;
                }
            case 7:
                app.auth.AuthComposables.ActionDialog(callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 8:
                {
                    if ((flags & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(1157296644);
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    if (callbackChanged || remembered == empty) {
                        remembered = new ForwardingCallback(callback, 26);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    composerImpl.endReplaceableGroup();
                    IconButtonKt.IconButton((Function0) remembered, null, false, null, (kotlin.jvm.functions.Function2) SettingsComposables.settingsLambda, composerImpl, 24576, 14);
                    return;
                }
            default:
                // Any kind outside 0 to 8, including negative values, ends up in this branch.
                PremiumComposables.ActionSheet(callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
        }
    }

    /**
     * All ten kinds take the same call. Casts of composer and flags throw ClassCastException on
     * wrong types, and the result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
            case 1:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
            case 2:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
            case 3:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
            case 4:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
            case 5:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
            case 6:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
            case 7:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
            case 8:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
            default:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
        }
    }
}
