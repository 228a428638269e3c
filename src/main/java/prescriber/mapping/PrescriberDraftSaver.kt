/*
 * Copies the current prescriber record for the given identifier into the draft repository. The
 * same identifier is returned so it can be passed on to the next step.
 */
package prescriber.mapping

import app.data.repository.CabinetRepository
import app.data2.CabinetModelRepository
import app.media.SyncUseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class PrescriberDraftSaver(
    private val modelResolver: CabinetModelRepository,
    private val draftRepository: CabinetRepository,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<CabinetObjIdentifier, CabinetObjIdentifier>(dispatcher) {
    
    override fun compute(arg: CabinetObjIdentifier): CabinetObjIdentifier {
        // When no prescriber matches, nothing is saved and the identifier is still returned, so
        // callers cannot tell the two cases apart from the result.
        modelResolver.findPrescriber(arg.objectId, arg.cabinetId)?.let { prescriber ->
            draftRepository.savePrescriber(prescriber)
        }
        return arg
    }
}
