/*
 * Writes one text report per rejection into a folder chosen per cabinet, and updates the rejection
 * bookkeeping on the matching local object. notifyCabinet first calls findLocalModel, which raises
 * the stored reject count and records the cause and date. It then serialises the rejected payload
 * and that updated local copy with Gson into the report. Every rejection type is handled, and the
 * file name combines the current time, the new reject count and the type.
 */
package app.rejection

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.utils.CabinetFusion
import com.dornebex.albusair.utils.getDataDiffMap
import com.dornebex.albusair.utils.copyToFile
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.google.gson.GsonBuilder
import app.realm.migration.RealmExecutor
import app.sync5.CabinetListener
import logging.Logger
import app.mapping.api.Transform
import app.sync.model.RejectedObject
import app.sync.model.RejectedObject.RejectionType
import app.time.DateTimeProvider
import java.io.File
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.reflect.KClass

/**
 * A generic listener that writes rejection issues to a report file and records the rejection on the local object.
 */
class RejectionReportWriter(
    private val realmExecutor: RealmExecutor,
    private val dateTimeProvider: DateTimeProvider,
    private val typeResolver: Transform<String, KClass<*>>,
    private val cabinetIdToReportFolderMapper: Transform<String, File>,
) : CabinetListener<RejectedObject> {

    private val gson = GsonBuilder().serializeNulls().create()
    private val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ROOT)

    private fun buildReportFileName(rejectedObject: SyncModel?, type: RejectionType): String {
        // With rejectCount 3 the name ends in _reject_3_v20472_, then the type's raw value and
        // .txt; when no SyncModel copy was found, ? takes the place of the count.
        return dateFormat.format(Date()) + "_reject_" + (rejectedObject?.rejectCount ?: '?') + "_v20472_" + type.rawValue + ".txt"
    }

    private fun findLocalModel(arg: RejectedObject, cabinetId: String): SyncModel? {
        @Suppress("UNCHECKED_CAST")
        val rejectedClass: KClass<CabinetModel>? = typeResolver.apply(arg.objectType) as KClass<CabinetModel>?
        return rejectedClass?.let {
            // The row is loaded by its composite key, detached with copyFromRealm, edited, and
            // written back with copyToRealmOrUpdate, so the returned copy already carries the
            // incremented count used in the file name.
            realmExecutor.execute { realm ->
                realm.where(it.java).whereStringEqualToCased(CabinetModel::pk, CabinetFusion.composeKey(arg.id, cabinetId)).findFirst()?.let { localModel ->
                    realm.copyFromRealm(localModel)?.let { copyOfModel ->
                        (copyOfModel as? SyncModel)?.also {
                            it.rejectCount += 1
                            it.lastRejectCause = "${arg.errorRejectedType}: ${arg.errorDescription}"
                            it.lastRejectDate = dateTimeProvider.now()
                            realm.executeTransaction { bgRealm -> bgRealm.copyToRealmOrUpdate(copyOfModel) }
                        }
                    }
                }
            }
        }
    }

    override fun notifyCabinet(cabinetId: String, arg: RejectedObject) {
        Logger.tag("AlbusSync").info("Rejection in cabinet $cabinetId: ${arg.errorRejectedType} => [${arg.objectType}] ${arg.id}")
        val localModel = findLocalModel(arg, cabinetId)
        val report = StringBuilder().apply {
            append("REJECTED;")
            append('\n')
            append("data: ${gson.toJson(arg.objectData)}")
            append('\n')
            append("type: ${arg.objectType}")
            append('\n')
            append("error type: ${arg.errorRejectedType}")
            append('\n')
            append("error description: ${arg.errorDescription}")
            append('\n')
            append("cabinetId: $cabinetId")
            append('\n')
            append("id: ${arg.id}")
            append('\n')
            append("LOCAL_OBJECT;")
            append('\n')
            append(localModel?.let { gson.toJson(it) } ?: "Local Not Found")
            append('\n')
            // The diff map is serialised only when a local copy exists; otherwise the literal text
            // empty diff is written.
            append("* DiffDictionnary * : ${localModel?.getDataDiffMap()?.let { gson.toJson(it) } ?: "empty diff"}")
            append('\n')
        }
        val reportFile = File(cabinetIdToReportFolderMapper.apply(cabinetId), buildReportFileName(localModel, arg.rejectionType()))
        report.toString().toByteArray(Charset.defaultCharset()).inputStream().copyToFile(reportFile)
    }
}
