/*
 * Reports whether anything under a patient's prescriptions in a cabinet still needs syncing.
 * Inside one realm execution it gathers the patient's non-deleted prescriptions and then their
 * treatments. It checks the treatments, then their cares, then their intervals, and returns true
 * at the first unsynced record and false otherwise.
 */
package app.filter.planning

import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereCabinetIdEquals
import com.dornebex.albusair.utils.whereNeedsSync
import com.dornebex.albusair.utils.whereNotDeleted
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.dornebex.albusair.utils.whereStringIn
import predicate.Predicate

class UnsyncedTreatmentPredicate(private val realmExecutor: RealmExecutor) :
    Predicate<CabinetObjIdentifier> {
    override fun apply(candidate: CabinetObjIdentifier): Boolean {
        return realmExecutor.execute { realm ->
            val prescriptions = realm.queryOfType(Prescription::class)
                .whereCabinetIdEquals(candidate.cabinetId)
                .whereStringEqualToCased(Prescription::patientId, candidate.objectId)
                .whereNotDeleted()
                .findAll()

            val prescriptionsIds = prescriptions.map { it.id }

            // With no prescriptions there are no treatments to inspect, so the answer is false.
            if (prescriptionsIds.isEmpty()) return@execute false

            // Treatments are not filtered by deletion, so deleted treatments still take part in
            // the check.
            val treatments = realm.queryOfType(Treatment::class)
                .whereCabinetIdEquals(candidate.cabinetId)
                .whereStringIn(Treatment::prescriptionId, prescriptionsIds)
                .findAll()

            if (treatments.any { it.isNotSynced() }) return@execute true

            val treatmentsIds = treatments.map { it.id }

            // Cares and intervals are matched by treatment id. The count > 0 && return idiom exits
            // with true only when at least one row needs sync; otherwise evaluation falls through
            // to the next query.
            realm.queryOfType(TreatmentCare::class)
                .whereStringIn(TreatmentCare::treatmentId, treatmentsIds)
                .whereCabinetIdEquals(candidate.cabinetId)
                .whereNeedsSync()
                .count() > 0 && return@execute true


            realm.queryOfType(TreatmentInterval::class)
                .whereStringIn(TreatmentInterval::treatmentId, treatmentsIds)
                .whereCabinetIdEquals(candidate.cabinetId)
                .whereNeedsSync()
                .count() > 0 && return@execute true



            return@execute false
        }
    }
}
