/*
 * Reads four kinds of regime records from Realm for one cabinet and a set of regime codes. Each
 * method runs its query through realmExecutor.execute and filters cabinetId with a cased string
 * match. It filters regimeCode against the caller's codes plus an empty code, then copies every
 * hit out of Realm. No state is shared beyond the executor, and no call order is required.
 */
package app.repository3

import app.data2.AmoRegimeRepository
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending
import com.dornebex.albusair.models.core.am.AmoRefusingAvpFse
import com.dornebex.albusair.models.core.am.AmoRegimeAcceptingAtFse
import com.dornebex.albusair.models.core.am.AmoRegimeCoveringAtRisk
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.dornebex.albusair.utils.whereStringIn

class RealmRegimeRepository(
    private val realmExecutor: RealmExecutor
) : AmoRegimeRepository {
    /**
     * For regimeCodes ["A1"], the list passed to whereStringIn is ["A1", ""]. For an empty list,
     * it is [""]. That same extra code is appended in all four methods.
     */
    override fun findAmoRefusingAvpFses(
        cabinetId: String,
        regimeCodes: List<String>
    ): List<AmoRefusingAvpFse> {
        // Results are copied inside the block, while the realm is in hand, so callers receive
        // unmanaged objects rather than live query results.
        return realmExecutor.execute { realm ->
            realm.queryOfType<AmoRefusingAvpFse>()
                .whereStringEqualToCased(AmoRefusingAvpFse::cabinetId, cabinetId)
                // An empty code is always added, so the list passed is never empty.
                .whereStringIn(AmoRefusingAvpFse::regimeCode, regimeCodes + "")
                .findAll()
                .map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Same query shape as findAmoRefusingAvpFses, over AmoRegimeAcceptingAtFse.
     */
    override fun findAmoRegimeAcceptingAtFses(
        cabinetId: String,
        regimeCodes: List<String>
    ): List<AmoRegimeAcceptingAtFse> {
        return realmExecutor.execute { realm ->
            realm.queryOfType<AmoRegimeAcceptingAtFse>()
                .whereStringEqualToCased(AmoRegimeAcceptingAtFse::cabinetId, cabinetId)
                .whereStringIn(AmoRegimeAcceptingAtFse::regimeCode, regimeCodes + "")
                .findAll()
                .map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Same query shape, over AmoAllowingAtFseSending.
     */
    override fun findAmoAllowingAtFseSendings(
        cabinetId: String,
        regimeCodes: List<String>
    ): List<AmoAllowingAtFseSending> {
        return realmExecutor.execute { realm ->
            realm.queryOfType<AmoAllowingAtFseSending>()
                .whereStringEqualToCased(AmoAllowingAtFseSending::cabinetId, cabinetId)
                .whereStringIn(AmoAllowingAtFseSending::regimeCode, regimeCodes + "")
                .findAll()
                .map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Same query shape, over AmoRegimeCoveringAtRisk.
     */
    override fun findAmoRegimeCoveringAtRisks(
        cabinetId: String,
        regimeCodes: List<String>
    ): List<AmoRegimeCoveringAtRisk> {
        return realmExecutor.execute { realm ->
            realm.queryOfType<AmoRegimeCoveringAtRisk>()
                .whereStringEqualToCased(AmoRegimeCoveringAtRisk::cabinetId, cabinetId)
                .whereStringIn(AmoRegimeCoveringAtRisk::regimeCode, regimeCodes + "")
                .findAll()
                .map { realm.copyFromRealm(it) }
        }
    }
}
