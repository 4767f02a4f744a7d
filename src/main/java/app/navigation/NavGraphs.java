/*
 * Defines the app's two navigation graphs at class load. root starts at NavigatorScreen, lists
 * five top-level screens and nests home. home starts at TodayScreen and has no nested graphs.
 */
package app.navigation;

import app.screens.RenbeNorScreen;
import app.screens.BoughtPremiumScreen;
import app.screens.BuyPremiumScreen;
import app.screens.CategoryScreen;
import app.screens.HistoryScreen;
import app.screens.ScreenRoutes;
import app.screens.HomeScreen;
import app.screens.KnockScreen;
import app.screens.LoginScreen;
import app.screens.NavigatorScreen;
import app.screens.OnboardingScreen;
import app.screens.PairScreen;
import app.screens.ProfileScreen;
import app.screens.ReminderScreen;
import app.screens.Screen;
import app.screens.ScreenBase;
import app.screens.TodayScreen;

import kotlin.collections.CollectionsKt;


public abstract class NavGraphs {
    public static final NavGraph home;
    public static final NavGraph root;

    static {
        // home is built first because root's nested list refers to it. TodayScreen is both the
        // start route and one of the ten listed destinations.
        NavGraph navGraph = new NavGraph("home", TodayScreen.INSTANCE, CollectionsKt.listOf(new ScreenBase[]{RenbeNorScreen.INSTANCE, CategoryScreen.INSTANCE, HistoryScreen.INSTANCE, ProfileScreen.INSTANCE, TodayScreen.INSTANCE, KnockScreen.INSTANCE, BoughtPremiumScreen.INSTANCE, BuyPremiumScreen.INSTANCE, ReminderScreen.INSTANCE, ScreenRoutes.INSTANCE}), CollectionsKt.emptyList());
        home = navGraph;
        // root lists NavigatorScreen as its own start and as a destination. home is reached only
        // as a nested graph, not as a destination.
        root = new NavGraph("root", NavigatorScreen.INSTANCE, CollectionsKt.listOf(new Screen[]{NavigatorScreen.INSTANCE, HomeScreen.INSTANCE, LoginScreen.INSTANCE, OnboardingScreen.INSTANCE, PairScreen.INSTANCE}), CollectionsKt.listOf(navGraph));
    }
}
