package app.flows

import app.runner.UiConstants

suspend fun FlowScope.ListCollectSuspend(flows: List<*>) {
    // The receiver FlowScope is passed along with the flows to collectFlows.
    UiConstants.collectFlows({ arrayOfNulls<Any?>(flows.size) }, flows, this)
}
