/*
 * Fetches the list of AMO coverages the engine allows for a regime, ALD status and local plan. It
 * uses the same session and bridge call pattern as the label lookup, and maps each returned entry
 * to a MelviRel.
 */
package amo.usecases

import app.melvirel.MelviRel
import app.melvirel.AmoCoveragesQuery
import app.bridge.NativeToJsBridge
import app.media.SuspendingUseCase
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.models.patient.MelviRelInput
import com.dornebex.albusair.bridge.models.patient.MelviRelOutput
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use case to get supported amo coverages for a patient
 */
class GetSupportedAmoCoverages(
    private val nativeToJsBridge: NativeToJsBridge,
    private val bridgeNavigator: PrescriptionBridge,
    private val dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<AmoCoveragesQuery, List<MelviRel>>(dispatcher) {
    private val gson = GsonBuilder().create()

    private fun AmoCoveragesQuery.toJson(): String {
        // Positional arguments depend on the MelviRelInput parameter order, and unlike the
        // label lookup, no coverage code is sent.
        val melviRelInput = MelviRelInput(regimeCode, aldBeneficiary, localPlan)
        return gson.toJson(melviRelInput)
    }

    private fun JsonElement.toCoverages(): List<MelviRel> {
        val output = gson.fromJson(this, MelviRelOutput::class.java)
        // An empty supportedAmoCoverages gives an empty list; each entry's text and value are
        // copied unchanged, in the engine's order.
        return output.supportedAmoCoverages.map { MelviRel(text = it.text, value = it.value) }
    }

    override suspend fun suspendRun(arg: AmoCoveragesQuery): List<MelviRel> {
        return bridgeNavigator.runInSession(patientId = arg.patientId) {
            val requestJson = arg.toJson()
            // Same engine function as the label lookup; this use case reads the full supported
            // list from the reply instead of the selected entry.
            val request = "MobileUiProvider.singleton.ui2engine.getSupportedAmoCoverages($requestJson, CALLBACK)"
            nativeToJsBridge.executeAsync<List<MelviRel>>(
                js = request, dispatcher = dispatcher,
                mapper = { it.toCoverages() }).await()
        }
    }
}
