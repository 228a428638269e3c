/*
 * Turns upcoming, past and cancelled rdvs into a stream of checklist events, sent in that order on
 * one channel. produce reads the selected filters once and runs three passes, each handing
 * addRdvsToValidate a different way to build a section label from an HpExecute. addRdvsToValidate
 * groups rdvs by label and cabinet, sorts the groups, then sends a LabelAction for each section
 * followed by per-day ExecutionRecords built by groupRdvsByDate. Practitioner names come from
 * modelResolver through resolveHpName, and other label text comes from string resources.
 */
package app.altemex

import android.content.res.Resources
import app.appointments.AppointmentSource
import app.data2.CabinetModelRepository
import app.data2.RdvScheduleHelper
import app.dispense.state.DispenseEvent
import app.ids.ResourceIds
import app.mapping.api.Transform
import app.media.SuspendingChannelUseCase
import app.media.UseCase
import app.order.SortOrder
import app.order.TodoSelectedFilters
import app.services.AppServices
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.startOfDay
import data.hpexecute.HpHolderQuery
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withContext
import kotlin.reflect.KProperty1

/**
 * Use case to get the checklist rdvs.
 */
class GetChecklistRdvs constructor(
    private val todoRepository: AppointmentSource,
    private val planningRepository: RdvScheduleHelper,
    private val resources: Resources,
    private val hpDecider: HpHolderQuery,
    private val modelResolver: CabinetModelRepository,
    private val getSelectedFilters: UseCase<Void?, TodoSelectedFilters>,
    private val dateFormatter: Transform<Date, String>,
    private val hpNameResolver: Transform<CabinetPractitioner, String>,
    dispatcher: CoroutineDispatcher
) : SuspendingChannelUseCase<Void?, DispenseEvent>(dispatcher) {

    /**
     * The filters are fetched once and shared by all three passes, so every section uses the same
     * date order. Each pass finishes sending before the next starts, so all upcoming sections come
     * before past ones, and past ones before cancelled ones.
     */
    override suspend fun produce(arg: Void?, channel: Channel<DispenseEvent>) {
        val filters = getSelectedFilters.run(null)

        // Add the upcoming rdvs
        addRdvs(
            channel,
            todoRepository.getUpcomingRdvs(),
            filters
        )

        // Add the substitute rdvs
        addSubstituteRdvsByPhysical(
            channel,
            todoRepository.getPastRdvs(),
            filters
        )
        // Cancelled rdvs are substitutes and are labelled by holder when the practitioner is held
        // only elsewhere.
        addSubstituteRdvsByHolder(
            channel,
            todoRepository.getCancelledRdvs(),
            filters
        )
    }

    private suspend fun addRdvs(
        channel: SendChannel<DispenseEvent>,
        rdvs: List<Rdv>,
        filters: TodoSelectedFilters
    ) {
        // Upcoming rdvs are not substitutes. When there is no HpExecute, or it is held only
        // elsewhere, they fall under the shared default group. Otherwise they fall under a holder
        // group.
        addRdvsToValidate(
            channel,
            rdvs,
            filters,
            isSubstitute = false
        ) { hpExecute ->
            if (hpExecute == null || hpDecider.isHeldOnlyElsewhere(
                    hpExecute.physicalHpId,
                    hpExecute.cabinetId
                )
            ) {
                resources.getString(ResourceIds.checklistGroupDefault)
            } else {
                resources.getString(
                    ResourceIds.checklistGroupHolder,
                    resolveHpName(hpExecute, HpExecute::holderHpId)
                )
            }
        }
    }

    private suspend fun addSubstituteRdvsByHolder(
        channel: SendChannel<DispenseEvent>,
        rdvs: List<Rdv>,
        filters: TodoSelectedFilters
    ) = addRdvsToValidate(
        channel,
        rdvs,
        filters,
        isSubstitute = true
    ) { hpExecute ->
        if (hpExecute == null || hpDecider.isHeldOnlyElsewhere(
                hpExecute.physicalHpId,
                hpExecute.cabinetId
            )
        ) {
            // When hpExecute is null, resolveHpName returns an empty string, so this section's
            // label is empty.
            resolveHpName(hpExecute, HpExecute::holderHpId)
        } else resources.getString(
            ResourceIds.checklistGroupPhysicalAndHolder,
            resolveHpName(hpExecute, HpExecute::physicalHpId),
            resolveHpName(hpExecute, HpExecute::holderHpId)
        )
    }

    /**
     * Past rdvs always get the physical-and-holder label, whatever the held-elsewhere flag says.
     */
    private suspend fun addSubstituteRdvsByPhysical(
        channel: SendChannel<DispenseEvent>,
        rdvs: List<Rdv>,
        filters: TodoSelectedFilters
    ) = addRdvsToValidate(
        channel,
        rdvs,
        filters,
        isSubstitute = true
    ) { hpExecute ->
        resources.getString(
            ResourceIds.checklistGroupPhysicalAndHolder,
            resolveHpName(hpExecute, HpExecute::physicalHpId),
            resolveHpName(hpExecute, HpExecute::holderHpId)
        )
    }

    /**
     * Each group's HpExecute is looked up once, using the objectId and cabinetId of its first
     * identifier. Groups whose labels render to the same text still stay separate sections, so the
     * same label can be sent twice. In the sort, descending on a Boolean puts true first. For
     * example, ("B", false), ("A", true) and ("C", true) end up ordered A, C, B.
     */
    private suspend fun addRdvsToValidate(
        channel: SendChannel<DispenseEvent>,
        rdvs: List<Rdv>,
        filters: TodoSelectedFilters,
        isSubstitute: Boolean,
        hpExecuteDisplayer: (HpExecute?) -> String
    ) {
        // Group the rdvs by an identifier built from the rdv label and cabinet id.
        rdvs.map { rdv ->
            rdv to CabinetObjIdentifier(
                planningRepository.getRdvLabel(rdv),
                rdv.cabinetId
            )
        }.groupBy { it.second }.map { entry ->
            val hpExecute = entry.value.firstOrNull()?.second?.let { modelResolver.findHpExecute(it.objectId, it.cabinetId) }

            // Without an HpExecute the group counts as held elsewhere.
            val isOnlyElsewhere = hpExecute == null || hpDecider.isHeldOnlyElsewhere(
                hpExecute.physicalHpId,
                hpExecute.cabinetId
            )
            // The group key is the label paired with the held-elsewhere flag, so the sort below can
            // use both.
            (hpExecuteDisplayer(hpExecute) to isOnlyElsewhere) to entry.value
        }.sortedWith(
            // Groups held only elsewhere first, then by name.
            compareByDescending<Pair<Pair<String, Boolean>, List<Pair<Rdv, CabinetObjIdentifier>>>> { it.first.second }
                .thenBy { it.first.first }
        ).let { sortedGroups ->
            withContext(AppServices.secondaryService) {
                // Each section is one LabelAction followed by that section's date records. All of
                // these sends run on AppServices.secondaryService.
                for ((hpKey, rdvs) in sortedGroups) {
                    // groupBy never produces an empty list, so this always picks the group's
                    // identifier.
                    val identifier = rdvs.firstOrNull()?.second
                    channel.send(DispenseEvent.LabelAction(hpKey.first))
                    val rdvList = rdvs.map { it.first }
                    groupRdvsByDate(rdvList, identifier, isSubstitute, filters).filterNotNull().forEach { item ->
                        channel.send(item)
                    }
                }
            }
        }
    }

    private fun groupRdvsByDate(
        rdvs: List<Rdv>,
        hpExecuteId: CabinetObjIdentifier?,
        isSubstitute: Boolean,
        filters: TodoSelectedFilters,
    ): List<DispenseEvent.ExecutionRecord> {
        // Rdvs are bucketed by the start of their day, giving one record per day whose count is
        // the bucket size. For example, rdvs at 09:00 and 14:00 on one day and one rdv the next
        // day give counts 2 and 1. A null identifier is replaced by a default
        // CabinetObjIdentifier.
        return rdvs.groupBy { rdv -> rdv.rdvDateTime.startOfDay() }
            .map { (key, value) ->
                DispenseEvent.ExecutionRecord(
                    hpExecuteId = hpExecuteId ?: CabinetObjIdentifier(),
                    date = key,
                    formattedDate = dateFormatter.apply(key),
                    count = value.size,
                    isSubstitute = isSubstitute
                )
            }
            .sortedWith(
                if (filters.orderType == SortOrder.FROM_NEWEST) {
                    // FROM_NEWEST sorts the latest day first. Any other orderType sorts ascending.
                    compareByDescending<DispenseEvent.ExecutionRecord> { it.date }
                } else {
                    compareBy<DispenseEvent.ExecutionRecord> { it.date }
                }
            )
    }

    /**
     * The given property, either holderHpId or physicalHpId, is read from hpExecute. It is
     * resolved within hpExecute's own cabinet and formatted by hpNameResolver. The result is an
     * empty string when hpExecute is null or no practitioner is found.
     */
    private fun resolveHpName(
        hpExecute: HpExecute?,
        field: KProperty1<HpExecute, String>
    ): String {
        val hp = hpExecute?.run { modelResolver.findHp(field.get(this), cabinetId) }
        return hp?.let(hpNameResolver::apply) ?: ""
    }
}
