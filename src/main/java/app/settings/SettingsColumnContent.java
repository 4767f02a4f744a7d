/*
 * Builds the scrollable column inside the settings scaffold, taking the scaffold's content padding
 * as its first argument. The column holds a vertical list of sections: an optional news block
 * driven by Firebase Remote Config, then feedback, then content and premium only on the home
 * screen, then connection, legal, version and account. Each section body is a separate composable
 * lambda given just the captured states, view model, context and navigator it needs, so this class
 * mainly routes its fields to those children. The premium section's body is an
 * AdultSectionContent.
 */
package app.settings;

import android.content.Context;

import androidx.compose.ui.platform.ClipboardManager;

import at.talrerix.zalvelin.R;
import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel;

import account.AccountLambda;
import androidx.compose.ui.Alignment;
import alignment.NavigatorStateAction;
import androidx.compose.ui.graphics.ColorKt;

import content.ContentLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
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
import app.ui.compose.ComposeLambda;
import app.ui.settings.SettingsScreenLambda;

import java.util.Locale;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.LayoutKt;
import app.zalvelin.compose.ComposeJava;
import androidx.compose.ui.res.StringResources_androidKt;
import app.premium.PremiumComposables;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

public final class SettingsColumnContent extends Lambda implements Function3 {
    public final ScreenType $screenType;
    public final State $isPremium;
    public final DestinationsNavigator $navigator;
    /**
     * Passed unchanged to the content section and to AdultSectionContent.
     */
    public final int $$pairingReminderNeeded;
    public final MutableState $feedbackState;
    public final SettingsViewModel $viewModel;
    public final Context $context;
    public final MutableState $partnerActive;
    public final MutableState $adultActive;
    public final MutableState $showOldAnswers;
    public final MutableState $showOldAnswersEnabled;
    public final MutableState $extraQuestionEnabled;
    public final State $subscriptionEnd;
    /**
     * This ClipboardManager reaches only the account section.
     */
    public final ClipboardManager $navBarState;

