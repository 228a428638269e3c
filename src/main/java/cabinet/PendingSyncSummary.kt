/*
 * Summarises a cabinet's pending sync models as text. It counts every model CabinetDataSource
 * returns and the ones the injected predicate marks blocked. Each nonzero count is phrased through
 * its plurals resource, and the phrases are joined with a space, pending first.
 */
package cabinet

import android.content.res.Resources
import app.R
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.utils.nullIfBlank
import kotlinx.coroutines.CoroutineDispatcher
import app.sync.store.CabinetDataSource
import predicate.Predicate
import app.media.SyncUseCase

class PendingSyncSummary(
    private val pendingSyncModelRepository: CabinetDataSource,
    private val resources: Resources,
    private val isModelBlocked: Predicate<SyncModel>,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<String, String>(dispatcher) {

    override fun compute(arg: String): String {
        val models = pendingSyncModelRepository.getSyncModels(arg)

        val pendingCount = models.size
        // Blocked models come from the same list, so blockedCount never exceeds pendingCount. With
        // no models both counts are 0, nothing is added and the result is an empty string.
        val blockedCount = models.count { model -> isModelBlocked.apply(model) }

        return buildList(2) {
            if (0 < pendingCount) {
                add(resources.getQuantityString(
                    R.plurals.pending_sync_models,
                    pendingCount,
                    pendingCount
                ))
            }

            if (0 < blockedCount) {
                add(resources.getQuantityString(
                    R.plurals.blocked_sync_models,
                    blockedCount,
                    blockedCount
                ))
            }
        }.map { it.nullIfBlank() }.joinToString(separator = " ")
    }
}
