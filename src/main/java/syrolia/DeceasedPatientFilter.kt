/*
 * Accepts appointments dated before the patient's death, or any appointment whose patient or death
 * date is unknown.
 */
package syrolia

import app.data2.CabinetModelRepository
import com.dornebex.albusair.models.rdv.Rdv
import predicate.Predicate

class DeceasedPatientFilter(private val modelResolver: CabinetModelRepository) : Predicate<Rdv> {

    override fun apply(candidate: Rdv): Boolean {
        val deathDate = modelResolver.findPatient(candidate.patientId, candidate.cabinetId)
                ?.deathDate
        // An appointment falling exactly at the death date is rejected.
        return deathDate?.let { candidate.rdvDateTime.before(it) } ?: true
    }
}
