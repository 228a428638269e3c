/*
 * Converts the prescriber named by a cabinet object identifier into JSON. The object and cabinet
 * ids are used to look up the prescriber, which the transform then turns into a JsonElement. A
 * missing prescriber and a null transform result both yield JsonNull.INSTANCE, so compute never
 * returns null.
 */
package app.prescriber.json

import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import app.media.SyncUseCase
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import kotlinx.coroutines.CoroutineDispatcher

class PrescriberJsonMapper(
    private val modelResolver: CabinetModelRepository,
    private val jsModelMapper : Transform<CabinetModel, JsonElement>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, JsonElement>(dispatcher) {
    override fun compute(arg: CabinetObjIdentifier):JsonElement {
        val id = arg.objectId
        val cabinetId = arg.cabinetId
        val prescriber : Prescriber? = modelResolver.findPrescriber(id, cabinetId)
        return if(prescriber != null) {
            // The prescriber is passed to a transform typed on CabinetModel, and the Elvis
            // operator covers that transform returning null.
            jsModelMapper(prescriber) ?: JsonNull.INSTANCE
        } else {
            JsonNull.INSTANCE
        }
    }
}
