package app.zalvelin.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.profile.ScreenContentLambda
import at.talrerix.zalvelin.ui.screens.knock.KnockViewModel
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The knock screen's content (app.profile.ScreenContentLambda, knock variant): the bell animation
 * ([progress] of [composition]), the [message] field and the knock button while [countdown] is
 * null, else the time left until the next knock. [sending] is true while a knock is on its way;
 * the button can knock while [canSend]; [pending] is true while an extra knock (earned with an ad)
 * waits. On a screen too low for it, the content scrolls.
 */
@Composable
fun KnockContent(
    navigator: DestinationsNavigator,
    progress: LottieAnimationState,
    message: MutableState<TextFieldValue>,
    composition: LottieCompositionResult,
    countdown: State<String?>,
    sending: MutableState<Boolean>,
    canSend: MutableState<Boolean>,
    pending: State<Boolean>,
    model: KnockViewModel,
    context: Context,
    activity: Activity?,
) {
    val host = activity ?: context.findActivity()
    // The screen's content is laid out in a box of the screen's size; on a screen too low for it, it scrolls.
    BoxWithConstraints {
        Box(Modifier.verticalScroll(rememberScrollState()).heightIn(min = maxHeight)) {
            ScreenContentLambda(navigator, 1, progress, message, composition, countdown, sending, canSend, pending, model, context, host).render()
        }
    }
}

/** The activity a context belongs to (through its wrappers). */
tailrec fun Context.findActivity(): Activity = when (this) {
    is Activity -> this
    is android.content.ContextWrapper -> baseContext.findActivity()
    else -> throw IllegalStateException("no activity for the knock screen")
}
