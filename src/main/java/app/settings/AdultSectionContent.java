package app.settings;

import android.content.Context;

import at.talrerix.zalvelin.R;
import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel;

import actions.NavigatorAction;
import app.avatar.Alignments;
import chats.DownloadChatsAction;
import checks.Intrinsics;
import app.graphics.ColorScheme;
import common.ComposeCommon;
import components.AppContainer;
import components.PremiumComposables;
import composable.ComposableContent;
import core.Unit;
import defaults.ComposeDefaults;
import errors.IllegalStateThrower;
import function.ActionCallback;
import function.Function2;
import graphics.ComposeNodeKey;
import graphics.Painter;
import helpers.ComposeHelpers;
import lambda.ComposableLambdaBase;
import layouts.BoxLayout;
import material.IconComponent;
import material.Spacing;
import material.TextComponent;
import measure.MeasurePolicy;
import modifier.ComposeModifier;
import modifier.ModifierCompanion;
import nav.Navigator;
import nodes.LayoutNodeConstructors;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.SkippableUpdater;
import runtime.StateReader;
import app.jobs.CategoryComposables;
import slots.SlotMarker;
import app.font.FontWeight;
import textstyle.TextIndent;
import theme.AppColors;
import ui.NodeFactory;
import app.glance.util.GlanceUtils;

import java.time.LocalDateTime;

/**
 * Body of the premium settings section. It shows a banner to non-premium users, then three
 * premium-gated toggles, a download-chats row, and a manage-subscription row when a subscription
 * end date is known.
 */
public final class AdultSectionContent extends ComposableLambdaBase implements Function2 {
    public final Navigator $navigator;
    public final StateReader $isPremium;
    public final MutableState $partnerActive;
    public final MutableState $adultActive;
    public final SettingsViewModel $viewModel;
    public final MutableState $showOldAnswers;
    public final MutableState $showOldAnswersEnabled;
    public final MutableState $extraQuestionEnabled;
    public final Context $context;
    public final StateReader $subscriptionEnd;

