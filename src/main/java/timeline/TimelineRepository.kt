/*
 * Reads and writes timeline data in a Realm database and exposes it through the
 * app.data2.TimelineRepository interface. Most public methods build a small query or writer object
 * that is a function of Realm and hand it to realmExecutor.execute; a few pass a lambda instead.
 * Reads return copies made with copyFromRealm, so callers can hold them after the Realm closes.
 * Writes store models through saveModel inside a transaction, so each stored model passes through
 * SyncModel.touch, realm.g0 and changeNotifier in that order. Visibility entries are upserted by
 * VisibilityWriter, keyed by cabinet, entity id and type, and uidFactory supplies ids for new link
 * and visibility rows.
 */
package timeline

import com.dornebex.albusair.models.timeline.PatientMedicalInfo
import com.dornebex.albusair.models.timeline.PatientMedicalInfoSignature
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.TimelineOptionsItem
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.addField
import com.dornebex.albusair.utils.filterByCabinetIdOrEmpty
import com.dornebex.albusair.utils.greaterThanOrEqualToDateIfPresent
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.runIf
import com.dornebex.albusair.utils.sortByDateField
import com.dornebex.albusair.utils.saveListWithPagination
import com.dornebex.albusair.utils.whereBooleanIs
import com.dornebex.albusair.utils.whereCabinetIdEquals
import com.dornebex.albusair.utils.whereIn
import com.dornebex.albusair.utils.whereIntegerEqualTo
import com.dornebex.albusair.utils.whereNotDeleted
import com.dornebex.albusair.utils.whereStringEqualToIfPresent
import io.realm.Realm
import io.realm.Sort
import java.util.Calendar
import java.util.Date
import app.paging.ListExtract
import app.cabinet.repository.CabinetRepository
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.timeline.TimelineItemTag
import com.dornebex.albusair.models.timeline.TimelineItemVisibility
import com.dornebex.albusair.models.timeline.TimelineTag
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemStatus
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemType
import com.dornebex.albusair.utils.sortByField
import com.dornebex.albusair.utils.whereStringEqualToCased
import app.time.DateTimeProvider
import app.documents8.DocumentRepository
import app.realm.migration.RealmExecutor
import io.realm.RealmModel
import io.realm.RealmQuery
import java.util.UUID
import app.notifier.ModelChangeNotifier
import app.data2.TimelineRepository.DocumentAssociation
import app.data2.TimelineRepository.DocumentAssociation.DocumentAssociationType
import app.data2.TimelineRepository.TagAssociation
import app.timeline6.SearchFilter
import app.timeline6.TimelineTagFilter
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.utils.whereStringIn
import com.dornebex.albusair.utils.runInTransaction
import com.dornebex.albusair.utils.mapToLinkedSet
import com.dornebex.albusair.utils.mapToList

/**
 * Every public read and write goes through realmExecutor.execute. uidFactory can be replaced
 * through the constructor; by default it returns a new random UUID string on each call.
 */
