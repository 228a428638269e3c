/*
 * Applies an accepted sync object to the local Realm database. The object's type name is resolved
 * to a class, and its JSON is parsed with Gson. The result is written only when it is a
 * CabinetModel whose id matches the notification. The sync timestamp is saved for every resolved
 * type, whatever the parse or write outcome. An unresolved type is logged, and nothing is saved.
 */
package sync.handlers

import app.mapping.api.Transform
import app.notifier.ModelChangeNotifier
import app.realm.migration.RealmExecutor
import app.sync.model.AcceptedObject
import app.sync.store.CabinetDataSource
import app.sync5.CabinetListener
import com.dornebex.albusair.models.CabinetModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.realm.RealmModel
import kotlin.reflect.KClass
import logging.e

/**
 * Handles object update notifications
 */
class ObjectUpdateHandler(
    private val realmExecutor: RealmExecutor,
    private val modelRepository: CabinetDataSource,
    private val typeResolver: Transform<String,KClass<*>?>,
    private val changeNotifier: ModelChangeNotifier,
    private val gson: Gson
) : CabinetListener<AcceptedObject> {

    /**
     * Resolve the model type
     */
    private fun resolveModelType(arg: AcceptedObject) = typeResolver.apply(arg.objectType)
            ?: run {
                "Could not handle update of object ${arg.id} : objectType could not be resolved (${arg.objectType}).".e()
                // Returning null makes notifyCabinet skip both the write and the timestamp save.
                null
            }

    /**
     * Parse the model
     */
    private fun parseModel(type: KClass<*>, cabinetId: String, arg: AcceptedObject): RealmModel? {
        // Starts as null so that a JSON syntax error, caught below, yields null.
        var model: RealmModel? = null
        try {
            model = gson.fromJson(arg.objectData, type.java) as RealmModel?
            if (model is CabinetModel) {
                // Stamps the parsed model with the cabinet id given to notifyCabinet.
                model.cabinetId = cabinetId
            }
        } catch (e: JsonSyntaxException) {
            "Could not handle update of object ${arg.id} : ${e.message}".e()
        }
        return model
    }

    override fun notifyCabinet(cabinetId: String, arg: AcceptedObject) {

        resolveModelType(arg)?.let {

            val nonNullSyncObject: RealmModel? = parseModel(it, cabinetId, arg)
            if (nonNullSyncObject is CabinetModel) {
                // A parsed object whose id differs from the notification id is not written.
                if (nonNullSyncObject.id == arg.id) {
                    // The upsert and the change notification run in one transaction on the
                    // executor's realm.
                    realmExecutor.execute { realm -> //start new transaction
                        realm.executeTransaction {
                            realm.insertOrUpdate(nonNullSyncObject)
                            changeNotifier.notifyModels(nonNullSyncObject)
                        }
                    }
                }
            }
            // Runs even when parsing failed or the ids differed, as long as the type resolved.
            modelRepository.saveSyncTimeStamp(arg.id, cabinetId, it, arg.timeStampDatas, arg.mobileRevision, arg.url)
        }
    }
}
