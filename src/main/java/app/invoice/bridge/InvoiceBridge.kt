/*
 * Answers PerformPost bridge messages for Invoice URLs by reading cabinet records from the
 * repositories, mapping each record to JSON and passing the reply to a callback. handle parses the
 * incoming JSON into a PerformPostRequest, matches its url, calls the matching build function and
 * wraps the result as {"Data": ...} inside a PerformPostResult with status "OK". For any other url
 * it returns false without calling the callback. Every query is scoped by the cabinet id, which is
 * read from the session's current patient on each access, so results follow whichever patient the
 * session holds when the call is made. Most records go through jsModelMapper, but prescriptions
 * and patients in GetPrescriptionsToInvoice use their own mappers.
 */
package app.invoice.bridge

import app.data2.AmcRepository
import app.data2.AmoRegimeRepository
import app.data2.CabinetDataRepository
import app.data2.CabinetModelRepository
import app.data2.FseHeadingRepository
import app.data2.NgapRuleRepository
import app.data2.PrescriptionDao
import app.data2.RdvDao
import app.mapping.api.Transform
import billing.MessageHandler
import com.dornebex.albusair.bridge.models.PerformPostRequest
import com.dornebex.albusair.bridge.models.PerformPostResult
import com.dornebex.albusair.bridge.models.post.GetAmcNormedTablesManagerData
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.enums.prescriptions.CategoryCode
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.models.enums.rdvs.RdvTreatmentCareState
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.mapToList
import com.dornebex.albusair.utils.nullIfEmptyList
import com.dornebex.albusair.utils.toJsonArray
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.koin.core.component.KoinComponent

/**
 * JS bridge handler for the Invoice namespace.
 *
 * Handles PerformPost requests for Invoice endpoints.
 */
