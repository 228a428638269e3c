/*
 * Looks up a cabinet model by the object and cabinet ids in a CabinetObjIdentifier and turns it
 * into a Gson JsonElement through the injected transform, as a synchronous use case on the given
 * dispatcher.
 */
package locality.data

import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import app.media.SyncUseCase
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import kotlinx.coroutines.CoroutineDispatcher

class LocalityLoader(
    private val modelResolver: CabinetModelRepository,
    private val jsModelMapper: Transform<CabinetModel, JsonElement>,
    dispatcher : CoroutineDispatcher,
) : SyncUseCase<CabinetObjIdentifier, JsonElement>(dispatcher) {

    /**
     * A null lookup skips the mapper and yields JsonNull.INSTANCE, so the result is never a Kotlin
     * null.
     */
    override fun compute(arg: CabinetObjIdentifier) =
        modelResolver.findAmo(
            arg.objectId, arg.cabinetId
        )?.let(jsModelMapper::apply) ?: JsonNull.INSTANCE
}
