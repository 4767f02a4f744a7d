package app.flows

import app.data.DataSource
import app.runner.UiConstants

suspend fun FlowScope.ListCollectSuspend(flows: List<*>) {
    // The receiver FlowScope is passed along with the flows to collectFlows.
    UiConstants.collectFlows(DataSource.flowSource, flows, this)
}
