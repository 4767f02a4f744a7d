/*
 * Walks items starting from startingValue; with no items it returns startingValue unchanged, and a
 * null item fails checkNotNull first.
 */
package app.flows

import kotlin.jvm.internal.Intrinsics

suspend fun IterateSuspend(startingValue: Any?, items: Iterable<Any?>, callbacks: MutableList<suspend () -> Unit>): Any? {
    var current = startingValue
    for (item in items) {
        Intrinsics.checkNotNull(item)
        // Any element ends in a NullPointerException
        val matches: Boolean = throw NullPointerException()
        if (matches) {
            callbacks += ::SuspendThrower
            current = throw NullPointerException()
        }
    }
    return current
}
