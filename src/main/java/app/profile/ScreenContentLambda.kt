/*
 * Draws one of two full-screen Compose layouts, picked by the variant that the chosen constructor
 * sets. Each constructor stores its arguments in the same set of loosely typed fields, so one
 * field holds different things in each variant. render casts those fields back to the concrete
 * types that the matching constructor stored. The profile branch follows ProfileState and sends
 * clicks to ProfileViewModel and navigation actions. The knock branch shows an animation and
 * either a message form or a sent notice, depending on whether uiState holds a string; invoke just
 * forwards to render.
 */
package app.profile

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import app.settings.vmAction
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewModelScope
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.state.DialogState
import at.talrerix.zalvelin.state.ProfileState
import at.talrerix.zalvelin.ui.generalcomposables.AnimationProgress
import at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel
import at.talrerix.zalvelin.ui.screens.knock.KnockViewModel
import app.actions.ContextAction
import app.avatar.ProfileAvatar
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import app.dialog.ProfileDialogContent
import app.home.ScopedNavigationAction
import app.input.TextStateUpdater
import app.knock.KnockContent
import app.knock.KnockSentClick
import app.knock.send.SendKnockAction
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.navigation.actions.NavigationActions
import app.profile.details.ProfileDetails
import app.theme.LocalSpacing
import theme.ColorPair
import androidx.compose.ui.hapticfeedback.HapticFeedback as ContentScope
import app.zalvelin.ui.AppButton
import app.ui.components.ErrorMessage
import app.ui.components.gradientBackground
import app.ui.links.LinkButton
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import kotlinx.coroutines.launch

// Content of two screens: variant 0 is the profile screen, variant 1 the knock screen.
class ScreenContentLambda {
    /**
     * Set to 0 or 1 by the constructors; render only tests for 0, so every other value takes the
     * knock branch.
     */
    private val variant: Int
    /**
     * Profile variant: the ProfileState that picks success, loading or error content. Knock
     * variant: a nullable String, where null shows the message form and non-null shows the sent
     * notice, using the string as button text.
     */
    private val uiState: State<Any?>
    /**
     * Profile variant holds the ContentScope passed as scope; knock variant holds the
     * KnockViewModel.
     */
    private val model: Any
    private val callbacks: DestinationsNavigator
    /**
     * Profile variant holds the ProfileViewModel; knock variant holds the Activity handed to
     * SendKnockAction.
     */
    private val host: Any
    /**
     * Profile variant: first avatar bitmap. Knock variant: the pending Boolean used for
     * highlighting and the ad hint check.
     */
    private val pendingState: State<Any?>
    /**
     * Profile variant: second avatar bitmap. Knock variant: the LottieAnimationState, which is
     * itself a State, so it fits this type.
     */
    private val toggleState: State<Any?>
    /**
     * Profile variant: the Boolean given to the second ProfileAvatar. Knock variant: the
     * LottieCompositionResult, also a State.
     */
    private val primaryState: State<Any?>
    /**
     * Profile variant: whether the card is editable. Knock variant: the sending
     * MutableState<Boolean>.
     */
    private val contentState: State<Any?>
    private val appContext: Context
    /**
     * Profile variant: the expanded flag. Knock variant: the MutableState<TextFieldValue> behind
     * the message field. It is typed MutableState<*> so both can be stored here.
     */
    private val flagState: MutableState<*>
    /**
     * Profile variant: the DialogState. Knock variant: the canSend MutableState<Boolean>.
     */
    private val dialogState: State<Any?>