    public AdultSectionContent(Navigator navigator, int pairingReminderNeeded, StateReader isPremium, MutableState partnerActive,
            MutableState adultActive, SettingsViewModel viewModel, MutableState showOldAnswers, MutableState showOldAnswersEnabled,
            MutableState extraQuestionEnabled, Context context, StateReader subscriptionEnd) {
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
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl skipComposer;
        // (changed & 0xb) == 2 means no argument changed and recomposition was not forced. Only
        // then, and only while the composer is skipping, is the whole body skipped.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // This group is opened in every case and closed after the optional banner. Because of
            // that, the banner can appear or vanish without shifting the slots of the rows below
            // it.
            composerImpl.startReplaceableGroup(248141106);
            StateReader isPremium = $isPremium;
            boolean premium = PremiumComposables.isPremium(isPremium);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Only non-premium users see the banner. A premium user goes straight to the rows.
            if (!premium) {
                // Gradient banner box with header text and a trailing arrow icon
                ComposeModifier fillModifier = androidx.compose.foundation.layout.d_2.f(modifierCompanion);
                ColorScheme[] gradientColors = new ColorScheme[2];
                long gradientStart = AppColors.GRADIENT_START;
                gradientColors[0] = new ColorScheme(gradientStart);
                long gradientEnd = AppColors.GRADIENT_END;
                gradientColors[1] = new ColorScheme(gradientEnd);
                // The box fills the width and is painted with a two-stop gradient from
                // GRADIENT_START to GRADIENT_END, with 16 padding inside.
                ComposeModifier bannerModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.a_2.g(fillModifier,
                        ComposeDefaults.gradient(GlanceUtils.listOf(gradientColors)), 1.0F, 2), 16);
                // The banner opens a box group and a node group here. Both are closed by endColumn
                // and endGroup at the end of the banner block.
                composerImpl.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(Alignments.TOP_START, false, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int keyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                NodeFactory nodeFactory = LayoutNodeConstructors.CONSTRUCTOR;
                ComposableContent nodeContent = androidx.compose.ui.layout.a_2.k(bannerModifier);
                // Layout nodes can only be emitted into the expected applier. Any other applier
                // throws before a node is started.
                if (!(composerImpl.applier instanceof Applier)) {
                    IllegalStateThrower.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                // On first composition a fresh layout node is created. On recomposition the
                // existing node is reused and only updated.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.updateNode(composerImpl, measurePolicy, LayoutNodeConstructors.SET_MEASURE_POLICY);
                ComposeHelpers.updateNode(composerImpl, localMap, LayoutNodeConstructors.SET_LOCALS);
                ComposeNodeKey setKeyHash = LayoutNodeConstructors.SET_KEY_HASH;
                // The key hash is written only when inserting or when it differs from the
                // remembered value, which avoids a redundant node update.
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposeCommon.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                }
                com.applovin.impl.mediation.ads.e_2.o(0, nodeContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                composerImpl.startReplaceableGroup(462435256);
                // The header is the gift-box emoji, a single space, then the premium header text.
                String headerText = com.applovin.impl.mediation.ads.e_2.j(PremiumComposables.stringResource(R.string.giftbox_emoji, composerImpl), " ",
                        PremiumComposables.stringResource(R.string.premium_header_bought, composerImpl));
                long headerColor = ColorScheme.HEADER_TEXT;
                FontWeight headerWeight = FontWeight.HEADER;
                TextComponent.text(headerText, androidx.compose.foundation.layout.d_2.f(modifierCompanion), headerColor, 0L, null, headerWeight, null, 0L, null,
                        new TextIndent(3), 0L, 0, false, 0, 0, null, null, composerImpl, 197040, 0, 130520);
                Painter arrowIcon = AppContainer.painterResource(R.drawable.arrow_forward_ios_24dp, composerImpl);
                long iconTint = AppColors.ICON_TINT;
                // The arrow is aligned to the centre-end of the box, so it sits at the right edge
                // on the same line as the header text.
                IconComponent.icon(arrowIcon, null,
                        androidx.compose.foundation.layout.d_2.n(boxScope.a(modifierCompanion, Alignments.CENTER_END), Spacing.ICON_SIZE), iconTint,
                        composerImpl, 48, 0);
                ComposeCommon.endColumn(composerImpl, false, false, true, false);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(false);
            String title = PremiumComposables.stringResource(R.string.settings_category_adult, composerImpl);
            String subtitle = PremiumComposables.stringResource(R.string.settings_category_adult_sub, composerImpl);
            // The status text reuses the partner activated/deactivated strings, chosen by
            // partnerActive.
            String partnerText = ((Boolean) this.$partnerActive.getValue()).booleanValue()
                    ? PremiumComposables.stringResource(R.string.settings_partner_activated, composerImpl)
                    : PremiumComposables.stringResource(R.string.settings_partner_deactivated, composerImpl);
            boolean adultChecked = (Boolean) $adultActive.getValue();
            SettingsViewModel viewModel = $viewModel;
            // The three toggles pass indexes 0, 1 and 2 to SettingToggleAction, so each one
            // changes a different setting on the same view model.
            SettingToggleAction adultToggle = new SettingToggleAction(viewModel, 0);
            long textColor = ColorScheme.SECONDARY_TEXT;
            boolean adultPremium = PremiumComposables.isPremium(isPremium);
            // The locked-row callback is remembered and rebuilt only when the navigator changes.
            // Recomposition therefore hands settingToggle the same instance instead of a new one
            // each time.
            composerImpl.startReplaceableGroup(1157296644);
            Navigator navigator = $navigator;
            boolean navigatorChanged = composerImpl.changed(navigator);
            Object onAdultLocked = composerImpl.rememberedValue();
            SlotMarker emptyMarker = ComposeDefaults.EMPTY;
            if (navigatorChanged || onAdultLocked == emptyMarker) {
                // Each locked row gets its own NavigatorAction code: 15 here, 16 and 17 below.
                onAdultLocked = new NavigatorAction(navigator, 15);
                composerImpl.updateRememberedValue(onAdultLocked);
            }
            composerImpl.endGroup(false);
            PremiumComposables.settingToggle(title, subtitle, partnerText, adultChecked, adultToggle, textColor, adultPremium,
                    (ActionCallback) onAdultLocked, 0.0F, 0.0F, null, composerImpl, 196608, 0, 1792);
            long dividerColor = ColorScheme.DIVIDER_COLOR;
            // Every divider is inset 8 at the start and 16 at the end.
            float startPadding = 8;
            float endPadding = 16;
            CategoryComposables.divider(androidx.compose.foundation.layout.a_2.t(modifierCompanion, startPadding, 0.0F, endPadding, 0.0F, 10), dividerColor,
                    0.0F, 0.0F, composerImpl, 54, 12);
            String stringShowOld = PremiumComposables.stringResource(R.string.settings_show_old_answers, composerImpl);
            String stringOldAnswersSub = PremiumComposables.stringResource(R.string.settings_show_old_answers_sub, composerImpl);
            String showOldText = ((Boolean) $showOldAnswers.getValue()).booleanValue()
                    ? PremiumComposables.stringResource(R.string.settings_partner_activated, composerImpl)
                    : PremiumComposables.stringResource(R.string.settings_partner_deactivated, composerImpl);
            // This toggle shows as on only when the stored setting is on and the user is premium.
            // Non-premium users always see it off.
            boolean enabled = (Boolean) $showOldAnswersEnabled.getValue() && PremiumComposables.isPremium(isPremium);
            SettingToggleAction showOldToggle = new SettingToggleAction(viewModel, 1);
            boolean showOldPremium = PremiumComposables.isPremium(isPremium);
            composerImpl.startReplaceableGroup(1157296644);
            boolean navigatorChanged2 = composerImpl.changed(navigator);
            Object onShowOldLocked = composerImpl.rememberedValue();
            if (navigatorChanged2 || onShowOldLocked == emptyMarker) {
                onShowOldLocked = new NavigatorAction(navigator, 16);
                composerImpl.updateRememberedValue(onShowOldLocked);
            }
            composerImpl.endGroup(false);
            PremiumComposables.settingToggle(stringShowOld, stringOldAnswersSub, showOldText, enabled, showOldToggle, textColor, showOldPremium,
                    (ActionCallback) onShowOldLocked, 0.0F, 0.0F, null, composerImpl, 196608, 0, 1792);
            CategoryComposables.divider(androidx.compose.foundation.layout.a_2.t(modifierCompanion, startPadding, 0.0F, endPadding, 0.0F, 10), dividerColor,
                    0.0F, 0.0F, composerImpl, 54, 12);
            String stringExtra = PremiumComposables.stringResource(R.string.settings_extra_question, composerImpl);
            String stringExtraSub = PremiumComposables.stringResource(R.string.settings_extra_question_sub, composerImpl);
            boolean extraChecked = (Boolean) this.$extraQuestionEnabled.getValue();
            SettingToggleAction extraToggle = new SettingToggleAction(viewModel, 2);
            boolean extraPremium = PremiumComposables.isPremium(isPremium);
            composerImpl.startReplaceableGroup(1157296644);
            boolean navigatorChanged3 = composerImpl.changed(navigator);
            Object onExtraLocked = composerImpl.rememberedValue();
            if (navigatorChanged3 || onExtraLocked == emptyMarker) {
                onExtraLocked = new NavigatorAction(navigator, 17);
                composerImpl.updateRememberedValue(onExtraLocked);
            }
            composerImpl.endGroup(false);
            // This row passes null instead of a status text.
            PremiumComposables.settingToggle(stringExtra, stringExtraSub, null, extraChecked, extraToggle, textColor, extraPremium,
                    (ActionCallback) onExtraLocked, 0.0F, 0.0F, null, composerImpl, 196608, 0, 1796);
            CategoryComposables.divider(androidx.compose.foundation.layout.a_2.t(modifierCompanion, startPadding, 0.0F, endPadding, 0.0F, 10), dividerColor,
                    0.0F, 0.0F, composerImpl, 54, 12);
            PremiumComposables.settingRowWithAction(PremiumComposables.stringResource(R.string.premium_header_download_chats, composerImpl),
                    PremiumComposables.stringResource(R.string.premium_header_download_chats_sub, composerImpl),
                    new DownloadChatsAction($viewModel, $context, $navigator, $isPremium, 6), textColor, 0.0F, 0.0F, null, composerImpl, 3072, 112);
            // The manage-subscription row needs both premium and a non-null subscription end. A
            // premium user without an end date sees neither this row nor its divider.
            if (PremiumComposables.isPremium(isPremium) && (LocalDateTime) $subscriptionEnd.getValue() != null) {
                CategoryComposables.divider(androidx.compose.foundation.layout.a_2.t(modifierCompanion, startPadding, 0.0F, endPadding, 0.0F, 10), dividerColor,
                        0.0F, 0.0F, composerImpl, 54, 12);
                String manageText = PremiumComposables.stringResource(R.string.manage_subscription, composerImpl);
                Painter shopIcon = AppContainer.painterResource(R.drawable.shop_fill_24dp, composerImpl);
                PremiumComposables.settingActionRow(manageText, false, null, new androidx.navigation.compose.o_2($context, 2), shopIcon, null,
                        composerImpl, 48, 36);
            }
        }
        return Unit.INSTANCE;
    }
}
