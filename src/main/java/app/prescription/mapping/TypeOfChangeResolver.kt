/*
 * Reports which kinds of unsynchronised changes a prescription's timeline holds. Inside a realm
 * execution it queries the prescription's objects, keeps only SyncModel instances not yet synced,
 * maps each to a TypeOfChange and returns the distinct set. An empty set means nothing is pending.
 */
package app.prescription.mapping

import app.mapping.api.Transform
import app.realm.migration.RealmExecutor
import cabinet.data.RealmTimelineQueries
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.models.TypeOfChange

class TypeOfChangeResolver(
    private val realmExecutor: RealmExecutor,
    private val treeResolver: RealmTimelineQueries
) : Transform<CabinetObjIdentifier, Set<TypeOfChange?>> {

    override fun apply(arg: CabinetObjIdentifier) =
        realmExecutor.execute { realm ->
            treeResolver.queryPrescriptions(
                realm, arg
            ).asSequence()
                .filter { it is SyncModel && it.isNotSynced() }
                .map {
                    // Treatments, cares and intervals all count as TREATMENT, and any other
                    // unsynced object that is not a Document counts as DATA. For example, an
                    // unsynced TreatmentCare and two unsynced Documents give TREATMENT and
                    // DOCUMENT.
                    when (it) {
                        is Treatment, is TreatmentCare, is TreatmentInterval -> TypeOfChange.TREATMENT
                        is Document -> TypeOfChange.DOCUMENT
                        else -> TypeOfChange.DATA
                    }
                }.distinct().toSet()
        }
}
