@file:JvmName("CategoryComposables")
@file:JvmMultifileClass

package app.jobs

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.model.User
import app.profile.ScreenContentLambda
import at.talrerix.zalvelin.state.DialogState
import at.talrerix.zalvelin.state.ProfileState
import at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.billing.PairingViewModel
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.ui.screens.categories.CategoryScreenViewModel
import categoryscreen.compose.CategoryBoxComposable
import categoryscreen.compose.CategoryScreenContent
import at.talrerix.zalvelin.ui.generalcomposables.GeneralComposables
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/*
 * The category screen: the Java body categoryscreen.compose.CategoryScreenContent
 * lays out one CategoryCard per category; locked cards (adult, conflict without premium) lead to the
 * buy-premium screen (CategorySwitchHandler).
 */

/**
 * The category screen: a top bar with a back arrow over the category cards. Premium is the user
 * manager's premium state.
 */
@Composable
fun CategoryContent(navigator: DestinationsNavigator, viewModel: CategoryScreenViewModel = hiltViewModel()) {
    val haptic = LocalHapticFeedback.current
    val premium = (viewModel.userManager as PairingViewModel).reminderNeeded
    Scaffold(
        modifier = Modifier.testTag("category_screen"),
        topBar = { CategoryBoxComposable(haptic, navigator, 0).invoke(currentComposer, 0) },
    ) { padding ->
        CategoryScreenContent(
            viewModel,
            viewModel.adultEnabled, viewModel.partnerAdultEnabled, premium, navigator,
            viewModel.yourselfEnabled, viewModel.partnerYourselfEnabled,
            viewModel.conflictEnabled, viewModel.partnerConflictEnabled,
            viewModel.quizzyEnabled, viewModel.partnerQuizzyEnabled,
            viewModel.funEnabled, viewModel.partnerFunEnabled,
        ).invoke(padding, currentComposer, 0)
    }
}

/** The category screen as its restart lambda (app.ui.actions.ItemContentLambda) calls it. */
@Composable
fun categoryScreen(navigator: DestinationsNavigator, viewModel: CategoryScreenViewModel = hiltViewModel()) =
    CategoryContent(navigator, viewModel)

/** The category screen's top bar: back arrow (runs [onBack]) and title. */
@Composable
fun CategoryBox(onBack: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp).testTag("category_top_bar"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack, modifier = Modifier.testTag("top_bar_back")) {
            GeneralComposables.FOOTER.invoke(currentComposer, 0)
        }
        GeneralComposables.HEADER.invoke(currentComposer, 0)
    }
}

/**
 * A category: [title], [description] and an [example] question. A [fixed] category is always on
 * and has no switch. Otherwise the switch shows [ownEnabled] and reports changes to [onToggle];
 * whether the partner has it on is written below. A [locked] category shows a lock, and a click
 * reports the wish to switch it on to [onToggle] (which leads to premium).
 */
@Composable
fun CategoryCard(
    modifier: Modifier,
    title: String,
    description: String,
    example: String,
    fixed: Boolean = false,
    highlighted: Boolean = false,
    ownEnabled: Boolean = false,
    partnerEnabled: Boolean = false,
    locked: Boolean = false,
    onToggle: ((Boolean) -> Unit)? = null,
) {
    val shape = RoundedCornerShape(16.dp)
    val clickable = !fixed && onToggle != null
    Card(
        modifier = modifier
            .fillMaxWidth()
            .then(if (highlighted) Modifier.border(2.dp, Color.White, shape) else Modifier)
            .then(
                if (clickable) Modifier.clickable(role = Role.Switch) { onToggle?.invoke(if (locked) true else !ownEnabled) }
                else Modifier
            )
            .testTag("category_card:$title"),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title, modifier = Modifier.weight(1f), color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                when {
                    fixed -> {}
                    locked -> Icon(Icons.Filled.Lock, stringResource(R.string.premium), Modifier.size(24.dp).testTag("category_locked:$title"), Color.Black)
                    else -> Switch(
                        checked = ownEnabled,
                        onCheckedChange = onToggle,
                        modifier = Modifier.testTag("category_switch:$title"),
                    )
                }
            }
            Spacer(Modifier.size(4.dp))
            Text(description, color = Color.DarkGray)
            Spacer(Modifier.size(8.dp))
            Text("„$example“", color = Color.Gray, fontStyle = FontStyle.Italic)
            if (!fixed && !locked) {
                Spacer(Modifier.size(8.dp))
                Row {
                    Text(
                        text = stringResource(if (partnerEnabled) R.string.settings_partner_activated else R.string.settings_partner_deactivated),
                        color = Color.Gray,
                        fontSize = 12.sp,
                        modifier = Modifier.testTag("category_partner:$title"),
                    )
                    Spacer(Modifier.width(4.dp))
                }
            }
        }
    }
}

/** A text button labelled OK that runs [onClick] (a restart target of the home screen's bodies). */
@Composable
fun ActionContent(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(R.string.ok)) }
}

/** A text button labelled Close that runs [onClick] (a restart target of the home screen's bodies). */
@Composable
fun ActionPanel(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(R.string.close)) }
}

/**
 * The profile screen: the avatars of the pair, the names, streak, days together and
 * answers (app.profile.ScreenContentLambda, profile variant). The settings are at the top end; the
 * categories and the settings link below the card.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProfileContent(viewModel: ProfileViewModel = hiltViewModel(), navigator: DestinationsNavigator) {
    val haptic = LocalHapticFeedback.current
    val context = LocalContext.current
    val pairing = viewModel.userManager as PairingViewModel
    val showStreakInfo = remember { mutableStateOf(false) }
    val dialog = remember(viewModel) {
        derivedStateOf<DialogState> {
            if (viewModel.usernameDialogVisible.value == true) DialogState.Shown((pairing.user.value as User?)?.name ?: "") else DialogState.Hidden
        }
    }
    ScreenContentLambda(
        viewModel.profileUiState as MutableState<ProfileState>,
        haptic,
        navigator,
        0,
        viewModel,
        pairing.partnerAvatar as MutableState<Bitmap?>,
        pairing.userAvatar as MutableState<Bitmap?>,
        pairing.loaded as MutableState<Boolean>,
        pairing.reminderNeeded as State<Boolean>,
        showStreakInfo,
        context,
        dialog,
    ).render()
}

/** The profile screen as its restart lambda (app.ui.actions.ItemContentLambda) calls it. */
@Composable
fun profileScreen(viewModel: ProfileViewModel = hiltViewModel(), navigator: DestinationsNavigator) =
    ProfileContent(viewModel, navigator)
