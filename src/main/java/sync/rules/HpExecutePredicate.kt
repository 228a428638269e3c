/*
 * Decides whether an HpExecute's holder practitioner, found in Realm by the key composed from
 * holderHpId and cabinetId, has a codeRegion above zero. A missing practitioner or a null result
 * from the executor gives false.
 */
package sync.rules

import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.utils.CabinetFusion
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereStringEqualToIfPresent
import predicate.Predicate

class HpExecutePredicate(private val realmExecutor: RealmExecutor) : Predicate<HpExecute> {
    override fun apply(candidate: HpExecute) = realmExecutor.execute {
        it.queryOfType<CabinetPractitioner>().whereStringEqualToIfPresent(CabinetPractitioner::pk, CabinetFusion.composeKey(candidate.holderHpId, candidate.cabinetId)).findFirst()?.let { practitioner -> practitioner.codeRegion > 0 }
    } ?: false
}
