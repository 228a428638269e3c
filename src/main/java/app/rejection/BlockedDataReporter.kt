/*
 * Watches objects rejected during sync and sends a dump when a rejected object's stored reject
 * count reaches a multiple of a remote-config threshold. notifyCabinet resolves the object type
 * string to a class and looks up the model by id within the cabinet. It checks the count and
 * builds the message from the first line of the error description. After one dump, the notified
 * flag stops further dumps from this instance.
 */
package app.rejection

import app.config3.AppConfig
import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import app.sync.model.RejectedObject
import app.sync5.CabinetListener
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import dump.DumpTransmitter
import kotlin.reflect.KClass

class BlockedDataReporter(
    private val modelResolver: CabinetModelRepository,
    private val remoteConfig: AppConfig,
    private val typeResolver: Transform<String, KClass<*>>,
    private val transmitterFactory: (String) -> DumpTransmitter,
) : CabinetListener<RejectedObject> {
    private var notified = false

    /**
     * Returns null when the type string does not resolve or no model matches; if several match,
     * the first is used.
     */
    private fun findCabinet(
        arg: RejectedObject,
        cabinetId: String,
    ): CabinetModel? = (typeResolver.apply(arg.objectType))?.let { type ->
        @Suppress("UNCHECKED_CAST")
        modelResolver.findCabinetModels(
            type as KClass<out CabinetModel>,
            CabinetModel::id.name,
            CabinetObjIdentifier(arg.id, cabinetId),
        )
    }?.firstOrNull()

    /**
     * Keeps only the first line; for example, the description "timeout\nstack..." gives "Blocked
     * data: timeout".
     */
    private fun describeBlockedData(cause: RejectedObject) = "Blocked data: ${cause.errorDescription}"
        .split("\n")
        .firstOrNull() ?: ""

    override fun notifyCabinet(
        cabinetId: String,
        arg: RejectedObject,
    ) {
        // The threshold is read on every call. For example, with 5, counts 5 and 10 trigger, while
        // 0, 3 and 7 do not.
        val minCountNumberOfFailure = remoteConfig.getInt("autoDump_blocked_data_rejected_count_threshold")

        if (!notified) {
            val rejectedObject = findCabinet(arg, cabinetId)
            if (rejectedObject != null) {
                if (rejectedObject.rejectCount > 0 && rejectedObject.rejectCount % minCountNumberOfFailure == 0) {
                    // The flag is set before the transmit call, so only this one dump is sent.
                    notified = true
                    DumpTransmitter.transmit(transmitterFactory(describeBlockedData(arg)))
                }
            }
        }
    }
}
