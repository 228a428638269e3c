/*
 * Wraps a BatchProcessor. After the wrapped processor saves a sync response, the response's
 * deletions and merges are logged to a curl logger, but only while the LOG_PULL_DELETIONS feature
 * is enabled. Every other member is delegated unchanged to the wrapped processor.
 */
package app.sync.processing

import app.sync.action.BatchSyncAction.BatchProcessor
import app.di.LoggerProvider
import app.logging.core.Logger
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.sync.io.network.models.SyncResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class LoggingProcessor<E : SyncResponse>(

    private val featureStateDecider: FeatureDecider,
    private val curlLogger: Logger,
    private val innerProcessor: BatchProcessor<E>
) : BatchProcessor<E> by innerProcessor {

    companion object LoggingProcessorFactory : KoinComponent {
        /**
         * Resolves the FeatureDecider from Koin and creates a new curl logger for each wrapped
         * processor.
         */
        fun <E : SyncResponse> BatchProcessor<E>.withDependencies(): BatchProcessor<E> = LoggingProcessor(
            get(),
            LoggerProvider.createCurlLogger(),
            this
        )
    }

    override fun saveData(data: E) {
        innerProcessor.saveData(data)

        // The flag is queried on every save, after the data is already stored.
        if (featureStateDecider.isEnabled(FeatureDecider.Feature.LOG_PULL_DELETIONS)) {
            logDeletionsAndMerges(data)
        }
    }

    private fun logDeletionsAndMerges(data: E) {
        // The short message appears only when both lists are null or empty. One non-empty list is
        // enough to build the full report.
        if (data.deletedObjects.isNullOrEmpty() && data.mergedObjects.isNullOrEmpty()) {
            curlLogger.log("Nothing to merge or delete for cabinet ${data.cabinetId}")
            return
        }

        // Builds one multi-line message. For cabinet c1 with one deletion of type T and id 5 and
        // no merges, it reads "Cabinet c1:" and then "Deleting T 5", one per line.
        with(StringBuilder()) {
            append("Cabinet ${data.cabinetId}:")
            appendLine()
            data.deletedObjects.orEmpty().forEach { deletedObject ->
                append("Deleting ${deletedObject.objectType} ${deletedObject.id}")
                appendLine()
            }

            data.mergedObjects.orEmpty().forEach { mergedObject ->
                append("Merging ${mergedObject.objectType} ${mergedObject.id} (by deleting: ${mergedObject.deletedId})")
                appendLine()
            }

            curlLogger.log(toString())
        }
    }
}
