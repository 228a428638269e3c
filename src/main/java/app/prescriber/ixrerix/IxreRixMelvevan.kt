/*
 * Builds the sectioned prescriber list returned for a query. The suspending run looks up an
 * associated prescriber and a favorite prescriber, loads prescription counts for the patient's
 * cabinet from Realm, and fetches filtered rows through the mapped query. It then drops the
 * associated and favorite rows, ranks the rest by count, and splits them into up to five
 * most-frequent rows plus a name-sorted remainder. The result is a flat list of section headers,
 * each followed by its rows, in a fixed order: starts-with matches, associated, favorite,
 * most-frequent or matching-filter, then others.
 */
package app.prescriber.ixrerix

import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.subListFrom
import com.dornebex.albusair.utils.whereStringEqualToCased
import app.realm.migration.RealmExecutor
import kotlinx.coroutines.CoroutineDispatcher
import app.mapping.api.Transform
import app.prescriber4.PrescriberLookupQuery
import app.prescriber4.FilterMelvevanQuery
import app.prescriber4.PrescriberFilter
import app.prescriber4.PrescriberListItem
import app.prescriber4.PrescriberListItem.PrescriberRowCell
import app.prescriber4.PrescriberListItem.PrescriberSection
import app.prescriber4.IxreRixMelvevanQuery
import resources.R
import app.media.SuspendingUseCase
import app.media.UseCase

