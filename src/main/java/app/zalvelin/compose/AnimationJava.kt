@file:JvmName("AnimationJava")

package app.zalvelin.compose

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform

/*
 * androidx.compose.animation members for Java callers whose JVM form Java cannot use (mangled
 * names, synthetic default constructors).
 */

/** new ContentTransform(targetContentEnter, initialContentExit, targetContentZIndex) with the default SizeTransform(). */
@JvmName("ContentTransform")
fun contentTransform(
    targetContentEnter: EnterTransition,
    initialContentExit: ExitTransition,
    targetContentZIndex: Float
): ContentTransform = ContentTransform(targetContentEnter, initialContentExit, targetContentZIndex, SizeTransform())

/** androidx.compose.animation.Scale.getTransformOrigin-SzJe1aQ(): the packed TransformOrigin (Scale is internal). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@JvmName("getTransformOrigin")
fun scaleTransformOrigin(scale: androidx.compose.animation.Scale): androidx.compose.ui.graphics.TransformOrigin = scale.transformOrigin
