/*
 * Loads the locality stored under a cabinet object identifier straight from the cabinet
 * repository, as a synchronous use case running on the given dispatcher.
 */
package app.locality

import app.data.repository.CabinetRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class LocalityLoader(
    private val repository: CabinetRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, Locality>(dispatcher) {
    override fun compute(arg: CabinetObjIdentifier): Locality = repository.loadLocality(arg)

}
