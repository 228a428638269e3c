/*
 * Holds elements in an AtomicReferenceArray that grows when written past its end, while reads
 * beyond the current length return null instead of throwing.
 */
package app.coroutines.dispatch

import java.util.concurrent.atomic.AtomicReferenceArray

class ResizableArray<T>(initialLength: Int) {
    @Volatile private var array = AtomicReferenceArray<T?>(initialLength)
    val size get() = array.length()

    operator fun get(index: Int): T? {
        val a = array
        return if (index < a.length()) a[index] else null
    }

    operator fun set(index: Int, value: T) {
        val a = array
        val length = a.length()
        if (index < length) {
            a[index] = value
        } else {
            // grow to fit the index, at least doubling the length
            val newArray = AtomicReferenceArray<T?>((index + 1).coerceAtLeast(length * 2))
            for (i in 0 until length) {
                newArray[i] = a[i]
            }
            newArray[index] = value
            // The field is replaced only after the old elements and the new value are copied in.
            array = newArray
        }
    }
}
