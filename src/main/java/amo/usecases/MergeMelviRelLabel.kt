/*
 * Asks the JavaScript engine for a MelviRel coverage and turns its answer into a DisplayableItem,
 * or null when the answer selects none. suspendRun opens a session for the query's patient through
 * the PrescriptionBridge. Inside that session it serializes a MelviRelInput built from the
 * AmoSupport and the previous value, and passes it to getSupportedAmoCoverages. It awaits the
 * asynchronous bridge call, whose mapper parses the returned JsonElement. The same Gson instance
 * handles both the input and the output.
 */
package amo.usecases

import app.melvirel.MelviRelMergeQuery
import billing.PrescriptionBridge
import app.bridge.NativeToJsBridge
import com.dornebex.albusair.bridge.models.patient.MelviRelInput
import com.dornebex.albusair.bridge.models.patient.MelviRelOutput
import com.dornebex.albusair.models.core.am.Amo
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import app.data2.CabinetModelRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.media.SuspendingUseCase

class MergeMelviRelLabel(
    private val modelResolver: CabinetModelRepository,
    private val nativeToJsBridge: NativeToJsBridge,
    private val bridgeNavigator: PrescriptionBridge,
    private val dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<MelviRelMergeQuery, DisplayableItem?>(dispatcher) {

    private val gson = GsonBuilder().create()

    private fun buildCoverageJson(amoSupport: AmoSupport, previousValue: String): String {
        // When no Amo matches the id and cabinet, a default Amo() is used instead of failing, so
        // regimeCode then comes from that default instance.
        val amo = modelResolver.findAmo(amoSupport.amoId, amoSupport.cabinetId) ?: Amo()

        val params = MelviRelInput(
            regimeCode = amo.regimeCode,
            aldBeneficiary = amoSupport.aldBeneficiary,
            localPlan = amoSupport.localPlan,
            currentMelviRelValue = previousValue,
        )

        // The resulting JSON text is placed directly into the JavaScript command as the first
        // argument of the call.
        return gson.toJson(params)
    }

    private fun toDisplayable(rawResult: JsonElement): DisplayableItem? {
        val output = gson.fromJson(rawResult, MelviRelOutput::class.java)
        val coverage = output.selectedMelviRel

        // A MelviRelOutput with no selectedMelviRel gives null rather than an empty item.
        return if (coverage != null) {
            DisplayableItem(coverage.value, coverage.text)
        } else {
            null
        }
    }

    override suspend fun suspendRun(query: MelviRelMergeQuery): DisplayableItem? {
        return bridgeNavigator.runInSession(query.patientId) {

            val params = buildCoverageJson(query.amoSupport, query.previousValue)
            val command = "MobileUiProvider.singleton.ui2engine.getSupportedAmoCoverages($params, CALLBACK)"

            // Both this call and the await run inside the runInSession block, so the mapped item
            // is what runInSession hands back.
            nativeToJsBridge.executeAsync(
                js = command,
                dispatcher = dispatcher,
                mapper = { rawResult -> toDisplayable(rawResult) },
            ).await()
        }
    }
}
