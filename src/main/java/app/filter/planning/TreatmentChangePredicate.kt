/*
 * Decides whether the prescription identified by object and cabinet id has a treatment change, and
 * a missing prescription yields false.
 */
package app.filter.planning

import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.models.TypeOfChange
import predicate.Predicate

class TreatmentChangePredicate(
    private val modelResolver: CabinetModelRepository,
    private val prescriptionIdToTypesOfChangeMapper: Transform<CabinetObjIdentifier, Set<TypeOfChange>>
) :
    Predicate<CabinetObjIdentifier> {

    override fun apply(candidate: CabinetObjIdentifier): Boolean {

        val prescription = modelResolver.findPrescription(
            candidate.objectId,
            candidate.cabinetId
        ) ?: return false

        // Local-only prescriptions skip the mapper and pass unless isolatedCare is true, so a null
        // flag also passes.
        if (prescription.isLocalOnly()) {
            return prescription.isolatedCare != true
        }

        // Otherwise the mapper's change-type set must contain TREATMENT.
        return prescriptionIdToTypesOfChangeMapper.apply(prescription.cabinetObjId()).contains(TypeOfChange.TREATMENT)
    }
}
