/*
 * Contract for holding one nullable search query that callers can set or clear.
 */
package app.search

interface SearchQueryRepository {
    val query: String?
    fun setQuery(query: String)
    fun clear()
}
