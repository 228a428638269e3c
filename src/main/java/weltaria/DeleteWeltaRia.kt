/*
 * Looks up the WeltaRia with the given identifier in the cabinet repository and removes it. If no
 * object matches, nothing is removed and the call returns normally.
 */
package weltaria

import app.cabinet.repository.CabinetRepository
import app.media.SuspendingUseCase
import com.dornebex.albusair.models.prescriptions.WeltaRia
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class DeleteWeltaRia(private val objectRepository: CabinetRepository, dispatcher: CoroutineDispatcher) :
	SuspendingUseCase<CabinetObjIdentifier, Unit>(dispatcher)
{

	public override suspend fun suspendRun(parameters: CabinetObjIdentifier)
	{
		objectRepository.findById(WeltaRia::class, parameters)?.also {
			objectRepository.remove(it)
		}
	}
}
