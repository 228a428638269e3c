/*
 * A field is either editable, possibly required, or hidden with a fixed value.
 */
package support.chat.model

sealed class FieldVisibility {
    data class Editable(val isRequired: Boolean) : FieldVisibility()
    data class Hidden(val value: String) : FieldVisibility()
}
