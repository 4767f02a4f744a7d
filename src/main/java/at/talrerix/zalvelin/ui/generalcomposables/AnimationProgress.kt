package at.talrerix.zalvelin.ui.generalcomposables

import com.airbnb.lottie.compose.LottieAnimationState

/** The progress of a running Lottie animation, read each frame ([kind] is always 2). */
class AnimationProgress(private val state: LottieAnimationState, private val kind: Int) : () -> Float {
    override fun invoke(): Float = state.progress
}
