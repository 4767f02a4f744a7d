/*
 * Draws a circular avatar as a Compose Box that clips everything to a circle over a white fill
 * with a white 3 dp ring. It stacks its children: the cropped bitmap, or a padded light-grey
 * person icon when the bitmap is null, and then the progress ring when loading is true.
 */
package app.avatar

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * A round avatar: [bitmap], or a person icon while there is none. While [loading] (an upload of
 * it runs) a progress ring lies over it.
 */
@Composable
fun ProfileAvatar(modifier: Modifier, bitmap: Bitmap?, loading: Boolean = false) {
    // The test tag follows the same null check as the content below, so a UI test can tell the
    // image from the placeholder without inspecting pixels.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(Color.White)
            .border(3.dp, Color.White, CircleShape)
            .testTag(if (bitmap != null) "avatar_image" else "avatar_placeholder"),
        contentAlignment = Alignment.Center,
    ) {
        if (bitmap != null) {
            // Crop scales the bitmap to cover the whole box and keeps its aspect ratio; the
            // circular clip then cuts off what overflows.
            Image(bitmap.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        } else {
            // The 16 dp padding keeps the icon clear of the ring and the clipped edge.
            Icon(Icons.Filled.Person, null, Modifier.fillMaxSize().padding(16.dp), tint = Color.LightGray)
        }
        // The ring is declared last, so the Box draws it over the image or icon.
        if (loading) CircularProgressIndicator(Modifier.fillMaxSize().testTag("avatar_loading"), color = Color.White)
    }
}
