/*
 * Form state for a tag's name, colour and active flag, where the colour may be null.
 */
package tags.color

data class TagFormData(
    val name: String,
    val color: TagColor?,
    val isActive: Boolean
)
