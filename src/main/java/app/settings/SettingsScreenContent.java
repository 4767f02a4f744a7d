package app.settings;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.i1_2;

import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel;

import app.graphics.ColorScheme;
import core.Unit;
import function.Function2;
import helpers.ComposeHelpers;
import lambda.ComposableLambdaBase;
import material.SurfaceComponent;
import nav.Navigator;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableState;
import runtime.MutableValueState;
import runtime.StateReader;
import scope.ContentScope;
import topbar.TopBarContent;

/**
 * Top-level settings screen body. It renders a full-size surface with the top bar and the settings
 * column, and passes all state through unchanged.
 */
public final class SettingsScreenContent extends ComposableLambdaBase implements Function2 {
    public final ContentScope $categoryScreenProvider;
    public final Navigator $navigator;
    public final ScreenType $screenType;
    public final StateReader $isPremium;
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

    /**
     * The mutable states arrive as MutableValueState but are stored as the wider StateReader and
     * MutableState types that the child lambdas expect.
     */
    public SettingsScreenContent(ContentScope categoryScreenProvider, Navigator navigator, ScreenType screenType, MutableValueState isPremium,
            int pairingReminderNeeded, MutableState feedbackState, SettingsViewModel viewModel, Context context, MutableValueState partnerActive,
            MutableValueState adultActive, MutableValueState showOldAnswers, MutableValueState showOldAnswersEnabled,
            MutableValueState extraQuestionEnabled, MutableValueState subscriptionEnd, i1_2 navBarState) {
        this.$categoryScreenProvider = categoryScreenProvider;
        this.$navigator = navigator;
        this.$screenType = screenType;
        this.$isPremium = isPremium;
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
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl skipComposer;
        // Skipped only when no argument changed, recomposition was not forced, and the composer is
        // skipping.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
            long background = ColorScheme.BACKGROUND;
            // The top bar gets the category screen provider and the navigator. The settings column
            // gets every other captured value and draws on the BACKGROUND colour.
            SurfaceComponent.surface(fillElement, null,
                    ComposeHelpers.composableLambda(composer, 1881857001, new TopBarContent($categoryScreenProvider, this.$navigator, 1)), null,
                    null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, background, 0L,
                    ComposeHelpers.composableLambda(composer, -200432990,
                            new SettingsColumnContent(this.$screenType, $isPremium, this.$navigator, $$pairingReminderNeeded, $feedbackState,
                                    $viewModel, this.$context, $partnerActive, $adultActive, $showOldAnswers, $showOldAnswersEnabled,
                                    $extraQuestionEnabled, $subscriptionEnd, $navBarState)),
                    composer, 390, 12779520, 98298);
        }
        return Unit.INSTANCE;
    }
}
