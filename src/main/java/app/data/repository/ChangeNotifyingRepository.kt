/*
 * Forwards every call and passes the draft to notifyModels only after the delegate's persist
 * returns, so a persist that throws sends no notification.
 */
package app.data.repository

import app.notifier.ModelChangeNotifier
import io.realm.RealmModel

class ChangeNotifyingRepository(private val changeNotifier: ModelChangeNotifier, repository: CabinetRepository) : DelegatingRepository(repository) {
    override fun persist(draft: RealmModel) {
        super.persist(draft)
        changeNotifier.notifyModels(draft)
    }
}
