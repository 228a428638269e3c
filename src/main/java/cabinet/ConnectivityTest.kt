/*
 * Checks general internet reachability for a test run keyed by the string argument, recording a
 * SyncResult in SyncRepository on each path. It stops early when the device reports no connection
 * or the timezone predicate fails. Otherwise it sends a plain GET to a fixed public host through
 * the Firebase Performance wrapper and logs the outcome.
 */
package cabinet

import app.cabinet.sync.SyncRepository
import app.logging.core.Logger
import app.mapping.api.Transform
import app.network.NetworkStatus
import predicate.Predicate
import app.media.SuspendingUseCase
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import okhttp3.Request

class ConnectivityTest(
    private val networkTestRepository: SyncRepository,
    private val networkDecider: NetworkStatus,
    private val okHttpClient: OkHttpClient,
    private val curlLogger: Logger,
    private val throwableToString: Transform<Throwable, String>,
    private val isTimezoneConsistentPredicate: Predicate<Void?>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<String, Boolean>(dispatcher) {

    override suspend fun suspendRun(arg: String): Boolean {
        // With no connection, neither the timezone check nor a request is made; the result is
        // recorded and false is returned.
        if (!networkDecider.isConnected) {
            networkTestRepository.recordNetworkResult(arg, SyncRepository.SyncResult.ERROR_NO_CONNECTIVITY)
            return false
        }

        return kotlin.runCatching {
            // A timezone mismatch is recorded without any network call, and the remaining steps
            // are skipped.
            if (!isTimezoneConsistentPredicate.apply(null)) {
                networkTestRepository.recordNetworkResult(arg, SyncRepository.SyncResult.ERROR_INCONSISTENT_TIMEZONE)
                return@runCatching false
            }

            val req = Request.Builder()
                .url("https://www.google.com")
                .build()

            // A response outside the 2xx range is turned into an exception, so it reaches
            // getOrElse the same way a transport error does; use closes the response.
            FirebasePerfOkHttpClient.execute(okHttpClient.newCall(req)).use { if (!it.isSuccessful) throw IllegalStateException() }

            networkTestRepository.recordNetworkResult(arg, SyncRepository.SyncResult.SUCCESS)
            curlLogger.log("Connection to https://www.google.com succeeded")
            true
        }.getOrElse { exception ->
            networkTestRepository.recordNetworkResult(arg, SyncRepository.SyncResult.ERROR_GOOGLE_UNREACHABLE)
            curlLogger.log("Connection to https://www.google.com failed : ${throwableToString.apply(exception)}")
            true
        }
    }
}
