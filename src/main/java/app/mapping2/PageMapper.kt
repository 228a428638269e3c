/*
 * Turns one loaded page of raw items into a BatchResult.
 */
package app.mapping2

import app.batch.BatchResult
import app.mapping.api.Transform
import app.paging.ListExtract

class PageMapper<I, O>(private val itemMapper: Transform<I, out O?>) : Transform<ListExtract<I>, BatchResult<O>> {

    override fun apply(arg: ListExtract<I>): BatchResult<O> = with(arg) {
        // This uses the raw page size, before nulls are dropped: offset 20, 10 items and count 35
        // give 30 loaded and hasNext true.
        val loadedTotal = currentOffset + items.size
        val hasNext = count > loadedTotal
        val items = items.mapNotNull(itemMapper::apply)
        BatchResult(hasNext, loadedTotal, items)
    }
}
