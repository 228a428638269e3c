/*
 * Two orderings for a list: newest first or oldest first.
 */
package app.order

enum class SortOrder {

    FROM_NEWEST,
    FROM_OLDEST
}
