package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Collects this flow of flows into [collector], one inner flow after another (kotlinx's flattenConcat).
 */
suspend fun Flow<Any?>.collectFlow(
    collector: FlowCollector<Any?>
) {
    // Every emission is itself a flow; all of its values pass on to collector before the next one.
    val wrappedCollector = FlowCollector<Any?> { value -> collector.emitAll(value as Flow<Any?>) }

    collect(wrappedCollector)
}
