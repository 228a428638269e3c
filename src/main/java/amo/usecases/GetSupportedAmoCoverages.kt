package amo.usecases

import app.melvirel.MelviRel2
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
) : SuspendingUseCase<AmoCoveragesQuery, List<MelviRel2>>(dispatcher) {
    private val gson = GsonBuilder().create()

    private fun AmoCoveragesQuery.toJson(): String {
        // Positional arguments depend on the MelviRelInput parameter order, and unlike the
        // label lookup, no coverage code is sent.
        val melviRelInput = MelviRelInput(regimeCode, aldBeneficiary, localPlan)
        return gson.toJson(melviRelInput)
    }

    private fun JsonElement.toCoverages(): List<MelviRel2> {
        val output = gson.fromJson(this, MelviRelOutput::class.java)
        // Each entry's text becomes the label and its value the coverageId; an empty list yields
        // no coverages.
        return output.supportedAmoCoverages.map { MelviRel2(label = it.text, coverageId = it.value) }
    }

    override suspend fun suspendRun(arg: AmoCoveragesQuery): List<MelviRel2> {
        // The session here is keyed by patient id, not by a cabinet identifier.
        return bridgeNavigator.runInSession(sessionId = arg.patientId) {
            val requestJson = arg.toJson()
            // The request JSON is spliced directly into the script text as the first argument.
            val request = "MobileUiProvider.singleton.ui2engine.getSupportedAmoCoverages($requestJson, CALLBACK)"
            nativeToJsBridge.executeAsync<List<MelviRel2>>(
                request = request, dispatcher = dispatcher,
                rawJsonTransformer = { it.toCoverages() }).await()
        }
    }
}
