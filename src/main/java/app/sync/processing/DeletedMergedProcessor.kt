/*
 * Decorates a BatchProcessor so that each saved response also registers its deleted and merged
 * objects on the SyncDataHolder, keyed by the response's cabinetId. Every other BatchProcessor
 * member is delegated unchanged to the inner processor.
 */
package app.sync.processing

import app.sync.action.BatchSyncAction.BatchProcessor
import holders.SyncDataHolder
import com.dornebex.albusair.sync.io.network.models.SyncResponse
import org.koin.core.component.KoinComponent

/**
 * Extends a [BatchProcessor] to handle deleted and merged objects after saving data.
 */
internal class DeletedMergedProcessor<E : SyncResponse>(
    private val syncDataHolder: SyncDataHolder,
    private val innerProcessor: BatchProcessor<E>
) : BatchProcessor<E> by innerProcessor {

    companion object Factory : KoinComponent {

        /**
         * Written as an extension so decorators can be chained onto an existing processor.
         */
        fun <E : SyncResponse> BatchProcessor<E>.deletedMerged(
            syncDataHolder: SyncDataHolder
        ): BatchProcessor<E> = DeletedMergedProcessor(syncDataHolder, this)
    }

    override fun saveData(data: E) {
        // The inner save runs first, so if it throws, no deletion or merge is recorded.
        innerProcessor.saveData(data)

        // A null list is skipped, not treated as an error.
        data.deletedObjects?.forEach { deletedObject ->
            syncDataHolder.addDeletion(data.cabinetId, deletedObject)
        }
        data.mergedObjects?.forEach { mergedObject ->
            syncDataHolder.addMerge(data.cabinetId, mergedObject)
        }
    }
}
