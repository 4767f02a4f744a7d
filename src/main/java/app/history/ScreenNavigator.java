/*
 * Zero-argument navigation callback whose kind decides where a DestinationsNavigator goes. invoke
 * always calls navigate and returns Unit, whatever the kind. navigate either opens a named route
 * with the EMPTY_BUILDER options, resolves a ScreenType route through DataSource, or goes up one
 * level.
 */
package app.history;

import app.navigation.ConfigActions;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import app.routing.DataSource;
import app.screens.ScreenRoutes;
import app.settings.ScreenType;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Navigation action; the kind selects the target screen. */
public final class ScreenNavigator extends Lambda implements Function0 {
    /**
     * Kinds 1 and 6 go home, 11 goes to pairing, and 10 and 12 go back. All others open a screen
     * by its route, and kinds above 16 open buy_premium_screen.
     */
    public final int kind;
    public final DestinationsNavigator navigator;

    public ScreenNavigator(DestinationsNavigator navigator, int kind) {
        super(0);
        this.kind = kind;
        this.navigator = navigator;
    }

    public final void navigate() {
        ScreenType home = ScreenType.HOME_SCREEN;
        // EMPTY_BUILDER is passed as the Function1 options builder to every named-route call, each
        // with false as the second argument.
        ConfigActions options = ConfigActions.EMPTY_BUILDER;
        // kind is final, so the destination chosen for an instance never changes.
        int kind = this.kind;
        DestinationsNavigator navigator = this.navigator;
        // Several kinds share the same action. A kind with no case here falls into default and
        // opens buy_premium_screen.
        switch (kind) {
            // Kinds 0, 3, 15, 16 and the default all open buy_premium_screen, so negative kinds
            // land there too.
            case 0:
                navigator.navigate("buy_premium_screen", false, (Function1) options);
                return;
            case 1: {
                ScreenRoutes routes = ScreenRoutes.INSTANCE;
                // Home goes through ScreenRoutes.route and DataSource.navigateTo rather than a
                // literal route name.
                DataSource.navigateTo(navigator, ScreenRoutes.route(home));
                return;
            }
            case 2:
                // Kinds 2 and 4 both open bought_premium_screen.
                navigator.navigate("bought_premium_screen", false, (Function1) options);
                return;
            case 3:
                navigator.navigate("buy_premium_screen", false, (Function1) options);
                return;
            case 4:
                navigator.navigate("bought_premium_screen", false, (Function1) options);
                return;
            case 5:
                // Kinds 5, 7 and 13 all open category_screen.
                navigator.navigate("category_screen", false, (Function1) options);
                return;
            case 6: {
                ScreenRoutes routes = ScreenRoutes.INSTANCE;
                DataSource.navigateTo(navigator, ScreenRoutes.route(home));
                return;
            }
            case 7:
                navigator.navigate("category_screen", false, (Function1) options);
                return;
            case 8:
                // Kind 8 opens history_screen and kind 9 knock_screen.
                navigator.navigate("history_screen", false, (Function1) options);
                return;
            case 9:
                navigator.navigate("knock_screen", false, (Function1) options);
                return;
            case 10:
                // navigateUp takes no route, so the options are not used here.
                navigator.navigateUp();
                return;
            case 11: {
                ScreenRoutes routes = ScreenRoutes.INSTANCE;
                // Kind 11 resolves the PAIRING_SCREEN route the same way as home.
                DataSource.navigateTo(navigator, ScreenRoutes.route(ScreenType.PAIRING_SCREEN));
                return;
            }
            case 12:
                navigator.navigateUp();
                return;
            case 13:
                navigator.navigate("category_screen", false, (Function1) options);
                return;
            case 14:
                // Kind 14 is the only one that opens reminder_screen.
                navigator.navigate("reminder_screen", false, (Function1) options);
                return;
            case 15:
                navigator.navigate("buy_premium_screen", false, (Function1) options);
                return;
            case 16:
                navigator.navigate("buy_premium_screen", false, (Function1) options);
                return;
            default:
                navigator.navigate("buy_premium_screen", false, (Function1) options);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Each case runs navigate and returns Unit, so the destination for a kind is decided only
        // in navigate.
        switch (kind) {
            case 0:
                navigate();
                return unit;
            case 1:
                navigate();
                return unit;
            case 2:
                navigate();
                return unit;
            case 3:
                navigate();
                return unit;
            case 4:
                navigate();
                return unit;
            case 5:
                navigate();
                return unit;
            case 6:
                navigate();
                return unit;
            case 7:
                navigate();
                return unit;
            case 8:
                navigate();
                return unit;
            case 9:
                navigate();
                return unit;
            case 10:
                navigate();
                return unit;
            case 11:
                navigate();
                return unit;
            case 12:
                navigate();
                return unit;
            case 13:
                navigate();
                return unit;
            case 14:
                navigate();
                return unit;
            case 15:
                navigate();
                return unit;
            case 16:
                navigate();
                return unit;
            default:
                navigate();
                return unit;
        }
    }
}
