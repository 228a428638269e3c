package app.sync.processing

import app.api.request.CabinetToSync
import app.sync.action.BatchSyncAction.BatchProcessor
import cabinet.size.CabinetSizeResolver
import com.dornebex.albusair.sync.io.network.models.CabinetData
import com.dornebex.albusair.sync.io.network.models.SyncResponse
import org.koin.core.component.KoinComponent

/**
 * Decorator that observes [retrieveData] outcomes and feeds the [CabinetSizeResolver].
 *
 * When the response reports an `SQLTimeOutException` and at least one cabinet of the batch
 * is not yet marked as timed out, this processor:
 * 1. Records the timeout for every cabinet of the batch via [CabinetSizeResolver.recordTimeout]
 * 2. Retries the request once
 * 3. Returns whatever the retry yields (even if the retry also timed out)
 */
internal class NotifyingTimeoutBatchProcessor<E : SyncResponse>(
    private val cabinetSizeResolver: CabinetSizeResolver,
    private val innerProcessor: BatchProcessor<E>
) : BatchProcessor<E> by innerProcessor {

    override suspend fun fetchCabinets(
        versionUrl: String,
        userId: String,
        cabinets: List<CabinetToSync>
    ): CabinetData<E> {
        // The first call always runs; its result is dropped when a retry follows.
        val response = innerProcessor.fetchCabinets(versionUrl, userId, cabinets)
        val cabinetIds = cabinets.map { it.cabinetId }

        // Skip the retry when every cabinet is already marked as timed out.
        val hasGrowableCabinet = cabinetIds.any { !cabinetSizeResolver.isTimedOut(it) }

        // At most one retry per call. With an empty cabinet list hasGrowableCabinet is false, so
        // the first response is returned.
        if (response.hasTimeoutError() && hasGrowableCabinet) {
            // The timeout is recorded only when a retry follows.
            cabinetIds.forEach { cabinetSizeResolver.recordTimeout(it) }
            // Retry once; the result of the retry is returned as is.
            return innerProcessor.fetchCabinets(versionUrl, userId, cabinets)
        }

        return response
    }

    /**
     * A timeout counts whether it is reported for the whole batch or for any single cabinet in it.
     */
    private fun CabinetData<E>.hasTimeoutError(): Boolean =
        error?.key == "SQLTimeOutException" ||
            cabinetsData.any { it.error?.key == "SQLTimeOutException" }

    companion object Factory : KoinComponent {

        /**
         * The resolver is taken from Koin when wrapping; the receiver becomes the inner processor,
         * so every other member delegates to it.
         */
        fun <E : SyncResponse> BatchProcessor<E>.notifyingTimeout(): NotifyingTimeoutBatchProcessor<E> =
            NotifyingTimeoutBatchProcessor(
                cabinetSizeResolver = getKoin().get(),
                innerProcessor = this
            )
    }
}
