/*
 * Soft-deletes the documents whose pk matches the identifier's key. Each match is copied out of
 * Realm, flagged deleted, touched for sync, written back and reported to the change notifier, all
 * inside one transaction on the executor's Realm.
 */
package app.documents.share

import app.media.SyncUseCase
import app.notifier.ModelChangeNotifier
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.Realm
import kotlinx.coroutines.CoroutineDispatcher

class DocumentDeleter(private val realmExecutor: RealmExecutor, private val changeNotifier: ModelChangeNotifier, dispatcher: CoroutineDispatcher) :
    SyncUseCase<CabinetObjIdentifier, Unit>(dispatcher) {
    override fun compute(arg: CabinetObjIdentifier) {
        delete(arg)
    }

    /**
     * Public so callers can delete directly, bypassing the use case's dispatcher; compute simply
     * forwards here.
     */
    fun delete(arg: CabinetObjIdentifier) = realmExecutor.execute { realm -> realm.executeTransaction { deleteAll(realm, arg, it) } }

    private fun deleteAll(realm: Realm, draftId: CabinetObjIdentifier, transactionRealm: Realm) {



        realm.where(Document::class.java)
            .whereStringEqualToCased(Document::pk, draftId.key)
            .findAll()
            .map { realm.copyFromRealm(it) }
            .forEach {
                // The row is kept and only marked deleted, so it can still be synced.
                it.isDeleted = true
                SyncModel.touch(it)
                realm.insertOrUpdate(it)
                changeNotifier.notifyModels(it)
            }


    }


}
