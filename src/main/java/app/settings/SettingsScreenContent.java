/*
 * Composable lambda that draws the whole settings screen as a full-size Scaffold with a white
 * container colour. Its top bar is a CategoryBoxComposable, and its content slot is a
 * SettingsColumnContent that receives the scaffold padding. The class reads none of its captured
 * values itself; on each composition it only routes them into these two slot lambdas. Values are
 * fixed at construction, so a changed plain value such as the pairing reminder count reaches the
 * column only when this lambda is built anew, while the State objects pass their current contents
 * through.
 */
package app.settings;

import android.content.Context;

import androidx.compose.ui.platform.ClipboardManager;

import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel;

import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.zalvelin.compose.MaterialJava;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import categoryscreen.compose.CategoryBoxComposable;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

public final class SettingsScreenContent extends Lambda implements Function2 {
    /**
     * This HapticFeedback goes only to the top bar.
     */
    public final HapticFeedback $categoryScreenProvider;
    public final DestinationsNavigator $navigator;
    public final ScreenType $screenType;
    public final State $isPremium;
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
    public final ClipboardManager $navBarState;

    /**
     * The mutable states arrive as MutableState but are stored as the wider State and
     * MutableState types that the child lambdas expect.
     */
    public SettingsScreenContent(HapticFeedback categoryScreenProvider, DestinationsNavigator navigator, ScreenType screenType, MutableState isPremium,
            int pairingReminderNeeded, MutableState feedbackState, SettingsViewModel viewModel, Context context, MutableState partnerActive,
            MutableState adultActive, MutableState showOldAnswers, MutableState showOldAnswersEnabled,
            MutableState extraQuestionEnabled, MutableState subscriptionEnd, ClipboardManager navBarState) {
        super(2);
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
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl skipComposer;
        // When the flags masked with 0xb equal 2 and the composer is skipping, the scaffold is
        // skipped entirely.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            // The scaffold fills all the size it is given.
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            long background = ColorKt.Color(0xFFFFFFFF);
            // The top bar gets the category screen provider and the navigator. The settings column
            // gets every other captured value and draws on the background colour.
            MaterialJava.Scaffold(fillElement, null,
                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, 1881857001, true, new CategoryBoxComposable($categoryScreenProvider, this.$navigator, 1)), null,
                    null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, background, 0L,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda(composer, -200432990, true, new SettingsColumnContent(this.$screenType, $isPremium, this.$navigator, $$pairingReminderNeeded, $feedbackState,
                                    $viewModel, this.$context, $partnerActive, $adultActive, $showOldAnswers, $showOldAnswersEnabled,
                                    $extraQuestionEnabled, $subscriptionEnd, $navBarState)),
                    composer, 390, 12779520, 98298);
        }
        return Unit.INSTANCE;
    }
}
