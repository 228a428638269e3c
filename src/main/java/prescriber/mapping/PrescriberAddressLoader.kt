/*
 * Builds a prescriber's postal address from the cabinet model data. The prescriber is looked up,
 * then its locality is formatted into a city line. The first address line is passed to
 * locationResolver for coordinates. Null is returned when neither text line has content.
 */
package prescriber.mapping

import app.data2.CabinetModelRepository
import app.media.SuspendingUseCase
import app.media.UseCase
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineDispatcher
import prescriber.PrescriberAddress

class PrescriberAddressLoader(
    private val modelResolver: CabinetModelRepository,
    private val locationResolver: UseCase<String?, LatLng?>,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<CabinetObjIdentifier, PrescriberAddress?>(dispatcher) {
    
    /**
     * Trims each part, drops null or empty ones and joins the rest with a space. For example, zip
     * " 75001 " and name null give "75001"; both null give "".
     */
    private fun formatAddressLine(locality: Locality?): String {
        return sequenceOf(locality?.zipCode, locality?.name)
            .map { field -> field?.trim() }
            .filter { value -> value != null && value.isNotEmpty() }
            .joinToString(" ")
    }
    
    override suspend fun suspendRun(arg: CabinetObjIdentifier): PrescriberAddress? {
        val prescriber = modelResolver.findPrescriber(arg.objectId, arg.cabinetId)
        val city = formatAddressLine(modelResolver.findLocality(prescriber?.localityId, arg.cabinetId))
        val address1 = prescriber?.address1?.trim() ?: ""
        // The lookup runs even when address1 is empty, because a missing prescriber or line
        // becomes "" rather than null.
        val latLng = locationResolver.run(address1)
        // An address is returned as soon as either line has content
        return if (!address1.isBlank() || !city.isBlank()) {
            PrescriberAddress(address1, city, latLng)
        } else {
            null
        }
    }
}