class IxreRixMelvevan(
    private val realmExecutor: RealmExecutor,
    private val resultMapper: Transform<Prescriber, PrescriberRowCell>,
    private val ixreRixToFilterMelvevanQueryMapper: Transform<IxreRixMelvevanQuery, FilterMelvevanQuery>,
    private val getAssociatedPrescriber: UseCase<PrescriberLookupQuery, Prescriber?>,
    private val getFavoritePrescriber: UseCase<CabinetObjIdentifier, Prescriber>,
    private val filterMelvevan: UseCase<FilterMelvevanQuery, List<PrescriberRowCell>>,
    private val findMatchingMelvevan: UseCase<IxreRixMelvevanQuery, List<PrescriberListItem>>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<IxreRixMelvevanQuery, List<PrescriberListItem>>(dispatcher) {

    override suspend fun suspendRun(arg: IxreRixMelvevanQuery): List<PrescriberListItem> {
        // The associated prescriber is only looked up for isolated queries with a cabinet
        val associatedPrescriber: Prescriber? = arg.patientId?.cabinetId?.let { cabinetId ->
            if (arg.isIsolated) {
                // Reached only when the patient id carries a cabinet id and the query is isolated;
                // otherwise the associated prescriber stays null and its section is never added.
                getAssociatedPrescriber.run(
                    PrescriberLookupQuery(
                        cabinetId,
                        arg.filter
                    )
                )
            } else {
                null
            }
        }

        // Any non-null patient id triggers the favorite lookup, whether or not it has a cabinet or
        // the query is isolated.
        val favoritePrescriber: Prescriber? =
            arg.patientId?.let { patientId -> getFavoritePrescriber.run(patientId) }

        // Find all items matching the current filter
        val cabinetCounts = loadCabinetCounts(arg)
        // These rows hold only the current filter's matches; the counts loaded above only rank
        // them and never add rows.
        val rowsMatchingFilter = filterMelvevan.run(ixreRixToFilterMelvevanQueryMapper.apply(arg))

        // Remove associated and favorite items from the sorted list below
        val filteredRows = rowsMatchingFilter.filterNot { row ->
            val idsToRemove = listOf(
                associatedPrescriber?.cabinetObjId(),
                favoritePrescriber?.cabinetObjId()
            )
            // Associated and favorite melvevan get their own sections, so they are dropped here
            // even if their status later hides them there. Null ids in the list leave rows in
            // place unless a row id is itself null.
            idsToRemove.contains(row.prescriberId)
        }

        // Add prescription counts to each item. When sorted, the melvevan
        // with the most prescriptions will appear first
        val prescriberSortOrder = filteredRows.map { row ->
            val count =
                cabinetCounts.firstOrNull { it.first == row.prescriberId }?.second ?: 0
            // A row with no prescriptions in the cabinet gets 0. Example: counts A=3, B=0, C=7
            // sort to C, A, B. Zero counts always sort last, so the positive-count filter below
            // keeps a prefix: C and A, capped at five. Cutting that prefix's size off the sorted
            // rows therefore leaves exactly the remainder, here B.
            row to count
        }
        // Put "most frequently prescribed by" items at the top
        val sortedRows = prescriberSortOrder
            .sortedWith(Comparator { o1, o2 -> o2.second.compareTo(o1.second) })

        // Only include items with prescriber counts in the "most frequently prescribed by" list
        val mostFrequentlyPrescribedBy = sortedRows
            .filter { it.second > 0 }
            .take(5)
            .map { it.first }

        // The remaining items, sorted by name
        val items = sortedRows
            .subListFrom(mostFrequentlyPrescribedBy.size)
            .sortedWith(Comparator { a, b -> compareValues(a.first.name, b.first.name) })
            .map { it.first }

        // These results come from a separate use case and are not removed from the ranked or
        // remaining rows.
        val initialsMatchingItems = findMatchingMelvevan.run(arg)

        val finalItems = mutableListOf<PrescriberListItem>()
        // The starts-with header is added only when there are matches, so no section ever appears
        // empty.
        if (initialsMatchingItems.isNotEmpty()) {
            finalItems.add(
                PrescriberSection(
                    R.string.prescriber_section_starts_with
                )
            )
            finalItems.addAll(initialsMatchingItems)
        }

        // If filterByStatus returns null, neither the header nor the row is added.
        associatedPrescriber?.let { prescriber ->
            filterByStatus(prescriber, arg)?.let {
                finalItems.add(
                    PrescriberSection(
                        R.string.prescriber_section_associated_prescriber
                    )
                )
                finalItems.add(resultMapper.apply(it))
            }
        }

        favoritePrescriber?.let { prescriber ->
            filterByStatus(prescriber, arg)?.let {
                finalItems.add(
                    PrescriberSection(
                        R.string.prescriber_section_favorite_prescriber
                    )
                )
                finalItems.add(resultMapper.apply(it))
            }
        }

        if (mostFrequentlyPrescribedBy.isNotEmpty()) {
            // When a starts-with section exists, the ranked rows take the matching-filter title
            // instead of the most-frequent title.
            val sectionTitle =
                if (initialsMatchingItems.isNotEmpty())
                    R.string.prescriber_section_matching_filter
                else R.string.prescriber_section_most_frequently_prescribed_by
            finalItems.add(
                PrescriberSection(sectionTitle)
            )
            finalItems.addAll(mostFrequentlyPrescribedBy)
        }

        // The remaining rows include every zero-count row and any positive-count rows beyond the
        // first five.
        if (items.isNotEmpty()) {
            finalItems.add(
                PrescriberSection(
                    R.string.prescriber_section_other_melvevan
                )
            )
            finalItems.addAll(items)
        }

        return finalItems
    }

    /**
     * Returns the prescriber when its inactive flag fits the query filter, else null. ALL passes
     * any prescriber, ACTIVE passes only those not inactive, INACTIVE passes only inactive ones,
     * and any other filter value yields null.
     */
    private fun filterByStatus(
        prescriber: Prescriber,
        arg: IxreRixMelvevanQuery
    ): Prescriber? {

        return if (
            arg.filter == PrescriberFilter.ALL ||
            (arg.filter == PrescriberFilter.ACTIVE && prescriber.isInactive.not()) ||
            (arg.filter == PrescriberFilter.INACTIVE && prescriber.isInactive)
        ) {
            prescriber
        } else {
            null
        }
    }

    private fun loadCabinetCounts(
        arg: IxreRixMelvevanQuery
    ): List<Pair<CabinetObjIdentifier, Int>> {
        // Without a cabinet, every row later counts 0, so the most-frequent section is omitted.
        val cabinetId = arg.patientId?.cabinetId ?: return listOf()

        // Counts every prescription in the cabinet per prescriber id, matching the cabinet id
        // case-sensitively. The result is sorted by descending count, and a null result from the
        // executor becomes an empty list.
        return realmExecutor.execute { realm ->
            realm.queryOfType<Prescription>()
                .whereStringEqualToCased(Prescription::cabinetId, cabinetId)
                .findAll()
                .groupingBy { it.prescriberId }
                .eachCount()
                .map {
                    // Pairing each prescriber id with the cabinet id builds identifiers that are
                    // compared against row.prescriberId during ranking.
                    CabinetObjIdentifier(
                        it.key,
                        cabinetId
                    ) to it.value
                }
                .sortedWith(Comparator { o1, o2 -> o2.second.compareTo(o1.second) })
        } ?: listOf()
    }
}
