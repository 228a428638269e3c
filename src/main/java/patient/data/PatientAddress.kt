/*
 * Plain address value; the second line and the map coordinates may be null.
 */
package patient.data

import com.google.android.gms.maps.model.LatLng

data class PatientAddress(
  val address: String,
  val city: String,
  val address2: String?,
  val latLng: LatLng?
)
