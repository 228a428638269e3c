/*
 * Four named care visibility modes, from NONE to EDIT_DEFAULT_CARE.
 */
package timeline.settings

enum class CareVisibility {
    NONE,
    HIDE_CUSTOM_CARE,
    HIDE_DEFAULT_CARE,
    EDIT_DEFAULT_CARE
}
