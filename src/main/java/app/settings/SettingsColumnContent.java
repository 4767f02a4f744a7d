package app.settings;

import android.content.Context;

import androidx.compose.ui.platform.i1_2;

import at.talrerix.zalvelin.R;
import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel;

import account.AccountLambda;
import app.avatar.Alignments;
import alignment.NavigatorStateAction;
import checks.Intrinsics;
import app.graphics.ColorScheme;
import common.ComposeCommon;
import components.AppContainer;
import components.PremiumComposables;
import composable.ComposableContent;
import content.ContentLambda;
import core.Unit;
import defaults.ComposeDefaults;
import errors.IllegalStateThrower;
import function.ActionCallback;
import function.Function3;
import graphics.ComposeNodeKey;
import helpers.ComposeHelpers;
import lambda.ComposableLambdaBase;
import layouts.Arrangements;
import layouts.ColumnLayout;
import layouts.ContentPadding;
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
import app.ui.compose.ComposeLambda;
import ui.FeedbackSectionContent;
import ui.NodeFactory;

import java.util.Locale;

/**
 * Settings column placed inside the surface's content slot. It receives the padding as its first
 * argument and builds every settings section in order.
 */
public final class SettingsColumnContent extends ComposableLambdaBase implements Function3 {
    public final ScreenType $screenType;
    public final StateReader $isPremium;
    public final Navigator $navigator;
    public final int $$pairingReminderNeeded;
    public final MutableState $feedbackState;
    public final SettingsViewModel $viewModel;
    public final Context $context;
    public final MutableState $partnerActive;
    public final MutableState $adultActive;
    public final MutableState $showOldAnswers;
    public final MutableState $showOldAnswersEnabled;
    public final MutableState $extraQuestionEnabled;
    public final StateReader $subscriptionEnd;
    public final i1_2 $navBarState;

