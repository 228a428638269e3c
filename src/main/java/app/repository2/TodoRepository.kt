/*
 * Builds to-do lists of appointments and prescriptions for the current user's enabled cabinets,
 * starting from ChecklistItem records in Realm. For prescriptions, checklist items of one type
 * across all enabled cabinets give primary keys, and those keys select detached Prescription
 * copies. For appointments, filterRdvs takes each cabinet's RDV_TO_VALIDATE items and finds each
 * Rdv's HpExecute by its label. It keeps the Rdv when a predicate comparing the execute's physical
 * and holder ids with the cabinet's associated id holds. For a given execute, the three predicates
 * never overlap.
 */
package app.repository2

import app.appointments.AppointmentSource
import app.cabinet.state.CabinetStateDecider
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.enums.ChecklistItemType
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.system.ChecklistItem
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.addFlaggedItem
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.dornebex.albusair.utils.whereIn
import com.dornebex.albusair.utils.whereIntegerEqualTo
import app.realm.migration.RealmExecutor
import io.realm.kotlin.where
import app.data2.CabinetModelRepository
import app.data2.HpExecuteRepository
import app.data2.RdvScheduleHelper
import app.data2.UserContext

class TodoRepository(
    private val userRepository: UserContext,
    private val hpExecuteRepository: HpExecuteRepository,
    private val planningRepository: RdvScheduleHelper,
    private val cabinetStateDecider: CabinetStateDecider,
    private val modelResolver: CabinetModelRepository,
    private val realmExecutor: RealmExecutor,
) : AppointmentSource {

    /**
     * Example: with associated id A, an execute whose physical id is A lands here, whatever its
     * holder id is.
     */
    override fun getUpcomingRdvs() = filterRdvs { hpExecute, cabinet ->
        hpExecute.physicalHpId == cabinet.associatedHpId
    }

    /**
     * Example: with associated id A, physical id B and holder id A land here.
     */
    override fun getPastRdvs() = filterRdvs { hpExecute, cabinet ->
        hpExecute.physicalHpId != cabinet.associatedHpId && hpExecute.holderHpId == cabinet.associatedHpId
    }

    /**
     * Example: with associated id A, physical B and holder C land here. With the two predicates
     * above, this covers every execute exactly once.
     */
    override fun getCancelledRdvs() = filterRdvs { hpExecute, cabinet ->
        hpExecute.physicalHpId != cabinet.associatedHpId && hpExecute.holderHpId != cabinet.associatedHpId
    }

    /**
     * The result is grouped by cabinet. Cabinets that fail isCabinetEnabled add nothing, and
     * neither do rdvs with no checklist item.
     */
    private fun filterRdvs(predicate: (HpExecute, Cabinet) -> Boolean): List<Rdv> {
        val todos = mutableListOf<Rdv>()

        val cabinetsSettled = userRepository.cabinets.filter {
            cabinetStateDecider.isCabinetEnabled(it.id)
        }

        cabinetsSettled.forEach { cabinet ->
            val cabinetExecutes = hpExecuteRepository.getAllHpExecutes(cabinet.id, true).map(HpExecute::cabinetObjId)
            // Only resolved executes are cached; misses are looked up again
            val execCache = mutableMapOf<CabinetObjIdentifier, HpExecute>()

            val rdvs = queryRdvsToValidate(cabinet)

            rdvs.forEach { rdv ->
                val rdvKey = CabinetObjIdentifier(planningRepository.getRdvLabel(rdv), cabinet.id)
                // Rdvs that share a label and cabinet resolve through findHpExecute only once.
                val hpExecute = execCache[rdvKey]
                    ?: modelResolver.findHpExecute(rdvKey.objectId, rdvKey.cabinetId)?.also { execCache[rdvKey] = it }
                // The flag is false when no execute resolves, when the key is not among the
                // cabinet's executes, or when the predicate fails. The predicate only ever
                // receives a non-null execute.
                todos.addFlaggedItem(
                    hpExecute != null && cabinetExecutes.contains(rdvKey) && predicate(hpExecute, cabinet), rdv)
            }
        }
        return todos
    }

    override fun getPrescriptions(): List<Prescription> {
        return realmExecutor.execute { r ->
            val cabinetsSettled = userRepository.cabinets.map(Cabinet::id).filter { cabinetStateDecider.isCabinetEnabled(it) }
            // Only TO_RENEW items from enabled cabinets are taken. Each item becomes an identifier
            // pairing its object id with its cabinet id.
            val checklist = r.where<ChecklistItem>().whereIntegerEqualTo(ChecklistItem::type, ChecklistItemType.TO_RENEW.rawValue).whereIn(
                ChecklistItem::cabinetId, cabinetsSettled).findAll().map { CabinetObjIdentifier(it.objectId, it.cabinetId) }
            // Prescriptions are matched on primary key alone, so the cabinet part of each
            // identifier plays no role here. copyFromRealm returns unmanaged objects that stay
            // readable after execute returns.
            r.queryOfType(Prescription::class).whereIn(Prescription::pk, checklist.map { it.key }).findAll().map(r::copyFromRealm)
        }
    }

    override fun getExpiredPrescriptions(): List<Prescription> {
        return realmExecutor.execute { r ->
            val cabinetsSettled = userRepository.cabinets.map(Cabinet::id).filter { cabinetStateDecider.isCabinetEnabled(it) }
            val checklist = r.where<ChecklistItem>().whereIntegerEqualTo(ChecklistItem::type, ChecklistItemType.MISSING_DOCUMENT.rawValue).whereIn(
                ChecklistItem::cabinetId, cabinetsSettled).findAll().map { CabinetObjIdentifier(it.objectId, it.cabinetId) }
            // This is the same lookup as getPrescriptions, except that it selects MISSING_DOCUMENT
            // checklist items.
            r.queryOfType(Prescription::class).whereIn(Prescription::pk, checklist.map { it.key }).findAll().map(r::copyFromRealm)
        }
    }

    private fun queryRdvsToValidate(cabinet: Cabinet): List<Rdv> {
        // Items are filtered by this cabinet's id with a case-sensitive match and by
        // RDV_TO_VALIDATE type. The matching Rdv records are then loaded by key as unmanaged
        // copies.
        return realmExecutor.execute { r ->
            val checklist = r.where<ChecklistItem>()
                .whereStringEqualToCased(ChecklistItem::cabinetId, cabinet.id)
                .whereIntegerEqualTo(ChecklistItem::type, ChecklistItemType.RDV_TO_VALIDATE.rawValue)
                .findAll().map { CabinetObjIdentifier(it.objectId, it.cabinetId) }
            r.queryOfType(Rdv::class).whereIn(Rdv::pk, checklist.map { it.key })
                .findAll().map(r::copyFromRealm)
        }
    }
}
