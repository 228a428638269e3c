package util

/**
 * Keeps the last [capacity] offered elements in offer order; offering to a full queue drops the
 * oldest one.
 */
class BoundedQueue<E>(private val capacity: Int) : Iterable<E> {
    private val items = ArrayDeque<E>(capacity)

    val size: Int get() = items.size

    fun offer(element: E) {
        if (items.size == capacity) items.removeFirst()
        items.addLast(element)
    }

    override fun iterator(): Iterator<E> = items.iterator()
}
