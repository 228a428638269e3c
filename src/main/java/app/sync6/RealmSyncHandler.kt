/*
 * Reconciles objects rejected during sync with the local Realm database. applySyncData drives the
 * flow: it resolves the rejected object's type name to a model class, parses its JSON payload into
 * that class, and loads the matching local copy. It then merges the two with CabinetFusion, writes
 * the merge back and notifies listeners. A synced merge has its mobile revision cleared, and an
 * unsynced one requests another push. deleteLocalModel removes a stored model inside a transaction
 * and can report the deletion first.
 */
package app.sync6

import logging.Logger
import app.mapping.api.Transform
import app.notifier.ModelChangeNotifier
import deletion.ModelDeleter
import app.realm.migration.RealmExecutor
import app.report.ReportWriter
import app.sync.model.RejectedObject
import holders.SyncDataHolder
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.CabinetFusion
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.realm.RealmModel
import kotlin.reflect.KClass

class RealmSyncHandler(
	private val realmExecutor: RealmExecutor,
	private val changeNotifier: ModelChangeNotifier,
	private val deleteReporter: ReportWriter,
	private val gson: Gson,
	private val typeResolver: Transform<String, KClass<*>>,
): AlteMexRepository {

	/**
	 * Logs the object's id and type name and returns null when the type name does not resolve to a
	 * class.
	 */
	private fun resolveModelClass(rejectedObject: RejectedObject): KClass<*>? {
		typeResolver.apply(rejectedObject.objectType).let { modelClass ->
			if (modelClass is KClass<*>) {
				return modelClass
			} else {
				Logger.log("Object with id ${rejectedObject.id} (${rejectedObject.objectType}) could not be resolved.")

				return null
			}
		}
	}
	override fun resolveSyncModelType(rejectedObject: RejectedObject): KClass<out SyncModel>? {
		return resolveModelClass(rejectedObject) as? KClass<out SyncModel>
	}

	override fun deleteLocalModel(
		type: KClass<out CabinetModel>,
		localModel: CabinetModel,
		reportGenericDeletion: Boolean,
	) {
		if (reportGenericDeletion) {
			deleteReporter.writeCabinet(localModel)
		}

		realmExecutor.execute { realm ->
			realm.executeTransaction {
				// The lookup by primary key happens inside the transaction, so a model that is
				// already gone is skipped without error.
				val storedModel = realm.where(type.java)
					.whereStringEqualToCased(CabinetModel::pk, localModel.pk)
					.findFirst()

				if (storedModel != null) {
					// The id fusion runs while the stored row still exists, with the model's
					// cabinet object id, a null second id and notifyModels as the callback.
					CabinetFusion.applyIdFusion(
						type,
						realm,
						localModel.cabinetObjId(),
						null,
						changeNotifier::notifyModels
					)

					ModelDeleter.delete(storedModel)
				}
			}
		}
	}

	/**
	 * Cabinet rows are matched only by their own id against the cabinetId. Every other type must
	 * match both cabinetId and id. A hit is copied out of Realm, so it stays usable after the
	 * executor returns.
	 */
	override fun <E : RealmModel> findLocalModel(type: KClass<E>, id: CabinetObjIdentifier): E? {
		return realmExecutor.execute { realm ->
			realm
				.where(type.java)
				.also { query ->
					if (type == Cabinet::class) {
						query.whereStringEqualToCased(Cabinet::id, id.cabinetId)
					} else {
						query.whereStringEqualToCased(CabinetModel::cabinetId, id.cabinetId)
						query.whereStringEqualToCased(CabinetModel::id, id.objectId)
					}
				}
				.findFirst()
				?.let { realm.copyFromRealm(it) }
		}
	}

	override fun resolveCabinetModelType(rejectedObject: RejectedObject): KClass<out CabinetModel>? {
		return resolveModelClass(rejectedObject) as? KClass<out CabinetModel>
	}

	override fun applySyncData(syncDataHolder: SyncDataHolder, cabinetId: String, rejectedObject: RejectedObject) {
		val rejectedModelType = resolveSyncModelType(rejectedObject) ?: return
		val objFromSync = findSyncModel(rejectedModelType, cabinetId, rejectedObject) ?: return
		// The rejected object's id combined with the given cabinetId locates the local copy;
		// without one, nothing is merged.
		val localModel = findLocalModel(rejectedModelType, CabinetObjIdentifier(rejectedObject.id, cabinetId)) ?: return

		if (objFromSync is CabinetModel && localModel is CabinetModel) {
			// Two cabinet models with different ids throw IllegalStateException here instead of
			// being merged.
			check(objFromSync.id == localModel.id) { "data to merge does not fit: ${objFromSync.id} != ${localModel.id}" }
		}

		val mergedModel = CabinetFusion.mergeWithLocal(localModel::class, objFromSync, localModel)
		mergedModel?.let {
			if (it.isSynced()) {
				it.mobileRevision = 0
			} else {
				syncDataHolder.setPushRescheduled(true)
			}
		}

		if (mergedModel != null) {
			realmExecutor.execute { executor ->
				executor.executeTransaction { executor.copyToRealmOrUpdate(mergedModel) }
			}

			changeNotifier.notifyModels(mergedModel)
		} else if (localModel.timeStampDatas.isNullOrEmpty()) {
			syncDataHolder.setPullRescheduled(true)
		}
	}

	override fun <E : SyncModel> findSyncModel(type: KClass<E>, cabinetId: String, rejectedObject: RejectedObject): E? {
		return try {
			// Malformed JSON is logged and gives null, which makes applySyncData return without
			// changes.
			val rejectedModel = gson.fromJson(rejectedObject.objectData, type.java)
			if (rejectedModel is CabinetModel) {
				// the parsed object is attached to the cabinet it is synced into
				rejectedModel.cabinetId = cabinetId
			}

			rejectedModel
		} catch (e: JsonSyntaxException) {
			Logger.log("Could not handle merging of object ${rejectedObject.id} : ${e.message}")

			null
		}
	}

}
