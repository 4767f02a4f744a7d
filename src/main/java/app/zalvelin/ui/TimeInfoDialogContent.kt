/*
 * Lays out a white rounded card holding a centred column: a bold title, the explanatory body, a
 * grey line with timeText formatted into a string resource, and a close button that calls
 * onDismissRequest. Small spacers separate the parts, with a wider one under the title.
 */
package app.zalvelin.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import at.talrerix.zalvelin.R

/**
 * The timing info dialog of the today screen: when the next question comes, with the device's
 * time ([timeText]) for reference, and a close button.
 */
@Composable
fun TimeInfoDialogContent(timeText: String, onDismissRequest: () -> Unit) {
    // The colours are fixed black, white and grey rather than taken from the theme, so the card
    // looks the same under any colour scheme.
    Surface(shape = RoundedCornerShape(16.dp), color = Color.White) {
        Column(modifier = Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.today_timing_info_header),
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(12.dp))
            Text(text = stringResource(R.string.today_timing_info_body), color = Color.Black, textAlign = TextAlign.Center)
            Spacer(Modifier.height(8.dp))
            // timeText is passed as the format argument of today_timing_info_time, so that
            // resource needs one placeholder for it.
            Text(text = stringResource(R.string.today_timing_info_time, timeText), color = Color.Gray, textAlign = TextAlign.Center)
            Spacer(Modifier.height(8.dp))
            TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.close), color = Color.Black) }
        }
    }
}
