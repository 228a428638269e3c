/*
 * Parses each interval JSON entry with Gson into a TreatmentInterval and returns whatever string
 * the injected interval formatter builds from the list.
 */
package app.bridge.mapper

import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentData
import com.google.gson.Gson
import app.mapping.api.Transform

class TreatmentDataFormatter(
    private val intervalFormatter: Transform<List<TreatmentInterval>, String>,
    private val gson: Gson
) :
    Transform<BridgeTreatmentData, String> {

    /**
     * A null intervals list is not skipped; the formatter still runs on an empty list.
     */
    override fun apply(arg: BridgeTreatmentData): String =
        arg.intervals
            ?.map {
                gson.fromJson(it, TreatmentInterval::class.java)
            }
            .let { intervalFormatter.apply(it.orEmpty()) }
}
