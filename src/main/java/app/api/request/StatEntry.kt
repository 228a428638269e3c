/*
 * One key-value pair of strings, collected in StatsPush's userStats list.
 */
package app.api.request

data class StatEntry(
    val key: String,
    val value: String
)
