/*
 * Maps the prescribers found for a query string into display items. Each item's id is the
 * prescriber id, and its label comes from the injected name mapper. Unlike the zone and locality
 * lists, the result is not sorted and keeps the order the repository returns.
 */
package app.search3

import app.data2.CabinetDataRepository
import app.mapping.api.Transform
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import kotlinx.coroutines.CoroutineDispatcher

class PrescriberItemsUseCase(
    private val cabinetRepository: CabinetDataRepository,
    private val prescriberToNameMapper: Transform<Prescriber, String>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<String, List<DisplayableItem>>(dispatcher) {
    override fun compute(arg: String): List<DisplayableItem> =
        cabinetRepository.findMelvevan(arg)
            .map { prescriber ->
                DisplayableItem(
                    id = prescriber.id,
                    label = prescriberToNameMapper.apply(prescriber)
                )
            }
}
