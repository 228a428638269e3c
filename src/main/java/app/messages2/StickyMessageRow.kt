/*
 * Pairs an Int text value with a callback that takes a Boolean preference.
 */
package app.messages2

data class StickyMessageRow(
    val text: Int,
    val preferenceSetter: (Boolean) -> Unit
)
