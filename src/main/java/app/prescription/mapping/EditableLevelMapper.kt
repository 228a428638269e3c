/*
 * Derives how far a prescription can still be edited from the states of its rdv treatment cares.
 */
package app.prescription.mapping

import app.mapping.api.Transform
import com.dornebex.albusair.bridge.models.EditableLevel
import com.dornebex.albusair.models.enums.rdvs.RdvTreatmentCareState
import com.dornebex.albusair.models.enums.rdvs.RtcDoneState
import com.dornebex.albusair.models.rdv.RdvTreatmentCare

class EditableLevelMapper : Transform<List<RdvTreatmentCare>, EditableLevel> {

    override fun apply(arg: List<RdvTreatmentCare>): EditableLevel =
        with(arg) {
            val validatedCount = count { it.doneState != RtcDoneState.UNKNOWN.rawValue }
            val invoicedCount = count { it.state != RdvTreatmentCareState.CREATED.rawValue }
            when {
                // Invoiced wins over validated. For example, one invoiced care and one validated
                // care give INVOICED. An empty list gives FULL_EDITABLE.
                invoicedCount > 0 -> EditableLevel.INVOICED
                validatedCount > 0 -> EditableLevel.ONLY_VALIDATED
                else -> EditableLevel.FULL_EDITABLE
            }
        }
}
