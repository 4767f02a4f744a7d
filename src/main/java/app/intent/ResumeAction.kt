/*
 * Suspending entry point that forwards to the holder's service resume call.
 */
package app.intent

suspend fun ResumeAction(holder: ServiceHolder) = holder.service.resume()
