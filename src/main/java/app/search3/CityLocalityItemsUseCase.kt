/*
 * Turns the localities found for a query into display items, each labeled with zip code,
 * capitalized name and a distance suffix from the kilometers mapper. The items are sorted
 * alphabetically by label.
 */
package app.search3

import app.data2.CabinetDataRepository
import app.mapping.api.Transform
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import kotlinx.coroutines.CoroutineDispatcher

class CityLocalityItemsUseCase(
    private val cabinetRepository: CabinetDataRepository,
    private val capitalizer: Transform<String, String>,
    private val localityToParenthesisKilometersMapper: Transform<Locality, String>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<String, List<DisplayableItem>>(dispatcher) {
    override fun compute(arg: String): List<DisplayableItem> =
        cabinetRepository.findLocalities(arg)
            .map { locality ->
                locality.run {
                    // If this mapper returns an empty string, the trim below removes the trailing
                    // space left before it, so zip 75001 and name paris give "75001 - Paris".
                    val kilometers = localityToParenthesisKilometersMapper.apply(this)
                    DisplayableItem(
                        id = id,
                        label = "$zipCode - ${
                            capitalizer.apply(name)
                        } $kilometers".trim()
                    )
                }
            }
            .sortedWith(compareBy<DisplayableItem> { it.label.toString() })
}
