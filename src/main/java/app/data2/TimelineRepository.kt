/*
 * Declares data access for patient timeline items within a cabinet: searching, counting and paged
 * listing of items, reading tags, definitions, visibility entries, options and patient medical
 * info, and changing definition and tag status. Most methods take a cabinet id string as scope,
 * while a few take a CabinetObjIdentifier instead. Tag and document changes for an item go through
 * saveItemAssociations as lists of the command types declared at the bottom.
 */
package app.data2

import app.paging.ListExtract
import com.dornebex.albusair.models.timeline.PatientMedicalInfo
import com.dornebex.albusair.models.timeline.PatientMedicalInfoSignature
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.TimelineItemTag
import com.dornebex.albusair.models.timeline.TimelineItemVisibility
import com.dornebex.albusair.models.timeline.TimelineOptionsItem
import com.dornebex.albusair.models.timeline.TimelineTag
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemStatus
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface TimelineRepository {

    /**
     * Unlike getItems, every filter here is required and the result is a plain list with no limit
     * or offset.
     */
    fun searchItems(cabinetId: String, patientId: String, tagIds: Set<String>, search: String): List<TimelineItem>

    fun getItemCount(patientId: CabinetObjIdentifier): Int

    /**
     * Each list entry is a command for one tag or document, so a single call can both add and
     * remove links for the item.
     */
    fun saveItemAssociations(
        item: TimelineItem,
        tagsAssociations: List<TagAssociation>,
        documentsAssociations: List<DocumentAssociation>
    )

    fun updateDefinitionStatus(
        definitionId: CabinetObjIdentifier,
        status: TimelineVisibilityItemStatus
    )

    fun updateTagStatus(
        tagId: CabinetObjIdentifier,
        status: TimelineVisibilityItemStatus
    )

    fun getOptions(cabinetId: String): List<TimelineOptionsItem>

    /**
     * Returns null when there is no signature for the given medical info id.
     */
    fun getPatientMedicalInfoSignature(
        cabinetId: String,
        patientMedicalInfoId: String
    ): PatientMedicalInfoSignature?

    fun getAllDefinitions(cabinetId: String): List<TimelineItemDefinition>

    fun getPatientItemDefinitions(
        cabinetId: String,
        patientId: String,
        type: TimelineItemType
    ): List<TimelineItemDefinition>

    /**
     * Returns null when no item matches the definition for this patient.
     */
    fun getItemByDefinition(
        cabinetId: String,
        definitionId: String,
        patientId: String
    ): TimelineItem?

    fun getItemDefinitions(
        cabinetId: String,
        patientId: String,
        type: TimelineItemType?
    ): List<TimelineItemDefinition>

    /**
     * Every filter has a default of empty sets, null values and offset 0, so callers name only the
     * filters they need. The result is a ListExtract, and limit and offset select the slice.
     */
    fun getItems(
        cabinetId: String,
        patientIds: Set<String> = emptySet(),
        tagIds: Set<String> = emptySet(),
        zoneIds: Set<String> = emptySet(),
        definitionId: String? = null,
        type: TimelineItemType? = null,
        search: String? = null,
        limit: Long? = null,
        offset: Int = 0
    ): ListExtract<TimelineItem>

    /**
     * itemId defaults to null, so callers may leave it out.
     */
    fun getTags(cabinetId: String, itemId: String? = null): List<TimelineTag>

    /**
     * Batch form that fetches tag links for many items in one call.
     */
    fun getTagsForItems(cabinetId: String, itemIds: List<String>): List<TimelineItemTag>

    fun getPatientMedicalInfo(patientId: CabinetObjIdentifier): PatientMedicalInfo?

    fun setDefinitionVisibility(
        definition: TimelineItemDefinition,
        cabinetId: String,
        status: TimelineVisibilityItemStatus?
    )

    fun getVisibilityItems(
        cabinetId: String,
        type: TimelineVisibilityItemType
    ): List<TimelineItemVisibility>

    /**
     * Associate carries only a typed tag identifier, while Dissociate names the cabinet, tag and
     * item as plain strings.
     */
    sealed class TagAssociation {
        data class Associate(
            val timelineTagId: CabinetObjIdentifier
        ) : TagAssociation()

        data class Dissociate(
            val cabinetId: String,
            val timelineTagId: String,
            val timelineItemId: String
        ) : TagAssociation()
    }

    /**
     * Pairs one document with the action to apply to it.
     */
    class DocumentAssociation(
        val documentId: CabinetObjIdentifier,
        val type: DocumentAssociationType
    ) {
        sealed class DocumentAssociationType {
            data object Delete : DocumentAssociationType()
            /**
             * blurHash may be null.
             */
            data class SaveAndAssociate(
                val blurHash: String?
            ) : DocumentAssociationType()
        }
    }

}
