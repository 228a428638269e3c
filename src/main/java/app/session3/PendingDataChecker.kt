/*
 * Works out the pending-data sync state by scanning queued sync models cabinet by cabinet. The
 * current user's cabinets come first: any blocked model yields BLOCKED_DATA, and any queued model
 * yields CHANGES. Other cabinets are scanned only when the current user has nothing queued. The
 * first user stamp in each of two reject-count groups is then resolved to a display name, and
 * those names select EXTERNAL_BLOCKED_DATA, then EXTERNAL_CHANGES, or else SYNCED.
 */
package app.session3

import app.data2.CabinetDataRepository
import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.session.SessionRepository
import app.sync.store.CabinetDataSource
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.scenes.home.lanroVo.models.PendingDataState
import kotlinx.coroutines.CoroutineDispatcher
import predicate.Predicate

class PendingDataChecker(
    private val sessionRepository: SessionRepository,
    private val cabinetRepository: CabinetDataRepository,
    private val modelResolver: CabinetModelRepository,
    private val pendingSyncModelRepository: CabinetDataSource,
    private val capitalizer: Transform<String, String>,
    private val isModelBlocked: Predicate<SyncModel>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<Void?, PendingDataState>(dispatcher) {

    override fun compute(arg: Void?): PendingDataState {
        return getPendingDataState()
    }

    /**
     * Checks if there are pending data changes of the current user or other users.
     */
    private fun getPendingDataState(): PendingDataState {
        // With no session or no user id this is null, so every cabinet is treated as another
        // user's.
        val currentUserCabinets =
            sessionRepository.getSession()?.userId?.let { cabinetRepository.findCabinetsByUser(it) }

        val currentUserCabinetIds = currentUserCabinets?.map { it.id } ?: emptyList()
        val currentUserSyncModels = mutableListOf<SyncModel>()
        currentUserCabinetIds.forEach {
            currentUserSyncModels.addAll(pendingSyncModelRepository.getSyncModels(it))
        }

        // Blocked models outrank plain changes, so this check must stay before the next one.
        if (currentUserSyncModels.isNotEmpty() && currentUserSyncModels.any { isModelBlocked.apply(it) }) {
            return PendingDataState(PendingDataState.SyncStatus.BLOCKED_DATA)
        }

        if (currentUserSyncModels.isNotEmpty()) {
            return PendingDataState(PendingDataState.SyncStatus.CHANGES)
        }

        // Obtenemos el resto de identificadores de cabinets
        val others = LinkedHashSet<String>()
        // Linked hash sets keep first-seen order and drop duplicate stamps, so firstOrNull below
        // picks the stamp from the earliest queued model.
        val othersRejected = LinkedHashSet<String>()
        cabinetRepository.findCabinets()
            .map { it.id }
            .filterNot { currentUserCabinetIds.contains(it) }
            .flatMap { cabinetId ->
                return@flatMap pendingSyncModelRepository.getSyncModels(cabinetId)
                    .map { model ->
                        return@map Pair<Int, String>(model.rejectCount, model.userStamp)
                    }
            }
            .forEach {
                // A rejectCount of 0 or 1 goes to othersRejected; 2 or more goes to others, which
                // feeds the blocked status.
                if (it.first < 2) {
                    othersRejected.add(it.second)
                } else {
                    others.add(it.second)
                }
            }

        val userId: String? = others.toList().firstOrNull()
        val rejectedUserId: String? = othersRejected.toList().firstOrNull()

        val blockedUserName: String? =
            resolveUserName(userId)

        val changesUserName: String? = resolveUserName(rejectedUserId)

        // A name resolved from others outranks one from othersRejected; if findUser finds neither,
        // the state is SYNCED.
        return if (blockedUserName != null) {
            PendingDataState(
                PendingDataState.SyncStatus.EXTERNAL_BLOCKED_DATA,
                blockedUserName
            )
        } else if (changesUserName != null) {
            PendingDataState(PendingDataState.SyncStatus.EXTERNAL_CHANGES, changesUserName)
        } else {
            PendingDataState(PendingDataState.SyncStatus.SYNCED)
        }
    }

    /**
     * Gives null when no user is found; otherwise it gives "firstName name" run through the
     * capitalizer and then trimmed.
     */
    private fun resolveUserName(userId: String?): String? {
        return modelResolver.findUser(userId)?.let {
            capitalizer.apply("${it.firstName} ${it.name}").trim()
        }
    }
}
