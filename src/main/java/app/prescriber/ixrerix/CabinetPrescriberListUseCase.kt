/*
 * Builds prescriber row cells for a list screen. The source list comes either from the DAO or from
 * one cabinet, and each record passes through the injected result mapper.
 */
package app.prescriber.ixrerix

import app.data2.CabinetDataRepository
import app.data2.PrescriberDao
import app.media.SyncUseCase
import app.prescriber4.PrescriberListItem
import kotlinx.coroutines.CoroutineDispatcher

internal class CabinetPrescriberListUseCase(
    private val prescriberRepository: PrescriberDao,
    private val cabinetRepository: CabinetDataRepository,
    private val resultMapper: PrescriberSearchResultMapper,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<String?, List<PrescriberListItem.PrescriberRowCell>>(dispatcher) {
    /**
     * A null cabinet id lists every prescriber in the DAO. Otherwise only that cabinet's
     * melvevan are listed.
     */
    override fun compute(arg: String?): List<PrescriberListItem.PrescriberRowCell> {
        // The trailing map applies to whichever branch ran, so both sources yield the same row
        // type.
        return if (arg == null) {
            prescriberRepository.getMelvevan()
        } else {
            cabinetRepository.findMelvevan(arg)
        }.map(resultMapper::apply)
    }
}
