/*
 * Builds the JSON for a prescription renewal: it loads the prescription by object and cabinet id,
 * marks it as edited, and serializes it through the injected model formatter. Each object in the
 * resulting "Treatments" array then gets its new care begin date from the renewal parameters and,
 * when its duration fields allow, a computed care end date. JSON keys are taken from Kotlin
 * property names with the first letter capitalized.
 */
package app.bridge.mapper

import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import billing.RenewParameters
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.enums.prescriptions.CareDurationType
import com.dornebex.albusair.models.enums.prescriptions.PrescriptionState
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.treatment.duration.models.Duration
import com.dornebex.albusair.utils.capitalizeFirstString
import com.dornebex.albusair.utils.getIntOrNull
import com.dornebex.albusair.utils.getStringOrNull
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.whenBothNotNull
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Date
import kotlin.reflect.KProperty1

class PrescriptionJsonMapper(
    private val modelResolver: CabinetModelRepository,
    private val jsModelFormatter: Transform<CabinetModel, JsonElement?>,
    private val endDateCalculator: Transform<Pair<Date, Duration>, Date?>,
    private val dateFormatter: Transform<Date, String>
) : Transform<RenewParameters, JsonElement?> {
    /**
     * Fills in the "CareBeginDate" and "CareEndDate" JSON properties of a Treatment
     * with the new begin date stored in the arguments for that treatment.
     */
    private fun fillCareDates(js: JsonObject, arg: RenewParameters) {
        // Get treatment local id
        val localId = js.getStringOrNull(Treatment::id.jsonKey())?.nullIfBlank() ?: return

        // Find treatment in args
        val cabinetId = arg.prescriptionId.cabinetId
        // The treatment's local id is paired with the prescription's cabinet id to build the key
        // used in treatmentsNewBeginDates.
        val treatId = CabinetObjIdentifier(localId, cabinetId)
        // Treatments with no new begin date in the arguments are left untouched.
        val beginDate = arg.treatmentsNewBeginDates[treatId] ?: return

        // Fill in begin date
        val beginDateStr = dateFormatter.apply(beginDate)
        js.addProperty(Treatment::careBeginDate.jsonKey(), beginDateStr)

        // Get end date
        whenBothNotNull(js.getIntOrNull(Treatment::careDuration.jsonKey()), js.getIntOrNull(Treatment::careDurationType.jsonKey())) { duration, durationType ->
                beginDate to Duration(duration, CareDurationType.from(durationType))
            }?.let {
                // compute end date
                endDateCalculator.apply(it)
            }?.let { endDate ->
                // If available add end date
                val endDateStr = dateFormatter.apply(endDate)
                // Written only when CareDuration and CareDurationType are both ints and the
                // calculator returns a date; otherwise any existing CareEndDate stays as
                // serialized.
                js.addProperty(Treatment::careEndDate.jsonKey(), endDateStr)
            }
    }

    /**
     * Changes the receiver in place and returns it so it can be chained before serialization.
     */
    private fun Prescription.markEditedFromAlbusair(): Prescription {
        this.state = PrescriptionState.EDITED_FROM_ALBUSAIR.rawValue

        return this
    }

    /**
     * Returns null when the prescription isn't found or the formatter yields null.
     */
    override fun apply(arg: RenewParameters): JsonElement? {
        // Get mapped data
        val prescriptionId = modelResolver.findPrescription(
            id = arg.prescriptionId.objectId,
            cabinetId = arg.prescriptionId.cabinetId
        )?.markEditedFromAlbusair()?.let {
            jsModelFormatter.apply(it)
        }

        // The same JSON element is returned, with its treatment objects changed in place.
        return prescriptionId?.also { mappedData ->
            // Fill in each care date in treatments
            ((mappedData as? JsonObject)?.get("Treatments") as? JsonArray)?.filterIsInstance<JsonObject>()?.forEach {
                fillCareDates(it, arg)
            }
        }
    }

    companion object {
        /**
         * For example, Treatment::careDuration gives "CareDuration".
         */
        private fun KProperty1<*, *>.jsonKey() = name.capitalizeFirstString()
    }
}
