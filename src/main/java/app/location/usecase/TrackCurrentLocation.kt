/*
 * Adapts callback-based location updates into a Flow. Each collection registers a new callback
 * that forwards every location of each batch into the flow's channel, and removes that callback
 * when collection ends.
 */
package app.location.usecase

import android.location.Location
import app.media.AsyncFlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import location.LocationUpdatesSource

class TrackCurrentLocation(
    private val locationProvider: LocationUpdatesSource,
    dispatcher: CoroutineDispatcher
) : AsyncFlowUseCase<Nothing?, Location>(dispatcher) {

    private fun createLocationCallback(producer: ProducerScope<Location>) =
        object : LocationUpdatesSource.LocationCallback {
            override fun onLocations(result: List<Location>) {
                for (location in result) {
                    // trySend never blocks the callback; a location is dropped if the buffer is
                    // full or the channel is closed.
                    producer.trySend(location)
                }
            }
        }

    override fun createFlow(arg: Nothing?): Flow<Location> = callbackFlow {
        val locationCallback = createLocationCallback(this)

        try {
            // If starting updates throws, the flow stays open without emitting until the collector
            // cancels.
            locationProvider.requestUpdates(locationCallback)
        } catch (e: Exception) {
            // Failures to start updates are ignored
        }

        // awaitClose keeps the producer suspended for as long as the flow is collected.
        awaitClose {
            locationProvider.removeUpdates(locationCallback)
        }
    }
}
