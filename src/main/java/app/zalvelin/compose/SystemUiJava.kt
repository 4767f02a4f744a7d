@file:JvmName("SystemUiJava")

package app.zalvelin.compose

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

/*
 * Java-callable forms of accompanist SystemUiController members whose JVM names are mangled
 * (Color is a value class): setStatusBarColor-ek8zF_U$default, setNavigationBarColor-Iv8Zu3U$default.
 */

/** SystemUiController.setStatusBarColor(color) with the default dark-icons choice and scrim. */
fun setStatusBarColor(controller: SystemUiController, color: Long) =
    controller.setStatusBarColor(Color(color.toULong()))

/** SystemUiController.setNavigationBarColor(color) with the defaults of the other arguments. */
fun setNavigationBarColor(controller: SystemUiController, color: Long) =
    controller.setNavigationBarColor(Color(color.toULong()))
