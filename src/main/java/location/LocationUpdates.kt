/*
 * Adapts the fused location provider to LocationUpdatesSource. Each registered callback is wrapped
 * in a platform LocationCallback, and the wrapper is stored in a map keyed by the original
 * callback, so the same wrapper can later be passed to removeLocationUpdates. All registrations
 * share one high-accuracy request, and updates are delivered on the main looper.
 */
package location

import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import org.koin.core.component.KoinComponent

class LocationUpdates(
    private val client: FusedLocationProviderClient
) : LocationUpdatesSource {

    private val callbacks = mutableMapOf<LocationUpdatesSource.LocationCallback, LocationCallback>()

    override fun requestUpdates(
        callback: LocationUpdatesSource.LocationCallback
    ) {
        // Registering the same callback twice does nothing, so the client never holds two wrappers
        // for one callback.
        if (!callbacks.containsKey(callback)) {
            callbacks[callback] = LocationCallbackAdapter(callback)
            callbacks[callback]?.let {
                client.requestLocationUpdates(
                    LOCATION_REQUEST,
                    it,
                    Looper.getMainLooper()
                )
            }
        }
    }

    override fun removeUpdates(
        callback: LocationUpdatesSource.LocationCallback
    ) {
        // Removing a callback that was never registered does nothing. Otherwise the map entry is
        // dropped and its stored wrapper is unregistered.
        callbacks.remove(callback)?.let {
            client.removeLocationUpdates(it)
        }
    }

    private class LocationCallbackAdapter(
        private val callback: LocationUpdatesSource.LocationCallback
    ) : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            callback.onLocations(result.locations)
        }
    }

    private companion object : KoinComponent {
        /**
         * Built once and shared by every registration: updates aim for every 500 ms but may arrive
         * as often as every 250 ms.
         */
        private val LOCATION_REQUEST: LocationRequest = LocationRequest.create().apply {
            setInterval(500L)
            setFastestInterval(250L)
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }
    }
}
