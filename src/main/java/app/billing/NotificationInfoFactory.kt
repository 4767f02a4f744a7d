@file:JvmName("NotificationInfoFactory")

package app.billing

import androidx.annotation.DrawableRes

/**
 * Builds a [NotificationInfo] with the defaults the reminder list relies on: a reminder is at a
 * fixed local time, off by default and sent whether or not the user answered today.
 */
fun NotificationInfo(
    @DrawableRes drawableResId: Int,
    description: String,
    title: String,
    body: String,
    useUserTimeZone: Boolean = false,
    activeByDefault: Boolean = false,
    sendOnlyWhenAnsweredToday: Boolean = false,
): NotificationInfo =
    NotificationInfo(drawableResId as Int?, description, title, body, useUserTimeZone, activeByDefault, sendOnlyWhenAnsweredToday)
