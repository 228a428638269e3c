/*
 * Applies a ModelUpdate block to a Prescriber, saves it through CabinetRepository and returns the
 * saved result. The update starts either from a blank Prescriber or from the stored one.
 */
package prescriber.usecases

import app.data.repository.CabinetRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import draft.update.ModelUpdate
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier.CREATOR.applyIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class SavePrescriber(
  private val repository: CabinetRepository,
  dispatcher: CoroutineDispatcher
) : SyncUseCase<ModelUpdate<Prescriber>, Prescriber>(dispatcher) {

  /**
   * apply runs the block on this same receiver, and the modified instance is then handed to
   * savePrescriber.
   */
  private fun Prescriber.applyAndSave(block: (Prescriber.() -> Unit)): Prescriber {
    return repository.savePrescriber(apply(block))
  }

  override fun compute(arg: ModelUpdate<Prescriber>): Prescriber {
    // When overwrite is true, stored fields are dropped: only the draftId identifier is set before
    // the block runs.
    return if (arg.overwrite) {
      Prescriber().applyIdentifier(arg.draftId)
          .applyAndSave(arg.block)
    } else
      repository.loadPrescriber(arg.draftId)
          .applyAndSave(arg.block)

  }
}
