/*
 * Converts a grabbed city position into a new Locality, or returns null when its data is
 * incomplete.
 */
package app.locality.mapping

import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.validators.fields.FieldDescriptionSource.Companion.truncateToMaxLength
import position.GrabbedPosition

class LocalityMapper : Transform<GrabbedPosition.City, Locality?> {
    override fun apply(arg: GrabbedPosition.City): Locality? {
        // The locality id, name and zip code must all be present; if any one is missing, the
        // result is null.
        return if (
            arg.localityId != null
            && arg.name.isNotEmpty()
            && arg.zipCode.isNotEmpty()
        ) {
            Locality().apply {
                // The object id and the cabinet id both come from the city's locality id.
                id = arg.localityId.objectId
                cabinetId = arg.localityId.cabinetId
                // The name is cut to the maximum length registered for "Locality.Name".
                name = arg.name.truncateToMaxLength("Locality.Name")
                zipCode = arg.zipCode
            }
        } else {
            null
        }
    }
}