class TimelineRepository(
    private val realmExecutor: RealmExecutor,
    private val dateTimeProvider: DateTimeProvider,
    private val changeNotifier: ModelChangeNotifier,
    private val documentDraftRepository: DocumentRepository,
    private val objectRepository: CabinetRepository,
    private val uidFactory: () -> String = { UUID.randomUUID().toString() }
) : app.data2.TimelineRepository {

    // Definitions are sorted by name ascending in the query itself. Each result is detached with
    // copyFromRealm, so the list stays readable after execute returns.
    override fun getAllDefinitions(cabinetId: String): List<TimelineItemDefinition> =
        realmExecutor.execute { realm ->
            realm.queryOfType(TimelineItemDefinition::class)
                .filterByCabinetIdOrEmpty(cabinetId)
                .sortByField(TimelineItemDefinition::name, Sort.ASCENDING)
                .findAll()
                .map(realm::copyFromRealm)
        }

    // Delegates to TimelineDefinitionsQuery, which ranks definitions by how often this patient
    // used them recently. Definitions with no recent item of the given type are left out.
    override fun getPatientItemDefinitions(
        cabinetId: String,
        patientId: String,
        type: TimelineItemType
    ): List<TimelineItemDefinition> =
        realmExecutor.execute(
            TimelineDefinitionsQuery(
                cabinetId = cabinetId,
                patientId = patientId,
                itemType = type
            )
        )

    // Unlike getPatientItemDefinitions, the type is optional here, and no date window or usage
    // ranking is applied; see PatientDefinitionsQuery.
    override fun getItemDefinitions(
        cabinetId: String,
        patientId: String,
        type: TimelineItemType?
    ): List<TimelineItemDefinition> =
        realmExecutor.execute(
            PatientDefinitionsQuery(
                cabinetId = cabinetId,
                patientId = patientId,
                type = type
            )
        )

    // A null search becomes an empty string, which filterBySearch then skips, and a null limit
    // becomes a page size of 0. The Int offset is widened to Long here and narrowed back to Int
    // inside TimelineQuery.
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
                cabinetId = cabinetId,
                itemType = type,
                definitionId = definitionId,
                patientIds = patientIds,
                zoneIds = zoneIds,
                tagIds = tagIds,
                searchText = search.orEmpty(),
                offset = offset.toLong(),
                pageSize = limit?.toInt() ?: 0
            )
        )

    // Returns at most three pinned items of the patient, narrowed by tags and search text as
    // PinnedTimelineItemsQuery does it.
    override fun searchItems(
        cabinetId: String,
        patientId: String,
        tagIds: Set<String>,
        search: String
    ): List<TimelineItem> =
        realmExecutor.execute(
            PinnedTimelineItemsQuery(
                cabinetId = cabinetId,
                patientId = patientId,
                patientIds = tagIds,
                searchText = search
            )
        )

    // Returns the not-deleted item with the latest dateTime for this patient and definition, or
    // null when none matches.
    override fun getItemByDefinition(cabinetId: String, definitionId: String, patientId: String): TimelineItem? =
        realmExecutor.execute(
            LatestTimelineItemLookup(
                cabinetId = cabinetId,
                patientId = patientId,
                definitionId = definitionId
            )
        )

    // itemId may be null. TimelineTagsLoader receives it as given.
    override fun getTags(cabinetId: String, itemId: String?): List<TimelineTag> =
        realmExecutor.execute(
            TimelineTagsLoader(
                cabinetId = cabinetId,
                timelineItemId = itemId
            )
        )

    // Loads the link rows for all given items in one query instead of one call per item. Items
    // without links contribute no rows.
    override fun getTagsForItems(cabinetId: String, itemIds: List<String>): List<TimelineItemTag> =
        realmExecutor.execute(
            TimelineItemTagsLoader(
                cabinetId = cabinetId,
                timelineItemIds = itemIds
            )
        )

    // The type is compared through its rawValue integer, the form in which TimelineItemVisibility
    // stores it.
    override fun getVisibilityItems(cabinetId: String, type: TimelineVisibilityItemType): List<TimelineItemVisibility> =
        realmExecutor.execute { realm ->
            realm.queryOfType(TimelineItemVisibility::class)
                .filterByCabinetIdOrEmpty(cabinetId)
                .whereIntegerEqualTo(TimelineItemVisibility::type, type.rawValue)
                .findAll()
                .map(realm::copyFromRealm)
        }

    // Upserts the DEFINITION visibility entry for this cabinet and object id. See VisibilityWriter
    // for how an existing entry is found or a new one is created.
    override fun updateDefinitionStatus(definitionId: CabinetObjIdentifier, status: TimelineVisibilityItemStatus) {
        enqueueVisibility(
            entityId = definitionId,
            type = TimelineVisibilityItemType.DEFINITION,
            status = status
        )
    }

    // Does the same upsert as updateDefinitionStatus but with the TAG type, so a tag and a
    // definition that share an object id keep separate entries.
    override fun updateTagStatus(tagId: CabinetObjIdentifier, status: TimelineVisibilityItemStatus) {
        enqueueVisibility(
            entityId = tagId,
            type = TimelineVisibilityItemType.TAG,
            status = status
        )
    }

    // Saves the definition, then either records the status as its visibility or drops its
    // visibility entries. Both steps run inside one executeTransaction on the same Realm.
    override fun setDefinitionVisibility(
        definition: TimelineItemDefinition,
        cabinetId: String,
        status: TimelineVisibilityItemStatus?
    ) {
        realmExecutor.execute { realm ->
            realm.executeTransaction {
                // The definition is stored before the branch, so it is written whichever
                // visibility path follows.
                saveModel(realm, definition)
                // Without a status the stored visibility entries of the definition are removed
                if (status != null) {
                    // The identifier pairs the definition id with the caller's cabinetId; the
                    // definition's own cabinet field is not read here.
                    updateDefinitionStatus(CabinetObjIdentifier(definition.id, cabinetId), status)
                } else {
                    // Entries are matched by the same cabinet, object id and DEFINITION type that
                    // updateDefinitionStatus writes, so both branches address the same rows.
                    deleteVisibilities(
                        realm = realm,
                        entityId = CabinetObjIdentifier(definition.id, cabinetId),
                        type = TimelineVisibilityItemType.DEFINITION
                    )
                }
            }
        }
    }

    // All writes happen in TimelineAssociationsWriter. Tag links are applied before document
    // links, each in list order.
    override fun saveItemAssociations(
        item: TimelineItem,
        tagsAssociations: List<TagAssociation>,
        documentsAssociations: List<DocumentAssociation>
    ) {
        realmExecutor.execute(
            TimelineAssociationsWriter(
                item = item,
                tagAssociations = tagsAssociations,
                documentAssociations = documentsAssociations
            )
        )
    }

    // Counts only the patient's pinned items, not all of their items.
    override fun getItemCount(patientId: CabinetObjIdentifier): Int =
        realmExecutor.execute(
            PinnedItemCountQuery(identifier = patientId)
        )

    // Returns every options row matched for the cabinet, as detached copies and without sorting.
    override fun getOptions(cabinetId: String): List<TimelineOptionsItem> =
        realmExecutor.execute(
            TimelineOptionsLoader(cabinetId = cabinetId)
        )

    // Returns the first matching record without sorting. If a patient has several records, which
    // one comes back depends on Realm's result order.
    override fun getPatientMedicalInfo(patientId: CabinetObjIdentifier): PatientMedicalInfo? =
        realmExecutor.execute(
            PatientMedicalInfoLookup(identifier = patientId)
        )

    // When several signatures exist for the info record, the one with the latest creationDate is
    // returned.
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

    // Entries are not removed from the Realm directly. Each match is detached with copyFromRealm
    // and handed to objectRepository.markDeleted. The entity id comparison is case-sensitive, and
    // the type is compared through its rawValue.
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

    // This is the shared write step for every model this class stores. SyncModel.touch runs before
    // realm.g0 receives the model, and changeNotifier is called only after both. Callers must
    // already be inside a transaction.
    private fun saveModel(realm: Realm, model: SyncModel) {
        SyncModel.touch(model)
        realm.g0(model)
        changeNotifier.notifyModels(model)
    }

    // Builds a VisibilityWriter and runs it through realmExecutor; the writer opens its own
    // transaction.
    private fun enqueueVisibility(
        entityId: CabinetObjIdentifier,
        type: TimelineVisibilityItemType,
        status: TimelineVisibilityItemStatus
    ) {
        realmExecutor.execute(
            VisibilityWriter(
                identifier = entityId,
                type = type,
                status = status
            )
        )
    }

    // Returns detached definitions whose id is in definitionIds, in Realm's result order. Callers
    // that need a ranking must sort afterwards, as TimelineDefinitionsQuery does.
    private fun Realm.findDefinitionsByIds(cabinetId: String, definitionIds: List<String>): List<TimelineItemDefinition> =
        queryOfType(TimelineItemDefinition::class)
            .filterByCabinetIdOrEmpty(cabinetId)
            .whereIn(TimelineItemDefinition::id, definitionIds)
            .findAll()
            .map(::copyFromRealm)

    /**
     * SearchFilter is applied only when search is neither null nor empty. The same query object is
     * returned for further chaining.
     */
    private fun RealmQuery<TimelineItem>.filterBySearch(
        cabinetId: String,
        patientIds: Set<String>,
        search: String?
    ): RealmQuery<TimelineItem> =
        apply { if (!search.isNullOrEmpty()) SearchFilter(searchText = search, cabinetId = cabinetId, patientIds = patientIds)(this) }

    // An empty tagIds set skips TimelineTagFilter through runIf, leaving the query as it was.
    private fun RealmQuery<TimelineItem>.filterByTags(
        cabinetId: String,
        tagIds: Set<String>
    ): RealmQuery<TimelineItem> =
        runIf(tagIds.isNotEmpty(), TimelineTagFilter(tagIds = tagIds, cabinetId = cabinetId))

    // Item types are stored as integers, so the enum is compared through its rawValue.
    private fun RealmQuery<TimelineItem>.filterByItemType(type: TimelineItemType): RealmQuery<TimelineItem> =
        whereIntegerEqualTo(TimelineItem::type, type.rawValue)

    // TimelineQuery calls this only when definitionId is non-null. The value is still passed to
    // whereStringEqualToIfPresent as given.
    private fun RealmQuery<TimelineItem>.filterByDefinitionId(definitionId: String?): RealmQuery<TimelineItem> =
        whereStringEqualToIfPresent(TimelineItem::definitionId, definitionId)

    // Keeps items whose patientId is any of the given ids.
    private fun RealmQuery<TimelineItem>.filterByPatientIds(patientIds: Set<String>): RealmQuery<TimelineItem> =
        whereIn(TimelineItem::patientId, patientIds)

    // Each nested class below is a function from Realm to its result, so a caller can run it on
    // whichever Realm instance it holds.
    inner class TimelineQuery(
        private val cabinetId: String,
        private val itemType: TimelineItemType?,
        private val definitionId: String?,
        private val patientIds: Set<String>,
        private val zoneIds: Set<String>,
        private val tagIds: Set<String>,
        private val searchText: String,
        private val offset: Long?,
        private val pageSize: Int,
    ) : (Realm) -> ListExtract<TimelineItem> {
        // Builds the query step by step: cabinet first, then each optional filter, then tags and
        // search, then newest-first sorting and paging. Example: with a null itemType, a non-null
        // definitionId and empty patientIds and zoneIds, only the cabinet and definition filters
        // are added before tags and search.
        override fun invoke(realm: Realm): ListExtract<TimelineItem> {
            var query = realm.queryOfType(TimelineItem::class).whereCabinetIdEquals(cabinetId)
            // The !! depends on runIf evaluating its block only when itemType != null holds.
            query = query.runIf(itemType != null) { filterByItemType(itemType!!) }
            query = query.runIf(definitionId != null) { filterByDefinitionId(definitionId) }
            query = query.runIf(patientIds.isNotEmpty()) { filterByPatientIds(patientIds) }
            query = query.runIf(zoneIds.isNotEmpty()) { whereIn(TimelineItem::zoneId, zoneIds) }
            // Tags and search are passed on unconditionally because filterByTags and
            // filterBySearch check for empty input themselves. searchText is never null here, and
            // an empty string is skipped.
            query = query.filterByTags(cabinetId, tagIds)
            query = query.filterBySearch(cabinetId, patientIds, searchText)

            // Sorting by dateTime descending comes before saveListWithPagination, so the page is
            // cut from newest-first order. A null offset falls back to 0.
            return query
                .sortByDateField(TimelineItem::dateTime, Sort.DESCENDING)
                .saveListWithPagination(pageSize.toLong(), offset?.toInt() ?: 0)
        }
    }

    class LatestTimelineItemLookup(
        private val cabinetId: String,
        private val patientId: String,
        private val definitionId: String,
    ) : (Realm) -> TimelineItem? {
        /**
         * whereNotDeleted excludes items flagged as deleted. findFirst after the descending sort
         * yields the most recent remaining item.
         */
        override fun invoke(realm: Realm): TimelineItem? {
            val item =
                realm
                    .queryOfType(TimelineItem::class)
                    .whereCabinetIdEquals(cabinetId)
                    .whereStringEqualToIfPresent(TimelineItem::patientId, patientId)
                    .whereStringEqualToIfPresent(TimelineItem::definitionId, definitionId)
                    .whereNotDeleted()
                    .sortByDateField(TimelineItem::dateTime, Sort.DESCENDING)
                    .findFirst()
            // The result is a detached copy the caller can use after the Realm closes, or null
            // when nothing matched.
            return item?.let { realm.copyFromRealm(it) }
        }
    }

    class PatientMedicalInfoLookup(
        private val identifier: CabinetObjIdentifier,
    ) : (Realm) -> PatientMedicalInfo? {
        override fun invoke(realm: Realm): PatientMedicalInfo? {
            val info =
                realm
                    .queryOfType(PatientMedicalInfo::class)
                    .whereCabinetIdEquals(identifier.cabinetId)
                    .whereStringEqualToIfPresent(PatientMedicalInfo::patientId, identifier.objectId)
                    .findFirst()
            // Returns null when no record matches, otherwise a detached copy.
            return info?.let { realm.copyFromRealm(it) }
        }
    }

    inner class TimelineDefinitionsQuery(
        private val cabinetId: String,
        private val patientId: String,
        private val itemType: TimelineItemType,
    ) : (Realm) -> List<TimelineItemDefinition> {
        /**
         * Worked example: recent items with definition ids A, C, A, B, A, C count as A=3, C=2,
         * B=1, giving definitionIds [A, C, B]. The definitions are fetched by those ids and
         * reordered by their position in that list, so the result is A, C, B.
         */
        override fun invoke(realm: Realm): List<TimelineItemDefinition> {
            // Definitions used by the patient in the last 30 days, most used first
            val recentThreshold: Date = dateTimeProvider.now().addField(Calendar.DATE, -30)
            // Only items of the requested type, dated on or after the threshold and not deleted,
            // count toward the ranking.
            val recentItems =
                realm
                    .queryOfType(TimelineItem::class)
                    .whereCabinetIdEquals(cabinetId)
                    .whereStringEqualToIfPresent(TimelineItem::patientId, patientId)
                    .whereIntegerEqualTo(TimelineItem::type, itemType.rawValue)
                    .greaterThanOrEqualToDateIfPresent(TimelineItem::dateTime, recentThreshold)
                    .whereNotDeleted()
                    .findAll()
            // eachCount keeps keys in first-seen order, and sortedByDescending is stable, so
            // definitions with equal counts stay in the order they first appear in recentItems.
            val definitionIdsByUsage = recentItems.groupingBy { it.definitionId }.eachCount().entries
            val definitionIds = definitionIdsByUsage.sortedByDescending { it.value }.map { it.key }
            // findDefinitionsByIds returns Realm order, so this sort restores the usage order;
            // indexOf scans definitionIds once per definition.
            return realm
                .findDefinitionsByIds(cabinetId, definitionIds)
                .sortedBy { definitionIds.indexOf(it.id) }
        }
    }

    class TimelineOptionsLoader(
        private val cabinetId: String,
    ) : (Realm) -> List<TimelineOptionsItem> {
        override fun invoke(realm: Realm): List<TimelineOptionsItem> {
            val options =
                realm
                    .queryOfType(TimelineOptionsItem::class)
                    .filterByCabinetIdOrEmpty(cabinetId)
                    .findAll()
            // Options are detached one by one so the list survives the Realm closing.
            return options.map { realm.copyFromRealm(it) }
        }
    }

    inner class PinnedTimelineItemsQuery(
        private val cabinetId: String,
        private val patientId: String,
        private val patientIds: Set<String>,
        private val searchText: String,
    ) : (Realm) -> List<TimelineItem> {
        /**
         * Keeps only the patient's pinned items, narrows them by tags and search, orders them by
         * creationDate newest first and stops at three results. The search filter gets the single
         * patientId as its patient set.
         */
        override fun invoke(realm: Realm): List<TimelineItem> {
            val results =
                realm
                    .queryOfType(TimelineItem::class)
                    .whereCabinetIdEquals(cabinetId)
                    .whereStringEqualToIfPresent(TimelineItem::patientId, patientId)
                    .whereBooleanIs(TimelineItem::isPinned, true)
                    .filterByTags(cabinetId, patientIds)
                    .filterBySearch(cabinetId, setOf(patientId), searchText)
                    .sortByDateField(TimelineItem::creationDate, Sort.DESCENDING)
                    .limit(3)
                    .findAll()
            // The three or fewer results are detached before the Realm is released.
            return results.map { realm.copyFromRealm(it) }
        }
    }

    class PinnedItemCountQuery(
        private val identifier: CabinetObjIdentifier,
    ) : (Realm) -> Int {
        /**
         * Realm's count() returns a Long, which is narrowed to Int here.
         */
        override fun invoke(realm: Realm): Int {
            return realm
                .queryOfType(TimelineItem::class)
                .whereCabinetIdEquals(identifier.cabinetId)
                .whereStringEqualToIfPresent(TimelineItem::patientId, identifier.objectId)
                .whereBooleanIs(TimelineItem::isPinned, true)
                .count()
                .toInt()
        }
    }

    class PatientMedicalInfoSignatureLookup(
        private val cabinetId: String,
        private val patientMedicalInfoId: String,
    ) : (Realm) -> PatientMedicalInfoSignature? {
        override fun invoke(realm: Realm): PatientMedicalInfoSignature? {
            val signature =
                realm
                    .queryOfType(PatientMedicalInfoSignature::class)
                    .whereCabinetIdEquals(cabinetId)
                    .whereStringEqualToIfPresent(
                        PatientMedicalInfoSignature::patientMedicalInfoId,
                        patientMedicalInfoId,
                    )
                    .sortByDateField(PatientMedicalInfoSignature::creationDate, Sort.DESCENDING)
                    .findFirst()
            // Returns the newest signature as a detached copy, or null when the info record has
            // none.
            return signature?.let { realm.copyFromRealm(it) }
        }
    }

    class TimelineTagsLoader(
            private val timelineItemId: String?,
            private val cabinetId: String
    ) : (Realm) -> List<TimelineTag> {

        /**
         * Works in two steps: collect the tag ids linked to the item through TimelineItemTag rows,
         * then load TimelineTag rows of the cabinet restricted to those ids. Example: an item
         * linked to two tags yields exactly those two tags, while a null item id skips the
         * restriction and yields every tag matched for the cabinet.
         */
        override fun invoke(realm: Realm): List<TimelineTag> {
            val tagIds = if (timelineItemId != null) {
                // The item id match is case-sensitive. The linked set keeps first-seen order and
                // drops repeated tag ids.
                realm.queryOfType(TimelineItemTag::class).whereCabinetIdEquals(cabinetId)
                        .whereStringEqualToCased(TimelineItemTag::timelineItemId, timelineItemId)
                        .findAll()
                        .map { realm.copyFromRealm(it) }
                        .mapToLinkedSet(TimelineItemTag::timelineTagId) ?: emptySet<String>()
            } else {
                // Without an item there are no links to look up; the id restriction below is
                // skipped under the same null check.
                emptySet()
            }

            return realm.queryOfType(TimelineTag::class).filterByCabinetIdOrEmpty(cabinetId)
                    .runIf(timelineItemId != null) { whereStringIn(TimelineTag::id, tagIds) }
                    .findAll()
                    .map { realm.copyFromRealm(it) }
        }
    }

    class TimelineItemTagsLoader(
            private val cabinetId: String,
            private val timelineItemIds: List<String>
    ) : (Realm) -> List<TimelineItemTag> {

        /**
         * Uses one query for all item ids, matched against each row's timelineItemId.
         */
        override fun invoke(realm: Realm): List<TimelineItemTag> {
            return realm.queryOfType(TimelineItemTag::class).whereCabinetIdEquals(cabinetId)
                    .whereStringIn(TimelineItemTag::timelineItemId, timelineItemIds)
                    .findAll()
                    .map { realm.copyFromRealm(it) }
        }
    }

    inner class PatientDefinitionsQuery(
            private val cabinetId: String,
            private val patientId: String,
            private val type: TimelineItemType?
    ) : (Realm) -> List<TimelineItemDefinition> {

        /**
         * Collects definition ids from every item of the patient, optionally of one type, with no
         * date window and no deleted filter, then loads those definitions. Unlike
         * TimelineDefinitionsQuery, the result is not ranked by usage.
         */
        override fun invoke(realm: Realm): List<TimelineItemDefinition> {
            val items = realm.queryOfType(TimelineItem::class).whereCabinetIdEquals(cabinetId)
                    .whereStringEqualToCased(TimelineItem::patientId, patientId)
                    .runIf(type != null) { whereIntegerEqualTo(TimelineItem::type, type!!.rawValue) }
                    .findAll()
            // The same definition id appears once for each item that uses it.
            val definitionIds = items.mapToList(TimelineItem::definitionId)
            return realm.findDefinitionsByIds(cabinetId, definitionIds)
        }
    }

    /**
     * Saves the item and applies its tag and document associations in a single transaction.
     */
    inner class TimelineAssociationsWriter(
            private val item: TimelineItem,
            private val tagAssociations: List<TagAssociation>,
            private val documentAssociations: List<DocumentAssociation>
    ) : (Realm) -> Unit {
        /**
         * Everything runs inside one executeTransaction: the item is saved first, then each tag
         * association, then each document association, in list order.
         */
        fun writeAssociations(realm: Realm) {
            realm.executeTransaction {
                saveModel(realm, item)

                // Associate inserts a new link row with a fresh id from uidFactory. Dissociate
                // marks every matching link row deleted, comparing cabinet, item id and tag id
                // case-sensitively.
                tagAssociations.forEach { tagAssociation ->
                    when (tagAssociation) {
                        is TagAssociation.Associate -> {
                            // The link takes its cabinet and item id from the item being saved,
                            // and only the objectId part of timelineTagId.
                            val itemTag = TimelineItemTag().apply {
                                id = uidFactory()
                                cabinetId = item.cabinetId
                                timelineItemId = item.id
                                timelineTagId = tagAssociation.timelineTagId.objectId
                            }
                            // The link row is written with insertOrUpdate rather than saveModel,
                            // so SyncModel.touch and g0 are not applied to it; the notifier is
                            // still called.
                            realm.insertOrUpdate(itemTag)
                            changeNotifier.notifyModels(itemTag)
                        }

                        is TagAssociation.Dissociate -> {
                            // Matched rows are detached before markDeleted, following the same
                            // pattern as deleteVisibilities.
                            realm.queryOfType(TimelineItemTag::class).whereCabinetIdEquals(tagAssociation.cabinetId)
                                    .whereStringEqualToCased(TimelineItemTag::timelineItemId, tagAssociation.timelineItemId)
                                    .whereStringEqualToCased(TimelineItemTag::timelineTagId, tagAssociation.timelineTagId)
                                    .findAll()
                                    .map { realm.copyFromRealm(it) }
                                    .forEach(objectRepository::markDeleted)
                        }
                    }
                }
                // SaveAndAssociate fetches the document from documentDraftRepository rather than
                // querying this Realm. A document it cannot find is skipped without error.
                documentAssociations.forEach { documentAssociation ->
                    when (val associationType = documentAssociation.type) {
                        is DocumentAssociationType.SaveAndAssociate -> {
                            documentDraftRepository.findDocument(documentAssociation.documentId)
                                    ?.also { document ->
                                        document.timelineItemId = item.id
                                        // blurHash is overwritten only when the association
                                        // carries one; a null keeps the document's current value.
                                        associationType.blurHash?.also(document::blurHash::set)
                                        // The document is stored in this transaction's Realm
                                        // through saveModel, so touch, g0 and the notifier apply
                                        // to it just as to the item.
                                        saveModel(realm, document)
                                    }
                        }
                        is DocumentAssociationType.Delete -> {
                            // Delete looks the document up within the item's cabinet, using only
                            // the objectId of documentId. If nothing matches, nothing is marked.
                            realm.queryOfType(Document::class).whereCabinetIdEquals(item.cabinetId)
                                    .whereStringEqualToCased(Document::id, documentAssociation.documentId.objectId)
                                    .findFirst()
                                    ?.let { realm.copyFromRealm(it) }
                                    ?.also(objectRepository::markDeleted)
                        }
                    }
                }
            }
        }

        /**
         * Invoking the writer does the same as calling writeAssociations.
         */
        override fun invoke(realm: Realm) {
            writeAssociations(realm)
        }
    }

    inner class VisibilityWriter(
            private val identifier: CabinetObjIdentifier,
            private val type: TimelineVisibilityItemType,
            private val status: TimelineVisibilityItemStatus
    ) : (Realm) -> Unit {

        /**
         * Looks up an existing entry by cabinet, case-sensitive entity id and type rawValue inside
         * runInTransaction. A found entry is detached so it can be edited, then stored through
         * saveModel. Example: two calls for the same tag with different statuses create one entry,
         * then update that entry's status and date.
         */
        fun writeVisibility(realm: Realm) {
            realm.runInTransaction {
                val visibility = realm.queryOfType(TimelineItemVisibility::class)
                        .filterByCabinetIdOrEmpty(identifier.cabinetId)
                        .whereStringEqualToCased(TimelineItemVisibility::entityId, identifier.objectId)
                        .whereIntegerEqualTo(TimelineItemVisibility::type, type.rawValue)
                        .findFirst()
                        ?.let { realm.copyFromRealm(it) }
                when {
                    // For an existing entry only the status and date change; its id, cabinet,
                    // entity id and type stay as they were.
                    visibility != null -> {
                        visibility.status = status.rawValue
                        visibility.date = dateTimeProvider.now()
                        saveModel(realm, visibility)
                    }
                    else -> {
                        // A new entry gets a fresh id from uidFactory and the current time as its
                        // date.
                        val newVisibility = TimelineItemVisibility().apply {
                            id = uidFactory()
                            cabinetId = identifier.cabinetId
                            entityId = identifier.objectId
                            // this@VisibilityWriter is needed because inside apply, type and
                            // status would resolve to the TimelineItemVisibility properties being
                            // set.
                            this.type = this@VisibilityWriter.type.rawValue
                            this.status = this@VisibilityWriter.status.rawValue
                            date = dateTimeProvider.now()
                        }
                        saveModel(realm, newVisibility)
                    }
                }
            }
        }

        /**
         * Invoking the writer does the same as calling writeVisibility.
         */
        override fun invoke(realm: Realm) {
            writeVisibility(realm)
        }
    }
}
