/*
 * Loads the appointment draft, applies the update block to it in place, saves it and returns
 * whatever saveRdv returns.
 */
package app.scenes.usecases

import app.data.repository.CabinetRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.rdv.Rdv
import draft.update.ModelUpdate
import kotlinx.coroutines.CoroutineDispatcher

class RdvUpdater(private val repository: CabinetRepository, dispatcher: CoroutineDispatcher): SyncUseCase<ModelUpdate<Rdv>, Rdv>(dispatcher) {

    override fun compute(arg: ModelUpdate<Rdv>): Rdv {

        val rdv = repository.loadRdv(arg.draftId)
        arg.block(rdv)

        return repository.saveRdv(rdv)
    }
}
