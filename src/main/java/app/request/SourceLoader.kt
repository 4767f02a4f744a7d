package app.request

import app.query.Request

/**
 * Loads data for a request from the data source of the given executor.
 */
class SourceLoader(
    private val source: RequestExecutor,
    private val input: Request
) {
    /**
     * Loads data from the source and returns the result
     * of the request.
     *
     * @return The result of the fetch operation
     */
    suspend fun load(): Any? = source.dataSource.fetch(input)
}
