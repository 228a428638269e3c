/*
 * Lists the cabinet zones found for a query as display items with trimmed names, sorted by label
 * so the order does not depend on the repository.
 */
package app.search3

import app.data2.CabinetDataRepository
import app.media.SyncUseCase
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import kotlinx.coroutines.CoroutineDispatcher

class ZoneItemsUseCase(
    private val cabinetRepository: CabinetDataRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<String, List<DisplayableItem>>(dispatcher) {
    /**
     * Names are trimmed before sorting, so leading spaces in a zone name do not push it to the
     * front of the list.
     */
    override fun compute(arg: String): List<DisplayableItem> =
        cabinetRepository.findCabinetZones(arg)
            .map { cabinetZone ->
                DisplayableItem(
                    id = cabinetZone.id,
                    label = cabinetZone.name.trim()
                )
            }
            .sortedWith(compareBy<DisplayableItem> { it.label.toString() })
}
