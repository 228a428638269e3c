/*
 * Loads the post-its for the currently selected objects. The selected identifiers are split by
 * cabinet and the repository is queried once per cabinet. Results are concatenated in the order in
 * which each cabinet first appears in the selection.
 */
package app.altemex

import app.common.provider.Provider
import app.media.SuspendingUseCase
import app.postit.repository.PostItRepository
import com.dornebex.albusair.models.core.PostIt
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class ChecklistPostItsSource(
    private val postItRepository: PostItRepository,
    private val selectedHpIdsProvider: Provider<List<CabinetObjIdentifier>>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Void?, List<PostIt>>(dispatcher) {

    override suspend fun suspendRun(arg: Void?): List<PostIt> {
        // An empty selection makes no query and returns an empty list. Duplicate identifiers are
        // passed to the repository unchanged.
        val idsByCabinet = selectedHpIdsProvider.get()
            .groupBy { it.cabinetId }
            .mapValues { entry ->
                entry.value.map(CabinetObjIdentifier::objectId)
            }
        // One repository query per cabinet
        return idsByCabinet.keys.flatMap { cabinetId ->
            postItRepository.fetchPostItsByHp(cabinetId, idsByCabinet[cabinetId] ?: emptyList())
        }
    }
}
