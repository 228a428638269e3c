/*
 * Keeps per-user message state and locally created messages in Realm, running all reads and writes
 * through the RealmExecutor. markMessageRead stores IgnoredMessage rows, which isMessageArchived
 * counts. deleteLocalMessage stores timestamped ReadMessage rows, which isMessagePending counts
 * and clearLocalMessages removes. Each write inserts one model in its own transaction and then
 * tells the ModelChangeNotifier.
 */
package app.repository3

import app.data2.LocalMessageRepository
import app.data2.UserContext
import app.notifier.ModelChangeNotifier
import app.realm.migration.RealmExecutor
import app.time.DateTimeProvider
import com.dornebex.albusair.models.enums.message.LocalMessageType
import com.dornebex.albusair.models.message.IgnoredMessage
import com.dornebex.albusair.models.message.LocalMessage
import com.dornebex.albusair.models.message.ReadMessage
import com.dornebex.albusair.utils.whereStringEqualToCased

class RealmMessageStore(
    private val realmExecutor: RealmExecutor,
    private val changeNotifier: ModelChangeNotifier,
    private val userRepository: UserContext,
    private val dateTimeProvider: DateTimeProvider,
    private val uidFactory: () -> String = UuidGenerator
) : LocalMessageRepository {

    override fun isMessageArchived(messageId: String): Boolean {
        return realmExecutor.execute { realm ->
            realm.where(IgnoredMessage::class.java)
                .whereStringEqualToCased(IgnoredMessage::id, messageId)
                .whereStringEqualToCased(ReadMessage::userId, userRepository.user?.id)
                .count() > 0
        }
    }

    override fun clearLocalMessages() {
        realmExecutor.execute(ClearReadMessagesTransaction())
        // The deleted rows are not at hand here, so listeners are notified for the whole
        // ReadMessage class.
        changeNotifier.notifyModelClass(ReadMessage::class)
    }

    override fun markMessageRead(messageId: String) {
        // With no signed-in user, nothing is stored and no notification is sent.
        userRepository.user?.id?.let { userId ->
            realmExecutor.execute { realm ->
                val readMessage = IgnoredMessage()
                // The id is stored lowercased, so "Msg-7" becomes "msg-7", while the lookups pass
                // messageId unchanged.
                readMessage.id = messageId.lowercase()
                readMessage.userId = userId
                // The transaction commits before the notifier runs, so listeners can read the
                // stored row.
                realm.executeTransaction(InsertModelTransaction(realm, readMessage))

                changeNotifier.notifyModels(readMessage)
            }
        }
    }

    override fun isMessagePending(messageId: String): Boolean {
        return realmExecutor.execute { realm ->
            realm.where(ReadMessage::class.java)
                .whereStringEqualToCased(ReadMessage::id, messageId)
                .whereStringEqualToCased(ReadMessage::userId, userRepository.user?.id)
                .count() > 0
        }
    }

    /**
     * Unlike the per-user writes, this needs no signed-in user, and the message carries only the
     * cabinet id.
     */
    override fun createLocalMessage(cabinetId: String, type: LocalMessageType, title: String, body: String) {
        realmExecutor.execute { realm ->
            val message = LocalMessage()
            // Each call gets a fresh id from the injected factory, which defaults to a random
            // UUID.
            message.id = uidFactory()
            message.cabinetId = cabinetId
            message.type = type.rawValue
            message.date = dateTimeProvider.now()
            message.title = title
            message.body = body

            realm.executeTransaction(InsertModelTransaction(realm, message))
            changeNotifier.notifyModels(message)
        }
    }

    override fun deleteLocalMessage(messageId: String) {
        userRepository.user?.id?.let { userId ->
            realmExecutor.execute { realm ->
                val readMessage = ReadMessage()
                readMessage.id = messageId.lowercase()
                readMessage.userId = userId
                // The timestamp comes from dateTimeProvider at the moment the row is written.
                readMessage.atDate = dateTimeProvider.now()
                realm.executeTransaction(InsertModelTransaction(realm, readMessage))
                changeNotifier.notifyModels(readMessage)
            }
        }
    }
}