    /**
     * The scope argument goes into model and the ProfileViewModel goes into host, the reverse of
     * their parameter names. render casts them back in that same crossed order, so both places
     * must change together.
     */
    constructor(
        toggle: MutableState<ProfileState>,
        scope: ContentScope,
        navigator: DestinationsNavigator,
        index: Int,
        model: ProfileViewModel,
        avatar: MutableState<Bitmap?>,
        secondAvatar: MutableState<Bitmap?>,
        secondAvatarFlag: MutableState<Boolean>,
        editable: State<Boolean>,
        expanded: MutableState<Boolean>,
        context: Context,
        dialog: State<DialogState>
    ) {
        variant = 0
        uiState = toggle
        this.model = scope
        callbacks = navigator
        host = model
        pendingState = avatar
        toggleState = secondAvatar
        primaryState = secondAvatarFlag
        contentState = editable
        flagState = expanded
        appContext = context
        dialogState = dialog
    }

    /**
     * The argument-to-field mapping differs from the profile constructor. render's knock branch
     * relies on exactly this mapping for every cast it makes.
     */
    constructor(
        navigator: DestinationsNavigator,
        index: Int,
        progress: LottieAnimationState,
        toggle: MutableState<TextFieldValue>,
        result: LottieCompositionResult,
        uiStateValue: State<String?>,
        flag: MutableState<Boolean>,
        dialog: MutableState<Boolean>,
        pending: State<Boolean>,
        model: KnockViewModel,
        context: Context,
        activity: Activity
    ) {
        variant = 1
        callbacks = navigator
        toggleState = progress
        flagState = toggle
        primaryState = result
        uiState = uiStateValue
        contentState = flag
        dialogState = dialog
        pendingState = pending
        this.model = model
        appContext = context
        host = activity
    }

