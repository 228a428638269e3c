/*
 * Reads timeline tags, item-tag links and item definitions from Realm, and writes timeline items
 * with their tag and document links and visibility records. Each nested loader or writer is a
 * function object taking a Realm, so a caller runs it against an open Realm instance. Readers
 * return copies made with copyFromRealm rather than live managed objects. Writers persist through
 * saveModel or insertOrUpdate, and remove rows through objectRepository.markDeleted instead of
 * deleting them from Realm directly.
 */
package app.timeline6

import app.documents8.DocumentRepository as DocumentDraftRepository
import app.time.DateTimeProvider
import app.data2.TimelineRepository.DocumentAssociation
import app.data2.TimelineRepository.DocumentAssociation.DocumentAssociationType
import app.data2.TimelineRepository.TagAssociation
import app.sync.ObjectRepository
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.TimelineItemTag
import com.dornebex.albusair.models.timeline.TimelineItemVisibility
import com.dornebex.albusair.models.timeline.TimelineTag
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemStatus
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.filterByCabinetIdOrEmpty
import com.dornebex.albusair.utils.whereStringIn
import com.dornebex.albusair.utils.mapToLinkedSet
import com.dornebex.albusair.utils.mapToList
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.runIf
import com.dornebex.albusair.utils.runInTransaction
import com.dornebex.albusair.utils.whereCabinetIdEquals
import com.dornebex.albusair.utils.whereIntegerEqualTo
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.Realm

/**
 * Forwards its collaborators to BaseRepository and keeps only the document draft repository
 * itself, which TimelineAssociationsWriter uses to fetch documents before linking them to an item.
 */
