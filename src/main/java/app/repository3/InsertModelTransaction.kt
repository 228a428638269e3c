package app.repository3

import io.realm.Realm
import io.realm.RealmModel

// Writes the captured model into the captured realm, not the one passed to execute.
internal class InsertModelTransaction(
    private val realm: Realm, private val model: RealmModel
) : Realm.Transaction {
    /**
     * copyToRealm stores a managed copy, and the passed model stays unmanaged.
     */
    override fun execute(realm: Realm) {
        this.realm.copyToRealm(model)
    }
}
