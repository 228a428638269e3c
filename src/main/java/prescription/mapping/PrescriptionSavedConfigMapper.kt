/*
 * Builds the saved-prescription screen config from an intent. The prescription identifier comes
 * first from JSON saved data in a large extra, then from a config read off the intent, and
 * otherwise the mapper throws. Each string resource takes the config value when it is set, and
 * otherwise an edit or default resource chosen by the intent's session mode.
 */
package prescription.mapping

import android.content.Intent
import app.di.GsonFactory
import app.ids.ResourceIds
import app.localized.LargeExtraStore
import app.mapping.api.Transform
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.BridgePrescriptionSavedData
import com.dornebex.albusair.scenes.prescription.saved.models.PrescriptionSavedConfig
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getPrescriptionSavedConfig
import com.dornebex.albusair.utils.getSessionMode
import com.dornebex.albusair.utils.nullIfBlank
import com.google.gson.Gson

class PrescriptionSavedConfigMapper : Transform<Intent, PrescriptionSavedConfig> {
    private fun resolvePrescriptionIdentifier(
        intent: Intent,
        config: PrescriptionSavedConfig?,
    ): CabinetObjIdentifier {
        // A plain Gson instance is created on each call to parse the saved data.
        val gson: Gson = GsonFactory.createPlainGson()
        // The JSON extra is optional, and when it is absent savedData is null, so the config
        // identifier is used.
        val savedData: BridgePrescriptionSavedData? = with(LargeExtraStore) { intent.readLargeString("com.dornebex.albusair.extra.JSON") }
            ?.let { gsonValue: String ->
                gson.fromJson(
                    gsonValue,
                    BridgePrescriptionSavedData::class.java,
                )
            }

        // A blank or null server id is skipped, so the config's identifier is tried next. When
        // both are missing, UnsupportedOperationException is thrown. The cabinet id comes from the
        // intent, not from the JSON.
        return savedData?.safePrescriptionId().nullIfBlank()?.let { serverId ->
            CabinetObjIdentifier(
                objectId = serverId,
                cabinetId = intent.getCabinetId(),
            )
        } ?: config?.prescriptionId ?: throw UnsupportedOperationException(
            "prescriptionId should be set.",
        )
    }

    private fun resolveStringResource(
        intent: Intent,
        stringFromConfig: Int?,
        editPrescriptionString: Int,
        defaultString: Int,
    ): Int = stringFromConfig ?: if (intent.getSessionMode() is BridgeSessionMode.EditPrescription) {
        editPrescriptionString
    } else {
        defaultString
    }

    override fun apply(arg: Intent): PrescriptionSavedConfig {
        // The config may be null, and every field below then uses its fallback.
        val config = arg.getPrescriptionSavedConfig()

        // This is resolved before the strings, so a missing identifier throws before any resource
        // is chosen.
        val identifier = resolvePrescriptionIdentifier(
            intent = arg,
            config = config,
        )

        // The server-overloaded subtitle reuses the error strings as its fallback, and
        // showErrorAsWarning defaults to false when there is no config.
        return PrescriptionSavedConfig(
            prescriptionId = identifier,
            title = resolveStringResource(
                intent = arg,
                stringFromConfig = config?.title,
                editPrescriptionString = ResourceIds.editPrescriptionSavedTitle,
                defaultString = ResourceIds.prescriptionSavedTitle,
            ),
            pendingSubtitle = resolveStringResource(
                intent = arg,
                stringFromConfig = config?.pendingSubtitle,
                editPrescriptionString = ResourceIds.editPrescriptionSavedPending,
                defaultString = ResourceIds.prescriptionSavedPending,
            ),
            successSubtitle = resolveStringResource(
                intent = arg,
                stringFromConfig = config?.successSubtitle,
                editPrescriptionString = ResourceIds.editPrescriptionSavedSuccess,
                defaultString = ResourceIds.prescriptionSavedSuccess,
            ),
            errorSubtitle = resolveStringResource(
                intent = arg,
                stringFromConfig = config?.errorSubtitle,
                editPrescriptionString = ResourceIds.editPrescriptionSavedError,
                defaultString = ResourceIds.prescriptionSavedError,
            ),
            serverOverloadedSubtitle = resolveStringResource(
                intent = arg,
                stringFromConfig = config?.serverOverloadedSubtitle,
                editPrescriptionString = ResourceIds.editPrescriptionSavedError,
                defaultString = ResourceIds.prescriptionSavedError,
            ),
            hint = resolveStringResource(
                intent = arg,
                stringFromConfig = config?.hint,
                editPrescriptionString = ResourceIds.editPrescriptionSavedHint,
                defaultString = ResourceIds.prescriptionSavedHint,
            ),
            showErrorAsWarning = config?.showErrorAsWarning ?: false,
        )
    }
}
