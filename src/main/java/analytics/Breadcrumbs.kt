/*
 * Contract for recording origin strings and finding the newest one that matches.
 */
package analytics

interface Breadcrumbs {

    fun add(origin: String)

    fun findRecent(maxDepth: Int, vararg values: String): String?

    fun findLast(vararg values: String): String?

}
