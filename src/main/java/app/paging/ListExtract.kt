/*
 * One page of items, with a total count and a starting offset that defaults to zero.
 */
package app.paging

data class ListExtract<E>(
    val count: Long,
    val items: List<E>,
    val currentOffset: Long = 0
)
