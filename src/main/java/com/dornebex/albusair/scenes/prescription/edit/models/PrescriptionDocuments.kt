/*
 * Groups document summaries under a single document nature.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

import com.dornebex.albusair.models.enums.documents.DocumentNature

data class PrescriptionDocuments(val nature: DocumentNature, val  documents: List<DocumentSummary>)
