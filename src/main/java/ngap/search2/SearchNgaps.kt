/*
 * Produces the rows of an NGAP search list. With a null or empty query, the list starts with a
 * most-used section, made of a header and cells tagged with their position, and the full results
 * follow under a second header. With a query, only the matching results appear, without headers.
 * Both lookups get today as the care date and a showing date from the cabinet mapping.
 */
package ngap.search2

import app.R
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.NgapRule
import com.dornebex.albusair.utils.formatTwoDecimals
import kotlinx.coroutines.CoroutineDispatcher
import app.mapping.api.Transform
import ngap2.NgapQuery
import app.data2.UserContext
import app.ngap2.RetrieveMostUsedNgaps.RetrieveMostUsedNgapsArg
import app.ngap2.RetrieveNgaps.RetrieveNgapsQuery
import app.ngap.HeaderItem
import app.ngap.NgapRow
import app.ngap.NgapRowCell
import app.time.DateTimeProvider
import app.media.SuspendingUseCase
import app.media.UseCase
import java.util.Date

class SearchNgaps(
    private val userRepository: UserContext,
    private val dateTimeProvider: DateTimeProvider,
    private val cabinetToCndaSystemDateMapper: Transform<String, Date?>,
    private val retrieveNgaps: UseCase<RetrieveNgapsQuery, List<Pair<Ngap, NgapRule>>>,
    private val retrieveMostUsedNgaps: UseCase<RetrieveMostUsedNgapsArg, List<Pair<Ngap, NgapRule>>>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<NgapQuery, List<NgapRow>>(dispatcher) {

    override suspend fun suspendRun(arg: NgapQuery): List<NgapRow> {
        val rows = mutableListOf<NgapRow>()
        val today = dateTimeProvider.now()
        // When the mapping yields null for the cabinet, showingDate equals today.
        val showingDate = cabinetToCndaSystemDateMapper.apply(arg.cabinetId) ?: today
        // Null and empty both count as no query, while a query of only spaces counts as a query.
        val hasQuery = !arg.query.isNullOrEmpty()

        val specialityCode = userRepository.specialityCode
        // Append most used only when there is no query
        if (hasQuery.not()) rows.appendMostUsedNgaps(arg, today, showingDate, specialityCode)

        // Runs after the most-used section so the full results land below it; the query is passed
        // on even when it is null or empty.
        val ngaps = retrieveNgaps.run(
            RetrieveNgapsQuery(
                cabinetId = arg.cabinetId,
                date = today,
                showingDate = showingDate,
                specialityCode = specialityCode,
                query = arg.query
            )
        )

        if (ngaps.isNotEmpty()) {
            // This header only separates the full list from the most-used section, so a search
            // leaves it out; it is still added when the most-used list came back empty.
            if (hasQuery.not()) rows.add(HeaderItem(R.string.ngap_search_header_all_ngaps))
            rows.addAll(
                ngaps.map { (ngap, rule) ->
                    NgapRowCell(
                        ngapId = ngap.cabinetObjId(),
                        description = rule.designation,
                        code = ngap.ngapName,
                        group = rule.formatRule(),
                        requiresAP = rule.agreementRequired == true
                    )
                }
            )
        }

        return rows
    }

    /**
     * Gives an empty string for a null rule. Otherwise it joins the quantity, " x ", the allowance
     * code list in its string form, and the coefficient with two decimals.
     */
    private fun NgapRule?.formatRule(): String =
        this?.let { "${it.quantity} x ${it.allowanceCodeList} ${it.coefficient.formatTwoDecimals()}" }
            .orEmpty()

    private suspend fun MutableList<NgapRow>.appendMostUsedNgaps(
        arg: NgapQuery,
        today: Date,
        showingDate: Date,
        specialityCode: SpecialityCode
    ) {
        val mostUsed = retrieveMostUsedNgaps.run(
            RetrieveMostUsedNgapsArg(
                cabinetId = arg.cabinetId,
                careBeginDate = today,
                showingDate = showingDate,
                specialityCode = specialityCode
            )
        )

        if (mostUsed.isNotEmpty()) {
            add(HeaderItem(R.string.ngap_search_header_most_used))
            // smartSelectionIndex holds each cell's 0-based position in the most-used list, so the
            // first entry gets 0; cells of the full list do not set it.
            addAll(
                mostUsed.mapIndexed { index, (ngap, rule) ->
                    NgapRowCell(
                        ngapId = ngap.cabinetObjId(),
                        description = rule.designation,
                        code = ngap.ngapName,
                        group = rule.formatRule(),
                        requiresAP = rule.agreementRequired == true,
                        smartSelectionIndex = index
                    )
                }
            )
        }
    }
}
