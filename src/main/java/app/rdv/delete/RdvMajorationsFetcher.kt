/*
 * Asks the embedded JS engine for the majorations of one rdv. defer opens a prescription bridge
 * session for the rdv's patient and serializes a request that gathers the rdv, its treatment
 * cares, treatments, matching NGAP entries and without-NGAP infos. It runs the engine call through
 * NativeToJsBridge on the dispatcher, awaits the callback result, and parses it into a single
 * response. The repositories are only read here.
 */
package app.rdv.delete

import com.dornebex.albusair.bridge.models.RdvMajorationResponseData
import com.dornebex.albusair.bridge.models.RdvMajorationsRequest
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.NgapRule
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.bridge.NativeToJsBridge
import app.data2.CabinetModelRepository
import app.data2.NgapRuleRepository
import app.data2.RdvDao
import app.data2.UserContext
import app.mapping.api.Transform
import app.media.UseCase
import billing.PrescriptionBridge
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineDispatcher

class RdvMajorationsFetcher(
    private val nativeToJsBridge: NativeToJsBridge,
    private val bridgeNavigator: PrescriptionBridge,
    private val ngapRepository: NgapRuleRepository,
    private val rdvRepository: RdvDao,
    private val userRepository: UserContext,
    private val modelResolver: CabinetModelRepository,
    private val rdvMajorationsFormatter: Transform<RdvMajorationsRequest, JsonElement>,
    private val dispatcher: CoroutineDispatcher
) : UseCase<Rdv, RdvMajorationResponseData.RdvMajorationResponse> {

    private val gson = GsonBuilder().create()

    override suspend fun defer(data: Rdv): RdvMajorationResponseData.RdvMajorationResponse {
        // The patient identifier is built from the rdv's patientId within the rdv's own cabinet.
        return bridgeNavigator.runInSession(
            patientId = CabinetObjIdentifier.fromSameCabinet(
                data
            ) { patientId }
        ) {
            // The JS engine computes the majorations and answers through its callback
            val json = buildRequestJson(data)
            // The request JSON is inlined as the first argument of the engine call.
            val script = "MobileUiProvider.singleton.ui2engine.getMajorationsForRdvs($json, CALLBACK)"
            nativeToJsBridge.executeAsync(script, dispatcher) { rawResult ->
                parseMajorationResponse(rawResult)
            }.await()
        }
    }

    private fun buildRequestJson(rdv: Rdv): String {
        val rdvTCs = rdvRepository.getRdvTreatmentCares(rdv.id, rdv.cabinetId)
        val treatmentCares = rdvTCs
            .mapNotNull {
                modelResolver.findTreatmentCare(
                    it.treatmentCareId,
                    it.cabinetId
                )
            }
        // Without-NGAP infos and treatments are looked up for each resolved care, and references
        // that resolve to nothing are dropped by mapNotNull.
        val withoutNgapTreatmentCareInfos = treatmentCares.mapNotNull {
            modelResolver.findWithoutNgapTreatmentCareInfo(
                it.withoutNgapTreatmentCareInfoId,
                it.cabinetId
            )
        }

        val treatments = treatmentCares
            .mapNotNull {
                modelResolver.findTreatment(it.treatmentId, it.cabinetId)
            }

        // Several cares can share one treatment. For example, three cares pointing at two
        // treatments yield three lookups but only two entries after distinctBy.
        val prunedTreatments = treatments.distinctBy { it.id }

        // These are the NGAP rules valid for the cabinet, the current user's speciality and the
        // rdv's date. They are then narrowed to the NGAPs that some care references through its
        // ngapId.
        val cabinetNgaps: List<Pair<Ngap, NgapRule>> = ngapRepository.findNgapRulesBySpeciality(
            cabinetId = rdv.cabinetId,
            specialityCode = userRepository.specialityCode,
            date = rdv.rdvDateTime
        )

        val ngaps = cabinetNgaps.filter { pair -> treatmentCares.map { tc -> tc.ngapId }.contains(pair.first.id) }

        val request = RdvMajorationsRequest(
            rdvs = listOf(rdv),
            rdvTreatmentCares = rdvTCs,
            treatmentCares = treatmentCares,
            treatments = prunedTreatments,
            ngaps = ngaps.map {it.first},
            ngapRules = ngaps.map {it.second},
            withoutNgapTreatmentCareInfos = withoutNgapTreatmentCareInfos
        )

        // The formatter maps the request to a JsonElement, which Gson then writes out as a string.
        return gson.toJson(rdvMajorationsFormatter.apply(request))
    }

    private fun parseMajorationResponse(rawResult: JsonElement): RdvMajorationResponseData.RdvMajorationResponse {
        val response = gson.fromJson(rawResult, RdvMajorationResponseData::class.java)
        // One rdv is sent and only the first entry of data is read. first() throws
        // NoSuchElementException if data is empty.
        return response.data.first()
    }
}
