/*
 * One batch of items with its next offset and a more-data flag; empty() starts at zero.
 */
package app.batch

data class BatchResult<E>(
  val hasMoreData: Boolean = false,
  val nextOffset: Long,
  val result: List<E> = emptyList()
) {
  companion object {
    fun <E : Any> empty() = BatchResult<E>(nextOffset = 0L)
  }
}
