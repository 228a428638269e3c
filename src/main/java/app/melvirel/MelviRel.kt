/*
 * Pairs a text with a value, and equality compares both strings.
 */
package app.melvirel

data class MelviRel(
    val text : String,
    val value : String,
)
