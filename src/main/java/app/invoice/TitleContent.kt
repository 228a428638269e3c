/*
 * Pairs an optional title with optional content.
 */
package app.invoice

data class TitleContent(
    val title: String?,
    val content: String?,
) {
    /**
     * This is true for title "Patient" unless the content contains a standalone 0.00: "10.00"
     * gives true, while "0.00" gives false.
     */
    val hasPatientBalance: Boolean
        get() = "Patient" == title && content != null && !Regex("(?<![0-9.,])0\\.00(?![0-9])").containsMatchIn(content)
}
