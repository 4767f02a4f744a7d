package at.talrerix.zalvelin.ui.generalcomposables

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.knock.KnockContent
import at.talrerix.zalvelin.R

/*
 * Shared composable bodies that the Java holders wrap in ComposableLambdaImpl (SettingsComposables,
 * AdStyles, CategoryScreenLambdas, ReminderLambdas, app.history.ComposableCache). Each body is one
 * instance, created once.
 */

/** Runs a body with the composer and changed flags of the caller. */
@Suppress("UNCHECKED_CAST")
private fun runBody(composer: Composer, changed: Int, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** A top bar title. */
@Composable
internal fun BarTitle(text: String) {
    Text(text, color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold)
}

/** The back arrow of a top bar. */
@Composable
internal fun BackIcon(tint: Color = Color.Black) {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.close), tint = tint)
}

/** The app's version, as the settings' version section shows it. */
@Composable
internal fun VersionText() {
    val context = LocalContext.current
    val version = remember(context) {
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
    }
    Text(
        text = "${stringResource(R.string.app_name)} ${version ?: ""}".trim(),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
        color = Color.Black,
    )
}

/** Bodies of the category screen's top bar (HEADER: the title, FOOTER: the back arrow). */
class GeneralComposables private constructor(private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runBody(composer, changed) {
        when (kind) {
            1 -> BarTitle(stringResource(R.string.categories_title))
            2 -> BackIcon()
            else -> {}
        }
    }

    companion object {
        /** Cached content of app.history.ComposableCache: draws nothing. */
        @JvmField val DEFAULT_CONTENT = GeneralComposables(0)
        @JvmField val HEADER = GeneralComposables(1)
        @JvmField val FOOTER = GeneralComposables(2)
    }
}

/** Bodies of the reminder screen: the alarm icon (of the reminder button) and the screen's title. */
class ComposableSingletons private constructor(private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runBody(composer, changed) {
        when (kind) {
            0 -> Icon(painterResource(R.drawable.alarm_24_dp), stringResource(R.string.reminders_title), tint = Color.Black)
            else -> BarTitle(stringResource(R.string.reminders_title))
        }
    }

    companion object {
        @JvmField val firstReminderBody = ComposableSingletons(0)
        @JvmField val secondReminderBody = ComposableSingletons(1)
    }
}

/** Bodies of the settings screen: the version text, the screen's title and the settings icon. */
object GeneralComposableLambdas {
    @JvmField val pairingScreenContent: @Composable () -> Unit = { VersionText() }
    @JvmField val homeScreenContent: @Composable () -> Unit = { BarTitle(stringResource(R.string.settings_title)) }
    @JvmField val settingsContent: @Composable () -> Unit = {
        Icon(Icons.Filled.Settings, stringResource(R.string.settings_title), tint = Color.Black)
    }
}

/** Bodies of the knock screen (ads.knock.AdStyles): the back arrow and the message placeholder. */
object GeneralComposableLambda {
    @JvmField val defaultStyleContent: Any = KnockContent.backButton
    @JvmField val accentStyleContent: Any = KnockContent.placeholder
}
