/*
 * Deletes every stored ReadMessage in one Realm write transaction by running an unfiltered
 * ReadMessage query through deleteAllAndCount, and is run by RealmMessageStore through its
 * executor.
 */
package app.repository3

import com.dornebex.albusair.models.message.ReadMessage
import com.dornebex.albusair.utils.deleteAllAndCount
import io.realm.Realm

internal class ClearReadMessagesTransaction : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.executeTransaction {
            deleteReadMessages(realm, it)
        }
    }

    private fun deleteReadMessages(realm: Realm, transactionRealm: Realm) {
        val readMessages = realm.where(ReadMessage::class.java)
        readMessages.deleteAllAndCount()
    }
}