    public SettingsColumnContent(ScreenType screenType, StateReader isPremium, Navigator navigator, int pairingReminderNeeded,
            MutableState feedbackState, SettingsViewModel viewModel, Context context, MutableState partnerActive, MutableState adultActive,
            MutableState showOldAnswers, MutableState showOldAnswersEnabled, MutableState extraQuestionEnabled, StateReader subscriptionEnd,
            i1_2 navBarState) {
        this.$screenType = screenType;
        this.$isPremium = isPremium;
        this.$navigator = navigator;
        this.$$pairingReminderNeeded = pairingReminderNeeded;
        this.$feedbackState = feedbackState;
        this.$viewModel = viewModel;
        this.$context = context;
        this.$partnerActive = partnerActive;
        this.$adultActive = adultActive;
        this.$showOldAnswers = showOldAnswers;
        this.$showOldAnswersEnabled = showOldAnswersEnabled;
        this.$extraQuestionEnabled = extraQuestionEnabled;
        this.$subscriptionEnd = subscriptionEnd;
        this.$navBarState = navBarState;
        super(3);
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        ContentPadding padding = (ContentPadding) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        ComposerImpl skipComposer;
        // If the caller left the padding bits (0xe) unset, the composer compares the padding
        // itself: 4 means changed, 2 means same. The body is skipped only when the masked flags
        // equal 18 and the composer is skipping. Any other pattern recomposes.
        if ((((changed & 0xe) == 0 ? changed | (((ComposerImpl) composer).changed(padding) ? 4 : 2) : changed) & 0x5b) == 18
                && (skipComposer = (ComposerImpl) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ComposeModifier columnModifier = androidx.compose.foundation.a_2.p(androidx.compose.foundation.layout.a_2.o(modifierCompanion, padding),
                    androidx.compose.foundation.a_2.n(composer));
            ScreenType screenType = $screenType;
            StateReader isPremium = $isPremium;
            Navigator navigator = this.$navigator;
            int pairingReminderNeeded = $$pairingReminderNeeded;
            MutableState feedbackState = $feedbackState;
            SettingsViewModel viewModelRef = this.$viewModel;
            Context contextRef = this.$context;
            MutableState partnerActive = this.$partnerActive;
            MutableState adultActive = this.$adultActive;
            MutableState showOldAnswers = this.$showOldAnswers;
            MutableState showOldAnswersEnabled = $showOldAnswersEnabled;
            MutableState extraQuestionEnabled = this.$extraQuestionEnabled;
            StateReader subscriptionEnd = this.$subscriptionEnd;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The column node is emitted the same way as the banner box. The node group and the
            // column group are closed by endColumn and endGroup at the end.
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            NodeFactory nodeFactory = LayoutNodeConstructors.CONSTRUCTOR;
            ComposableContent nodeContent = androidx.compose.ui.layout.a_2.k(columnModifier);
            if (!(composerImpl.applier instanceof Applier)) {
                IllegalStateThrower.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.updateNode(composerImpl, measurePolicy, LayoutNodeConstructors.SET_MEASURE_POLICY);
            ComposeHelpers.updateNode(composerImpl, localMap, LayoutNodeConstructors.SET_LOCALS);
            ComposeNodeKey setKeyHash = LayoutNodeConstructors.SET_KEY_HASH;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeCommon.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeCommon.startContent(0, nodeContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585, -2108450664);
            composerImpl.startReplaceableGroup(48384892);
            // Remote config decides whether the news section shows. The English key is read only
            // when the device language is exactly "en"; every other language gets the German key.
            if (AppContainer.remoteConfig().getBoolean("android_show_news_text")) {
                PremiumComposables.sectionHeader(0, composerImpl, PremiumComposables.stringResource(R.string.settings_section_news, composerImpl));
                String newsText = AppContainer.remoteConfig()
                        .getString(Intrinsics.areEqual(Locale.getDefault().getLanguage(), "en") ? "android_news_text_en"
                        : "android_news_text_de");
                long textColor = ColorScheme.SECONDARY_TEXT;
                TextComponent.text(newsText, androidx.compose.foundation.layout.a_2.q(modifierCompanion, 16, 8), textColor, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 131064);
            }
            composerImpl.endGroup(false);
            PremiumComposables.settingsSection(PremiumComposables.stringResource(R.string.settings_section_feedback, composerImpl), 0.0F, null,
                    ComposeHelpers.composableLambda(composerImpl, -248323162,
                            new FeedbackSectionContent(screenType, feedbackState, viewModelRef, contextRef, 2)),
                    composerImpl, 3072, 6);
            // Each conditional section sits in its own replaceable group. Switching screen type
            // then only replaces that group instead of shifting the later sections.
            composerImpl.startReplaceableGroup(48388688);
            ScreenType homeScreen = ScreenType.HOME_SCREEN;
            // The content section exists only on HOME_SCREEN.
            if (screenType == homeScreen) {
                PremiumComposables.settingsSection(PremiumComposables.stringResource(R.string.settings_section_content, composerImpl), 0.0F, null,
                        ComposeHelpers.composableLambda(composerImpl, -2132230152, new ContentLambda(navigator, pairingReminderNeeded, 2)),
                        composerImpl, 3072, 6);
            }
            composerImpl.endGroup(false);
            composerImpl.startReplaceableGroup(48389744);
            // Both branches assign context and model (on HOME_SCREEN, inline in the constructor
            // call). The connection, legal and account sections below can then use them on any
            // screen type.
            Context context;
            SettingsViewModel model;
            if (screenType == homeScreen) {
                String premiumSectionTitle = PremiumComposables.stringResource(R.string.premium, composerImpl);
                composerImpl.startReplaceableGroup(511388516);
                // The premium-section click handler depends on two inputs, so it is rebuilt when
                // either isPremium or the navigator changes.
                boolean inputsChanged = composerImpl.changed(isPremium) | composerImpl.changed(navigator);
                Object onPremiumClick = composerImpl.rememberedValue();
                if (inputsChanged || onPremiumClick == ComposeDefaults.EMPTY) {
                    onPremiumClick = new NavigatorStateAction(27, navigator, isPremium);
                    composerImpl.updateRememberedValue(onPremiumClick);
                }
                composerImpl.endGroup(false);
                // The premium section title is clickable through onPremiumClick. The other
                // sections pass null and have no title action.
                PremiumComposables.settingsSection(premiumSectionTitle, 0.0F, (ActionCallback) onPremiumClick,
                        ComposeHelpers.composableLambda(composerImpl, 2077927673,
                                new AdultSectionContent(navigator, pairingReminderNeeded, isPremium, partnerActive, adultActive,
                                        model = viewModelRef, showOldAnswers, showOldAnswersEnabled, extraQuestionEnabled,
                                        context = contextRef, subscriptionEnd)),
                        composerImpl, 3072, 2);
            } else {
                context = contextRef;
                model = viewModelRef;
            }
            composerImpl.endGroup(false);
            // The connection, legal, version and account sections are shown on every screen type.
            PremiumComposables.settingsSection(PremiumComposables.stringResource(R.string.settings_section_connection, composerImpl), 0.0F, null,
                    ComposeHelpers.composableLambda(composerImpl, -2016516451, new ComposeLambda(21, screenType, model)), composerImpl, 3072, 6);
            PremiumComposables.settingsSection(PremiumComposables.stringResource(R.string.settings_section_legal, composerImpl), 0.0F, null,
                    ComposeHelpers.composableLambda(composerImpl, -2101325922, new ComposeLambda(22, context, model)), composerImpl, 3072, 6);
            // The version section uses a shared static lambda rather than allocating one per
            // composition.
            PremiumComposables.settingsSection(PremiumComposables.stringResource(R.string.settings_section_version, composerImpl), 0.0F, null,
                    SettingsComposables.pairingScreenLambda, composerImpl, 3072, 6);
            PremiumComposables.settingsSection(PremiumComposables.stringResource(R.string.settings_section_account, composerImpl), 0.0F, null,
                    ComposeHelpers.composableLambda(composerImpl, 2024022432, new AccountLambda(model, context, $navBarState, 5)),
                    composerImpl, 3072, 6);
            ComposeCommon.endColumn(composerImpl, false, false, true, false);
            composerImpl.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
