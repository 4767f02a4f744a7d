/*
 * Draws the body of the premium settings section as a composable lambda that takes a composer and
 * change flags. When the user is not premium, it first lays out a gradient banner box with a
 * header line and an arrow icon. It then emits three toggle rows, labelled from the adult,
 * old-answers and extra-question string resources and separated by dividers, followed by a
 * download-chats row. A manage-subscription row follows only for premium users whose subscription
 * end is known. Every shown value is read from the State and MutableState objects and the view
 * model captured at construction, so each recomposition picks up their current contents.
 */
package app.settings;

import android.content.Context;

import at.talrerix.zalvelin.R;
import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel;

import actions.NavigatorAction;
import androidx.compose.ui.Alignment;
import chats.DownloadChatsAction;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.BoxKt;
import app.zalvelin.compose.Material3Java;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;

import androidx.compose.ui.text.font.FontWeight;
import theme.ColorPair;

import java.time.LocalDateTime;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import app.zalvelin.compose.ComposeJava;
import androidx.compose.ui.res.StringResources_androidKt;
import app.premium.PremiumComposables;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Arity 2 lets this serve as a composable Function2 of composer and change flags.
 */
public final class AdultSectionContent extends Lambda implements Function2 {
    public final DestinationsNavigator $navigator;
    /**
     * Read only through PremiumComposables.isPremium, once for each spot that needs the flag.
     */
    public final State $isPremium;
    public final MutableState $partnerActive;
    /**
     * This and the other Boolean MutableStates are read with getValue and cast to Boolean. A null
     * value would fail on unboxing.
     */
    public final MutableState $adultActive;
    public final SettingsViewModel $viewModel;
    public final MutableState $showOldAnswers;
    public final MutableState $showOldAnswersEnabled;
    public final MutableState $extraQuestionEnabled;
    public final Context $context;
    /**
     * Holds a LocalDateTime or null. A null value hides the manage-subscription row even for
     * premium users.
     */
    public final State $subscriptionEnd;

