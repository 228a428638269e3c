package geocoding

import android.location.Address
import android.location.Geocoder
import android.os.Build
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.IOException

class GeocoderAddressLookup(
    private val geocoder : Geocoder
) : AddressLookup {

    /**
     * Finds an address based on its latitude and longitude values
     *
     * @param latitude The latitude of the address
     * @param longitude the longitude of the address
     * @param maxResults The maximum number of addresses to return
     * @return A list containing all of the addresses found
     */
    @Throws(IOException::class)
    override suspend fun findAddresses(latitude: Double, longitude: Double, maxResults: Int) : List<Address> {
        // From API 33 the listener overload delivers results asynchronously, and the coroutine
        // suspends until onGeocode or onError resumes it.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            suspendCancellableCoroutine { cont ->
                @Suppress("DEPRECATION")
                geocoder.getFromLocation(
                    latitude,
                    longitude,
                    maxResults,
                    object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            cont.resumeWith(Result.success(addresses))
                        }

                        override fun onError(errorMessage: String?) {
                            cont.resumeWith(Result.failure(IOException(errorMessage)))
                        }
                    }
                )
            }
        } else {
            // Older releases use the blocking overload, which may return null; orEmpty turns that
            // into an empty list.
            geocoder.getFromLocation(latitude, longitude, maxResults).orEmpty()
        }
    }

    /**
     * Finds addresses based on the provided [name]
     *
     * @param name The name of the place to look for
     *
     * @return A list containing all of the addresses found
     */
    @Throws(IOException::class)
    override suspend fun findAddressesByName(name: String, maxResults: Int) : List<Address> {
        // Same API 33 split as findAddresses: listener callback on newer releases, blocking call
        // otherwise.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            suspendCancellableCoroutine { cont ->
                @Suppress("DEPRECATION")
                geocoder.getFromLocationName(
                    name,
                    maxResults,
                    object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            cont.resumeWith(Result.success(addresses))
                        }

                        override fun onError(errorMessage: String?) {
                            cont.resumeWith(Result.failure(IOException(errorMessage)))
                        }
                    }
                )
            }
        } else {
            // Null from the blocking call becomes an empty list.
            geocoder.getFromLocationName(name, maxResults).orEmpty()
        }
    }
}
