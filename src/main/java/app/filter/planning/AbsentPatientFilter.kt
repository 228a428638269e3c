package app.filter.planning

import app.data2.AbsenceRepository
import app.data2.CabinetModelRepository
import com.dornebex.albusair.models.enums.rdvs.RdvTreatmentCareState
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import predicate.Predicate

/**
 * Matches a care charged for archive, or one whose rdv falls on a date where the patient is absent.
 */
class AbsentPatientFilter(
    private val absenceRepository: AbsenceRepository,
    private val modelResolver: CabinetModelRepository
) : Predicate<RdvTreatmentCare> {

    override fun apply(candidate: RdvTreatmentCare): Boolean {
        return when (candidate.state) {
            // Cares charged for archive match without looking up the rdv or any absence.
            RdvTreatmentCareState.CHARGED_FOR_ARCHIVED.rawValue -> true
            else -> {
                val rdv = modelResolver.findRdv(
                    id = candidate.rdvId,
                    cabinetId = candidate.cabinetId
                )
                // An rdv not found in the care's cabinet never matches; absence uses the rdv's own
                // patient, cabinet and date.
                rdv != null && absenceRepository.isAbsentOn(rdv.patientId, rdv.cabinetId, rdv.rdvDateTime)
            }
        }
    }
}
