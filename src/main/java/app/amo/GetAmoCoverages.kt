/*
 * Asks the JavaScript engine which AMO coverages a draft AmoSupport allows and which one is
 * selected. The draft's AMO is looked up to build a MelviRelInput. That input is serialised to
 * JSON with Gson and embedded in a getSupportedAmoCoverages command. The command runs through the
 * bridge inside a patient session, and the JSON reply is parsed into an AmoCoverages of display
 * items plus the selected value.
 */
package app.amo

import app.amo.rights.AmoCoverages
import app.amo.rights.EditAmoCoveragesQuery
import app.bridge.NativeToJsBridge
import app.data2.CabinetModelRepository
import app.media.UseCase
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.models.patient.MelviRelInput
import com.dornebex.albusair.bridge.models.patient.MelviRelOutput
import com.dornebex.albusair.models.core.am.Amo
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineDispatcher

class GetAmoCoverages(
    private val modelResolver: CabinetModelRepository,
    private val nativeToJsBridge: NativeToJsBridge,
    private val bridgeNavigator: PrescriptionBridge,
    private val dispatcher: CoroutineDispatcher
) : UseCase<EditAmoCoveragesQuery, AmoCoverages?> {

    private val gson: Gson = GsonBuilder().create()

    override suspend fun defer(arg: EditAmoCoveragesQuery): AmoCoverages? {
        // The engine call runs inside runInSession for the patient, and its parsed result is what
        // defer returns.
        return bridgeNavigator.runInSession(arg.patientId) {
            val jsCommand = "MobileUiProvider.singleton.ui2engine.getSupportedAmoCoverages(${buildRequest(arg.draft)}, CALLBACK)"
            // The reply is passed to parseCoverages, and await suspends until that parsed value is
            // ready.
            nativeToJsBridge.executeAsync(jsCommand, dispatcher) {
                parseCoverages(it)
            }.await()
        }
    }

    private fun buildRequest(amoSupport: AmoSupport): String {
        // A missing AMO falls back to a default Amo(), so the request is still built, using that
        // default's regimeCode.
        val amo = modelResolver.findAmo(amoSupport.amoId, amoSupport.cabinetId) ?: Amo()
        return gson.toJson(
            MelviRelInput(
                amo.regimeCode,
                amoSupport.aldBeneficiary,
                amoSupport.localPlan,
                amoSupport.melviRelText
            )
        )
    }

    private fun parseCoverages(rawResult: JsonElement?): AmoCoverages {
        // selectedMelviRel may be absent from the engine's answer, which leaves the selection
        // null.
        val melviRelOutput = gson.fromJson(rawResult, MelviRelOutput::class.java)

        return AmoCoverages(
            selection = melviRelOutput.selectedMelviRel?.value,
            items = melviRelOutput.supportedAmoCoverages.map {
                DisplayableItem(
                    it.value,
                    it.text
                )
            }
        )
    }
}
