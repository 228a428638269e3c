/*
 * Copies an existing appointment from the model repository into the draft repository and writes
 * fresh draft metadata under the same id, so it can be edited. It returns the incoming identifier
 * unchanged either way.
 */
package app.scenes.usecases

import app.data.repository.CabinetRepository
import app.data2.CabinetModelRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.system.DraftMetadata
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class RdvDraftFromCabinet(private val modelResolver: CabinetModelRepository,private val draftRepository: CabinetRepository, dispatcher: CoroutineDispatcher): SyncUseCase<CabinetObjIdentifier,CabinetObjIdentifier>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): CabinetObjIdentifier {
        val rdv: Rdv? = modelResolver.findRdv(arg.objectId, arg.cabinetId)
        // When no appointment is found, nothing is written, yet the same identifier is still
        // returned.
        if(rdv != null){

            draftRepository.saveRdv(rdv)
            // The date and hour flags are not set here, so they keep whatever DraftMetadata()
            // starts with. RdvSubmitUseCase rejects the draft if either is false.
            val metadata = DraftMetadata()
            metadata.id = arg.objectId
            metadata.cabinetId = arg.cabinetId
            draftRepository.saveDraftMetadata(metadata)
        }

        return arg
    }
}
