/*
 * Produces a single created or modified event for the first prescription in a batch of saved
 * updates, and tags it with the scene it came from. The origin is the last of agenda, patient or
 * cardreader that the origin tracker found. When none is found, modified events carry a null
 * bundle.
 */
package prescription.events

import analytics.Breadcrumbs
import android.os.Bundle
import app.bridge.handlers.SavePrescriptionHandler
import app.mapping.api.Transform
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.utils.withString

class PrescriptionOriginEventMapper(
    private val originTracker: Breadcrumbs
) : Transform<List<SavePrescriptionHandler.ModelUpdate>,
        List<Pair<String, Bundle?>>> {
    override fun apply(arg: List<SavePrescriptionHandler.ModelUpdate>): List<Pair<String, Bundle?>> {

        val events = mutableListOf<Pair<String, Bundle?>>()

        val sceneOrigin = originTracker.findLast("agenda", "patient", "cardreader")

        val tags = sceneOrigin?.let { Bundle().withString("origin", it) }

        arg.map { it.model }.filterIsInstance<Prescription>().firstOrNull()?.let { prescription ->
            if (prescription.isLocalOnly()) {
                // Created events always carry a bundle, starting from an empty one when there is
                // no origin. The type is isole when isolatedCare is true, and serie for false or
                // null.
                events.add(
                    "common_created_prescription" to (tags ?: Bundle()).withString(
                        "type", if (prescription.isolatedCare == true) "isole" else "serie"
                    )
                )
            }
            else {
                // Modified events get no type tag, only the origin bundle, if any.
                events.add("common_modified_prescription" to tags)
            }
        }

        return events
    }

}
