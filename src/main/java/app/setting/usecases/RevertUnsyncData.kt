package app.setting.usecases

import app.cabinet.repository.CabinetRepository
import app.data2.CabinetDataRepository
import app.logging.core.Logger
import app.media.SyncUseCase
import app.realm.migration.RealmExecutor
import app.session.SessionRepository
import app.sync.store.CabinetDataSource
import io.realm.Realm
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Delete all data saved in local in order to delete it from the sync queue.
 *
 * @property realmExecutor The [RealmExecutor].
 * @property sessionRepository The [SessionRepository].
 * @property cabinetRepository The [CabinetDataRepository].
 * @property modelToSynchronizeRepository The [CabinetDataSource].
 * @property logger A [Logger].
 * @property objectRepository An [CabinetRepository] to delete object.
 * @property dispatcher The coroutine dispatcher.
 */
class RevertUnsyncData(
    private val realmExecutor: RealmExecutor,
    private val sessionRepository: SessionRepository,
    private val cabinetRepository: CabinetDataRepository,
    private val modelToSynchronizeRepository: CabinetDataSource,
    private val logger: Logger,
    private val objectRepository: CabinetRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<Nothing?, Unit>(dispatcher = dispatcher) {

    /**
     * Only pending sync models of the session user's cabinets are removed. With no session or a
     * null cabinet list, nothing is removed, but the realm is still closed and the revert is still
     * logged.
     */
    override fun compute(arg: Nothing?) {
        // Remove the models waiting for synchronization.
        sessionRepository.getSession()?.userId?.let { userId ->
            cabinetRepository.findCabinetsByUser(userId = userId)
                ?.map { it.id }
                ?.flatMap { cabinetId ->
                    modelToSynchronizeRepository.getSyncModels(cabinetId = cabinetId)
                }
                ?.forEach { model ->
                    objectRepository.remove(model = model)
                }
        }

        // Reset the current realm instance.
        realmExecutor.execute(block = CommitRealm)
        logger.log("Revert unsync data")
    }

    /**
     * Closes the given [Realm].
     */
    object CommitRealm : (Realm) -> Unit {
        /**
         * Only closes the given instance. The removals above go through objectRepository, not
         * through a transaction on this realm.
         */
        override fun invoke(realm: Realm) {
            realm.apply {
                close()
            }
        }
    }
}
