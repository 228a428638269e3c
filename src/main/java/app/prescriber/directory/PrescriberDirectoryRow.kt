package app.prescriber.directory

/**
 * View model row for the prescriber directory.
 */
data class PrescriberDirectoryRow(
    val id: String,
    val name: String,
    val invoicingNumber: String,
    val officeName: String,
    val locality: String
)
