package app.input.pointers

import androidx.compose.ui.input.pointer.PointerId
import kotlin.math.max

/**
 * Class that creates a resizable list of pointer Ids and has some minimal functionality that we need specifically
 * for pointer ids.
 *
 * There are 2 main operations we are aiming for:
 * 1. Adding a new pointerId to the end of the list
 * 2. Checking the presence of a pointerId
 *
 * The no-duplication properties of the list operations are handled in the functions [add]
 **/
internal class PointerIdList {
    var size = 0
        private set

    // Magic constant for default the starting size of the list.
    private var ids = LongArray(2)

    /** This is set the ids at the specified index.
     * Will increase the size of the array as necessary.
     */
    fun setAt(index: Int, value: Long) {
        if (index >= ids.size) {
            // Grows to at least double: with capacity 2, index 5 gives 6 and index 2 gives 4.
            ids = ids.copyOf(max(index + 1, ids.size * 2))
        }
        ids[index] = value
        // Writing past size extends it; skipped slots keep zero or earlier values.
        if (index >= size) {
            size = index + 1
        }
    }

    /** Add the pointerId to the list only if it's not already present.
     * @return returns true if the pointer id was added, false otherwise.
     */
    fun add(value: Long) = if (!contains(value)) {
        setAt(size, value)
        true
    } else {
        false
    }

    fun add(pointerId: PointerId): Boolean = add(pointerId.value)

    fun clear() {
        // Only resets the count; old values stay in the array until overwritten.
        size = 0
    }

    fun contains(pointerIdValue: Long): Boolean {
        // Linear scan of the first size entries.
        return ids.take(size).indexOfFirst { it == pointerIdValue } >= 0
    }

    /** Returns the pointerId at the given index. */
    operator fun get(index: Int): PointerId {
        // Bounds are checked only against the array length, not size.
        return PointerId(ids[index])
    }

    fun isEmpty(): Boolean = size == 0

    /** Remove the given PointerId, if present.
     * It returns true if the PointerId was removed, false if the id was not found.
     * */
    fun removeById(pointerIdValue: Long): Boolean {
        var idx = 0
        while (idx < size) {
            if (pointerIdValue == this[idx].value) {
                // Only the first match is removed.
                removeAt(idx)
                return true
            }
            idx++
        }
        return false
    }

    fun remove(pointerId: PointerId): Boolean = removeById(pointerId.value)

    fun removeAt(index: Int): Boolean {
        if (index < size) {
            // Later ids shift left to keep order; the last old slot is not cleared.
            for (i in index until size - 1) {
                ids[i] = ids[i + 1]
            }
            size -= 1
            return true
        }
        return false
    }
}
