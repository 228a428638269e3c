package timeline

import app.cabinet.repository.CabinetRepository
import com.dornebex.albusair.models.SyncModel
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
import com.dornebex.albusair.utils.filterByCabinetIdOrEmpty
import com.dornebex.albusair.utils.filterIf
import com.dornebex.albusair.utils.isNotNullOrEmpty
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.runIf
import com.dornebex.albusair.utils.sortByField
import com.dornebex.albusair.utils.whereIn
import com.dornebex.albusair.utils.whereIntegerEqualTo
import com.dornebex.albusair.utils.whereStringEqualToCased
import app.time.DateTimeProvider
import app.documents8.DocumentRepository
import app.realm.migration.RealmExecutor
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.Sort
import java.util.UUID
import app.notifier.ModelChangeNotifier
import app.paging.ListExtract
import repository.TimelineRepository.DocumentAssociation
import repository.TimelineRepository.TagAssociation

/**
 * Realm-backed timeline store. Every read and write goes through realmExecutor. The default
 * uidFactory yields a new random UUID string on each call.
 */
class TimelineRepository(
    private val realmExecutor: RealmExecutor,
    private val dateTimeProvider: DateTimeProvider,
    private val changeNotifier: ModelChangeNotifier,
    private val documentDraftRepository: DocumentRepository,
    private val objectRepository: CabinetRepository,
    private val uidFactory: () -> String = { UUID.randomUUID().toString() }
) : repository.TimelineRepository {

    // Sorted by name ascending. copyFromRealm returns unmanaged copies, so the list stays readable
    // after the executor's realm is closed.
    override fun getAllDefinitions(cabinetId: String): List<TimelineItemDefinition> =
        realmExecutor.execute { realm ->
            realm.queryOfType(TimelineItemDefinition::class)
                .filterByCabinetIdOrEmpty(cabinetId)
                .sortByField(TimelineItemDefinition::name, Sort.ASCENDING)
                .findAll()
                .map(realm::copyFromRealm)
        }

    override fun getPatientItemDefinitions(
        cabinetId: String,
        patientId: String,
        type: TimelineItemType
    ): List<TimelineItemDefinition> =
        realmExecutor.execute(
            TimelineDefinitionsQuery(
                repository = this,
                cabinetId = cabinetId,
                patientId = patientId,
                type = type
            )
        )

    override fun getDefinitionsForPatient(
        cabinetId: String,
        patientId: String,
        type: TimelineItemType
    ): List<TimelineItemDefinition> =
        realmExecutor.execute(
            PatientDefinitionsQuery(
                repository = this,
                cabinetId = cabinetId,
                patientId = patientId,
                type = type
            )
        )

    override fun getItems(
        cabinetId: String,
        patientIds: Set<String>,
        tagIds: Set<String>,
        zoneIds: Set<String>,
        definitionId: String?,
        type: TimelineItemType?,
        search: String?,
        limit: Long?,
        offset: Int
    ): ListExtract<TimelineItem> =
        realmExecutor.execute(
            TimelineQuery(
                repository = this,
                cabinetId = cabinetId,
                type = type,
                definitionId = definitionId,
                patientIds = patientIds,
                zoneIds = zoneIds,
                tagIds = tagIds,
                search = search,
                limit = limit,
                offset = offset
            )
        )

    override fun searchItems(
        cabinetId: String,
        patientId: String,
        tagIds: Set<String>,
        search: String?
    ): List<TimelineItem> =
        realmExecutor.execute(
            PinnedTimelineItemsQuery(
                repository = this,
                cabinetId = cabinetId,
                patientId = patientId,
                tagIds = tagIds,
                search = search
            )
        )

    override fun getItemByDefinition(cabinetId: String, definitionId: String, patientId: String): TimelineItem? =
        realmExecutor.execute(
            LatestTimelineItemLookup(
                cabinetId = cabinetId,
                patientId = patientId,
                definitionId = definitionId
            )
        )

    // itemId may be null. TimelineItemTagsLoader receives it as given.
    override fun getItemTags(cabinetId: String, itemId: String?): List<TimelineTag> =
        realmExecutor.execute(
            TimelineItemTagsLoader(
                cabinetId = cabinetId,
                itemId = itemId
            )
        )

    override fun getTagsForItems(cabinetId: String, itemIds: List<String>): List<TimelineItemTag> =
        realmExecutor.execute(
            TimelineTagsLoader(
                cabinetId = cabinetId,
                itemIds = itemIds
            )
        )

    // Type is compared through rawValue, so the stored integer field must use the same numbering
    // as TimelineVisibilityItemType.
    override fun getVisibilityItems(cabinetId: String, type: TimelineVisibilityItemType): List<TimelineItemVisibility> =
        realmExecutor.execute { realm ->
            realm.queryOfType(TimelineItemVisibility::class)
                .filterByCabinetIdOrEmpty(cabinetId)
                .whereIntegerEqualTo(TimelineItemVisibility::type, type.rawValue)
                .findAll()
                .map(realm::copyFromRealm)
        }

    // Same path as updateTagStatus, differing only in the DEFINITION type.
    override fun updateDefinitionStatus(definitionId: CabinetObjIdentifier, status: TimelineVisibilityItemStatus) {
        enqueueVisibility(
            entityId = definitionId,
            type = TimelineVisibilityItemType.DEFINITION,
            status = status
        )
    }

    override fun updateTagStatus(tagId: CabinetObjIdentifier, status: TimelineVisibilityItemStatus) {
        enqueueVisibility(
            entityId = tagId,
            type = TimelineVisibilityItemType.TAG,
            status = status
        )
    }

    override fun setDefinitionVisibility(
        definition: TimelineItemDefinition,
        cabinetId: String,
        status: TimelineVisibilityItemStatus?
    ) {
        // The definition save and the visibility change are issued from one transaction block on
        // the same realm.
        realmExecutor.execute { realm ->
            realm.executeTransaction {
                // The definition itself is always saved, whether or not a status is given.
                saveModel(realm, definition)
                // Without a status the stored visibility entries of the definition are removed
                if (status != null) {
                    // A non-null status goes through enqueueVisibility, which starts its own
                    // realmExecutor.execute call with VisibilityWriter instead of using this
                    // transaction's realm.
                    updateDefinitionStatus(CabinetObjIdentifier.of(definition.id, cabinetId), status)
                } else {
                    deleteVisibilities(
                        realm = realm,
                        entityId = CabinetObjIdentifier.of(definition.id, cabinetId),
                        type = TimelineVisibilityItemType.DEFINITION
                    )
                }
            }
        }
    }

    // Tags and documents are written by one TimelineAssociationsWriter in a single executor call.
    override fun saveItemAssociations(
        item: TimelineItem,
        tagsAssociations: List<TagAssociation>,
        documentsAssociations: List<DocumentAssociation>
    ) {
        realmExecutor.execute(
            TimelineAssociationsWriter(
                repository = this,
                item = item,
                tagsAssociations = tagsAssociations,
                documentsAssociations = documentsAssociations
            )
        )
    }

    override fun getItemCount(patientId: CabinetObjIdentifier): Int =
        realmExecutor.execute(
            PinnedItemCountQuery(patientId = patientId)
        )

    override fun getOptions(cabinetId: String): List<TimelineOptionsItem> =
        realmExecutor.execute(
            TimelineOptionsLoader(cabinetId = cabinetId)
        )

    override fun getPatientMedicalInfo(patientId: CabinetObjIdentifier): PatientMedicalInfo? =
        realmExecutor.execute(
            PatientMedicalInfoLookup(patientId = patientId)
        )

    override fun getPatientMedicalInfoSignature(
        cabinetId: String,
        patientMedicalInfoId: String
    ): PatientMedicalInfoSignature? =
        realmExecutor.execute(
            PatientMedicalInfoSignatureLookup(
                cabinetId = cabinetId,
                patientMedicalInfoId = patientMedicalInfoId
            )
        )

    // Matches on cabinet, object id and visibility type together, so entries of the same id under
    // another type are untouched. Each match is detached with copyFromRealm and passed to
    // objectRepository.markDeleted. No row is deleted from the realm directly here. Zero matches
    // means nothing happens.
    private fun deleteVisibilities(
        realm: Realm,
        entityId: CabinetObjIdentifier,
        type: TimelineVisibilityItemType
    ) {
        realm.queryOfType(TimelineItemVisibility::class)
            .filterByCabinetIdOrEmpty(entityId.cabinetId)
            .whereStringEqualToCased(TimelineItemVisibility::entityId, entityId.objectId)
            .whereIntegerEqualTo(TimelineItemVisibility::type, type.rawValue)
            .findAll()
            .map(realm::copyFromRealm)
            .forEach { model: TimelineItemVisibility -> objectRepository.markDeleted(model) }
    }

    // SyncModel.touch runs before realm.g0 receives the model, so whatever touch changes is part
    // of what g0 is given. Listeners are notified only after both steps.
    private fun saveModel(realm: Realm, model: SyncModel) {
        SyncModel.touch(model)
        realm.g0(model)
        changeNotifier.notifyModels(model)
    }

    // Each call is a separate realmExecutor.execute run. The visibility write is not joined to any
    // caller's transaction.
    private fun enqueueVisibility(
        entityId: CabinetObjIdentifier,
        type: TimelineVisibilityItemType,
        status: TimelineVisibilityItemStatus
    ) {
        realmExecutor.execute(
            VisibilityWriter(
                repository = this,
                entityId = entityId,
                type = type,
                status = status
            )
        )
    }

}

