/*
 * Abstracts starting and stopping location updates, which are delivered as lists of Location to a
 * callback.
 */
package location

import android.location.Location

interface LocationUpdatesSource {
    fun requestUpdates(callback: LocationCallback)
    fun removeUpdates(callback: LocationCallback)

    interface LocationCallback {
        fun onLocations(result: List<Location>)
    }
}