    public SettingsColumnContent(ScreenType screenType, State isPremium, DestinationsNavigator navigator, int pairingReminderNeeded,
            MutableState feedbackState, SettingsViewModel viewModel, Context context, MutableState partnerActive, MutableState adultActive,
            MutableState showOldAnswers, MutableState showOldAnswersEnabled, MutableState extraQuestionEnabled, State subscriptionEnd,
            ClipboardManager navBarState) {
        super(3);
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
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        ComposerImpl skipComposer;
        // If the caller left the padding's change bits unset, they are filled in from
        // composer.changed: 4 for a new padding, 2 for the same one. The body is skipped only when
        // the masked flags equal 18 and the composer is skipping. For example, flags of 0 with the
        // same padding become 2, which masks to 2, not 18, so the body runs.
        if ((((changed & 0xe) == 0 ? changed | (((ComposerImpl) composer).changed(padding) ? 4 : 2) : changed) & 0x5b) == 18
                && (skipComposer = (ComposerImpl) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The scaffold padding is applied before verticalScroll, so it stays outside the
            // scrolling area. rememberScrollState keeps the scroll offset across recompositions,
            // starting at 0.
            Modifier columnModifier = ScrollKt.verticalScroll(PaddingKt.padding(modifierCompanion, padding), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            ScreenType screenType = $screenType;
            State isPremium = $isPremium;
            DestinationsNavigator navigator = this.$navigator;
            int pairingReminderNeeded = $$pairingReminderNeeded;
            MutableState feedbackState = $feedbackState;
            SettingsViewModel viewModelRef = this.$viewModel;
            Context contextRef = this.$context;
            MutableState partnerActive = this.$partnerActive;
            MutableState adultActive = this.$adultActive;
            MutableState showOldAnswers = this.$showOldAnswers;
            MutableState showOldAnswersEnabled = $showOldAnswersEnabled;
            MutableState extraQuestionEnabled = this.$extraQuestionEnabled;
            State subscriptionEnd = this.$subscriptionEnd;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The column opens a group, a further group, a node and two inner groups; the closings
            // at the end of the method must match them in reverse order.
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 nodeContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // A node is created on first insertion and reused afterwards.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Each node property is pushed only on insertion or when it differs from the
            // remembered value.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            nodeContent.invoke(app.zalvelin.compose.ComposeJava.skippableUpdater(composerImpl), composerImpl, Integer.valueOf(0)); composerImpl.startReplaceableGroup(2058660585); composerImpl.startReplaceableGroup(-2108450664);
            composerImpl.startReplaceableGroup(48384892);
            // Remote Config is read on every composition, and the news block appears only while
            // android_show_news_text is true.
            if (FirebaseRemoteConfig.getInstance().getBoolean("android_show_news_text")) {
                PremiumComposables.sectionHeader(0, composerImpl, StringResources_androidKt.stringResource(R.string.settings_section_news, composerImpl, 0));
                // A default language of en picks the English text key. Any other language, for
                // example fr, falls back to the de key.
                String newsText = FirebaseRemoteConfig.getInstance()
                        .getString(Intrinsics.areEqual(Locale.getDefault().getLanguage(), "en") ? "android_news_text_en"
                        : "android_news_text_de");
                long textColor = ColorKt.Color(0xFF000000);
                Material3Java.Text(newsText, ComposeJava.padding(modifierCompanion, 16, 8), textColor, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 131064);
            }
            composerImpl.endReplaceableGroup();
            // The feedback section is always present and gets the screen type, feedback state,
            // view model and context.
            PremiumComposables.settingsSection(StringResources_androidKt.stringResource(R.string.settings_section_feedback, composerImpl, 0), 0.0F, null, ComposableLambdaKt.composableLambda(composerImpl, -248323162, true, new SettingsScreenLambda(screenType, feedbackState, viewModelRef, contextRef, 2)), composerImpl, 3072, 6);
            composerImpl.startReplaceableGroup(48388688);
            // Content and premium appear only for HOME_SCREEN. Any other screen type gets
            // feedback, connection, legal, version and account, plus news when it is switched on.
            ScreenType homeScreen = ScreenType.HOME_SCREEN;
            if (screenType == homeScreen) {
                PremiumComposables.settingsSection(StringResources_androidKt.stringResource(R.string.settings_section_content, composerImpl, 0), 0.0F, null, ComposableLambdaKt.composableLambda(composerImpl, -2132230152, true, new ContentLambda(navigator, pairingReminderNeeded, 2)), composerImpl, 3072, 6);
            }
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(48389744);
            Context context;
            SettingsViewModel model;
            if (screenType == homeScreen) {
                String premiumSectionTitle = StringResources_androidKt.stringResource(R.string.premium, composerImpl, 0);
                composerImpl.startReplaceableGroup(511388516);
                // The single | makes both changed calls run every time, so the composer records
                // both inputs. The click callback is rebuilt when either isPremium or the
                // navigator changes.
                boolean inputsChanged = composerImpl.changed(isPremium) | composerImpl.changed(navigator);
                Object onPremiumClick = composerImpl.rememberedValue();
                if (inputsChanged || onPremiumClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onPremiumClick = new NavigatorStateAction(27, navigator, isPremium);
                    composerImpl.updateRememberedValue(onPremiumClick);
                }
                composerImpl.endReplaceableGroup();
                // The inline assignments give model and context the captured view model and
                // context on this branch. The else branch assigns the same values, so both are
                // definitely set for the sections below.
                PremiumComposables.settingsSection(premiumSectionTitle, 0.0F, (Function0) onPremiumClick, ComposableLambdaKt.composableLambda(composerImpl, 2077927673, true, new AdultSectionContent(navigator, pairingReminderNeeded, isPremium, partnerActive, adultActive,
                                        model = viewModelRef, showOldAnswers, showOldAnswersEnabled, extraQuestionEnabled,
                                        context = contextRef, subscriptionEnd)), composerImpl, 3072, 2);
            } else {
                context = contextRef;
                model = viewModelRef;
            }
            composerImpl.endReplaceableGroup();
            // Connection gets the screen type and view model; legal, on the next line, gets the
            // context and view model.
            PremiumComposables.settingsSection(StringResources_androidKt.stringResource(R.string.settings_section_connection, composerImpl, 0), 0.0F, null, ComposableLambdaKt.composableLambda(composerImpl, -2016516451, true, new ComposeLambda(21, screenType, model)), composerImpl, 3072, 6);
            PremiumComposables.settingsSection(StringResources_androidKt.stringResource(R.string.settings_section_legal, composerImpl, 0), 0.0F, null, ComposableLambdaKt.composableLambda(composerImpl, -2101325922, true, new ComposeLambda(22, context, model)), composerImpl, 3072, 6);
            // The version section reuses the static pairingScreenLambda field instead of building
            // a lambda here.
            PremiumComposables.settingsSection(StringResources_androidKt.stringResource(R.string.settings_section_version, composerImpl, 0), 0.0F, null, SettingsComposables.pairingScreenLambda, composerImpl, 3072, 6);
            PremiumComposables.settingsSection(StringResources_androidKt.stringResource(R.string.settings_section_account, composerImpl, 0), 0.0F, null, ComposableLambdaKt.composableLambda(composerImpl, 2024022432, true, new AccountLambda(model, context, $navBarState, 5)), composerImpl, 3072, 6);
            // Closes the inner groups, the node and the outer groups in reverse order of opening.
            composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
