/*
 * Turns a cabinet object identifier into a display name for the physical health professional
 * behind it, by running two repository lookups and one string transform.
 */
package app.cabinet.usecases

import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import app.media.SyncUseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class GetCabinetPatientName(
        private val modelResolver: CabinetModelRepository,
        private val capitalizerMapper: Transform<String, String>,
        dispatcher: CoroutineDispatcher
): SyncUseCase<CabinetObjIdentifier, String>(dispatcher) {

    /**
     * The execute record is found by object and cabinet id, and its physical id then finds the
     * professional; a null from either lookup gives an empty string, never null.
     */
    override fun compute(arg: CabinetObjIdentifier): String = modelResolver
            .findHpExecute(arg.objectId, arg.cabinetId)
            ?.let { modelResolver.findHp(it.physicalHpId, it.cabinetId) }
            ?.let { capitalizerMapper.apply("${it.firstName} ${it.lastName}") }
            ?: ""
}
