/*
 * Presents an enum entries array as a list and answers lookups through each constant's ordinal
 * instead of scanning.
 */
package util.enums

import java.io.Serializable

internal class EnumEntryListImpl<T : Enum<T>>(
    private val entries: Array<T>
) : AbstractList<T>(), EnumEntryList<T>, Serializable {

    override val size: Int
        get() = entries.size

    /**
     * Relies on the array being in ordinal order, and an out-of-range ordinal yields null and
     * therefore false.
     */
    override fun contains(element: T) =
        entries.getOrNull(element.ordinal) == element

    override operator fun get(index: Int) =
        entries.getOrNull(index) ?: throw IndexOutOfBoundsException(
            "Index $index, size ${entries.size}"
        )

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }

    override fun lastIndexOf(element: T) = indexOf(element)

}
