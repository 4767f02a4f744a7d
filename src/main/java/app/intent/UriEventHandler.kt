/*
 * Suspending wrapper passing a nullable URI and input event to the holder's service.
 */
package app.intent

import android.net.Uri
import android.view.InputEvent

suspend fun UriEventHandler(holder: ServiceHolder, uri: Uri?, event: InputEvent?) {
    holder.service.handleEvent(uri, event)
}
