/*
 * Loads the appointment draft for the given identifier from the cabinet repository, passing the
 * dispatcher to the SyncUseCase base.
 */
package app.scenes.usecases

import app.data.repository.CabinetRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class RdvLoader(private val repository: CabinetRepository, dispatcher: CoroutineDispatcher): SyncUseCase<CabinetObjIdentifier, Rdv>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): Rdv {
        return repository.loadRdv(arg)
    }
}
