/*
 * Stores key-value pairs in two parallel arrays that share one index per entry. hashes keeps each
 * key's hash code in ascending order, and array holds the key at slot 2i and its value at slot
 * 2i+1. Lookups binary-search hashes and then scan the neighbouring slots with the same hash for
 * an equal key. put inserts at the inverted insertion point that search returns, shifting later
 * entries and growing both arrays together. equals, hashCode and toString walk the entries in this
 * hash order, and a null key is stored under hash 0.
 */
package app.collections

import java.util.ConcurrentModificationException

/**
 * Map backed by a sorted array of key hashes and an array holding keys and values interleaved.
 */
class ArrayMap<K, V> @JvmOverloads constructor(capacity: Int = 0) {
    /**
     * Only the first size slots are in use, kept in ascending order; the array length is the
     * current capacity.
     */
    private var hashes: IntArray
    /**
     * Always twice the length of hashes, so entry i owns slots 2i and 2i+1.
     */
    private var array: Array<Any?>
    private var size: Int = 0

    /**
     * Capacity 0 reuses the shared empty arrays, so nothing is allocated until the first put;
     * capacity 3 gives 3 hash slots and 6 object slots.
     */
    init {
        if (capacity == 0) {
            hashes = ArrayHelpers.EMPTY_INTS
            array = ArrayHelpers.EMPTY_OBJECTS
        } else {
            hashes = IntArray(capacity)
            array = arrayOfNulls(capacity shl 1)
        }
        size = 0
    }

    fun containsKey(key: K): Boolean {
        return indexOf(key) >= 0
    }

    /**
     * Returns null both for an absent key and for a key stored with a null value; containsKey
     * tells the two apart. Index 2 reads its value from array[5].
     */
    operator fun get(key: K): V? {
        val index = indexOf(key)

        return if (index >= 0) array[(index shl 1) + 1] as V? else null
    }

    // Returns the index of the key, or the inverted insertion point when it is absent.
    protected fun indexOfHashed(key: Any?, hash: Int): Int {
        val num = size

        // An empty map reports -1, which is insertion point 0 inverted.
        if (num == 0) {
            return -1
        }

        // A negative search result is passed on unchanged as the inverted insertion point.
        val index: Int = ArrayHelpers.binarySearch(hashes, num, hash)
        if (index < 0) {
            return index
        }

        if (key == array[(index shl 1)]) {
            return index
        }

        // Several keys may share a hash: probe the neighbours on both sides.
        var end = index + 1
        // Walks right through the run of equal hashes; when it stops, end is one past the run.
        while (end < num && hashes[end] == hash) {
            if (key == array[end shl 1]) {
                return end
            }
            end++
        }

        var i = index - 1
        while (i >= 0 && hashes[i] == hash) {
            if (key == array[i shl 1]) {
                return i
            }
            i--
        }

        // Inserting after the run keeps hashes sorted: for a run at 2..3 with num 5, end is 4,
        // this returns -5, and put inserts at 4.
        return end.inv()
    }

    /**
     * A null key cannot supply a hashCode, so it takes a separate search that treats it as hash 0.
     */
    fun indexOf(key: Any?): Int {
        return if (key == null) {
            indexOfNull()
        } else {
            indexOfHashed(key, key.hashCode())
        }
    }

    /**
     * Same search as indexOfHashed with the hash fixed at 0; the null key shares its run with
     * non-null keys whose hashCode is 0.
     */
    protected fun indexOfNull(): Int {
        val num = size
        if (num == 0) {
            return -1
        }

        val index: Int = ArrayHelpers.binarySearch(hashes, num, 0)
        if (index < 0) {
            return index
        }

        if (array[(index shl 1)] == null) {
            return index
        }

        var end = index + 1
        while (end < num && hashes[end] == 0) {
            if (array[end shl 1] == null) {
                return end
            }
            end++
        }

        var i = index - 1
        while (i >= 0 && hashes[i] == 0) {
            if (array[i shl 1] == null) {
                return i
            }
            i--
        }

        return end.inv()
    }

    val isEmpty: Boolean
        get() = size <= 0

    /**
     * Does not check index against size.
     */
    fun keyAt(index: Int): K {
        return array[index shl 1] as K
    }

