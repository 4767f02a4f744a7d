@file:JvmName("LottieSpecs")

package app.zalvelin.compose

import com.airbnb.lottie.compose.LottieCompositionSpec

/**
 * LottieCompositionSpec.RawRes is a value class, so Java cannot construct it (its box-impl is a
 * mangled name). This returns the spec for a raw resource, boxed as a LottieCompositionSpec.
 */
fun rawRes(resId: Int): LottieCompositionSpec = LottieCompositionSpec.RawRes(resId)
