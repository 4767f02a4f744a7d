/*
 * Runs the suspending block with input as its receiver and returns its result.
 */
package app.flows

suspend fun SuspendInvoker(input: Any?, block: suspend Any?.() -> Any?): Any? {
    return input.block()
}
