/*
 * Keeps origins in a queue built with capacity 16 and searches them newest first.
 */
package analytics

import util.BoundedQueue

class BreadcrumbsImpl : Breadcrumbs {

    private val entries = BoundedQueue<String>(16)

    override fun add(origin: String) {
        entries.offer(origin)
    }

    // Newest entries come first.
    override fun findLast(vararg values: String): String? {
        return entries.reversed().firstOrNull { values.contains(it) }
    }

    override fun findRecent(maxDepth: Int, vararg values: String): String? {
        // Only the newest maxDepth entries are checked: maxDepth 3 with ten entries scans three,
        // and with two entries scans both.
        return entries.reversed()
            .subList(0, maxDepth.coerceAtMost(entries.size))
            .firstOrNull { values.contains(it) }
    }
}
