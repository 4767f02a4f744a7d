/*
 * Each function reads one role from the ColorScheme it is given and returns that Color unchanged.
 * Java sees it as a static method of ColorSchemeJava returning the packed long. Nothing is cached
 * or shared, so every call reflects the scheme instance passed in, and calls may come in any
 * order.
 */
@file:JvmName("ColorSchemeJava")

package app.zalvelin.compose

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/*
 * The colors of a material3 ColorScheme for Java callers: the library getters return a Color and
 * are mangled (getPrimary-0d7_KjU), so each one is read here and handed over as its packed long.
 */

@JvmName("getPrimary")
fun primary(scheme: ColorScheme): Color = scheme.primary

/**
 * Java call sites see only the JvmName. Renaming the Kotlin function leaves them working, but
 * changing the string breaks every Java caller.
 */
@JvmName("getOnPrimary")
fun onPrimary(scheme: ColorScheme): Color = scheme.onPrimary

@JvmName("getPrimaryContainer")
fun primaryContainer(scheme: ColorScheme): Color = scheme.primaryContainer

@JvmName("getOnPrimaryContainer")
fun onPrimaryContainer(scheme: ColorScheme): Color = scheme.onPrimaryContainer

@JvmName("getInversePrimary")
fun inversePrimary(scheme: ColorScheme): Color = scheme.inversePrimary

@JvmName("getSecondary")
fun secondary(scheme: ColorScheme): Color = scheme.secondary

@JvmName("getOnSecondary")
fun onSecondary(scheme: ColorScheme): Color = scheme.onSecondary

@JvmName("getSecondaryContainer")
fun secondaryContainer(scheme: ColorScheme): Color = scheme.secondaryContainer

@JvmName("getOnSecondaryContainer")
fun onSecondaryContainer(scheme: ColorScheme): Color = scheme.onSecondaryContainer

@JvmName("getTertiary")
fun tertiary(scheme: ColorScheme): Color = scheme.tertiary

@JvmName("getOnTertiary")
fun onTertiary(scheme: ColorScheme): Color = scheme.onTertiary

@JvmName("getTertiaryContainer")
fun tertiaryContainer(scheme: ColorScheme): Color = scheme.tertiaryContainer

@JvmName("getOnTertiaryContainer")
fun onTertiaryContainer(scheme: ColorScheme): Color = scheme.onTertiaryContainer

/**
 * No alpha or tonal adjustment happens here, unlike surfaceColorAtElevation in Material3Java,
 * which raises the surface color by elevation.
 */
@JvmName("getBackground")
fun background(scheme: ColorScheme): Color = scheme.background

@JvmName("getOnBackground")
fun onBackground(scheme: ColorScheme): Color = scheme.onBackground

@JvmName("getSurface")
fun surface(scheme: ColorScheme): Color = scheme.surface

@JvmName("getOnSurface")
fun onSurface(scheme: ColorScheme): Color = scheme.onSurface

@JvmName("getSurfaceVariant")
fun surfaceVariant(scheme: ColorScheme): Color = scheme.surfaceVariant

@JvmName("getOnSurfaceVariant")
fun onSurfaceVariant(scheme: ColorScheme): Color = scheme.onSurfaceVariant

@JvmName("getSurfaceTint")
fun surfaceTint(scheme: ColorScheme): Color = scheme.surfaceTint

@JvmName("getInverseSurface")
fun inverseSurface(scheme: ColorScheme): Color = scheme.inverseSurface

@JvmName("getInverseOnSurface")
fun inverseOnSurface(scheme: ColorScheme): Color = scheme.inverseOnSurface

/**
 * This overloads the stdlib error(message) within this package. A call such as error("text") here
 * still resolves to the stdlib function, because a String is not a ColorScheme.
 */
@JvmName("getError")
fun error(scheme: ColorScheme): Color = scheme.error

@JvmName("getOnError")
fun onError(scheme: ColorScheme): Color = scheme.onError

@JvmName("getErrorContainer")
fun errorContainer(scheme: ColorScheme): Color = scheme.errorContainer

@JvmName("getOnErrorContainer")
fun onErrorContainer(scheme: ColorScheme): Color = scheme.onErrorContainer

@JvmName("getOutline")
fun outline(scheme: ColorScheme): Color = scheme.outline

@JvmName("getOutlineVariant")
fun outlineVariant(scheme: ColorScheme): Color = scheme.outlineVariant

@JvmName("getScrim")
fun scrim(scheme: ColorScheme): Color = scheme.scrim

/**
 * If a Java caller passes null, it fails at Kotlin's non-null check on the parameter before the
 * property is read.
 */
@JvmName("getSurfaceBright")
fun surfaceBright(scheme: ColorScheme): Color = scheme.surfaceBright

@JvmName("getSurfaceDim")
fun surfaceDim(scheme: ColorScheme): Color = scheme.surfaceDim

@JvmName("getSurfaceContainer")
fun surfaceContainer(scheme: ColorScheme): Color = scheme.surfaceContainer

@JvmName("getSurfaceContainerHigh")
fun surfaceContainerHigh(scheme: ColorScheme): Color = scheme.surfaceContainerHigh

@JvmName("getSurfaceContainerHighest")
fun surfaceContainerHighest(scheme: ColorScheme): Color = scheme.surfaceContainerHighest

@JvmName("getSurfaceContainerLow")
fun surfaceContainerLow(scheme: ColorScheme): Color = scheme.surfaceContainerLow

/**
 * A new role needs its own function and JvmName. Two functions here with the same JvmName and the
 * same ColorScheme parameter would clash in the ColorSchemeJava class.
 */
@JvmName("getSurfaceContainerLowest")
fun surfaceContainerLowest(scheme: ColorScheme): Color = scheme.surfaceContainerLowest
