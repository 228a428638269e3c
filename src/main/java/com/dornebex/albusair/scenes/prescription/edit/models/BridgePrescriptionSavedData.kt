/*
 * Holds a saved prescription's id, which can be reassigned later, and the set of change types
 * recorded for it.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

import com.dornebex.albusair.scenes.prescription.models.TypeOfChange

data class BridgePrescriptionSavedData(
    var prescriptionId: String?,
    val changes: Set<TypeOfChange>
) {
    fun safePrescriptionId(): String {
        // Lowercases the id, so "AB12" gives "ab12"; a null id gives an empty string.
        return prescriptionId?.lowercase() ?: ""
    }
}
