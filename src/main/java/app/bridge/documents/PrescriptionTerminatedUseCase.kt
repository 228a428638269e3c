/*
 * Saves the documents of a finished prescription flow and returns the Intent that reports it.
 * compute takes the updated documents from documentUpdater, then touches and upserts them in one
 * Realm transaction and notifies listeners for each one. It then serialises the patient id with a
 * DOCUMENT change into a ShowUiRequest named PW_Terminated and maps that to an Intent.
 */
package app.bridge.documents

import android.content.Intent
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.notifier.ModelChangeNotifier
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.bridge.models.ShowUiRequest
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.BridgePrescriptionSavedData
import com.dornebex.albusair.scenes.prescription.models.TypeOfChange
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Named

class PrescriptionTerminatedUseCase @Inject constructor(
        private val gson: Gson,
        private val showUiRequestToIntentMapper: Transform<ShowUiRequest, Intent>,
        private val documentUpdater: Transform<CabinetObjIdentifier, List<Document>>,
        private val realmExecutor: RealmExecutor,
        private val changeNotifier: ModelChangeNotifier,
        @Named("default")
        dispatcher: @JvmSuppressWildcards CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, Intent>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): Intent {
        // A null result from the updater throws NullPointerException here, before anything is
        // written.
        val documents = documentUpdater.apply(arg)!!
        realmExecutor.execute { realm ->
            realm.executeTransaction {
                documents.forEach { document ->
                    SyncModel.touch(document)
                    realm.copyToRealmOrUpdate(document)
                }
            }
        }
        // Listeners are told only after the transaction has committed.
        documents.forEach { changeNotifier.notifyModels(it) }

        val data = gson.toJsonTree(
                BridgePrescriptionSavedData(
                        arg.objectId,
                        setOf(TypeOfChange.DOCUMENT)
                ))

        // If the mapper yields no Intent, IllegalArgumentException is thrown, but the documents
        // have already been saved by then.
        return showUiRequestToIntentMapper.apply(ShowUiRequest("PW_Terminated", data))
                ?: throw IllegalArgumentException()
    }
}
