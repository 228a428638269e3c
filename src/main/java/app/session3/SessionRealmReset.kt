/*
 * Wipes the local Realm data while keeping the current session's user. The user is looked up
 * first, then deletion and re-insertion run in one transaction through the executor. Afterwards
 * the drop is logged and the stored drop request is cleared.
 */
package app.session3

import app.logging.core.Logger
import app.data2.CabinetModelRepository
import app.media.SyncUseCase
import app.realm.RealmDropRequestRepository
import app.realm.migration.RealmExecutor
import app.session.SessionRepository
import com.dornebex.albusair.models.core.User
import io.realm.Realm
import kotlinx.coroutines.CoroutineDispatcher

class SessionRealmReset(
    private val sessionRepository: SessionRepository,
    private val modelResolver: CabinetModelRepository,
    private val realmExecutor: RealmExecutor,
    private val realmStateRepository: RealmDropRequestRepository,
    private val appLifecycleLogger: Logger,

    dispatcher: CoroutineDispatcher
) : SyncUseCase<Void?, Unit>(dispatcher) {

    override fun compute(arg: Void?) {
        return clearRealm()
    }

    private fun clearRealm() {
        val currentUserId = sessionRepository.getSession()?.userId
        // The user is fetched before the transaction below calls deleteAll.
        val currentUser = currentUserId?.let { modelResolver.findUser(it) }
        realmExecutor.execute {realm ->
            realm.executeTransaction {
                // Deleting and re-adding inside one transaction means a failure part-way cancels
                // the whole change.
                resetRealmWithUser(realm, currentUser)
            }
        }

        appLifecycleLogger.log("Realm drop")
        // This runs only after the executor call has returned.
        realmStateRepository.clear()
    }

    private fun resetRealmWithUser(realm: Realm, user: User?) {
        realm.deleteAll()
        user?.let {
            realm.g0(it)
        }
    }
}
