/*
 * Wraps a BatchProcessor. After the wrapped processor saves a sync response, each deleted object
 * goes to one listener and each merged object to another, both with the response's cabinetId.
 * Every other member is delegated unchanged.
 */
package app.sync.processing

import app.sync.action.BatchSyncAction.BatchProcessor
import app.sync5.CabinetListener
import app.sync.model.DeletedObject
import app.sync.model.ObjectReference
import com.dornebex.albusair.sync.io.network.models.SyncResponse
import org.koin.core.component.KoinComponent

class DeletionMergeProcessor<E : SyncResponse>(

    private val deletionHandler: CabinetListener<ObjectReference>,
    private val mergeHandler: CabinetListener<DeletedObject>,
    private val innerProcessor: BatchProcessor<E>
) : BatchProcessor<E> by innerProcessor {

    companion object DeletionMergeProcessorFactory : KoinComponent {

        /**
         * The returned processor saves through the receiver first, then notifies the two handlers.
         */
        fun <E : SyncResponse> BatchProcessor<E>.withHandlers(
            deletionHandler: CabinetListener<ObjectReference>,
            mergeHandler: CabinetListener<DeletedObject>
        ): BatchProcessor<E> = DeletionMergeProcessor(
            deletionHandler,
            mergeHandler,
            this
        )
    }

    override fun saveData(data: E) {
        innerProcessor.saveData(data)

        // Null lists count as empty. If the inner save throws, no listener is notified.
        data.deletedObjects.orEmpty().forEach { deletionHandler.notifyCabinet(data.cabinetId, it) }
        data.mergedObjects.orEmpty().forEach { mergeHandler.notifyCabinet(data.cabinetId, it) }
    }
}
