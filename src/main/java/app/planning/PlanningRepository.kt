/*
 * Works out which planning slot (morning, afternoon, evening or permanency) an rdv falls in, and
 * which Planning record supplies its label. Slot boundaries are the startAt values on the
 * PlanningType enum constants. applyPlanningTimes overwrites these from the cabinet's agenda
 * parameters before each computation, making them mutable state shared by every caller and cabinet
 * in the process. getRdvLabel prefers ids stored on the rdv, and only then asks findPlanning,
 * which combines zone lookup, slot resolution and a Realm query.
 */
package app.planning

import app.data2.CabinetParameterRepository
import app.data2.RdvScheduleHelper
import app.data2.ZoneRepository
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import com.dornebex.albusair.models.enums.rdvs.PlanningType
import com.dornebex.albusair.models.enums.rdvs.PlanningType.AFTERNOON
import com.dornebex.albusair.models.enums.rdvs.PlanningType.EVENING
import com.dornebex.albusair.models.enums.rdvs.PlanningType.MORNING
import com.dornebex.albusair.models.enums.rdvs.PlanningType.UNKNOWN
import com.dornebex.albusair.models.rdv.Planning
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.endOfDay
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByDateField
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.utils.whereBetweenDate
import com.dornebex.albusair.utils.whereIntegerEqualTo
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.dornebex.albusair.utils.withHoursAndMinutes
import io.realm.Sort
import java.util.Date

class PlanningRepository(
    private val zoneRepository: ZoneRepository,
    private val parametersRepository: CabinetParameterRepository,
    private val realmExecutor: RealmExecutor,
) : RdvScheduleHelper {
    override fun getRdvDateRange(cabinetId: String, date: Date): Pair<Date, Date> {
        // Must run first so the boundaries below use this cabinet's start times. Without
        // parameters, the previously applied values stay in place.
        applyPlanningTimes(cabinetId)

        val morning = date.withHoursAndMinutes(MORNING.startAt)
        val afternoon = date.withHoursAndMinutes(AFTERNOON.startAt)
        val evening = date.withHoursAndMinutes(EVENING.startAt)

        // With starts at 08:00, 12:00 and 18:00, 07:30 gives start of day to 08:00, 13:00 gives
        // 12:00 to 18:00, and exactly 18:00 gives 18:00 to end of day.
        return when {
            date < morning -> date.startOfDay() to morning
            date < afternoon -> morning to afternoon
            date < evening -> afternoon to evening
            date >= evening -> evening to date.endOfDay()
            else -> date.startOfDay() to date.endOfDay()
        }
    }

    /**
     * The invoiced id wins over the executing id on the rdv. If both are empty, the label comes
     * from the matching Planning, or an empty string when none is found or its id is null or
     * empty.
     */
    override fun getRdvLabel(rdv: Rdv): String = when {
        rdv.invoicedHpExecuteId.isNotEmpty() -> rdv.invoicedHpExecuteId
        rdv.hpExecuteId.isNotEmpty() -> rdv.hpExecuteId
        else -> {
            val label = findPlanning(rdv)?.hpExecuteId

            when {
                label.isNullOrEmpty() -> ""
                else -> label
            }
        }
    }

    fun findPlanning(rdv: Rdv): Planning? {
        // Cabinet care always uses the PERMANENCY planning regardless of time. Other care
        // locations use the time slot of the rdv.
        val isCabinetVisit = rdv.careLocation == CareLocationType.CABINET.rawValue
        val planningType = when {
            isCabinetVisit -> PlanningType.PERMANENCY
            else -> resolvePlanningType(rdv.rdvDateTime, rdv.cabinetObjId())
        }
        // With no zone found, the id is empty, so the query matches Plannings whose zoneId is the
        // empty string.
        val planningZoneId = zoneRepository.findRdvZone(rdv)?.id.orEmpty()

        // Picks the earliest Planning on the rdv's day for the same cabinet, zone and type.
        return realmExecutor.execute { realm ->
            realm.queryOfType<Planning>()
                .whereStringEqualToCased(Planning::cabinetId, rdv.cabinetId)
                .whereStringEqualToCased(Planning::zoneId, planningZoneId)
                .whereIntegerEqualTo(Planning::type, planningType.rawValue)
                .whereBetweenDate(Planning::date, rdv.rdvDateTime.startOfDay(), rdv.rdvDateTime.endOfDay())
                .sortByDateField(Planning::date, Sort.ASCENDING)
                .findFirst()?.let {
                    // copyFromRealm returns a detached copy, so the result does not depend on that
                    // Realm instance staying open.
                    realm.copyFromRealm(it)
                }
        }
    }

    fun resolvePlanningType(date: Date?, cabinetObjIdentifier: CabinetObjIdentifier): PlanningType {
        applyPlanningTimes(cabinetObjIdentifier.cabinetId)

        if (date == null) return UNKNOWN

        val morning = date.withHoursAndMinutes(MORNING.startAt)
        val afternoon = date.withHoursAndMinutes(AFTERNOON.startAt)
        val evening = date.withHoursAndMinutes(EVENING.startAt)

        // With starts at 08:00, 12:00 and 18:00, 07:00 stays UNKNOWN, 09:00 is MORNING, 12:00 is
        // AFTERNOON, and anything from 18:00 on is EVENING. A null date returns UNKNOWN, but only
        // after the times have been refreshed.
        var type = UNKNOWN

        if (date >= morning && date < afternoon) {
            type = MORNING
        }

        if (date >= afternoon && date < evening) {
            type = AFTERNOON
        }

        if (date < evening) {
            return type
        }

        return EVENING
    }

    /**
     * Blank or missing start values leave the previous boundary in place. Because the constants
     * are global, one cabinet's values persist into later calls for a cabinet without parameters.
     */
    private fun applyPlanningTimes(cabinetId: String) {
        val parameters = parametersRepository.getAgendaAndPlanningParameter(cabinetId) ?: return

        parameters.morningStart.nullIfBlank()?.let { MORNING.startAt = it }
        parameters.afternoonStart.nullIfBlank()?.let { AFTERNOON.startAt = it }
        parameters.eveningStart.nullIfBlank()?.let { EVENING.startAt = it }
    }
}