    public AdultSectionContent(DestinationsNavigator navigator, int pairingReminderNeeded, State isPremium, MutableState partnerActive,
            MutableState adultActive, SettingsViewModel viewModel, MutableState showOldAnswers, MutableState showOldAnswersEnabled,
            MutableState extraQuestionEnabled, Context context, State subscriptionEnd) {
        super(2);
        this.$navigator = navigator;
        this.$isPremium = isPremium;
        this.$partnerActive = partnerActive;
        this.$adultActive = adultActive;
        this.$viewModel = viewModel;
        this.$showOldAnswers = showOldAnswers;
        this.$showOldAnswersEnabled = showOldAnswersEnabled;
        this.$extraQuestionEnabled = extraQuestionEnabled;
        this.$context = context;
        this.$subscriptionEnd = subscriptionEnd;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl skipComposer;
        // When the change flags masked with 0xb equal 2 and the composer is skipping, the whole
        // section is skipped and the output from last time is kept.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // This group wraps only the optional banner and closes just before the title lookup,
            // so the banner can appear or vanish without shifting the groups of the rows below it.
            composerImpl.startReplaceableGroup(248141106);
            State isPremium = $isPremium;
            boolean premium = PremiumComposables.isPremium(isPremium);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Premium users skip the banner and go straight to the rows.
            if (!premium) {
                // Gradient banner box with header text and a trailing arrow icon
                Modifier fillModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                Color[] gradientColors = new Color[2];
                long gradientStart = ColorPair.gradientStart;
                gradientColors[0] = ComposeJava.boxColor(gradientStart);
                long gradientEnd = ColorPair.gradientEnd;
                gradientColors[1] = ComposeJava.boxColor(gradientEnd);
                // The gradient runs horizontally from gradientStart to gradientEnd over a
                // full-width rectangle. Padding of 16 is added after the background, so the colour
                // also fills the padded area.
                Modifier bannerModifier = ComposeJava.padding(BackgroundKt.background(fillModifier, ComposeJava.horizontalGradient(CollectionsKt.listOf(gradientColors)), RectangleShapeKt.getRectangleShape(), 1.0F), 16);
                composerImpl.startReplaceableGroup(733328855);
                // Top-start is the default content alignment here; the arrow icon overrides it for
                // itself with align further down.
                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                // The key hash, the local map and the measure policy are read before the node
                // starts, so they can be written to it below.
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                kotlin.jvm.functions.Function3 nodeContent = LayoutKt.modifierMaterializerOf(bannerModifier);
                if (!(composerImpl.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // A node is created only on first insertion; on later passes the existing node is
                // reused.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                // Each of the three node properties is written only on insertion or when it
                // differs from the remembered value, so an unchanged policy, local map or key hash
                // causes no node update.
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), setKeyHash);
                }
                // The banner modifier is materialised onto the node before the box content runs.
                nodeContent.invoke(app.zalvelin.compose.ComposeJava.skippableUpdater(composerImpl), composerImpl, Integer.valueOf(0)); composerImpl.startReplaceableGroup(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                composerImpl.startReplaceableGroup(462435256);
                // The header is the gift-box emoji string, a space, then the premium header
                // string.
                String headerText = (StringResources_androidKt.stringResource(R.string.giftbox_emoji, composerImpl, 0) + " " + StringResources_androidKt.stringResource(R.string.premium_header_bought, composerImpl, 0));
                long headerColor = ColorKt.Color(0xFFFFFFFF);
                FontWeight headerWeight = FontWeight.Companion.getBold();
                Material3Java.Text(headerText, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), headerColor, 0L, null, headerWeight, null, 0L, null,
                        ComposeJava.boxTextAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl, 197040, 0, 130520);
                Painter arrowIcon = PainterResources_androidKt.painterResource(R.drawable.arrow_forward_ios_24dp, composerImpl, 0);
                long iconTint = ColorPair.iconTint;
                // The icon is pinned to the centre-end of the box by BoxScope.align while the
                // header text fills the full width, so the arrow sits over the right end of the
                // text line.
                Material3Java.Icon(arrowIcon, null,
                        ComposeJava.size(boxScope.align(modifierCompanion, Alignment.Companion.getCenterEnd()), Material3Java.getButtonIconSize()), iconTint,
                        composerImpl, 48, 0);
                // These closings pair in reverse order with the four groups and the node opened
                // for the banner. Each start must meet its end in this order, or the composer's
                // group structure falls out of step.
                composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
            }
            composerImpl.endReplaceableGroup();
            String title = StringResources_androidKt.stringResource(R.string.settings_category_adult, composerImpl, 0);
            String subtitle = StringResources_androidKt.stringResource(R.string.settings_category_adult_sub, composerImpl, 0);
            // The status text tracks partnerActive: the activated string when it is true, the
            // deactivated string otherwise.
            String partnerText = ((Boolean) this.$partnerActive.getValue()).booleanValue()
                    ? StringResources_androidKt.stringResource(R.string.settings_partner_activated, composerImpl, 0)
                    : StringResources_androidKt.stringResource(R.string.settings_partner_deactivated, composerImpl, 0);
            boolean adultChecked = (Boolean) $adultActive.getValue();
            SettingsViewModel viewModel = $viewModel;
            // Each of the three rows gets its own SettingToggleAction over the same view model,
            // with index 0, 1 or 2.
            SettingToggleAction adultToggle = new SettingToggleAction(viewModel, 0);
            long textColor = ColorKt.Color(0xFF000000);
            boolean adultPremium = PremiumComposables.isPremium(isPremium);
            // The callback is remembered. A new NavigatorAction is built only on first composition
            // or when the navigator changes, so recompositions pass settingToggle the same
            // instance.
            composerImpl.startReplaceableGroup(1157296644);
            DestinationsNavigator navigator = $navigator;
            boolean navigatorChanged = composerImpl.changed(navigator);
            Object onAdultLocked = composerImpl.rememberedValue();
            Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (navigatorChanged || onAdultLocked == emptyMarker) {
                onAdultLocked = new NavigatorAction(navigator, 15);
                composerImpl.updateRememberedValue(onAdultLocked);
            }
            composerImpl.endReplaceableGroup();
            // The arguments run title, subtitle, status text, checked flag, toggle action, text
            // colour, premium flag and callback; the other two rows use the same order.
            PremiumComposables.settingToggle(title, subtitle, partnerText, adultChecked, adultToggle, textColor, adultPremium, (Function0) onAdultLocked, 0.0F, 0.0F, null, composerImpl, 196608, 0, 1792);
            // All dividers in this section share this colour and the padding of 8 at the start and
            // 16 at the end.
            long dividerColor = ColorKt.Color(0xFFCCCCCC);
            float startPadding = 8;
            float endPadding = 16;
            ComposeJava.Divider(ComposeJava.padding(modifierCompanion, startPadding, 0.0F, endPadding, 0.0F), dividerColor, 0.0F, 0.0F, composerImpl, 54, 12);
            String stringShowOld = StringResources_androidKt.stringResource(R.string.settings_show_old_answers, composerImpl, 0);
            String stringOldAnswersSub = StringResources_androidKt.stringResource(R.string.settings_show_old_answers_sub, composerImpl, 0);
            // This row reuses the partner activated and deactivated strings as its status text,
            // chosen by showOldAnswers.
            String showOldText = ((Boolean) $showOldAnswers.getValue()).booleanValue()
                    ? StringResources_androidKt.stringResource(R.string.settings_partner_activated, composerImpl, 0)
                    : StringResources_androidKt.stringResource(R.string.settings_partner_deactivated, composerImpl, 0);
            // The checked slot for this row is showOldAnswersEnabled combined with premium. For
            // example, a stored true with premium false gives false, so non-premium users see it
            // off; showOldAnswers only picks the status text.
            boolean enabled = (Boolean) $showOldAnswersEnabled.getValue() && PremiumComposables.isPremium(isPremium);
            SettingToggleAction showOldToggle = new SettingToggleAction(viewModel, 1);
            boolean showOldPremium = PremiumComposables.isPremium(isPremium);
            // Same remember pattern as the first row, here with NavigatorAction index 16.
            composerImpl.startReplaceableGroup(1157296644);
            boolean navigatorChanged2 = composerImpl.changed(navigator);
            Object onShowOldLocked = composerImpl.rememberedValue();
            if (navigatorChanged2 || onShowOldLocked == emptyMarker) {
                onShowOldLocked = new NavigatorAction(navigator, 16);
                composerImpl.updateRememberedValue(onShowOldLocked);
            }
            composerImpl.endReplaceableGroup();
            PremiumComposables.settingToggle(stringShowOld, stringOldAnswersSub, showOldText, enabled, showOldToggle, textColor, showOldPremium, (Function0) onShowOldLocked, 0.0F, 0.0F, null, composerImpl, 196608, 0, 1792);
            ComposeJava.Divider(ComposeJava.padding(modifierCompanion, startPadding, 0.0F, endPadding, 0.0F), dividerColor, 0.0F, 0.0F, composerImpl, 54, 12);
            String stringExtra = StringResources_androidKt.stringResource(R.string.settings_extra_question, composerImpl, 0);
            String stringExtraSub = StringResources_androidKt.stringResource(R.string.settings_extra_question_sub, composerImpl, 0);
            boolean extraChecked = (Boolean) this.$extraQuestionEnabled.getValue();
            SettingToggleAction extraToggle = new SettingToggleAction(viewModel, 2);
            boolean extraPremium = PremiumComposables.isPremium(isPremium);
            // Same remember pattern again, with NavigatorAction index 17.
            composerImpl.startReplaceableGroup(1157296644);
            boolean navigatorChanged3 = composerImpl.changed(navigator);
            Object onExtraLocked = composerImpl.rememberedValue();
            if (navigatorChanged3 || onExtraLocked == emptyMarker) {
                onExtraLocked = new NavigatorAction(navigator, 17);
                composerImpl.updateRememberedValue(onExtraLocked);
            }
            composerImpl.endReplaceableGroup();
            PremiumComposables.settingToggle(stringExtra, stringExtraSub, null, extraChecked, extraToggle, textColor, extraPremium, (Function0) onExtraLocked, 0.0F, 0.0F, null, composerImpl, 196608, 0, 1796);
            ComposeJava.Divider(ComposeJava.padding(modifierCompanion, startPadding, 0.0F, endPadding, 0.0F), dividerColor, 0.0F, 0.0F, composerImpl, 54, 12);
            // The download-chats row appears for every user, premium or not. Its action gets the
            // view model, context, navigator and the isPremium state object itself rather than a
            // value already read from it.
            PremiumComposables.settingRowWithAction(StringResources_androidKt.stringResource(R.string.premium_header_download_chats, composerImpl, 0), StringResources_androidKt.stringResource(R.string.premium_header_download_chats_sub, composerImpl, 0), new DownloadChatsAction($viewModel, $context, $navigator, $isPremium, 6), textColor, 0.0F, 0.0F, null, composerImpl, 3072, 112);
            // Both a premium user and a non-null subscription end are needed. If either is
            // missing, neither the row nor its leading divider is drawn.
            if (PremiumComposables.isPremium(isPremium) && (LocalDateTime) $subscriptionEnd.getValue() != null) {
                ComposeJava.Divider(ComposeJava.padding(modifierCompanion, startPadding, 0.0F, endPadding, 0.0F), dividerColor, 0.0F, 0.0F, composerImpl, 54, 12);
                String manageText = StringResources_androidKt.stringResource(R.string.manage_subscription, composerImpl, 0);
                Painter shopIcon = PainterResources_androidKt.painterResource(R.drawable.shop_fill_24dp, composerImpl, 0);
                PremiumComposables.settingActionRow(manageText, false, null, new PlayStoreAction($context, 2), shopIcon, null, composerImpl, 48, 36);
            }
        }
        // All output goes into the composer; the return value is only Unit.
        return Unit.INSTANCE;
    }
}
