/*
 * Copies the locality for an object and cabinet id from the model repository into the draft
 * repository, returning the identifier unchanged so callers can chain on it.
 */
package localities

import app.data.repository.CabinetRepository
import app.data2.CabinetModelRepository
import app.media.SyncUseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class DraftLocalityUpdater(
    private val modelResolver: CabinetModelRepository,
    private val draftRepository: CabinetRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, CabinetObjIdentifier>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): CabinetObjIdentifier {
        val locality = modelResolver.findLocality(arg.objectId, arg.cabinetId)
        // A missing locality is skipped without error, and the caller still gets the identifier
        // back.
        if (locality != null) draftRepository.saveLocality(locality)
        return arg
    }
}
