/*
 * Gathers each of the user's cabinets' pending data and pushes it grouped by version URL, retrying
 * any cabinet the server moves to another URL, then hands every per-cabinet result to a
 * ResultProcessor. Subclasses decide what pending data is, when it counts as pending and how one
 * group is sent, through loadPendingData, hasPendingData and pushData. Two insertion-ordered maps
 * keyed by cabinet id tie it together: one holds each cabinet's current URL, the other the data
 * still waiting to be sent. Each round pushes every URL group once, and rounds repeat until no
 * data is left. A request-level API error is remembered and thrown only after all results are
 * processed, while an exception from pushData goes to the ErrorProcessor and stops the whole run.
 */
package app.sync.push

import app.data.PushData
import app.data2.CabinetDataRepository
import app.mapping.api.Transform
import app.sync5.SuspendableAction
import app.sync5.SyncReporter
import holders.SyncDataHolder
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.sync.errors.AlbusApiException
import com.dornebex.albusair.sync.io.network.models.ApiError
import com.dornebex.albusair.sync.io.network.models.CabinetData
import com.dornebex.albusair.sync.io.network.models.throwIfNotNull
import kotlinx.coroutines.withContext
import logging.Logger
import org.koin.core.component.KoinComponent
import predicate.Predicate
import kotlin.coroutines.CoroutineContext

/**
 * Generic over the per-cabinet payload type E, which the subclass loads, tests and sends.
 */
