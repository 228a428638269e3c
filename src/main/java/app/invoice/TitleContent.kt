package app.invoice

data class TitleContent(
    val title: String?,
    val content: String?,
) {
    val hasPatientBalance: Boolean
        get() = "Patient" == title && content != null && !content.contains("0.00")
}
