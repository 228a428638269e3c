/*
 * Searches the localities of the query's cabinet, filtered by the query's search text, and maps
 * each match to a LocalityResult.
 */
package localities

import app.data2.LocalityRepository
import app.media.SyncUseCase
import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Locality
import kotlinx.coroutines.CoroutineDispatcher
import locality.LocalityQuery
import locality.LocalityResult

class LocalitiesByStateUseCase(
    private val localitiesRepository: LocalityRepository,
    private val resultMapper: Transform<Locality, LocalityResult>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<LocalityQuery, List<LocalityResult>>(dispatcher) {
    override fun compute(arg: LocalityQuery): List<LocalityResult> {
        // The single cabinet id is wrapped in a set because the repository searches across a set
        // of cabinets.
        val localities = localitiesRepository.searchLocalities(setOf(arg.cabinetId), filter = arg.search)
        // Mapping keeps the repository's order and gives exactly one result per locality.
        return localities.map(resultMapper::apply)
    }

}
