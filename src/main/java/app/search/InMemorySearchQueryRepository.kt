/*
 * Keeps the search query in a field that starts as null and is changed only by setQuery and clear.
 */
package app.search

class InMemorySearchQueryRepository : SearchQueryRepository {
    override var query: String? = null
        private set

    override fun setQuery(query: String) {
        this.query = query
    }

    override fun clear() {
        this.query = null
    }
}
