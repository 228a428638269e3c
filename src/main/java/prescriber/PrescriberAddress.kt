/*
 * Holds a prescriber's street address and city, with optional map coordinates.
 */
package prescriber

import com.google.android.gms.maps.model.LatLng

data class PrescriberAddress(
    val address: String,
    val city: String,
    val latLng: LatLng?
)
