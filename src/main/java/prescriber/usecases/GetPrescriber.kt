/*
 * Loads the stored Prescriber for a CabinetObjIdentifier through CabinetRepository, run as a
 * SyncUseCase on the given dispatcher.
 */
package prescriber.usecases

import app.data.repository.CabinetRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class GetPrescriber(
  private val repository: CabinetRepository,
  dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, Prescriber>(dispatcher) {

  override fun compute(arg: CabinetObjIdentifier): Prescriber {
    // The repository result is returned as is, with no checks.
    return repository.loadPrescriber(arg)
  }
}
