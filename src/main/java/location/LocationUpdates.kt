package location

import Ck.b_2
import Ck.d_2
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import hq.c_2

/**
 * Keeps one adapter per caller callback so the same adapter can be handed back on removal.
 */
class LocationUpdates(
    private val client: b_2
) : LocationUpdatesSource {

    private val callbacks = mutableMapOf<LocationUpdatesSource.LocationCallback, d_2>()

    override fun requestUpdates(
        callback: LocationUpdatesSource.LocationCallback
    ) {
        // A callback already registered is ignored, so repeated requests register it once.
        if (!callbacks.containsKey(callback)) {
            callbacks[callback] = LocationCallbackAdapter(callback)
            callbacks[callback]?.let {
                client.c(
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
        // Removing a callback that was never registered does nothing.
        callbacks.remove(callback)?.let {
            client.f(it)
        }
    }

    private class LocationCallbackAdapter(
        private val callback: LocationUpdatesSource.LocationCallback
    ) : d_2() {
        override fun b(result: LocationResult) {
            callback.onLocations(result.locations)
        }
    }

    private companion object : c_2 {
        /**
         * Built once and shared by every registered callback.
         */
        private val LOCATION_REQUEST: LocationRequest = LocationRequest.create().apply {
            u1(500L)
            e1(250L)
            F1(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }
    }
}
