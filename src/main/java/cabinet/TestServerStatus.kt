/*
 * Checks that the backend answers a real pull request for the user's first cabinet. It records
 * SUCCESS, ERROR_SERVER_OVERLOADED or ERROR_UNKNOWN against the argument key. The request goes
 * through PullApi to the URL that the resolver derives from that cabinet. API errors reported
 * inside the response are rethrown, so they are classified on the same failure path as transport
 * errors. Both outcomes are logged with the base URL.
 */
package cabinet

import app.api.request.CabinetToSync
import app.api.request.CabinetsRequest
import app.common.provider.Provider
import app.data2.UserContext
import app.logging.core.Logger
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.network.api.PullApi
import app.cabinet.sync.SyncRepository
import app.cabinet.sync.SyncRepository.SyncResult.ERROR_SERVER_OVERLOADED
import app.cabinet.sync.SyncRepository.SyncResult.ERROR_UNKNOWN
import app.cabinet.sync.SyncRepository.SyncResult.SUCCESS
import app.session.SessionRepository
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.sync.errors.AlbusApiException
import com.dornebex.albusair.sync.io.network.models.throwIfNotNull
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.cancellation.CancellationException

class TestServerStatus(
    private val pullApiService: PullApi,
    private val networkTestRepository: SyncRepository,
    private val sessionRepository: SessionRepository,
    private val userRepository: UserContext,
    private val curlLogger: Logger,
    private val baseUrlProvider: Provider<String>,
    private val throwableToString: Transform<Throwable, String>,
    private val versionUrlResolver: Transform<Cabinet, String>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<String, Boolean>(dispatcher) {

    public override suspend fun suspendRun(arg: String): Boolean {
        // Only the first cabinet is probed; a user with no cabinets is recorded as ERROR_UNKNOWN
        // and no call is made.
        val cabinet = userRepository.cabinets.firstOrNull() ?: run {
            networkTestRepository.recordServerResult(arg, ERROR_UNKNOWN)
            return false
        }

        return kotlin.runCatching {
            // Without a session, the request still goes out with an empty user id.
            val userId = sessionRepository.getSession()?.userId
                ?: ""

            val cabinetsToSync = listOf(
                CabinetToSync(cabinet.id, "", null, null)
            )
            val request = CabinetsRequest(cabinetsToSync, 1000)

            val data = pullApiService.pullCore(versionUrlResolver.apply(cabinet), userId, request)
            // The top-level error and each per-cabinet error are thrown if present, so a response
            // that parsed but reported a failure counts as a failure.
            data.error.throwIfNotNull()
            data.cabinetsData.forEach { it.error.throwIfNotNull() }

            networkTestRepository.recordServerResult(arg, SUCCESS)
            curlLogger.log("Connection to ${baseUrlProvider.get()} succeeded")
        }.map {
            true
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            // Cancellation is rethrown first so it is never recorded as a result. Only an API
            // error whose key is SQLTimeOutException maps to ERROR_SERVER_OVERLOADED; every other
            // error maps to ERROR_UNKNOWN.
            if (error is AlbusApiException && error.error.key == "SQLTimeOutException") {
                networkTestRepository.recordServerResult(arg, ERROR_SERVER_OVERLOADED)
            } else {
                networkTestRepository.recordServerResult(arg, ERROR_UNKNOWN)
            }

            curlLogger.log("Connection to ${baseUrlProvider.get()} failed : ${throwableToString.apply(error)}")
            curlLogger.log(throwableToString.apply(error))
            false
        }
    }
}
