/*
 * Reads HpExecute links for a cabinet from Realm and hands back detached copies via copyFromRealm,
 * so results stay usable after realmExecutor.execute ends. Each HpExecute joins a holder
 * practitioner (holderHpId) and a physical one (physicalHpId). Several queries narrow by cabinet
 * and by one side, then keep only rows whose other side matches an active CabinetPractitioner. The
 * cabinet's associatedHpId, resolved through modelResolver, picks which side is fixed. A
 * substitute execute id lives in SharedPreferences under a key made of the session user id and the
 * cabinet id: deleteHpExecute writes it and findHpExecute reads it.
 */
package app.repository3

import android.content.SharedPreferences
import app.data2.CabinetModelRepository
import app.realm.migration.RealmExecutor
import app.session.SessionRepository
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.enums.ExecutePracticeMode
import com.dornebex.albusair.utils.applyIf
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereBooleanIs
import com.dornebex.albusair.utils.whereCabinetIdEquals
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.dornebex.albusair.utils.whereStringEqualToIfPresent
import com.dornebex.albusair.utils.whereStringIn

/**
 * Concrete implementation of [app.data2.HpExecuteRepository].
 */
class HpExecuteRepository(
    private val sessionRepository: SessionRepository,
    private val preferences: SharedPreferences,
    private val modelResolver: CabinetModelRepository,
    private val realmExecutor: RealmExecutor,
) : app.data2.HpExecuteRepository {

    /**
     * key of the store substitute id
     */
    private fun buildSubstituteKey(cabinetId: String) =
        "system-hp-execute-substitute-${sessionRepository.getSession()?.userId ?: ""}-$cabinetId"

    /**
     * Matches rows where either holderHpId or physicalHpId is in hpIds. The group keeps the OR
     * inside the cabinet filter rather than beside it, so rows of other cabinets never slip in.
     */
    override fun findHpExecutesByHps(cabinetId: String, hpIds: List<String>): List<HpExecute> =
        realmExecutor.execute { realm ->
            realm.queryOfType(HpExecute::class)
                .whereCabinetIdEquals(cabinetId)
                .beginGroup()
                .whereStringIn(HpExecute::holderHpId, hpIds)
                .or()
                .whereStringIn(HpExecute::physicalHpId, hpIds)
                .endGroup()
                .findAll()
                .map { realm.copyFromRealm(it) }

        }

    /**
     * First collects the ids of active practitioners in the cabinet in one Realm call. It then
     * passes them to findHpExecutesByHps, which runs its own call, so the two reads are separate.
     */
    override fun findHpExecutesOfCabinet(cabinetId: String): List<HpExecute> = findHpExecutesByHps(
        cabinetId,
        realmExecutor.execute { realm ->
            realm.queryOfType(CabinetPractitioner::class)
                .whereCabinetIdEquals(cabinetId)
                .whereBooleanIs(CabinetPractitioner::isInactive, false)
                .findAll()
                .map { it.id }
        }
    )

    /**
     * With activeOnly set, each row runs its own count query, kept only if its holderHpId names an
     * active practitioner of this cabinet. That is one extra query per row.
     */
    override fun getAllHpExecutes(cabinetId: String, activeOnly: Boolean): List<HpExecute> = realmExecutor.execute { realm ->
        realm.queryOfType(HpExecute::class)
                .whereStringEqualToCased(HpExecute::cabinetId, cabinetId)
                .findAll()
                .applyIf(activeOnly) {
                    filter {
                        realm.queryOfType(CabinetPractitioner::class)
                            .whereCabinetIdEquals(cabinetId)
                            .whereBooleanIs(CabinetPractitioner::isInactive, false)
                            .whereStringEqualToCased(CabinetPractitioner::id, it.holderHpId)
                            .count() > 0
                    }
                }
                .map { realm.copyFromRealm(it) }
    }

    /**
     * Returns practitioners, not executes. For each execute whose physical side is associatedHpId,
     * it looks up the holder among active practitioners. A holder with no match yields null and
     * mapNotNull drops it.
     */
    override fun findAssociatedHps(associatedHpId: String, cabinetId: String) = realmExecutor.execute { realm ->
        realm.queryOfType(HpExecute::class)
            .whereCabinetIdEquals(cabinetId)
            .whereStringEqualToCased(HpExecute::physicalHpId, associatedHpId)
            .findAll()
            .mapNotNull {
                realm.queryOfType(CabinetPractitioner::class)
                    .whereCabinetIdEquals(cabinetId)
                    .whereBooleanIs(CabinetPractitioner::isInactive, false)
                    .whereStringEqualToCased(CabinetPractitioner::id, it.holderHpId)
                    .findFirst()
            }
            .map { realm.copyFromRealm(it) }
    }

    /**
     * No Realm row is touched. The id is stored as the current substitute for this cabinet and
     * session user, and apply() writes it asynchronously.
     */
    override fun deleteHpExecute(cabinetId: String, hpExecuteId: String) {
        preferences.edit().putString(buildSubstituteKey(cabinetId), hpExecuteId).apply()
    }

    override fun findHpExecute(cabinetId: String): HpExecute? {
        val associatedHpId = modelResolver.findCabinet(cabinetId)?.associatedHpId ?: ""
        // Mode stays null when findHp finds no practitioner, and null is not in the substitute
        // list below, so the method returns null.
        val mode = modelResolver.findHp(associatedHpId, cabinetId)?.let { ExecutePracticeMode.fromIndex(it.executePracticeMode) }
        if (mode !in listOf(ExecutePracticeMode.SUBSTITUTE_WITHOUT_CPS, ExecutePracticeMode.SUBSTITUTE_WITH_CPS)) {
            // The associated hp config is not substitute
            return null
        }
        // The stored execute is not returned when its holder is not among the active
        // practitioners linked to the associated hp.
        val allActiveHps = findAssociatedHps(associatedHpId, cabinetId).map { it.id }
        // The stored id is resolved to an execute. That execute is returned only if its holder is
        // among the active practitioners linked to the associated hp; otherwise the result is
        // null.
        return preferences.getString(buildSubstituteKey(cabinetId), "")?.let { id ->
            modelResolver.findHpExecute(id, cabinetId)?.let { execute ->
                execute.takeIf { allActiveHps.contains(execute.holderHpId) }
            }
        }
    }

    /**
     * Keeps executes held by the cabinet's associated hp whose physical practitioner is active in
     * the cabinet.
     */
    override fun findActiveHpExecutes(cabinetId: String): List<HpExecute> = realmExecutor.execute { realm ->
        val associatedHpId = modelResolver.findCabinet(cabinetId)?.associatedHpId ?: ""
        realm.queryOfType(HpExecute::class)
            .whereCabinetIdEquals(cabinetId)
            .whereStringEqualToCased(HpExecute::holderHpId, associatedHpId)
            .findAll()
            .filter {
                realm.queryOfType(CabinetPractitioner::class)
                    .whereCabinetIdEquals(cabinetId)
                    .whereBooleanIs(CabinetPractitioner::isInactive, false)
                    .whereStringEqualToCased(CabinetPractitioner::id, it.physicalHpId)
                    .count() > 0
            }
            .map { realm.copyFromRealm(it) }
    }

    /**
     * Mirrors findActiveHpExecutes with the sides swapped. The associated hp is the physical side,
     * and a row is kept only when its holder is an active practitioner of the cabinet.
     */
    override fun findInactiveHpExecutes(cabinetId: String): List<HpExecute> = realmExecutor.execute { realm ->
        val associatedHpId = modelResolver.findCabinet(cabinetId)?.associatedHpId ?: ""
        realm.queryOfType(HpExecute::class)
            .whereStringEqualToCased(HpExecute::physicalHpId, associatedHpId)
            .whereCabinetIdEquals(cabinetId)
            .findAll()
            .filter {
                realm.queryOfType(CabinetPractitioner::class)
                    .whereCabinetIdEquals(cabinetId)
                    .whereBooleanIs(CabinetPractitioner::isInactive, false)
                    .whereStringEqualToCased(CabinetPractitioner::id, it.holderHpId)
                    .count() > 0
            }
            .map { realm.copyFromRealm(it) }
    }

}
