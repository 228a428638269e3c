/*
 * Wraps the given entries array, uncopied, in a list view.
 */
package util.enums

fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntryList<E> {
    return EnumEntryListImpl(entries)
}
