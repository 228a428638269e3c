/*
 * Gathers the treatment cares of one RDV and passes each, paired with its Ngap, to the
 * repository's ngapNameResolver. It returns the keys of the map that resolver produces. Join rows
 * for the RDV give care ids, cares are loaded through filterByCabinetIdOrEmpty, and then one Ngap
 * query runs per care using its ngapId.
 */
package app.repository3

import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.dornebex.albusair.utils.filterByCabinetIdOrEmpty
import com.dornebex.albusair.utils.whereStringIn
import com.dornebex.albusair.utils.queryOfType
import io.realm.Realm

/**
 * Pairs the treatment cares of a RDV with their NGAP and returns the keys produced by the
 * repository's NGAP resolver.
 */
internal class ListTreatmentCareIdsWithNgap(
    private val cabinetId: String,
    private val rdvId: String,
    private val repository: RdvRepositoryImpl
) : (Realm) -> List<String> {
    override fun invoke(realm: Realm): List<String> {
        val joins =
            realm
                .queryOfType<RdvTreatmentCare>()
                .whereStringEqualToCased(RdvTreatmentCare::cabinetId, cabinetId)
                .whereStringEqualToCased(RdvTreatmentCare::rdvId, rdvId)
                .findAll()
        val careIds = joins.map { it.treatmentCareId }
        // Cares are copied out of the Realm before they serve as keys of the ngaps map.
        val treatmentCares =
            realm
                .queryOfType<TreatmentCare>()
                .whereStringIn(TreatmentCare::id, careIds)
                .filterByCabinetIdOrEmpty(cabinetId)
                .findAll()
                .map(realm::copyFromRealm)
        val cabinet = cabinetId
        // This runs one query per care. A care whose ngapId matches no Ngap maps to null instead
        // of being dropped, so the resolver still receives it.
        val ngaps: Map<TreatmentCare, Ngap?> =
            treatmentCares.associateWith { treatmentCare ->
                realm
                    .queryOfType<Ngap>()
                    .filterByCabinetIdOrEmpty(cabinet)
                    .whereStringEqualToCased(Ngap::id, treatmentCare.ngapId)
                    .findFirst()
                    ?.let(realm::copyFromRealm)
            }
        // The resolver's map values are discarded and only its keys are returned.
        return repository.ngapNameResolver.apply(ngaps).keys.toList()
    }
}
