/*
 * Edited values and selected option id, each defaulting to null.
 */
package app.timeline.details

data class EditableValues(
    val value1: String? = null,
    val value2: String? = null,
    val selectedOptionsItemId: String? = null
)
