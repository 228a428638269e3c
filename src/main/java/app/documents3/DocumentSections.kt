package app.documents3

/** A patient's documents as list rows, grouped under their section headers. */
data class DocumentSections(val rows: List<DocumentRow>)
