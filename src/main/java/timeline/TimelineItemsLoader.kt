/*
 * Builds the settings list of timeline item definitions for one cabinet. Visibility records are
 * read first to learn which definition ids are hidden or archived. Archived definitions are
 * dropped, and the rest are kept only if their raw type belongs to the requested family. The
 * survivors are split into cabinet-bound and cabinet-independent groups, each emitted as a section
 * header followed by title-sorted cells, with hidden definitions still listed but tagged.
 */
package timeline

import android.content.res.Resources
import app.data2.TimelineRepository
import app.ids.ResourceIds
import app.media.SuspendingUseCase
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.enums.EvbeLorIcon
import com.dornebex.albusair.models.timeline.enums.TimelineItemDefinitionType
import com.dornebex.albusair.models.timeline.enums.TimelineItemDefinitionType.CARE
import com.dornebex.albusair.models.timeline.enums.TimelineItemDefinitionType.CONSTANT_DUO
import com.dornebex.albusair.models.timeline.enums.TimelineItemDefinitionType.CONSTANT_DUO_WITH_OPTIONS
import com.dornebex.albusair.models.timeline.enums.TimelineItemDefinitionType.CONSTANT_MONO
import com.dornebex.albusair.models.timeline.enums.TimelineItemDefinitionType.CONSTANT_MONO_WITH_OPTIONS
import com.dornebex.albusair.models.timeline.enums.TimelineItemDefinitionType.CONSTANT_WITH_OPTIONS
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemStatus
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemType
import kotlinx.coroutines.CoroutineDispatcher
import timelineitems.SolsaBexItem
import timelineitems.SolsaBexItem.SolsaBexSelectRowCell
import timelineitems.SolsaBexItem.SolsaBexSelectRowSection

class TimelineItemsLoader(
    private val resources: Resources,
    private val timelineRepository: TimelineRepository,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<TimelineItemsLoader.Arg, List<SolsaBexItem>>(dispatcher) {

    /**
     * Items are appended in order, so each section header lands directly above its own cells and
     * the cabinet-bound section always comes before the independent one.
     */
    override suspend fun suspendRun(args: Arg): List<SolsaBexItem> = mutableListOf<SolsaBexItem>().apply {
        // Fetch the visibility states of this cabinet's definitions
        timelineRepository.getVisibilityItems(
            cabinetId = args.cabinetId,
            type = TimelineVisibilityItemType.DEFINITION,
        ).let { visibilityItems ->

            val hidden = visibilityItems.filter { visibility ->
                visibility.status == TimelineVisibilityItemStatus.HIDDEN.rawValue
            }.map { visibility ->
                visibility.entityId
            }

            // Archived ids remove a definition entirely, whereas hidden ids only mark it; an id
            // present in both lists is removed.
            val archived = visibilityItems.filter { visibility ->
                visibility.status == TimelineVisibilityItemStatus.ARCHIVED.rawValue
            }.map { visibility ->
                visibility.entityId
            }

            timelineRepository.getAllDefinitions(
                cabinetId = args.cabinetId,
            ).filter { definition ->
                definition.id !in archived
            }.filter { definition ->
                val types = when(args.type) {
                    // Only CARE narrows the list to care definitions; every other requested type,
                    // including a single constant subtype, admits all raw values from
                    // constantValues(), so asking for CONSTANT_MONO also keeps any other constant
                    // type in that list.
                    CARE -> listOf(CARE.rawValue)
                    else -> TimelineItemDefinitionType.constantValues().map { type ->
                        type.rawValue
                    }
                }
                definition.type in types
            }.let { definitions ->

                // First: List of definitions bound to a cabinet
                definitions.filter { definition ->
                    definition.cabinetId.isNotEmpty()
                }.also { definitions ->
                    if (definitions.isNotEmpty()) {
                        // A group with no definitions adds neither a header nor cells, so a
                        // cabinet with no matching definitions yields an empty list.
                        val title = when (args.type) {
                            CARE -> ResourceIds.timeline_settings_care_section
                            else -> ResourceIds.timeline_settings_constant_section
                        }
                        add(
                            SolsaBexSelectRowSection(
                                resTitle = title,
                            )
                        )

                        addAll(buildItems(definitions, args.type, hidden))
                    }
                }

                // Secondly: List of cabinet-independent definitions
                definitions.filter { definition ->
                    definition.cabinetId.isEmpty()
                }.also { definitions ->
                    if (definitions.isNotEmpty()) {
                        // Independent definitions share one header regardless of the requested
                        // type.
                        add(
                            SolsaBexSelectRowSection(
                                resTitle = ResourceIds.timeline_settings_independent_section,
                            )
                        )

                        addAll(buildItems(definitions, args.type, hidden))
                    }
                }
            }
        }
    }

    /**
     * Every listed type branch maps each definition the same way, so the type does not change the
     * cells produced.
     */
    private fun buildItems(
        definitions: List<TimelineItemDefinition>,
        type: TimelineItemDefinitionType,
        hidden: List<String>,
    ): List<SolsaBexSelectRowCell> = when (type) {
        CARE,
        CONSTANT_MONO,
        CONSTANT_DUO,
        CONSTANT_WITH_OPTIONS,
        CONSTANT_MONO_WITH_OPTIONS,
        CONSTANT_DUO_WITH_OPTIONS,
        -> {
            definitions.map { definition ->
                SolsaBexSelectRowCell(
                    id = definition.cabinetObjId(),
                    title = definition.name,
                    subtitle = null,
                    tag = when (definition.id in hidden) {
                        // Membership is a linear scan of the hidden id list for each definition,
                        // and a visible definition gets an empty tag rather than null.
                        true -> resources.getString(ResourceIds.timeline_settings_hidden)
                        false -> ""
                    },
                    icon = EvbeLorIcon.fromIndex(definition.icon),
                )
            }.sortedWith(ItemComparator())
        }
    }

    /**
     * cabinetId selects both the visibility records and the definitions, while type picks the
     * family filter and the bound section's title.
     */
    data class Arg(
        val cabinetId: String,
        val type: TimelineItemDefinitionType,
    )
}
