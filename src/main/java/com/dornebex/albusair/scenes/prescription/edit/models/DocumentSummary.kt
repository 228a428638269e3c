/*
 * Pairs a cabinet object identifier with a date string; it is editable unless the caller passes
 * false.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class DocumentSummary(
    val id: CabinetObjIdentifier,
    val date: String,
    val isEditable: Boolean = true
)
