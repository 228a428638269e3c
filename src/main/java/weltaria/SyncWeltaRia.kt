/*
 * Syncs one WeltaRia. It loads the object by identifier, runs the pushData use case, and then
 * turns the object's action type into a SyncResult. A missing object gives an
 * IllegalArgumentException failure, and a push error is returned as a failure; in both cases the
 * type is never examined.
 */
package weltaria

import android.content.Intent
import app.cabinet.repository.CabinetRepository
import app.media.SuspendingUseCase
import app.media.UseCase
import com.dornebex.albusair.models.enums.WeltaRiaType
import com.dornebex.albusair.models.enums.WeltaRiaType.SPLIT_PRESCRIPTION_PARTIALLY_INVOICED
import com.dornebex.albusair.models.enums.WeltaRiaType.UNKNOWN
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.WeltaRia
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.putPrescriptionIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import syncmodels.SyncResult

class SyncWeltaRia(private val objectRepository: CabinetRepository,
													private val pushData: UseCase<Nothing?, Throwable?>,
													dispatcher: CoroutineDispatcher) :
	SuspendingUseCase<CabinetObjIdentifier, SyncResult>(dispatcher)
{


	private fun toResult(weltaRia: WeltaRia): SyncResult
	{
		// An UNKNOWN type succeeds with an empty Intent. The split case depends on what the
		// repository holds.
		return when (WeltaRiaType.fromIndex(weltaRia.actionType)) {
			UNKNOWN             -> {
				SyncResult.Success(Intent())
			}
			// The result is Success only when a Prescription with the object's cabinet identifier
			// is already stored, so the Intent can carry that identifier. Otherwise it is a
			// Failure with IllegalStateException.
			SPLIT_PRESCRIPTION_PARTIALLY_INVOICED -> {
				val prescriptionId = weltaRia.cabinetObjId()
				if (objectRepository.findById(Prescription::class, prescriptionId) != null)
				{
					val intent = Intent().putPrescriptionIdentifier(weltaRia.cabinetObjId())
					SyncResult.Success(intent)
				}
				else
				{
					SyncResult.Failure(IllegalStateException("duplicated prescription not pulled..."))
				}
			}
		}
	}

	public override suspend fun suspendRun(parameters: CabinetObjIdentifier): SyncResult
	{
		val weltaRia: WeltaRia? = objectRepository.findById(WeltaRia::class, parameters)
		if (weltaRia != null)
		{
			// a non-null result is the error raised while pushing
			val pushResult = UseCase.runSuspend(pushData)
			if (pushResult == null)
			{
				return toResult(weltaRia)
			}
			else
			{
				return SyncResult.Failure(pushResult)
			}
		}
		else
		{
			return SyncResult.Failure(IllegalArgumentException("weltaRia not found!"))
		}
	}
}
