package devices

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Stand-in for Play Services' fused location provider (a device: no Play Services can be reached here, so the library's
 * client never delivers a fix). Location updates come from the device's own GPS provider through the LocationManager
 * (whose position the host simulates), each fix handed to the callback as a LocationResult on the looper it gave;
 * every other member is the library's client.
 */
class FusedLocationStandIn(
    context: Context,
    private val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context),
) : FusedLocationProviderClient by client {

    private val locationManager = context.getSystemService(LocationManager::class.java)
    private val listeners = mutableMapOf<LocationCallback, LocationListener>()

    override fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
        val listener = LocationListener { location: Location -> callback.onLocationResult(LocationResult.create(listOf(location))) }
        listeners.put(callback, listener)?.let(locationManager::removeUpdates)
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis, 0f, listener, looper ?: Looper.getMainLooper())
        return Tasks.forResult(null)
    }

    override fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        listeners.remove(callback)?.let(locationManager::removeUpdates)
        return Tasks.forResult(null)
    }
}
