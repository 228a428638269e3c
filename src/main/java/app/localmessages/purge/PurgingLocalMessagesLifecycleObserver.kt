/*
 * On each lifecycle start with a signed-in user, launches a coroutine that turns a remote config
 * day count into a cutoff date. It then collects the ids of that user's read messages filtered by
 * the date and deletes the matching ReadMessage and LocalMessage records in one Realm transaction.
 * LocalMessage rows are removed only when a ReadMessage with the same id was selected.
 */
package app.localmessages.purge

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.config3.AppConfig
import app.di.AlertModule
import app.realm.migration.RealmExecutor
import app.services.AppServices
import app.session.SessionRepository
import app.spreader.Spreader
import app.spreader.Spreader.Companion.executeWithSuccess
import app.time.DateTimeProvider
import com.dornebex.albusair.models.message.LocalMessage
import com.dornebex.albusair.models.message.ReadMessage
import com.dornebex.albusair.utils.addField
import com.dornebex.albusair.utils.deleteAllAndCount
import com.dornebex.albusair.utils.greaterThanDateIfPresent
import com.dornebex.albusair.utils.mapToLinkedSet
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.dornebex.albusair.utils.whereIn
import io.realm.Realm
import io.realm.kotlin.where
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PurgingLocalMessagesLifecycleObserver(
        private val realmExecutor: RealmExecutor,
        private val sessionRepository: SessionRepository,
        private val remoteConfig: AppConfig,
        private val dateTimeProvider: DateTimeProvider,
        private val spreader: Spreader = AlertModule.oldMessagesPurgeSchedule,
        private val dispatcher: CoroutineDispatcher = AppServices.secondaryService
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        // With no session or no user id, nothing is launched.
        val session = sessionRepository.getSession() ?: return

        val userId = session.userId ?: return

        // The scope is built per call and not kept, so nothing here cancels the launched work.
        CoroutineScope(dispatcher).launch {
            val delayDays = remoteConfig.getInt("localmessages_purge_delay_in_days")

            // The day count is negated to move the date back: with 30, the cutoff is thirty days
            // before now; with 0, it is now.
            val date = dateTimeProvider.now().addField(Calendar.DAY_OF_MONTH, -delayDays)

            spreader.executeWithSuccess {
                realmExecutor.execute { realm ->
                    // Ids of the user's read messages selected by the purge cutoff date
                    val readMessageIds = realm.where<ReadMessage>()
                            .whereStringEqualToCased(ReadMessage::userId, userId)
                            .greaterThanDateIfPresent(ReadMessage::atDate, date)
                            .findAll()
                            .mapToLinkedSet { it.id }

                    // Ids are read before the transaction, so both deletes inside it use the same
                    // fixed set.
                    realm.executeTransaction { transactionRealm ->
                        deleteMessages(realm, readMessageIds, transactionRealm)
                    }
                }
            }
        }
    }

    /**
     * Deletes ReadMessage rows first, then LocalMessage rows with the same ids, and discards both
     * returned counts.
     */
    private fun deleteMessages(realm: Realm, messageIds: Set<String?>, realm1: Realm) {
        realm.where<ReadMessage>().whereIn(ReadMessage::id, messageIds).deleteAllAndCount()
        realm.where<LocalMessage>().whereIn(LocalMessage::id, messageIds).deleteAllAndCount()
    }
}
