/*
 * Returns the fused provider's last known location, or null if it is older than 15 minutes or
 * cannot be fetched within 500 ms. The companion builds an instance from Koin-registered
 * dependencies and runs it on AppServices.secondaryService. suspendRun turns the callback-based
 * lastLocation task into a suspending call and catches every exception, including the timeout, so
 * callers never see a failure.
 */
package app.location.usecase

import android.location.Location
import app.media.SuspendingUseCase
import app.services.AppServices
import com.dornebex.albusair.utils.nullIf
import com.google.android.gms.location.FusedLocationProviderClient
import app.time.DateTimeProvider
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.koin.core.component.KoinComponent

class GetCachedLocation(
    private val locationProvider: FusedLocationProviderClient,
    private val dateTimeProvider: DateTimeProvider,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Nothing?, Location>(dispatcher) {

    companion object : KoinComponent {
        fun create(): GetCachedLocation =
            GetCachedLocation(
                locationProvider = getKoin().get(),
                dateTimeProvider = getKoin().get(),
                dispatcher = AppServices.secondaryService
            )
    }

    override suspend fun suspendRun(arg: Nothing?): Location? {
        return try {
            val lastLocation = withTimeout(timeMillis = 500) {
                // Only a non-null success resumes the continuation, so a null location or a failed
                // task leaves the coroutine suspended until withTimeout cancels it after 500 ms,
                // and the catch below then returns null.
                suspendCancellableCoroutine<Location> { continuation ->
                    locationProvider.lastLocation.addOnSuccessListener { location ->
                        if (location != null) {
                            continuation.resume(location)
                        }
                    }
                }
            }
            // The predicate flags locations older than 15 minutes
            return lastLocation?.nullIf { dateTimeProvider.now().time - it.time > TimeUnit.MINUTES.toMillis(15) }
        } catch (e: Exception) {
            // Example: now 10:00 and a fix from 09:40 gives 20 minutes, more than 15, so the
            // result is null.
            null
        }
    }
}
