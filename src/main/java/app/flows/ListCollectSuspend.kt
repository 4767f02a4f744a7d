/*
 * Hands the flows to combineInternal with one array slot per flow.
 */
package app.flows

import kotlinx.coroutines.flow.internal.combineInternal

suspend fun FlowScope.ListCollectSuspend(flows: List<*>) {
    combineInternal({ arrayOfNulls<Any?>(flows.size) }, flows, this)
}
