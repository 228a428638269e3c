package app.documents3

import androidx.annotation.StringRes

/** A row of a patient's document list: a section header or a document cell. */
sealed class DocumentRow

/** Section header; text is a string resource. */
data class DocumentHeader(@StringRes val text: Int) : DocumentRow()
