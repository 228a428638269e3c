/*
 * Applies a caller-supplied mutation to a stored locality. The ModelUpdate is destructured, the
 * locality is loaded by the identifier and changed in place, and whatever saveLocality returns is
 * handed back.
 */
package app.locality

import app.data.repository.CabinetRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.Locality
import draft.update.ModelUpdate
import kotlinx.coroutines.CoroutineDispatcher

class LocalityUpdater(
    private val repository: CabinetRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<ModelUpdate<Locality>, Locality>(dispatcher) {
    override fun compute(arg: ModelUpdate<Locality>): Locality {
        // The second component of the update is not used here.
        val (cabinetId, _, update) = arg
        val locality = repository.loadLocality(cabinetId)
        update(locality)
        return repository.saveLocality(locality)
    }

}
