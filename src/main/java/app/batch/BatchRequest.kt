/*
 * Requests one batch with an optional limit and a start offset, zero by default.
 */
package app.batch

data class BatchRequest(val limit: Int? = null, val offset: Int = 0)
