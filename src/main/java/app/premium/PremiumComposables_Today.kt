@file:JvmName("PremiumComposables")
@file:JvmMultifileClass

package app.premium

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import at.talrerix.zalvelin.R
import java.time.Duration
import java.time.Instant

/*
 * Premium parts of the today and history screens (area "today"). The Java restart lambdas of
 * app/today call PremiumSection and PremiumText with the composer in the middle of the arguments:
 * those entry points run the composable with the given composer.
 */

/** How long an answer counts as recent: it can be edited, and a partner's answer is not old. */
val RECENT_ANSWER_WINDOW: Duration = Duration.ofHours(24)

/** True when [time] lies within the last [RECENT_ANSWER_WINDOW] (a time ahead of now is recent too). */
fun isRecent(time: Instant?): Boolean =
    time != null && Duration.between(time, Instant.now()) < RECENT_ANSWER_WINDOW

@Suppress("UNCHECKED_CAST")
private fun runComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * Tells a user without premium what premium adds to the today screen (more swaps a day); nothing
 * is shown once [isPremium] is true.
 */
@Composable
fun PremiumSection(isPremium: State<Boolean?>, modifier: Modifier = Modifier) {
    if (isPremium.value == true) return
    Card(modifier = modifier.fillMaxWidth().testTag("premium_section"), shape = RoundedCornerShape(16.dp)) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            PremiumText(stringResource(R.string.today_premium_swaps))
        }
    }
}

/** PremiumSection as the restart lambda app.today.SectionContent calls it. */
fun PremiumSection(changed: Int, default: Int, composer: Composer, isPremium: State<Boolean?>, modifier: Modifier?) =
    runComposable(composer, changed) {
        PremiumSection(isPremium, if (default and 2 != 0 || modifier == null) Modifier else modifier)
    }

/** A line of premium copy. */
@Composable
fun PremiumText(text: String) {
    Text(
        text = text,
        style = MaterialTheme.typography.bodyMedium,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
    )
}

/** PremiumText as the restart lambda app.today.TextContent calls it. */
fun PremiumText(changed: Int, composer: Composer, text: String) =
    runComposable(composer, changed) { PremiumText(text) }
