package app.support

import app.data.repository.CabinetRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Saves the support parsed from the given JSON (or an empty one) in the draft repository, keeping
 * the id and cabinet id of the stored support.
 */
class SupportSaveUseCase(
        private val gson: Gson,
        private val draftRepository: CabinetRepository,
        dispatcher: CoroutineDispatcher
) : SyncUseCase<Pair<CabinetObjIdentifier, JsonElement?>, Unit>(dispatcher) {

    override fun compute(arg: Pair<CabinetObjIdentifier, JsonElement?>) {
        saveSupport(arg)
    }

    fun saveSupport(pair: Pair<CabinetObjIdentifier, JsonElement?>) {
        draftRepository.reset()
        val cabinetObjIdentifier = pair.first
        val jsonObject = pair.second
        val toBeFixedData = draftRepository.findAmcSupport(cabinetObjIdentifier)
        // The JSON is parsed only when present and is a JSON object; otherwise a default AmcSupport is
        // saved in its place.
        val amcSupport = if (jsonObject != null && jsonObject.isJsonObject) {
            gson.fromJson(jsonObject, AmcSupport::class.java)
        } else {
            AmcSupport()
        }
        // The id and cabinet id always come from the stored support, so the incoming JSON can
        // never redirect the save to another record.
        amcSupport.id = toBeFixedData.id
        amcSupport.cabinetId = toBeFixedData.cabinetId
        draftRepository.saveAmcSupport(amcSupport)
    }

}