class TimelineRepository(
        uidFactory: UidFactory,
        dateTimeProvider: DateTimeProvider,
        timeZoneProvider: TimeZoneProvider,
        appExecutors: AppExecutors,
        objectRepository: ObjectRepository,
        identityProvider: IdentityProvider,
        changeNotifier: ChangeNotifier,
        private val documentDraftRepository: DocumentDraftRepository
) : BaseRepository(
        uidFactory,
        dateTimeProvider,
        timeZoneProvider,
        appExecutors,
        objectRepository,
        identityProvider,
        changeNotifier
) {

    /**
     * Loads the tags of one cabinet; with a non-null timelineItemId only the tags linked to that
     * item are returned, otherwise no item filter is applied.
     */
    class TimelineTagsLoader(
            private val timelineItemId: String?,
            private val cabinetId: String
    ) : (Realm) -> List<TimelineTag> {

        override fun invoke(realm: Realm): List<TimelineTag> {
            // Collects the tag ids of the item's TimelineItemTag links into a linked set, which
            // drops duplicate links and keeps their order; the elvis falls back to an empty set.
            val tagIds = if (timelineItemId != null) {
                realm.queryOfType(TimelineItemTag::class).whereCabinetIdEquals(cabinetId)
                        .whereStringEqualToCased(TimelineItemTag::timelineItemId, timelineItemId)
                        .findAll()
                        .map { realm.copyFromRealm(it) }
                        .mapToLinkedSet(TimelineItemTag::timelineTagId) ?: emptySet<String>()
            } else {
                emptySet()
            }

            // The id filter runs under the same null check that built tagIds, so an item with no
            // links yields an empty id list rather than every cabinet tag.
            return realm.queryOfType(TimelineTag::class).filterByCabinetIdOrEmpty(cabinetId)
                    .runIf(timelineItemId != null) { whereStringIn(TimelineTag::id, tagIds) }
                    .findAll()
                    .map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Loads all item-tag links of one cabinet whose timelineItemId is among the given ids, for
     * example to fetch the tags of a whole page of items in one query.
     */
    class TimelineItemTagsLoader(
            private val cabinetId: String,
            private val timelineItemIds: List<String>
    ) : (Realm) -> List<TimelineItemTag> {

        override fun invoke(realm: Realm): List<TimelineItemTag> {
            return realm.queryOfType(TimelineItemTag::class).whereCabinetIdEquals(cabinetId)
                    .whereStringIn(TimelineItemTag::timelineItemId, timelineItemIds)
                    .findAll()
                    .map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Finds the definitions used by a patient's items of one type within a cabinet.
     */
    class TimelineItemDefinitionsLoader(
            private val cabinetId: String,
            private val patientId: String,
            private val type: TimelineItemType,
            private val repository: TimelineRepository
    ) : (Realm) -> List<TimelineItemDefinition> {

        override fun invoke(realm: Realm): List<TimelineItemDefinition> {
            val items = realm.queryOfType(TimelineItem::class).whereCabinetIdEquals(cabinetId)
                    .whereStringEqualToCased(TimelineItem::patientId, patientId)
                    .whereIntegerEqualTo(TimelineItem::type, type.rawValue)
                    .findAll()
            // Takes one definition id per item, duplicates included, and delegates the lookup to
            // findDefinitionsByIds in the same Realm.
            val definitionIds = items.mapToList(TimelineItem::definitionId)
            return repository.findDefinitionsByIds(realm, cabinetId, definitionIds)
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
         * The item is saved first, then tag associations, then document associations; any step
         * that throws aborts the transaction, so nothing is kept.
         */
        fun writeAssociations(realm: Realm) {
            realm.executeTransaction {
                saveModel(realm, item)

                tagAssociations.forEach { tagAssociation ->
                    when (tagAssociation) {
                        is TagAssociation.Associate -> {
                            val itemTag = TimelineItemTag().apply {
                                // Each Associate builds a link with a fresh id and the item's
                                // cabinet and id, so the link always belongs to the item saved
                                // just above.
                                id = uidFactory()
                                cabinetId = item.cabinetId
                                timelineItemId = item.id
                                timelineTagId = tagAssociation.tagIdentifier.objectId
                            }
                            realm.insertOrUpdate(itemTag)
                            // Only newly inserted links are sent to changeNotifier here; removals
                            // go through markDeleted.
                            changeNotifier.notifyChanged(itemTag)
                        }

                        is TagAssociation.Dissociate -> {
                            // Dissociate matches on the cabinet, item and tag ids carried by the
                            // association itself, not on the saved item, and every matching link
                            // is copied out of Realm before being marked deleted.
                            realm.queryOfType(TimelineItemTag::class).whereCabinetIdEquals(tagAssociation.cabinetId)
                                    .whereStringEqualToCased(TimelineItemTag::timelineItemId, tagAssociation.timelineItemId)
                                    .whereStringEqualToCased(TimelineItemTag::timelineTagId, tagAssociation.timelineTagId)
                                    .findAll()
                                    .map { realm.copyFromRealm(it) }
                                    .forEach(objectRepository::markDeleted)
                        }
                    }
                }
                documentAssociations.forEach { documentAssociation ->
                    when (val associationType = documentAssociation.type) {
                        is DocumentAssociationType.SaveAndAssociate -> {
                            // The document comes from the draft repository; when none is found for
                            // the identifier, the association is skipped without error.
                            documentDraftRepository.findDocument(documentAssociation.documentIdentifier)
                                    ?.also { document ->
                                        document.timelineItemId = item.id
                                        // A null blurHash leaves the document's existing value
                                        // unchanged; only a non-null hash overwrites it.
                                        associationType.blurHash?.also(document::blurHash::set)
                                        saveModel(realm, document)
                                    }
                        }
                        is DocumentAssociationType.Delete -> {
                            // Delete searches only in the saved item's cabinet and handles at most
                            // the first document with that id.
                            realm.queryOfType(Document::class).whereCabinetIdEquals(item.cabinetId)
                                    .whereStringEqualToCased(Document::id, documentAssociation.documentIdentifier.objectId)
                                    .findFirst()
                                    ?.let { realm.copyFromRealm(it) }
                                    ?.also(objectRepository::markDeleted)
                        }
                    }
                }
            }
        }

        override fun invoke(realm: Realm) {
            writeAssociations(realm)
        }
    }

    /**
     * Records whether an entity is shown on the timeline by upserting one visibility row per
     * entity id and visibility type.
     */
    inner class VisibilityWriter(
            private val identifier: CabinetObjIdentifier,
            private val type: TimelineVisibilityItemType,
            private val repository: TimelineRepository,
            private val status: TimelineVisibilityItemStatus
    ) : (Realm) -> Unit {

        fun writeVisibility(realm: Realm) {
            realm.runInTransaction {
                // The lookup is keyed by cabinet, entity id and type, so a second call for the
                // same pair updates the existing row instead of adding another.
                val visibility = realm.queryOfType(TimelineItemVisibility::class)
                        .filterByCabinetIdOrEmpty(identifier.cabinetId)
                        .whereStringEqualToCased(TimelineItemVisibility::entityId, identifier.objectId)
                        .whereIntegerEqualTo(TimelineItemVisibility::type, type.rawValue)
                        .findFirst()
                        ?.let { realm.copyFromRealm(it) }
                when {
                    // An existing row gets the new status and a current timestamp, keeping its id.
                    visibility != null -> {
                        visibility.status = status.rawValue
                        visibility.date = repository.dateTimeProvider.now()
                        repository.saveModel(realm, visibility)
                    }
                    else -> {
                        val newVisibility = TimelineItemVisibility().apply {
                            id = repository.uidFactory()
                            cabinetId = identifier.cabinetId
                            entityId = identifier.objectId
                            // The explicit labels are needed because inside apply the bare names
                            // type and status would refer to the visibility's own properties.
                            this.type = this@VisibilityWriter.type.rawValue
                            this.status = this@VisibilityWriter.status.rawValue
                            // New and updated rows both take their date from the same provider, so
                            // the date always reflects the latest status change.
                            date = repository.dateTimeProvider.now()
                        }
                        repository.saveModel(realm, newVisibility)
                    }
                }
            }
        }

        override fun invoke(realm: Realm) {
            writeVisibility(realm)
        }
    }

    /**
     * Holds property references and a mapper naming which fields search uses: the item
     * observation, item definition id, definition name and definition id.
     */
    class SearchFilter {
        val timelineItemObservation = TimelineItem::normalizedObservation

        val timelineItemDefinitionId = TimelineItem::definitionId
        val timelineItemDefinitionName = TimelineItemDefinition::normalizedName
        /**
         * Maps a definition to its id, for example to collect the ids of definitions whose names
         * match a search.
         */
        val definitionIdMapper = { definition : TimelineItemDefinition -> definition.id }
    }
}
