/*
 * Builds a patient's display name. It finds the patient by objectId and cabinetId, joins last and
 * first name with a space, trims the result and passes it through capitalizer. If no patient is
 * found it returns null. An empty lastName with firstName "Ana" trims to "Ana".
 */
package app.patient.name

import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import app.media.SyncUseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class PatientNameProvider(
    private val modelResolver: CabinetModelRepository,
    private val capitalizer: Transform<String, String>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, String?>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): String? {
        return modelResolver.findPatient(arg.objectId, arg.cabinetId)?.run {
            capitalizer.apply("$lastName $firstName".trim())
        }
    }
}
