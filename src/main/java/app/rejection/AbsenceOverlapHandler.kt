/*
 * Handles absence-overlap rejections by reconciling the rejected remote absence with the earliest
 * pending local absence of the same patient. notifyCabinet filters on the rejection type and
 * parses the rejected JSON through parseAbsence. queryAbsence then detaches the first local match
 * and removes all of them. If the local absence starts earlier, the remote absence is stored,
 * rewritten with the local start time, and a full sync is flagged.
 */
package app.rejection

import app.mapping.api.Transform
import app.realm.migration.RealmExecutor
import holders.SyncDataHolder
import app.sync.model.RejectedObject
import app.sync.model.RejectedObject.RejectionType
import app.sync5.CabinetListener
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Absence
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.cabinetEquals
import com.dornebex.albusair.utils.deleteAllAndCount
import com.dornebex.albusair.utils.equalTo
import com.dornebex.albusair.utils.sortByDateField
import com.dornebex.albusair.utils.whenBothNotNull
import com.dornebex.albusair.utils.whereNeedsSync
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.realm.Sort
import kotlin.reflect.KClass
import logging.Logger

class AbsenceOverlapHandler(
    private val realmExecutor: RealmExecutor,
    private val syncDataHolder: SyncDataHolder,
    private val typeResolver: Transform<String, KClass<*>>,
    private val gson: Gson
) : CabinetListener<RejectedObject> {

    /**
     * Matches absences in the identifier's cabinet whose patientId equals its objectId and that
     * still need sync, sorted by start so the first is the earliest. With no match it returns null
     * and deletes nothing.
     */
    private fun queryAbsence(patientId: CabinetObjIdentifier): Absence? {
        return realmExecutor.execute { realm ->
            val query = realm.where(Absence::class.java)
                .cabinetEquals(patientId.cabinetId)
                .equalTo(Absence::patientId, patientId.objectId)
                .sortByDateField(Absence::startDateTime, Sort.ASCENDING)
                .whereNeedsSync()
            // Keeps a detached copy of the first match, then deletes every match
            query.findFirst()
                ?.let(realm::copyFromRealm)
                ?.also { realm.executeTransaction { query.deleteAllAndCount() } }
        }
    }

    /**
     * Logs and returns null when objectData is not valid absence JSON. On success, the listener's
     * cabinet id replaces whatever cabinet id the payload carried.
     */
    private fun parseAbsence(cabinetId: String, arg: RejectedObject): Absence? {
        return try {
            gson.fromJson(arg.objectData, Absence::class.java).also {
                it.cabinetId = cabinetId
            }
        } catch (e: JsonSyntaxException) {
            Logger.error("Could not handle merging of object ${arg.id} : ${e.message}")
            null
        }
    }

    override fun notifyCabinet(cabinetId: String, arg: RejectedObject) {
        if (arg.rejectionType() != RejectionType.ABSENCE_OVERLAP) {
            return
        }
        // Stops when the rejected object's type does not resolve to a class.
        typeResolver.apply(arg.objectType) as? KClass<*> ?: return
        val remoteAbsence = parseAbsence(cabinetId, arg) ?: return
        val localAbsence = queryAbsence(CabinetObjIdentifier.fromSameCabinet(remoteAbsence) { patientId })

        // Example: a local start of 08:00 and a remote start of 10:00 give a stored remote absence
        // that begins at 08:00. With a local start of 11:00 nothing is written, although
        // queryAbsence has already deleted the local matches.
        whenBothNotNull(remoteAbsence.startDateTime, localAbsence?.startDateTime) { remoteStart, localStart ->
            if (localStart < remoteStart) {
                realmExecutor.execute { realm ->
                    realm.executeTransaction {
                        realm.copyToRealmOrUpdate(remoteAbsence)
                    }
                }
                realmExecutor.execute { realm ->
                    realm.executeTransaction {
                        remoteAbsence.startDateTime = localStart
                        SyncModel.touch(remoteAbsence)
                        realm.copyToRealmOrUpdate(remoteAbsence)
                    }
                }
                syncDataHolder.fullSyncScheduled = true
            }
        }
    }
}
