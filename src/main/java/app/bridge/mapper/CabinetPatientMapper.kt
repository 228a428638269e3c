/*
 * Builds the JSON for one patient by loading the patient and three support models from the
 * repository and serializing the patient through the injected transform. When the result is a JSON
 * object, three support entries are then rewritten in it. For each one, the patient's id property
 * decides whether an id key and a nested support object, serialized by the same transform, are
 * written or removed. A result that is not a JSON object is returned as serialized.
 */
package app.bridge.mapper

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.capitalizeFirstString
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.mapping.api.Transform
import app.data.repository.CabinetRepository
import kotlin.reflect.KMutableProperty0

class CabinetPatientMapper(
    private val draftRepository: CabinetRepository,
    private val jsModelMapper: Transform<CabinetModel, JsonElement>
) :
    Transform<CabinetObjIdentifier, JsonElement> {

    override fun apply(arg: CabinetObjIdentifier): JsonElement {
        // All four loads run before serialization, including supports whose id turns out to be
        // empty and whose data is then dropped.
        val patient = draftRepository.loadPatient(arg)
        val amoSupport = draftRepository.loadAmoSupport(arg)
        val attestationAmcSupport = draftRepository.findAmcSupport(arg)
        val rallenoAmcSupport = draftRepository.loadAmcSupport(arg)
        return jsModelMapper.apply(patient).let { jsonElement ->
            if (jsonElement is JsonObject) {
                // Drops the id and the support object when the patient has no linked id, otherwise embeds both
                fun <T : CabinetModel> putSupportField(
                    field: KMutableProperty0<String>,
                    objectName: String,
                    supportModel: T
                ) = if (field.get().isEmpty()) {
                    // The key comes from the Kotlin property name passed through
                    // capitalizeFirstString, so renaming a patient property changes the JSON key.
                    jsonElement.remove(field.name.capitalizeFirstString())
                    jsonElement.remove(objectName)
                } else {
                    // The value written is the support model's own id, not the patient's field
                    // value that was checked.
                    jsonElement.addProperty(field.name.capitalizeFirstString(), supportModel.id)
                    jsonElement.add(objectName, jsModelMapper.apply(supportModel))
                }
                // Each call touches its own pair of keys, so the order of the three calls does not
                // change the result.
                putSupportField(patient::amoSupportId, "AmoSupport", amoSupport)
                putSupportField(
                    patient::attestationAmcSupportId,
                    "AttestationAmcSupport",
                    attestationAmcSupport
                )
                putSupportField(patient::rallenoAmcSupportId, "RallenoAmcSupport", rallenoAmcSupport)
            }
            jsonElement
        }
    }
}
