/*
 * Turns a free-text address into coordinates by asking the geocoder for at most one match and
 * taking that match's latitude and longitude. A null or blank input returns null without any
 * lookup. An empty or null result also returns null, and so does an IOException from the lookup.
 */
package app.patient.detail2

import app.media.SuspendingUseCase
import com.dornebex.albusair.utils.nullIfBlank
import com.google.android.gms.maps.model.LatLng
import geocoding.AddressLookup
import kotlinx.coroutines.CoroutineDispatcher
import java.io.IOException

class GetLatLngFromAddress(
    private val geocoder: AddressLookup,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<String?, LatLng?>(dispatcher) {
    override suspend fun suspendRun(arg: String?): LatLng? {
        val cleanAddress = arg.nullIfBlank()
        return if (cleanAddress == null) {
            null
        } else {
            try {
                val addresses = geocoder.findAddressesByName(cleanAddress, 1)
                val firstAddress = addresses?.firstOrNull()
                firstAddress?.let { LatLng(firstAddress.latitude, firstAddress.longitude) }
            } catch (e: IOException) {
                // A failed geocoder lookup yields no coordinates
                null
            }
        }
    }
}
