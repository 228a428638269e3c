/*
 * Holds one sent document's identifier, period, scor flag, and optional prescription date and
 * prescriber.
 */
package app.documents2

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class SentDocument(
    val documentId: CabinetObjIdentifier,
    val period: String,
    val scor: Boolean,
    val prescriptionDate: String?,
    val prescriber: String?
)
