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
import com.dornebex.albusair.utils.notEqualToDateIfPresent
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

/**
 * Each nested class is a function from Realm to its result, so a caller can run it on whichever
 * Realm instance it holds.
 */
class TimelineRepository {
    /**
     * Inner, so every instance is bound to a TimelineRepository and must be created through one.
     */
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
        override fun invoke(realm: Realm): ListExtract<TimelineItem> {
            var query = realm.queryOfType(TimelineItem::class).whereCabinetIdEquals(cabinetId)
            // Each filter is added only when its criterion is given; a null type or definition and
            // an empty id set mean no restriction on that field.
            query = query.runIf(itemType != null) { filterByItemType(itemType) }
            query = query.runIf(definitionId != null) { filterByDefinitionId(definitionId) }
            query = query.runIf(patientIds.isNotEmpty()) { filterByPatientIds(patientIds) }
            query = query.runIf(zoneIds.isNotEmpty()) { whereIn(TimelineItem::zoneId, zoneIds) }
            query = query.filterByTags(cabinetId, tagIds)
            query = query.filterBySearch(cabinetId, patientIds, searchText)

            // Sorting must come before paging so each offset and page size slice is taken from one
            // stable newest-first order.
            return query
                .sortByDateField(TimelineItem::dateTime, Sort.DESCENDING)
                .saveListWithPagination(pageSize.toLong(), offset?.toInt() ?: 0)
        }
    }

    /**
     * Returns a detached copy of the newest non-deleted item, or null when nothing matches.
     */
    class LatestTimelineItemLookup(
        private val cabinetId: String,
        private val patientId: String,
        private val definitionId: String,
    ) : (Realm) -> TimelineItem? {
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
            // copyFromRealm returns an unmanaged copy, so the caller can keep using the item after
            // this Realm is closed or on another thread.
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
            return info?.let { realm.copyFromRealm(it) }
        }
    }

    inner class TimelineDefinitionsQuery(
        private val cabinetId: String,
        private val patientId: String,
        private val itemType: TimelineItemType,
    ) : (Realm) -> List<TimelineItemDefinition> {
        override fun invoke(realm: Realm): List<TimelineItemDefinition> {
            // Definitions used by the patient in the last 30 days, most used first
            val recentThreshold: Date = dateTimeProvider.now().addField(Calendar.DATE, -30)
            val recentItems =
                realm
                    .queryOfType(TimelineItem::class)
                    .whereCabinetIdEquals(cabinetId)
                    .whereStringEqualToIfPresent(TimelineItem::patientId, patientId)
                    .whereIntegerEqualTo(TimelineItem::type, itemType.rawValue)
                    .notEqualToDateIfPresent(TimelineItem::dateTime, recentThreshold)
                    .whereNotDeleted()
                    .findAll()
            // Counting per definition id turns the recent items into usage totals, for example
            // items using A, B, A give A=2 and B=1.
            val definitionIdsByUsage = recentItems.groupingBy { it.definitionId }.eachCount().entries
            // The sort is stable, so ids with equal counts keep the order in which grouping first
            // met them; the A=2, B=1 example yields [A, B].
            val definitionIds = definitionIdsByUsage.sortedByDescending { it.value }.map { it.key }
            // The lookup result is reordered to match the usage order, since a database fetch by
            // ids does not keep the order of the given list.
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
            return options.map { realm.copyFromRealm(it) }
        }
    }

    inner class PinnedTimelineItemsQuery(
        private val cabinetId: String,
        private val patientId: String,
        private val patientIds: Set<String>,
        private val searchText: String,
    ) : (Realm) -> List<TimelineItem> {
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
            return results.map { realm.copyFromRealm(it) }
        }
    }

    class PinnedItemCountQuery(
        private val identifier: CabinetObjIdentifier,
    ) : (Realm) -> Int {
        /**
         * count() yields a Long and toInt keeps only its low 32 bits, so totals above
         * Int.MAX_VALUE would not come back intact.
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
            return signature?.let { realm.copyFromRealm(it) }
        }
    }
}
