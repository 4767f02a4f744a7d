/*
 * Suspending wrapper passing a possibly null URI to the holder's service handleUri.
 */
package app.intent

import android.net.Uri

suspend fun UriHandler(holder: ServiceHolder, uri: Uri?) {
    holder.service.handleUri(uri)
}
