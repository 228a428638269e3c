/*
 * Deletes the prescriber identified by the argument through the DAO, then starts the sync trigger.
 * compute only delegates to savePrescriber, which tests can call directly.
 */
package app.prescriber.create

import androidx.annotation.VisibleForTesting
import app.data2.PrescriberDao
import app.media.SyncUseCase
import app.sync5.SyncTrigger
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

public class SavePrescriberUseCase(
	private val prescriberRepository: PrescriberDao,
	private val scheduler: SyncTrigger,
	dispatcher: CoroutineDispatcher,
) : SyncUseCase<CabinetObjIdentifier, Unit>(dispatcher) {

	override fun compute(arg: CabinetObjIdentifier) {
		savePrescriber(arg)
	}

	@VisibleForTesting
	internal fun savePrescriber(arg: CabinetObjIdentifier) {
		prescriberRepository.deletePrescriber(arg)
		// The trigger starts only after the delete call returns, so the sync runs after the
		// removal.
		scheduler.start()
	}

}
