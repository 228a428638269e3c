/*
 * Resolves a patient's favourite prescriber. The identifier's objectId is looked up as a patient
 * in its cabinet, then that patient's favoritePrescriberId is looked up in the same cabinet.
 */
package app.prescriber.ixrerix

import app.data2.CabinetModelRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class FavoritePrescriberUseCase(
    private val modelResolver: CabinetModelRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, Prescriber?>(dispatcher) {
    override fun compute(arg: CabinetObjIdentifier): Prescriber? {
        // Yields null when no patient is found, or when the prescriber lookup returns null.
        return modelResolver.findPatient(arg.objectId, arg.cabinetId)?.let { patient ->
            modelResolver.findPrescriber(patient.favoritePrescriberId, arg.cabinetId)
        }
    }

}