@Suppress("JoinDeclarationAndAssignment")
abstract class BasePushAction<E : Any> constructor(private val context: CoroutineContext,
                                                   private val cabinetRepository: CabinetDataRepository,
                                                   private val ignoreCabinetPredicate: Predicate<String>,
                                                   private val syncDataHolder: SyncDataHolder,
                                                   private val resultProcessor: ResultProcessor,
                                                   private val errorProcessor: ErrorProcessor<E>,
                                                   private val listener: SyncReporter,
                                                   private val versionUrlResolver: Transform<Cabinet, String>,
                                                   private val step: SyncReporter.SyncStep?) : SuspendableAction, KoinComponent {
    /**
     * The whole run, including the SyncReporter calls for the optional step, executes inside the
     * given coroutine context.
     */
    override suspend fun execute() {
        withContext(context) {
            step?.let { listener.stepFinished(it) }
            val userId = syncDataHolder.getUserId()
            // Current version URL of each cabinet still to push, which the retry loop below may
            // rewrite.
            val urlCabinetIds = LinkedHashMap<String, String>()
            // Cabinets still waiting to be pushed; an entry leaves only when its push is settled.
            val data = LinkedHashMap<String, E>()
            cabinetRepository.findUserCabinets(userId).forEach { cabinet ->
                val cabinetId = cabinet.id
                // Cabinets matched by the predicate are only logged, so they get neither a URL
                // entry nor data.
                if (ignoreCabinetPredicate.apply(cabinetId)) {
                    Logger.tag("AlbusSync").log("Cabinet $cabinetId should dry run: data will not be pushed")
                } else {
                    val cabinetPushData = loadPendingData(cabinetId)
                    // The URL is resolved only for cabinets with pending data, so both maps always
                    // hold the same keys after this loop.
                    if (hasPendingData(cabinetPushData)) {
                        urlCabinetIds[cabinetId] = versionUrlResolver.apply(cabinet)
                        data[cabinetId] = cabinetPushData
                    }
                }
            }
            val cabinetsData = ArrayList<PushData>()
            // Holds the request-level error of the last group that reported one; earlier ones are
            // overwritten.
            var apiError: ApiError? = null
            if (data.isEmpty()) {
                Logger.tag("AlbusSync").log("No pending data to push.")
            } else {
                step?.let { listener.stepSkipped(it) }
                // Ends once every cabinet is settled; a cabinet that got a new URL stays in data
                // and goes out again next round.
                while (data.isNotEmpty()) {
                    // Snapshot of the URLs, so the regrouping done while handling responses
                    // affects only the next round, not this one.
                    val localUrls = LinkedHashMap(urlCabinetIds)
                    val distinctUrls = localUrls.values.distinct()
                    distinctUrls.forEach { url ->
                        val cabinetIds = localUrls.filterValues { it == url }.keys
                        @Suppress("USELESS_CAST")
                        val cabinetsPushData = (data
                            .filterKeys { cabinetIds.contains(it) }
                            .values
                            .toList() as List<E>)
                        // A group can be empty when its cabinets were settled earlier in this
                        // round.
                        if (cabinetsPushData.isNotEmpty()) {
                            try {
                                val pushResult = pushData(url, userId, cabinetsPushData)
                                // The request-level error goes to the ErrorProcessor with the
                                // whole group but does not stop the loop.
                                pushResult.error?.let {
                                    apiError = it
                                    errorProcessor.handleError(AlbusApiException(it), cabinetsPushData)
                                }
                                // Example: A and B go to u1 and the reply marks A as
                                // CabinetUrlVersionInvalid with u2, so A is moved to u2 and B is
                                // settled; next round A alone goes to u2.
                                for (cabinetData in pushResult.cabinetsData) {
                                    // If the reported URL equals the one just used, the cabinet is
                                    // treated as settled rather than retried, so it is not resent
                                    // to the same URL.
                                    if (cabinetData.error != null && cabinetData.error!!.key == "CabinetUrlVersionInvalid"
                                            && urlCabinetIds[cabinetData.cabinetId] != cabinetData.error?.versionUrl) {
                                        urlCabinetIds[cabinetData.cabinetId] = cabinetData.error!!.versionUrl
                                    } else {
                                        // Settled cabinets leave the pending map and their reply
                                        // is kept for the ResultProcessor.
                                        data.remove(cabinetData.cabinetId)
                                        // add data directly to result
                                        cabinetsData.add(cabinetData)
                                    }
                                }
                                // Cabinets of this group that were not moved to a new url are done.
                                cabinetIds.filter { urlCabinetIds[it] == url }.forEach { data.remove(it) }
                            } catch (t: Throwable) {
                                // Rethrowing ends the whole action, so results collected for
                                // earlier groups are never processed.
                                errorProcessor.handleError(t, cabinetsPushData)
                                throw t
                            }
                        }
                    }
                }
                step?.let { listener.stepRetried(it) }
                step?.let { listener.stepStarted(it) }
                // Results are processed only after every group has been sent, in the order the
                // replies arrived.
                for (cabinetData in cabinetsData) {
                    resultProcessor.processResult(cabinetData)
                }
                step?.let { listener.stepCompleted(it) }
                // Raised after all results are processed, so a server error does not discard
                // successful cabinets.
                apiError.throwIfNotNull()
            }
            step?.let { listener.stepAdded(it) }
        }
    }

    /**
     * Reads one cabinet's pending payload; it is called for every cabinet that the predicate does
     * not exclude.
     */
    protected abstract fun loadPendingData(cabinetId: String): E
    /**
     * Payloads failing this check are never pushed or reported.
     */
    protected abstract fun hasPendingData(candidate: E): Boolean
    /**
     * Sends one URL group and returns a request-level error plus a reply per cabinet, which drives
     * the retry and settle logic.
     */
    protected abstract suspend fun pushData(versionUrl: String, userId: String, data: List<E>): CabinetData<PushData>

    /**
     * Receives each per-cabinet reply once pushing is done.
     */
    interface ResultProcessor {
        fun processResult(cabinetPushData: PushData)
    }

    /**
     * Gets both exceptions thrown by pushData and request-level API errors, each with the payloads
     * of the group that failed.
     */
    interface ErrorProcessor<in E : Any> {
        fun handleError(error: Throwable, cabinetsPushData: List<E>)
    }
}
