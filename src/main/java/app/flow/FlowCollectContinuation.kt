package app.flow

import app.flows.FlowCollectorAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects this flow with a [FlowCollectorAdapter] built around [collector].
 */
suspend fun Flow<Any?>.collectFlow(
    collector: FlowCollector<Any?>
) {
    // Every emission passes through the adapter, never straight to collector.
    val wrappedCollector = FlowCollectorAdapter(collector, 5)

    collect(wrappedCollector)
}
