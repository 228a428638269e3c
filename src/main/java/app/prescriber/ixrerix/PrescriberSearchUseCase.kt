/*
 * Runs a prescriber search within one cabinet through the DAO and maps each result to a row cell.
 * It also declares the PrescriberSearchResultMapper alias, which CabinetPrescriberListUseCase uses
 * as well.
 */
package app.prescriber.ixrerix

import app.data2.PrescriberDao
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.prescriber4.FilterMelvevanQuery
import app.prescriber4.PrescriberFilter
import app.prescriber4.PrescriberListItem.PrescriberRowCell
import com.dornebex.albusair.models.core.Prescriber
import kotlinx.coroutines.CoroutineDispatcher

internal class PrescriberSearchUseCase(
    private val prescriberRepository: PrescriberDao,
    private val resultMapper: PrescriberSearchResultMapper,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<FilterMelvevanQuery, List<PrescriberRowCell>>(dispatcher) {
    override fun compute(arg: FilterMelvevanQuery): List<PrescriberRowCell> {
        return with(arg) {
            // The filter becomes a nullable Boolean for the DAO: ACTIVE is true, INACTIVE is false
            // and ALL is null. cabinetId, search and onlyHadSsiad are passed through unchanged.
            prescriberRepository.searchMelvevan(
                cabinetId,
                search,
                when (filter) {
                    PrescriberFilter.ACTIVE -> true
                    PrescriberFilter.INACTIVE -> false
                    PrescriberFilter.ALL -> null
                },
                onlyHadSsiad
            )
        }.map(resultMapper::apply)
    }
}


typealias PrescriberSearchResultMapper = Transform<Prescriber, PrescriberRowCell>
