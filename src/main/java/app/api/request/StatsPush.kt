/*
 * Wraps a list of StatEntry pairs as a single stats payload.
 */
package app.api.request

data class StatsPush(
    val userStats: List<StatEntry>
)
