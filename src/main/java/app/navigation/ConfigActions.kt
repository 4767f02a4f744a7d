/*
 * Packs many small, unrelated callbacks into one function class; each instance picks its behaviour
 * by id. The callbacks set the remote-config fetch interval, set a navigation argument type, log
 * task errors, set iOS dynamic-link parameters, measure a placeable, restore a ScrollState, blend
 * a color and narrow coroutine context elements. invoke casts its single argument to the type that
 * id expects, so an argument of the wrong kind fails with ClassCastException. The companion holds
 * one shared instance for every id except 21.
 */
package app.navigation

import android.util.Log
import androidx.navigation.NavArgumentBuilder
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import androidx.compose.foundation.ScrollState
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

// Accompanist SystemUiController's scrim of light-content bars (its private BlackScrim), id 23.
private val BLACK_SCRIM = Color(0f, 0f, 0f, 0.3f).value.toLong()

// One function object per id; invoke() dispatches on the id.
class ConfigActions(@JvmField val id: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Only id 21 yields the placeable's height in pixels as a Float; any other id, including 25,
    // which invoke also routes here, yields Float.MAX_VALUE.
    fun measureHeight(k: androidx.compose.ui.layout.Placeable): Float =
        when (id) {
            21 -> k.height.toFloat() - 0f
            else -> Float.MAX_VALUE
        }

    // Only ids 9, 12, 13 and 18 produce log output; the other error ids that invoke sends here
    // match no branch. Id 9 logs only when an error is present, and id 13 logs only when there is
    // none.
    fun logError(e: Error?) {
        when(id) {
            9 -> if (e != null) {
                Log.d("DEBUG", "setting expiry does not work")
            }
            12 -> if (e == null) {
                Log.d("DEBUG", "answer edited")
            } else {
                Log.d("DEBUG", "error on editing answer: ${e.message}")
            }
            13 -> if (e == null) {
                Log.d("DEBUG", "updating profile picture went well")
            }
            18 -> Log.d("SWAG", "error is $e")
        }
    }

    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (id) {
            0 -> {
                val settings = p1 as FirebaseRemoteConfigSettings.Builder
                // The interval is in seconds, so 3600 allows a remote-config fetch at most once an
                // hour.
                settings.setMinimumFetchIntervalInSeconds(3600L)
                return unit
            }
            1 -> {
                val builder = p1 as NavArgumentBuilder
                val value: DestinationsNavType<*> = screenTypeNavType
                builder.type = value
                return unit
            }
            // Each of these ids treats the argument as a nullable Error; a non-Error argument
            // throws ClassCastException before anything is logged.
            2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 13, 14, 18, 20 -> {
                logError(p1 as Error?)
                return unit
            }
            // These ids ignore the argument and return null instead of Unit.
            11, 15, 19 -> return null
            16 -> return unit
            17 -> {
                val params = p1 as com.google.firebase.dynamiclinks.DynamicLink.IosParameters.Builder
                params.setAppStoreId(
                    "0000000000"
                )
                return unit
            }
            21, 25 -> return measureHeight(p1 as androidx.compose.ui.layout.Placeable)
            22 -> {
                // The first element is taken as the initial scroll position; for example, a list
                // holding 120 gives a ScrollState at 120. An empty list throws
                // IndexOutOfBoundsException.
                val list = p1 as List<*>
                ScrollState.Companion
                val value = list[0] as Int
                return ScrollState(value)
            }
            23 -> {
                // Works on packed 64-bit color values: the scrim's bits and the incoming color's
                // bits go to compositeOver, and the resulting bits are wrapped back into a Color.
                val color = (p1 as Color).value.toLong()
                val blended = app.zalvelin.compose.compositeOver(BLACK_SCRIM, color)
                return Color(blended.toULong())
            }
            24 -> return unit
            // Returns a Boolean that is true only for a null argument.
            26 -> return p1 == null
            27 -> return p1 as String
            28 -> {
                // Id 28 returns the element if it is any CoroutineDispatcher, else null. Every id
                // not matched above, such as 29, returns it only if it is an
                // ExecutorCoroutineDispatcher.
                val element = p1 as CoroutineContext.Element
                return element as? CoroutineDispatcher
            }
            else -> {
                val element = p1 as CoroutineContext.Element
                return element as? ExecutorCoroutineDispatcher
            }
        }
    }

    companion object {
        @JvmField val REMOTE_CONFIG_SETTINGS = ConfigActions(0)
        @JvmField val NAV_ARGUMENT = ConfigActions(1)
        @JvmField val IGNORED_ERROR_2 = ConfigActions(2)
        @JvmField val IGNORED_ERROR_3 = ConfigActions(3)
        @JvmField val IGNORED_ERROR_4 = ConfigActions(4)
        @JvmField val IGNORED_ERROR_5 = ConfigActions(5)
        @JvmField val IGNORED_ERROR_6 = ConfigActions(6)
        @JvmField val IGNORED_ERROR_7 = ConfigActions(7)
        @JvmField val IGNORED_ERROR_8 = ConfigActions(8)
        @JvmField val EXPIRY_ERROR = ConfigActions(9)
        @JvmField val IGNORED_ERROR_10 = ConfigActions(10)
        @JvmField val NULL_RESULT_11 = ConfigActions(11)
        @JvmField val ANSWER_EDIT_RESULT = ConfigActions(12)
        @JvmField val PROFILE_PICTURE_RESULT = ConfigActions(13)
        @JvmField val IGNORED_ERROR_14 = ConfigActions(14)
        @JvmField val NULL_RESULT_15 = ConfigActions(15)
        @JvmField val ANDROID_PARAMETERS = ConfigActions(16)
        @JvmField val IOS_PARAMETERS = ConfigActions(17)
        @JvmField val ERROR_LOGGER = ConfigActions(18)
        @JvmField val NULL_RESULT_19 = ConfigActions(19)
        @JvmField val IGNORED_ERROR_20 = ConfigActions(20)
        @JvmField val INT_RESTORE = ConfigActions(22)
        @JvmField val COLOR_BLEND = ConfigActions(23)
        @JvmField val EMPTY_BUILDER = ConfigActions(24)
        @JvmField val MAX_VALUE = ConfigActions(25)
        @JvmField val IS_NULL = ConfigActions(26)
        @JvmField val LINE_IDENTITY = ConfigActions(27)
        @JvmField val SAFE_CAST_28 = ConfigActions(28)
        @JvmField val SAFE_CAST_29 = ConfigActions(29)
    }
}
