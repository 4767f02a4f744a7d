/*
 * Zero-argument click callback whose integer variant selects a navigation step. Variants 0 and 3
 * pop the back stack, 1 navigates to the home screen route, and 2 opens the premium purchase
 * route. Any other value navigates up. Every branch first plays haptic feedback of type 0, so the
 * feedback object must be a PlatformHapticFeedback or the cast throws.
 */
package categoryscreen.compose;

import app.screens.ScreenRoutes;

import app.settings.ScreenType;

import kotlin.Unit;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavOptions;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.PlatformHapticFeedback;
import app.zalvelin.compose.ComposeJava;

public final class CategoryClickAction extends Lambda implements Function0 {
    /**
     * Any int is accepted; values outside 0 to 3 take the navigateUp branch, e.g. the 4 that
     * CategoryBoxComposable passes.
     */
    public final int variant;
    public final HapticFeedback feedback;
    public final DestinationsNavigator navigator;

    public CategoryClickAction(HapticFeedback feedback, DestinationsNavigator navigator, int variant) {
        super(0);
        this.variant = variant;
        this.feedback = feedback;
        this.navigator = navigator;
    }

    // Gives feedback first, then navigates depending on the variant.
    public final void handleClick() {
        switch (this.variant) {
            case 0:
                ComposeJava.performHapticFeedback((PlatformHapticFeedback) this.feedback, 0);
                this.navigator.popBackStack();
                return;
            case 1:
                {
                    ComposeJava.performHapticFeedback((PlatformHapticFeedback) this.feedback, 0);
                    ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
                    // The route string comes from ScreenRoutes for HOME_SCREEN, and NavOptions is
                    // passed as null.
                    this.navigator.navigate(ScreenRoutes.route(ScreenType.HOME_SCREEN), false, (NavOptions) null, null);
                    return;
                }
            case 2:
                ComposeJava.performHapticFeedback((PlatformHapticFeedback) this.feedback, 0);
                // Same route name and options that CategorySwitchHandler uses when a premium
                // category is locked.
                this.navigator.navigate("buy_premium_screen", false, routes.RouteOptions.BUY_PREMIUM);
                return;
            case 3:
                ComposeJava.performHapticFeedback((PlatformHapticFeedback) this.feedback, 0);
                this.navigator.popBackStack();
                return;
            default:
                ComposeJava.performHapticFeedback((PlatformHapticFeedback) this.feedback, 0);
                this.navigator.navigateUp();
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Every case calls handleClick, which does the per-variant branching itself, and then
            // returns Unit.
            case 0:
                handleClick();
                return unit;
            case 1:
                handleClick();
                return unit;
            case 2:
                handleClick();
                return unit;
            case 3:
                handleClick();
                return unit;
            default:
                handleClick();
                return unit;
        }
    }
}
