/*
 * Growable int stack that stores records of three ints from addRange or four ints from addChange,
 * and can sort three-int records in place. Records are appended at size, and pop reads single ints
 * back from the top. sort runs a recursive Lomuto quicksort over whole records. It requires a size
 * that is a multiple of 3, so it fits buffers filled only through addRange.
 */
package ui.layout

import ui.internal.throwIllegalStateException

internal class RangeBuffer(initialCapacity: Int) {
    private var data = IntArray(initialCapacity)
    private var size = 0

    val isNotEmpty: Boolean
        get() = size != 0

    val sizeVal: Int
        get() = size

    fun get(index: Int): Int = data[index]

    /**
     * Pops one int, not a record, so a range comes back in reverse: size, then end + size, then
     * start + size.
     */
    fun pop(): Int {
        size -= 1
        return data[size]
    }

    // Stores one entry of three ints: start + size, end + size, size.
    fun addRange(start: Int, end: Int, size: Int) {
        val newSize = this.size + 3
        // Grows when the new size would reach capacity. For example, capacity 6 with 3 used gives
        // newSize 6, which doubles the array to 12.
        if (newSize >= data.size) {
            data = data.copyOf(data.size * 2)
        }

        // For example, addRange(2, 5, 10) stores 12, 15, 10.
        data[this.size] = start + size
        data[this.size + 1] = end + size
        data[this.size + 2] = size

        this.size = newSize
    }

    fun addChange(oldStart: Int, oldEnd: Int, newStart: Int, newEnd: Int) {
        val newSize = size + 4
        if (newSize >= data.size) {
            data = data.copyOf(data.size * 2)
        }

        data[size] = oldStart
        data[size + 1] = oldEnd
        data[size + 2] = newStart
        data[size + 3] = newEnd

        size = newSize
    }

    fun sort() {
        val sizeVal = size
        if (sizeVal % 3 != 0) {
            throwIllegalStateException("Array size not a multiple of 3")
        }

        // Zero or one record is already in order.
        if (sizeVal > 3) {
            // end is the start index of the last record, not the element count.
            sortRanges(0, sizeVal - 3, 3)
        }
    }

    private fun sortRanges(start: Int, end: Int, elSize: Int) {
        if (start >= end) {
            return
        }

        val pivotIndex = partition(start, end, elSize)
        sortRanges(start, pivotIndex - elSize, elSize)
        sortRanges(pivotIndex + elSize, end, elSize)
    }

    /**
     * The last record is the pivot. Records ordered at or before it are swapped to the front, and
     * the pivot lands right after them; its start index is returned.
     */
    private fun partition(start: Int, end: Int, elSize: Int): Int {
        var i = start - elSize
        var j = start

        while (j < end) {
            if (lessOrEqual(j, end)) {
                i += elSize
                swapRanges(i, j)
            }
            j += elSize
        }

        val pivotIndex = i + elSize
        swapRanges(pivotIndex, end)
        return pivotIndex
    }

    /**
     * Orders by the first int and breaks ties with the second; the third int is ignored.
     */
    private fun lessOrEqual(a: Int, b: Int): Boolean =
        data[a] < data[b] || data[a] == data[b] && data[a + 1] <= data[b + 1]

    /**
     * Swaps all three ints so the records stay whole.
     */
    private fun swapRanges(i: Int, j: Int) {
        swap(data, i, j)
        swap(data, i + 1, j + 1)
        swap(data, i + 2, j + 2)
    }
}
