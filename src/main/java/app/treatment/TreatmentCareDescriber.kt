/*
 * Contract turning a treatment care on a date into a Description: NGAP-based with the NGAP and an
 * optional rule, or plain text.
 */
package app.treatment

import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.NgapRule
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import java.util.Date

interface TreatmentCareDescriber {

    fun describe(date: Date, treatmentCare: TreatmentCare): Description

    /**
     * The private constructor leaves the two nested classes as its only subclasses.
     */
    sealed class Description private constructor(val description: String) {

        class NgapDescription(description: String, val ngap: Ngap, val ngapRule: NgapRule?) : Description(description)
        class PlainDescription(description: String) : Description(description)

    }
}