    /**
     * For an existing key, only the value is replaced and the old one is returned. Otherwise the
     * entry is inserted and null is returned.
     */
    fun put(key: K, value: V): V? {
        val hash: Int
        val index: Int
        val n: Int = size

        if (key == null) {
            index = indexOfNull()
            hash = 0
        } else {
            hash = key.hashCode()
            index = indexOfHashed(key, hash)
        }

        if (index >= 0) {
            val valueIndex: Int = (index shl 1) + 1
            val old = array[valueIndex]
            array[valueIndex] = value

            return old as V?
        }

        val insertIndex = index.inv()
        // Growth: 0 to 3 entries grow to 4, 4 to 7 grow to 8, and larger maps grow by half again
        // (n = 8 gives 12).
        if (n >= hashes.size) {
            val num = when {
                n >= 8 -> (n shr 1) + n
                n >= 4 -> 8
                else -> 4
            }

            hashes = hashes.copyOf(num)
            array = array.copyOf(num shl 1)
            // If size no longer equals the n read at entry, the map was modified during the copy
            // and put aborts.
            if (n != size) {
                throw ConcurrentModificationException()
            }
        }

        if (insertIndex < n) {
            var i = insertIndex
            // Shifts the tail right by one entry to open the slot at insertIndex, in both arrays.
            hashes.copyInto(hashes, i + 1, i, n)
            // The end index size shl 1 equals n shl 1 here. Inserting at 1 with n = 3 moves
            // array[2..5] to array[4..7].
            array.copyInto(array, (i + 1) shl 1, i shl 1, size shl 1)
        }

        if (n != size || insertIndex >= hashes.size) {
            throw ConcurrentModificationException()
        }

        hashes[insertIndex] = hash
        array[(insertIndex shl 1)] = key
        array[(insertIndex shl 1) + 1] = value
        // size is raised only after all three slots are written.
        size = n + 1
        return null
    }

    /**
     * Both branches apply the same per-entry test. A null value matches only if the other map also
     * has the key and its value is null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Casts or the other map's lookups can throw for incompatible key types; such maps are
        // reported as unequal.
        try {
            if (other is ArrayMap<*, *>) {
                @Suppress("UNCHECKED_CAST")
                val map = other as ArrayMap<Any?, Any?>
                if (size != map.size) {
                    return false
                }

                for (i in 0..<size) {
                    val k = keyAt(i)
                    val v = valueAt(i)

                    val valueB = map[k]

                    if (v == null) {
                        if (valueB != null || !map.containsKey(k)) {
                            return false
                        }
                    } else {
                        if (v != valueB) {
                            return false
                        }
                    }
                }

                return true
            } else if (other is Map<*, *>) {
                if (size != other.size) {
                    return false
                }

                for (i in 0..<size) {
                    val k = keyAt(i)
                    val v = valueAt(i)

                    val valueB = other[k]

                    if (v == null) {
                        if (valueB != null || !other.containsKey(k)) {
                            return false
                        }
                    } else {
                        if (v != valueB) {
                            return false
                        }
                    }
                }

                return true
            }

            return false
        } catch (_: NullPointerException) {
            return false
        } catch (_: ClassCastException) {
            return false
        }
    }

    /**
     * Sums key hash xor value hash over all entries, with null counting as 0; this is the
     * per-entry formula of java.util.Map. The stored hash serves as the key hash.
     */
    override fun hashCode(): Int {
        var result = 0
        var key = 0

        val num: Int = size
        var i = 0
        // j walks the value slots 1, 3, 5, … alongside i.
        var j = 1

        while (i < num) {
            val v: Any? = array[j]
            val h: Int = hashes[i]

            key = if (v != null) v.hashCode() else 0
            result += key xor h

            i++
            j += 2
        }

        return result
    }

    fun valueAt(index: Int): V {
        return array[(index shl 1) + 1] as V
    }

    override fun toString(): String {
        if (isEmpty) {
            return "{}"
        }

        val num: Int = size
        // Presizes the buffer at 28 characters per entry.
        val buffer = StringBuilder(num * 28)

        buffer.append('{')
        // A key or value that is this map prints as "(this Map)", so its own toString is not
        // entered again.
        for (i in 0..<num) {
            if (i > 0) {
                buffer.append(", ")
            }

            val key = keyAt(i)
            (if (key !== this) buffer.append(key) else buffer.append("(this Map)")).append('=')
            val value = valueAt(i)
            (if (value !== this) buffer.append(value) else buffer.append("(this Map)"))
        }

        buffer.append('}')
        return buffer.toString()
    }
}