class InvoiceBridge(
    private val bridgeSessionHolder: BridgeSession,
    private val modelResolver: CabinetModelRepository,
    private val cabinetRepository: CabinetDataRepository,
    private val prescriptionRepository: PrescriptionDao,
    private val rdvRepository: RdvDao,
    private val amoRepository: AmoRegimeRepository,
    private val amcRepository: AmcRepository,
    private val ngapRepository: NgapRuleRepository,
    private val fseHeadingRepository: FseHeadingRepository,
    private val jsModelMapper: Transform<CabinetModel, JsonElement>,
    private val prescriptionJsModelMapper: Transform<CabinetModel, JsonElement>,
    private val invoicingJsModelMapper: Transform<CabinetModel, JsonElement>,
) : MessageHandler, KoinComponent {

    override val name = "PerformPost"
    /**
     * Recomputed on every access rather than cached. With no patient in the session it falls back
     * to an empty string, which is passed on to the repositories as is.
     */
    private val cabinetId: String
        get() = bridgeSessionHolder.patientId?.cabinetId ?: ""
    /**
     * Object id of the session's patient. GetPrescriptionsToInvoice uses it as the patient id when
     * loading prescriptions.
     */
    private val cabinetObjId: String
        get() = bridgeSessionHolder.patientId?.objectId ?: ""

    /**
     * One Gson instance both parses incoming requests and serializes every result. Dates are
     * written to the second, without a time zone.
     */
    private val gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        .create()

    /**
     * Shared envelope for most routes. GetAmcNormedTablesManager and LockNextInvoiceCount build
     * the same {"Data": ...} / "OK" shape inline instead.
     */
    private fun sendResult(callback: (JsonElement) -> Unit, data: JsonElement) {
        val dataObj = JsonObject().apply { add("Data", data) }
        val result = PerformPostResult("OK", dataObj)
        callback(gson.toJsonTree(result))
    }

    // ── Invoice/GetAmcFormulas ──────────────────────────────────────────
    // Fetches AmcFormulas + SelmeLixParams, joins them locally by ID

    private fun buildAmcFormulas(): JsonElement {
        // Loads all params in one query and indexes them by selmeLixId, so each formula below is a
        // map lookup instead of a query. Params whose selmeLixId matches no formula id are never
        // output.
        val allParams = cabinetRepository.findSelmeLixParams(cabinetId).groupBy { it.selmeLixId }

        val json = JsonObject()
        val formulas = cabinetRepository.findAmcFormulas(cabinetId).map { formula ->
            jsModelMapper.apply(formula).asJsonObject.apply {
                // A formula with no params gets null for SelmeLixParams, not an empty array.
                add(
                    "SelmeLixParams",
                    allParams[formula.id]?.nullIfEmptyList()?.map { jsModelMapper.apply(it) }?.toJsonArray()
                )
            }
        }.toJsonArray()
        // The array goes under the key "amcFormulas", next to the per-formula "SelmeLixParams"
        // field.
        json.add("amcFormulas", formulas)

        return json
    }

    // ── Invoice/GetAmcNormedTablesManager ───────────────────────────────
    // Combined endpoint: returns AmcConventions + AmcCorrespondences + AmcGroupings.

    private fun buildAmcNormedTablesManagerData(request: PerformPostRequest): GetAmcNormedTablesManagerData {
        // A missing specialityCode becomes index 0. Each int in categoryCodes goes through
        // CategoryCode.from. Both values filter conventions and groupings, while correspondences
        // are fetched for the whole cabinet.
        val specialityCode = SpecialityCode.fromIndex(request.getIntParam("specialityCode") ?: 0)
        val categoryCodes = request.getIntArrayParam("categoryCodes").map { CategoryCode.from(it) }

        val conventions = cabinetRepository.findAmcConventions(cabinetId, specialityCode, categoryCodes)
        val correspondences = cabinetRepository.findAmcCorrespondences(cabinetId)
        val groupings = cabinetRepository.findAmcGroupings(cabinetId, specialityCode, categoryCodes)

        // Returns a typed object rather than a JsonObject, so the router serializes it with gson
        // before wrapping it.
        return GetAmcNormedTablesManagerData(
            conventions.map { jsModelMapper.apply(it) }.toMutableList(),
            correspondences.map { jsModelMapper.apply(it) }.toMutableList(),
            groupings.map { jsModelMapper.apply(it) }.toMutableList(),
        )
    }

    // ── Invoice/GetAmcs ─────────────────────────────────────────────────

    private fun buildAmcs(): JsonObject {
        val json = JsonObject()
        val amcs = amcRepository.findAmcs(cabinetId)
            .map { jsModelMapper.apply(it) }.toJsonArray()
        json.add("amcs", amcs)
        return json
    }

    // ── Invoice/GetNgaps ────────────────────────────────────────────────
    // Ngaps are fetched by ID (ngapIds) and by name (additionalNgapNames);
    // results are unioned without duplicates.

    private fun buildNgaps(request: PerformPostRequest): JsonElement {
        val ngapIds = request.getStringArrayParam("ngapIds")
        val ngapNames = request.getStringArrayParam("additionalNgapNames")

        val json = JsonObject()
        // The id matches come first in the concatenation, and distinctBy keeps the first
        // occurrence per cabinetObjId. For example, ids giving [A, B] and names giving [B, C]
        // yield [A, B, C], with B kept at its id position.
        val allNgaps = (ngapRepository.findNgapsByIds(ngapIds, cabinetId) +
                ngapRepository.findNgapsByNames(ngapNames, cabinetId))
            .distinctBy { it.cabinetObjId() }
            .map { jsModelMapper.apply(it) }
            .toJsonArray()
        json.add("ngaps", allNgaps)

        return json
    }

    // ── Invoice/GetAllowanceIkAbatements ────────────────────────────────

    private fun buildAllowanceIkAbatements(): JsonObject {
        val json = JsonObject()
        val items = cabinetRepository.findAllowanceIkAbatements(cabinetId)
            .map { jsModelMapper.apply(it) }.toJsonArray()
        json.add("allowanceIkAbatements", items)
        return json
    }

    // ── Invoice/GetPmsses ───────────────────────────────────────────────

    private fun buildPmsses(): JsonObject {
        val json = JsonObject()
        val pmsses = cabinetRepository.findPmss(cabinetId)
            .map { jsModelMapper.apply(it) }.toJsonArray()
        json.add("pmsses", pmsses)
        return json
    }

    // ── Invoice/GetPrescriptionIdFromRtcId ──────────────────────────────
    // Resolves rdvTreatmentCareId → prescriptionId.
    //  1. Find the Rdv holding the treatment care
    //  2. Take the id of the first prescription of that Rdv

    private fun buildPrescriptionIdFromRtcId(request: PerformPostRequest): JsonElement {
        // A missing parameter becomes an empty string, and the lookup still runs with it.
        val rdvTreatmentCareId = request.getStringParam("_rdvTreatmentCareId") ?: ""

        val rdv = rdvRepository.getRdvByTreatmentCareId(rdvTreatmentCareId, cabinetId)

        // Null when no Rdv holds the care or the Rdv has no prescriptions. gson.toJsonTree(null)
        // then gives JsonNull, so the reply's Data is null. Which prescription counts as first
        // depends on the order the repository returns.
        val prescriptionId = rdv?.let {
            val list = prescriptionRepository.getRdvPrescriptions(rdv.id, cabinetId)
            list.firstOrNull()?.id
        }
        return gson.toJsonTree(prescriptionId)
    }

    // ── Invoice/GetPrescriptionsToInvoice ───────────────────────────────
    // Fetch prescriptions to invoice with their associated data as JSON.
    // Output: {
    //   prescriptions: [...],
    //   amcSupports: [...],
    //   amoSupports: [...],
    //   patients: [...],
    //   melvevan: [...],
    //   prescriptionTreatmentWorkAccidents: [...],
    //   zones: [...],
    // }

    private fun buildPrescriptionsToInvoice(request: PerformPostRequest): JsonElement {
        // The requested ids only filter the patient's own prescriptions; they are never loaded
        // directly.
        val prescriptionIds = request.getStringArrayParam("prescriptionIds")

        // 1. Load the prescriptions of the current patient
        val patientId = cabinetObjId
        // Requested prescriptionIds that do not belong to the session's patient are dropped by the
        // filter below.
        val allPrescriptions = prescriptionRepository.getPatientPrescriptions(patientId, cabinetId)

        // 2. Only keep requested prescriptions having a treatment with a TreatmentCare in "Created" state
        val prescriptions = allPrescriptions
            .filter { it.id in prescriptionIds }
            .filter { prescription ->
                prescriptionRepository.getTreatments(prescription.id, cabinetId).any { treatment ->
                    rdvRepository.getRdvTreatmentCaresByTreatment(treatment.id, cabinetId)
                        .any { it.state == RdvTreatmentCareState.CREATED.rawValue }
                }
            }

        // 3. Load related records
        val prescriptionsData = prescriptions.mapToList(prescriptionJsModelMapper::apply)

        // --- Patients ---
        val patients = prescriptions
            .mapNotNull { modelResolver.findPatient(it.patientId, cabinetId) }
            .distinct()
        // Patients use the invoicing mapper, not jsModelMapper.
        val patientsData = patients.map { invoicingJsModelMapper.apply(it) }

        // --- AmoSupports ---
        val amoSupports = prescriptions.map { CabinetObjIdentifier.fromSameCabinet(it) { amoSupportId } }
            .plus(patients.map { CabinetObjIdentifier.fromSameCabinet(it) { amoSupportId } })
            .distinct()
            .mapNotNull { modelResolver.findAmoSupport(it.objectId, it.cabinetId) }
        val amoSupportsData = amoSupports.mapToList(jsModelMapper::apply)

        // --- AmcSupports ---
        val amcSupports = prescriptions.map { CabinetObjIdentifier.fromSameCabinet(it) { amcSupportId } }
            .plus(patients.map { CabinetObjIdentifier.fromSameCabinet(it) { attestationAmcSupportId } })
            .plus(patients.map { CabinetObjIdentifier.fromSameCabinet(it) { rallenoAmcSupportId } })
            .distinct()
            .mapNotNull { modelResolver.findAmcSupport(it.objectId, it.cabinetId) }
        val amcSupportsData = amcSupports.mapToList(jsModelMapper::apply)

        // --- Melvevan ---
        val melvevan = prescriptions
            .mapNotNull { modelResolver.findPrescriber(it.prescriberId, cabinetId) }
        val melvevanData = melvevan.mapToList(jsModelMapper::apply)

        // --- PrescriptionTreatmentWorkAccidents ---
        val prescriptionTreatmentWorkAccidents = prescriptions
            .mapNotNull { modelResolver.findTreatmentWorkAccident(it.treatmentWorkAccidentId, cabinetId) }
        val prescriptionTreatmentWorkAccidentsData = prescriptionTreatmentWorkAccidents.mapToList(jsModelMapper::apply)

        // --- Zones ---
        val treatments = prescriptions.flatMap { prescriptionRepository.getTreatments(it.id, cabinetId) }
        val zones = treatments.mapNotNull { modelResolver.findZone(it.zoneId, cabinetId) }
        val zonesData = zones.mapToList(jsModelMapper::apply)

        // Every key is always present; when nothing matches, its array is empty.
        return JsonObject().apply {
            add("prescriptions", prescriptionsData.toJsonArray())
            add("amcSupports", amcSupportsData.toJsonArray())
            add("amoSupports", amoSupportsData.toJsonArray())
            add("patients", patientsData.toJsonArray())
            add("melvevan", melvevanData.toJsonArray())
            add("prescriptionTreatmentWorkAccidents", prescriptionTreatmentWorkAccidentsData.toJsonArray())
            add("zones", zonesData.toJsonArray())
        }
    }

    // ── Invoice/GetWorkAccidentGettingContext ────────────────────────────
    // Aggregates the Amo records matching the requested regime codes.

    private fun buildWorkAccidentGettingContext(request: PerformPostRequest): JsonElement {
        // The same regime codes filter all four queries, and each result goes under its own key.
        val regimeCodeAmoes = request.getStringArrayParam("regimeCodeAmoes")

        val json = JsonObject()

        // 1. AmoAllowingAtFseSending
        json.add("amoesAllowingAtFseSending",
            amoRepository.findAmoAllowingAtFseSendings(cabinetId, regimeCodeAmoes)
                .map { jsModelMapper.apply(it) }.toJsonArray())

        // 2. AmoRefusingAvpFse
        json.add("amoesRefusingAvpFse",
            amoRepository.findAmoRefusingAvpFses(cabinetId, regimeCodeAmoes)
                .map { jsModelMapper.apply(it) }.toJsonArray())

        // 3. AmoRegimeAcceptingAtFse
        json.add("amoesRegimeAcceptingAtFse",
            amoRepository.findAmoRegimeAcceptingAtFses(cabinetId, regimeCodeAmoes)
                .map { jsModelMapper.apply(it) }.toJsonArray())

        // 4. AmoRegimeCoveringAtRisk
        json.add("amoesRegimeCoveringAtRisk",
            amoRepository.findAmoRegimeCoveringAtRisks(cabinetId, regimeCodeAmoes)
                .map { jsModelMapper.apply(it) }.toJsonArray())

        return json
    }

    // ── Router ──────────────────────────────────────────────────────────

    override fun handle(data: JsonElement, callback: (JsonElement) -> Unit): Boolean {
        // Only url and the parameters read by each builder are used. Routing is an exact string
        // match on url.
        val request = gson.fromJson(data, PerformPostRequest::class.java)

        when (request.url) {
            "Invoice/GetAmcFormulas" -> {
                sendResult(callback, buildAmcFormulas())
                return true
            }
            "Invoice/GetAmcNormedTablesManager" -> {
                // Built inline because the builder returns a typed object that gson must turn into
                // a tree first.
                val dataObj = JsonObject().apply {
                    add("Data", gson.toJsonTree(buildAmcNormedTablesManagerData(request)))
                }
                callback(gson.toJsonTree(PerformPostResult("OK", dataObj)))
                return true
            }
            "Invoice/GetAmcs" -> {
                sendResult(callback, buildAmcs())
                return true
            }
            "Invoice/GetNgaps" -> {
                sendResult(callback, buildNgaps(request))
                return true
            }
            "Invoice/GetAllowanceIkAbatements" -> {
                sendResult(callback, buildAllowanceIkAbatements())
                return true
            }
            "Invoice/GetPmsses" -> {
                sendResult(callback, buildPmsses())
                return true
            }
            "Invoice/GetPrescriptionIdFromRtcId" -> {
                sendResult(callback, buildPrescriptionIdFromRtcId(request))
                return true
            }
            "Invoice/GetPrescriptionsToInvoice" -> {
                sendResult(callback, buildPrescriptionsToInvoice(request))
                return true
            }
            "Invoice/GetWorkAccidentGettingContext" -> {
                sendResult(callback, buildWorkAccidentGettingContext(request))
                return true
            }
            "Invoice/LockNextInvoiceCount" -> {
                // checkNotNull throws IllegalStateException when _count is missing, and the
                // callback is then never called. Otherwise the value returned for this cabinet and
                // count is placed directly as the Data property.
                val count = checkNotNull(request.getIntParam("_count"))
                val dataObj = JsonObject().apply { addProperty("Data", fseHeadingRepository.getNextInvoiceNumber(cabinetId, count)) }
                callback(gson.toJsonTree(PerformPostResult("OK", dataObj)))
                return true
            }
            else -> return false
        }
    }
}
