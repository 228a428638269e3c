/*
 * Looks up the prescriber for a cabinet object and turns it into a name string, passing the
 * dispatcher on to its SyncUseCase base.
 */
package app.cabinet

import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class CabinetNameLoader(
        private val modelResolver: CabinetModelRepository,
        private val nameResolver: Transform<Prescriber, String>,
        dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, String>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): String {
        // When findPrescriber returns null, nameResolver is skipped and the result is an empty
        // string.
        return modelResolver.findPrescriber(arg.objectId, arg.cabinetId)
                ?.let { nameResolver.apply(it) }
                ?: ""
    }

}
