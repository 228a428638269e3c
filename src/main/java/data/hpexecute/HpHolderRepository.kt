/*
 * Answers holder questions about one PM in one cabinet by counting HpExecute rows inside
 * realmExecutor.execute. Both checks start from buildHpQuery, which keeps only rows in that
 * cabinet whose physicalHpId equals the PM id.
 */
package data.hpexecute

import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereCabinetIdEquals
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.Realm
import io.realm.RealmQuery

class HpHolderRepository(
    private val realmExecutor: RealmExecutor,
) : HpHolderQuery {
    /**
     * Two matching rows give false, the same result as zero.
     */
    override fun hasUniqueHolder(hpId: String, cabinetId: String): Boolean =
        realmExecutor.execute { realm ->
            realm.buildHpQuery(hpId, cabinetId)
                .whereStringEqualToCased(HpExecute::holderHpId, hpId)
                .count() == 1L
        }

    /**
     * Runs two separate count queries on the same filtered rows.
     */
    override fun isHeldOnlyElsewhere(hpId: String, cabinetId: String): Boolean =
        realmExecutor.execute { realm ->
            val totalHoldersInCabinet = realm.buildHpQuery(hpId, cabinetId).count()
            val holdersOfThisPmInCabinet =
                realm.buildHpQuery(hpId, cabinetId)
                    .whereStringEqualToCased(HpExecute::holderHpId, hpId)
                    .count()
            // Example: three rows in the cabinet with none held by the PM give true. No rows at
            // all give false.
            totalHoldersInCabinet > 0L && holdersOfThisPmInCabinet == 0L
        }

    private fun Realm.buildHpQuery(hpId: String, cabinetId: String): RealmQuery<HpExecute> =
        queryOfType(HpExecute::class)
            .whereCabinetIdEquals(cabinetId)
            .whereStringEqualToCased(HpExecute::physicalHpId, hpId)
}
