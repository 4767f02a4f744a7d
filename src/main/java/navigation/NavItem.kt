/*
 * Ties each bottom-bar entry to a navigation Direction, a string resource for its label and a
 * filled Material icon, exposed as plain JVM fields. values() returns the entries in declaration
 * order, so reordering the constants changes their ordinals and that order.
 */
package navigation

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector
import app.screens.HistoryScreen
import app.screens.ProfileScreen
import app.screens.ScreenRoutes
import app.screens.TodayScreen
import app.settings.ScreenType
import at.talrerix.zalvelin.R
import com.ramcosta.composedestinations.spec.Direction

/** The items of the home screen's bottom navigation bar: where each leads, its label and icon. */
enum class NavItem(@JvmField val direction: Direction, @StringRes @JvmField val label: Int, @JvmField val icon: ImageVector) {
    TODAY(TodayScreen.INSTANCE, R.string.nav_today, Icons.Filled.Favorite),
    HISTORY(HistoryScreen.INSTANCE, R.string.nav_history, Icons.Filled.DateRange),
    PROFILE(ProfileScreen.INSTANCE, R.string.nav_profile, Icons.Filled.Person),
    /**
     * Unlike the three entries above, which use screen singletons, Settings gets its Direction
     * from ScreenRoutes.route for ScreenType.HOME_SCREEN.
     */
    SETTINGS(ScreenRoutes.route(ScreenType.HOME_SCREEN), R.string.nav_settings, Icons.Filled.Settings),
}
