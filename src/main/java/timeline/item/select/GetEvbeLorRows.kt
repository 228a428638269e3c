/*
 * Builds the ordered rows of a timeline item selection list. An optional add row comes first, then
 * a most-used section when it has entries, then an all-definitions section. Definitions already
 * listed as DEFINITION visibility items are excluded from the all-definitions section, and both
 * sections turn definitions into cells through buildRows.
 */
package timeline.item.select

import app.data2.TimelineRepository
import app.ids.ResourceIds
import app.media.SuspendingUseCase
import app.media.UseCase
import app.mapping.api.Transform
import app.timeline2.TimelineSelectRow
import app.timeline3.TimelineRow
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.enums.TimelineItemDefinitionType
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.addIfNotNull
import predicate.Predicate
import kotlinx.coroutines.CoroutineDispatcher

class GetEvbeLorRows(
    private val timelineRepository: TimelineRepository,
    private val timelineItemDefinitionToIconMapper: Transform<TimelineItemDefinition, TimelineRow.TimelineItemRow.TimelineItemIcon>,
    private val getMostUsedDefinitions: UseCase<GetAvailableTimelineDefinitions.Arg, List<TimelineItemDefinition>>,
    private val canAlterSolsaBexForCabinetPredicate: Predicate<String>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<GetEvbeLorRows.Arg, List<TimelineSelectRow>>(dispatcher) {

    data class Arg(
        val patientId: CabinetObjIdentifier,
        val type: TimelineItemType
    )

    override suspend fun suspendRun(arg: Arg): List<TimelineSelectRow> {
        /**
         * Ids that already have a DEFINITION visibility item in the cabinet, used below to drop
         * those definitions from the full list.
         */
        val currentIds = timelineRepository.getVisibilityItems(
            arg.patientId.cabinetId,
            TimelineVisibilityItemType.DEFINITION
        ).map { it.entityId }
        val rows = mutableListOf<TimelineSelectRow>()

        /**
         * The add row appears only when the predicate allows the cabinet and the type is CARE. For
         * any other type the null is skipped and nothing is added.
         */
        if (canAlterSolsaBexForCabinetPredicate.apply(arg.patientId.cabinetId)) {
            rows.addIfNotNull(
                when (arg.type) {
                    TimelineItemType.CARE -> TimelineSelectRow.Add(ResourceIds.addCareRow)
                    else -> null
                }
            )
        }

        /**
         * This result is not filtered again here, so its definitions can also appear in the
         * all-definitions section below.
         */
        val mostUsed = getMostUsedDefinitions.run(
            GetAvailableTimelineDefinitions.Arg(
                arg.patientId, arg.type
            )
        )

        val addUsed = buildRows(mostUsed, arg.type)

        /**
         * The section header is added only when at least one most-used cell follows it.
         */
        if(!addUsed.isNullOrEmpty()) {
            rows.add(TimelineSelectRow.Section(ResourceIds.mostUsedSection))
            rows.addAll(addUsed)
        }

        /**
         * This header is always added, even when the filtered list below turns out empty.
         */
        rows.add(TimelineSelectRow.Section(ResourceIds.allDefinitionsSection))
        val allDefinitions = timelineRepository.getAllDefinitions(arg.patientId.cabinetId)
            .filterNot { currentIds.contains(it.id) }
            .filter {
                // CARE keeps only the CARE raw value, and CONSTANT keeps any constant raw value.
                // Any other item type gives an empty list, so no definition passes. For example, a
                // CARE definition is dropped when the type is CONSTANT.
                when (arg.type) {
                    TimelineItemType.CARE -> listOf(TimelineItemDefinitionType.CARE.rawValue)
                    TimelineItemType.CONSTANT -> TimelineItemDefinitionType.constantValues()
                        .map { value -> value.rawValue }

                    else -> listOf()
                }.contains(it.type)
            }
        rows.addAll(buildRows(allDefinitions, arg.type))
        return rows
    }

    /**
     * Each cell carries the requested item type, not the definition's own type, along with the
     * definition's cabinet object id, name and mapped icon.
     */
    private fun buildRows(
        definitions: List<TimelineItemDefinition>,
        type: TimelineItemType
    ): List<TimelineSelectRow.Cell> {
        return definitions.map {
            TimelineSelectRow.Cell(
                it.cabinetObjId(),
                it.name,
                timelineItemDefinitionToIconMapper.apply(it),
                type
            )
        }
    }

}
