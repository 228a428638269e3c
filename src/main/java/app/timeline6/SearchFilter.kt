/*
 * Narrows a Realm query of timeline items to those matching free-text search within one cabinet.
 * The object is itself the query function: invoke adds conditions to the given query in place and
 * returns nothing. The search text is split on single spaces, blank pieces are dropped, and each
 * remaining token is normalized. Each token becomes one bracketed alternative, and the
 * alternatives are ORed, so an item needs to match only one token. Definition and patient name
 * matches run as separate queries on the same realm during invoke, so their id sets are fixed at
 * that moment.
 */
package app.timeline6

import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.utils.filterByCabinetIdOrEmpty
import com.dornebex.albusair.utils.mapToLinkedSet
import com.dornebex.albusair.utils.normalizeForSearch
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereCabinetIdEquals
import com.dornebex.albusair.utils.whereIn
import com.dornebex.albusair.utils.whereStringContains
import io.realm.Case
import io.realm.RealmQuery

data class SearchFilter(
    val searchText: String?,
    val cabinetId: String,
    val patientIds: Set<String>
) : (RealmQuery<TimelineItem>) -> Unit {
    override fun invoke(query: RealmQuery<TimelineItem>) {
        applyTokenFilter(query)
    }

    /**
     * Null search text adds only an empty group and runs no lookups.
     */
    private fun applyTokenFilter(query: RealmQuery<TimelineItem>) {
        // The outer group keeps the ORs between tokens from mixing with conditions the caller adds
        // before or after this filter.
        query.beginGroup()
        // Each token may match the item itself, its definition's name or its patient's first or last name.
        searchText?.split(" ")
            ?.filter { it.isNotBlank() }
            ?.map { it.normalizeForSearch() }
            ?.forEachIndexed { index, token ->
                if (index > 0) query.or()
                // Example: "ann  smith" splits into "ann", "" and "smith"; the blank piece is
                // dropped, leaving two token groups joined by OR.
                query.beginGroup()
                    .whereStringContains(TimelineItem::normalizedObservation, token, Case.INSENSITIVE)
                    .or()
                    .whereIn(
                        TimelineItem::definitionId,
                        query.realm.queryOfType(TimelineItemDefinition::class)
                            .filterByCabinetIdOrEmpty(cabinetId)
                            .whereStringContains(TimelineItemDefinition::normalizedName, token, Case.INSENSITIVE)
                            .findAll()
                            .mapToLinkedSet { it.id }
                    )
                    .or()
                    .whereIn(
                        TimelineItem::patientId,
                        query.realm.queryOfType(Patient::class)
                            .whereCabinetIdEquals(cabinetId)
                            .whereIn(Patient::id, patientIds)
                            .beginGroup()
                            .whereStringContains(Patient::normalizedFirstName, token, Case.INSENSITIVE)
                            .or()
                            .whereStringContains(Patient::normalizedLastName, token, Case.INSENSITIVE)
                            .endGroup()
                            .findAll()
                            .mapToLinkedSet { it.id }
                    )
                    .endGroup()
            }
        // Closes the outer group, which is opened and closed even when no tokens survive.
        query.endGroup()
    }
}