    /**
     * Generic casts such as State to MutableState<Boolean> cannot be checked at runtime. A wrongly
     * stored field would only fail later, where its value is used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun render() {
        if (variant == 0) {
            val scope = model as ContentScope
            val profile = host as ProfileViewModel
            // The outer Box lets the top-end button float over the centred column; zIndex 1 keeps
            // it drawn above.
            Box {
                // The top-end button exists only once the profile has loaded.
                if (uiState.value as ProfileState is ProfileState.Success) {
                    IconButton(
                        onClick = ScopedNavigationAction(scope, callbacks, 1),
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .zIndex(1f)
                            .padding(top = 16.dp, end = 8.dp),
                        content = ProfileButtonContent.topEnd
                    )
                }
                // Color(ULong) takes Compose's packed colour representation, so the ColorPair
                // values must already be in that packed form.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .gradientBackground(listOf(Color(ColorPair.gradientStart.toULong()), Color(ColorPair.gradientEnd.toULong())), 270f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Any ProfileState other than Success, Loading or Error reaches the else
                    // branch and draws nothing.
                    when (uiState.value as ProfileState) {
                        is ProfileState.Success -> {
                            // With 96dp avatars, the row is pushed down by 48dp and the card
                            // starts with a 48dp spacer. Each avatar therefore hangs half over the
                            // card's top edge without covering its content.
                            val avatarSize = 96.dp
                            // The user's own avatar opens the image picker; the picked image is uploaded as it.
                            val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                                profile.viewModelScope.launch { profile.handleImageSelected(uri) }
                            }
                            // The two avatars overlap each other and the top of the card below
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .offset(y = avatarSize / 2)
                                    .zIndex(2f),
                                horizontalArrangement = Arrangement.Center
                            ) {
                                // This avatar shifts right by 96/8 = 12dp and the next one left by
                                // 12dp, so they overlap by 24dp. zIndex 1 draws this one on top.
                                ProfileAvatar(
                                    Modifier
                                        .size(avatarSize)
                                        .offset(x = avatarSize / 8)
                                        .zIndex(1f),
                                    pendingState.value as Bitmap?
                                )
                                ProfileAvatar(
                                    Modifier
                                        .size(avatarSize)
                                        .clickable { picker.launch("image/*") }
                                        .offset(x = -avatarSize / 8),
                                    toggleState.value as Bitmap?,
                                    primaryState.value as Boolean
                                )
                            }
                            // The 16dp padding is applied before clip and background, so the white
                            // card is inset from the screen edges. There is no top padding, so the
                            // card's top meets the avatars.
                            val padding = 16.dp
                            // RoundedCornerShape with an Int takes a percentage, so each corner's
                            // radius is 18% of the card's shorter side.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = padding, end = padding, bottom = padding)
                                    .clip(RoundedCornerShape(18))
                                    .background(Color.White)
                            ) {
                                // The card's top-end button is shown only while the editable flag
                                // is true.
                                if (contentState.value as Boolean) {
                                    IconButton(
                                        onClick = remember(callbacks) { NavigationActions(callbacks, 2) },
                                        modifier = Modifier
                                            .align(Alignment.TopEnd)
                                            .padding(
                                                top = LocalSpacing.current.medium,
                                                end = LocalSpacing.current.medium
                                            ),
                                        content = ProfileButtonContent.card
                                    )
                                }
                                Column {
                                    Spacer(modifier = Modifier.size(avatarSize / 2))
                                    // This block runs only in the Success branch, so the cast
                                    // holds even though uiState is read again here rather than
                                    // reused from the when subject.
                                    val success = (uiState.value as ProfileState.Success).profile
                                    // flagState goes in twice: its current Boolean as a snapshot,
                                    // and the MutableState itself inside ProfileStateAction and
                                    // ContextAction.
                                    ProfileDetails(
                                        success,
                                        contentState.value as Boolean,
                                        flagState.value as Boolean,
                                        vmAction(profile, 2),
                                        ProfileStateAction(profile, flagState, 0),
                                        remember(callbacks) { NavigationActions(callbacks, 3) },
                                        remember(callbacks) { NavigationActions(callbacks, 4) },
                                        ContextAction(profile, appContext, flagState, 27)
                                    )
                                    // Matches the card's side padding below the details.
                                    Spacer(modifier = Modifier.size(padding))
                                }
                            }
                            Spacer(modifier = Modifier.size(24.dp))
                            AppButton(
                                text = stringResource(R.string.settings_categories),
                                icon = painterResource(R.drawable.category_fill_black_24dp),
                                contentColor = Color.White,
                                onClick = remember(callbacks) { NavigationActions(callbacks, 5) },
                                backgroundColor = Color(ColorPair.gradientStart.toULong()),
                                backgroundAlpha = 0.3f
                            )
                            Spacer(modifier = Modifier.size(8.dp))
                            LinkButton(onClick = remember(callbacks) { NavigationActions(callbacks, 6) })
                            // The dialog is part of the composition only while dialogState is
                            // Shown. vmAction(profile, 3) receives outside taps and back presses.
                            when (dialogState.value as DialogState) {
                                // The screen's width, as the today screen's dialogs (TodayScreenContent): layout settles.
                                is DialogState.Shown -> Dialog(onDismissRequest = vmAction(profile, 3), properties = DialogProperties(usePlatformDefaultWidth = false)) {
                                    // The dialog content gets the same flagState and dialogState
                                    // holders the screen reads.
                                    ProfileDialogContent(profile, flagState, dialogState)
                                }
                                DialogState.Hidden -> {}
                            }
                        }
                        // Loading and Error content sit centred by the surrounding Column's
                        // arrangement.
                        ProfileState.Loading -> CircularProgressIndicator()
                        ProfileState.Error -> ErrorMessage()
                        else -> {}
                    }
                }
            }
        } else {
            // These casts undo the knock constructor's mapping: progress, composition, sending,
            // canSend, the view model and the activity.
            val progress = toggleState as LottieAnimationState
            val composition = primaryState as LottieCompositionResult
            val sending = contentState as MutableState<Boolean>
            val canSend = dialogState as MutableState<Boolean>
            val knock = model as KnockViewModel
            val context = appContext
            val activity = host as Activity
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .gradientBackground(listOf(Color(ColorPair.gradientStart.toULong()), Color(ColorPair.gradientEnd.toULong())), 270f)
            ) {
                // The back button is placed in the Box, outside the padded column, so it stays in
                // the top-left corner.
                IconButton(
                    onClick = remember(callbacks) { NavigationActions(callbacks, 10) },
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(8.dp),
                    content = KnockContent.backButton
                )
                val padding = 16.dp
                // The column is not vertically centred; it starts below a 48dp spacer that leaves
                // room for the back button.
                Column(
                    modifier = Modifier.padding(padding),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.size(48.dp))
                    // The animation is half the width and square. LottieAnimation draws nothing
                    // while the composition result is still null.
                    LottieAnimation(
                        composition = composition.value as LottieComposition?,
                        progress = remember(progress) { AnimationProgress(progress, 2) },
                        modifier = Modifier
                            .fillMaxWidth(0.5f)
                            .aspectRatio(1f)
                            .padding(bottom = padding)
                    )
                    Text(
                        text = stringResource(R.string.knock_header),
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                    // The body string is formatted with 4 as its argument.
                    Text(
                        text = stringResource(R.string.knock_body, 4),
                        color = Color(ColorPair.textSecondary.toULong()),
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.size(padding))
                    // A null string means nothing has been sent yet, so the form is shown.
                    if ((uiState.value as String?) == null) {
                        val message = flagState as MutableState<TextFieldValue>
                        // Transparent indicator colours remove the field's underline in both focus
                        // states.
                        TextField(
                            value = message.value,
                            onValueChange = remember(message) { TextStateUpdater(message, 4) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(12)),
                            textStyle = LocalTextStyle.current.copy(textAlign = TextAlign.Center),
                            placeholder = KnockContent.placeholder,
                            colors = TextFieldDefaults.textFieldColors(
                                textColor = Color.White,
                                backgroundColor = Color.Gray,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent
                            )
                        )
                        Spacer(modifier = Modifier.size(padding))
                        // Example: with canSend true, sending false and text "hi", the button
                        // reads knock_send with an icon, a white background, enabled and
                        // highlighted. While sending, it reads knock_sending with no icon and is
                        // disabled. With canSend false, pending true and text "hi", it is disabled
                        // and gray but still highlighted, because && binds tighter than ||. An
                        // empty message does not disable it; it only makes it gray and not
                        // highlighted.
                        AppButton(
                            text = stringResource(if (!sending.value) R.string.knock_send else R.string.knock_sending),
                            icon = if (!sending.value) painterResource(R.drawable.notifications_active_24_dp) else null,
                            contentColor = Color.White,
                            onClick = SendKnockAction(knock, sending, message, context, activity, pendingState, 1),
                            backgroundColor = if (canSend.value && message.value.text.isNotEmpty()) Color.White else Color.Gray,
                            backgroundAlpha = 0.1f,
                            isDisabled = !canSend.value || sending.value,
                            isHighlighted = canSend.value && message.value.text.isNotEmpty() ||
                                pendingState.value as Boolean && message.value.text.isNotEmpty()
                        )
                    } else {
                        // After sending, the notice replaces the form and the button text is the
                        // uiState string itself.
                        Text(
                            text = stringResource(R.string.knock_sent),
                            color = Color(ColorPair.textSecondary.toULong()),
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.size(padding))
                        AppButton(
                            contentColor = Color.White,
                            text = uiState.value as String,
                            onClick = KnockSentClick,
                            backgroundColor = Color.White,
                            backgroundAlpha = 0.1f,
                            isHighlighted = false
                        )
                    }
                    // The hint shows only when pending is false and Remote Config's
                    // "mediation_active" is true. Because of short-circuiting, Remote Config is
                    // not read at all while pending is true. getBoolean returns false when the key
                    // has no value.
                    if (!(pendingState.value as Boolean) && Firebase.remoteConfig.getBoolean("mediation_active")) {
                        Spacer(modifier = Modifier.size(32.dp))
                        Text(
                            text = stringResource(R.string.knock_ad_hint),
                            color = Color(ColorPair.textSecondary.toULong()),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Light,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }

    /**
     * Lets a holder call the instance like a function inside composition, with the same result as
     * render.
     */
    @Composable
    operator fun invoke() = render()
}
