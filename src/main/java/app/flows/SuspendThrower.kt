/*
 * A suspending function that throws NullPointerException whenever it is called.
 */
package app.flows

suspend fun SuspendThrower() {
    throw NullPointerException()
}
