/*
 * Wraps a TimelineItemUi reference as removed; toString prints Removed[ref].
 */
package app.coroutines.dispatch

private class RemovedRef(@JvmField val ref: TimelineItemUi) {
    override fun toString(): String = "Removed[$ref]"
}
