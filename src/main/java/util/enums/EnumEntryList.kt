/*
 * Marks a list as holding the entries of one enum type.
 */
package util.enums

interface EnumEntryList<E : Enum<E>> : List<E>
