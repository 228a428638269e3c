package amo.usecases

import app.melvirel.MelviRelQuery
import app.data2.CabinetModelRepository
import app.bridge.NativeToJsBridge
import app.media.SuspendingUseCase
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.models.patient.MelviRelInput
import com.dornebex.albusair.bridge.models.patient.MelviRelOutput
import com.dornebex.albusair.models.core.am.Amo
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineDispatcher

class GetMelviRelLabel(
    private val modelResolver: CabinetModelRepository,
    private val nativeToJsBridge: NativeToJsBridge,
    private val bridgeNavigator: PrescriptionBridge,
    private val dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<MelviRelQuery, DisplayableItem?>(dispatcher) {
    private val gson = GsonBuilder().create()

    private fun AmoSupport.toJson(): String {
        // If no AMO matches this id and cabinet, a default Amo() supplies the regime code, so the
        // request is still sent rather than failing.
        val amo = modelResolver.findAmo(amoId, cabinetId) ?: Amo()
        val melviRelInput = MelviRelInput(
            regimeCode = amo.regimeCode,
            aldBeneficiary = aldBeneficiary,
            localPlan = localPlan,
            currentMelviRelValue = melviRelText,
        )
        return gson.toJson(melviRelInput)
    }

    private fun JsonElement.toDomain(): DisplayableItem? {
        val output = gson.fromJson(this, MelviRelOutput::class.java)
        // Yields null when the engine returned no selected entry; otherwise the entry's value
        // becomes the item id and its text becomes the label.
        return output.selectedMelviRel?.let { DisplayableItem(id = it.value, label = it.text) }
    }

    override suspend fun suspendRun(arg: MelviRelQuery): DisplayableItem? {
        return bridgeNavigator.runInSession(patientId = arg.patientId) {
            val requestJson = arg.amoSupport.toJson()
            // The JSON is spliced in as a raw script argument, so it must serialize to a valid JS
            // literal; CALLBACK is passed through as written.
            val request = "MobileUiProvider.singleton.ui2engine.getSupportedAmoCoverages($requestJson, CALLBACK)"
            nativeToJsBridge.executeAsync<DisplayableItem?>(
                js = request, dispatcher = dispatcher,
                mapper = { it.toDomain() }).await()
        }
    }
}
