/*
 * Reports whether one cabinet has any localities by querying the repository with a one-element
 * cabinet set.
 */
package localities

import app.data2.LocalityRepository
import app.media.SyncUseCase
import kotlinx.coroutines.CoroutineDispatcher

class HasLocalitiesUseCase(
    private val repository: LocalityRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<String, Boolean>(dispatcher) {
    override fun compute(arg: String) = repository.findLocalitiesByCabinets(setOf(arg)).isNotEmpty()
}