/**
 * Only ids present in definitionIds and passing the cabinet filter are returned. The results are
 * detached copies, as elsewhere in this file.
 */
private fun findDefinitionsByIds(realm: Realm, cabinetId: String, definitionIds: List<String>): List<TimelineItemDefinition> =
    realm.queryOfType(TimelineItemDefinition::class)
        .filterByCabinetIdOrEmpty(cabinetId)
        .whereIn(TimelineItemDefinition::id, definitionIds)
        .findAll()
        .map(realm::copyFromRealm)

/**
 * SearchFilter is handed to filterIf only under the condition that search is neither null nor
 * empty. The same query object is returned for further chaining.
 */
private fun <E : RealmModel> filterBySearch(
    query: RealmQuery<E>,
    cabinetId: String,
    patientIds: Set<String>,
    search: String?
): RealmQuery<E> =
    query.filterIf(
        search.isNotNullOrEmpty(),
        SearchFilter(search = search, cabinetId = cabinetId, patientIds = patientIds)
    )

/**
 * TimelineTagFilter is conditioned on tagIds being non-empty.
 */
private fun <E : RealmModel> filterByTagIds(
    query: RealmQuery<E>,
    cabinetId: String,
    tagIds: Set<String>
): RealmQuery<E> =
    query.runIf(
        tagIds.isNotEmpty(),
        TimelineTagFilter(tagIds = tagIds, cabinetId = cabinetId)
    )
