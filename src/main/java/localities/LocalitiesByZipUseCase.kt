/*
 * Lists every locality of the cabinet whose id is passed as the argument and maps each to a
 * LocalityResult, with no text filter.
 */
package localities

import app.data2.LocalityRepository
import app.media.SyncUseCase
import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Locality
import kotlinx.coroutines.CoroutineDispatcher
import locality.LocalityResult

class LocalitiesByZipUseCase(
    private val localityRepository: LocalityRepository,
    private val resultMapper: Transform<Locality, LocalityResult>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<String, List<LocalityResult>>(dispatcher) {
    override fun compute(arg: String): List<LocalityResult> {
        // The argument string is used only as a cabinet id, not matched against any other locality
        // field.
        val localities = localityRepository.findLocalitiesByCabinets(cabinetIds = setOf(arg))
        return localities.map(resultMapper::apply)
    }
}
