/*
 * Copies a patient's identity fields and AMO fund name and codes into an InvoicablePatientInfo; a
 * null patient gives null.
 */
package app.bridge.mapper

import app.mapping.api.Transform
import com.dornebex.albusair.bridge.models.post.invoice.InvoicablePatientInfo
import com.dornebex.albusair.models.amo
import com.dornebex.albusair.models.amoSupport
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.Situation

class PatientInvoiceMapper : Transform<Patient?, InvoicablePatientInfo?> {
    override fun apply(arg: Patient?) = arg?.run {
        // Without an AMO support or its Amo, the name and codes are null, and the dead flag is
        // true only when situation equals Situation.DEAD's raw value.
        val amo = amoSupport()?.amo()
        InvoicablePatientInfo(
            id, firstName, lastName, birthday, deathDate, birthRank,
            socialSecurityNumber, rallenoReadDate, amo?.name,
            amo?.regimeCode, amo?.caisseCode, amo?.centreCode, situation == Situation.DEAD.rawValue,
        )
    }
}
