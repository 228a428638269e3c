/*
 * Turns a CabinetModel into a Gson JSON tree and expands that tree with related records fetched
 * from repositories. apply hands the model to serialize, which converts it with Gson and then
 * picks an add method by the model's runtime type. Each add method reads ids from the fresh tree
 * or from the model, fetches linked models or child lists for the same cabinetId, and embeds them
 * by calling serialize again. Nested models therefore get their own expansion, and the depth
 * follows the data. A null model, or one whose class is listed in excludedTypes, becomes JsonNull
 * wherever it appears, top level or nested.
 */
package app.bridge.mapper

import com.dornebex.albusair.bridge.models.EditableLevel
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.core.HpSmartcard
import com.dornebex.albusair.models.core.HpSmartcardContext
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.models.enums.PatientPeriodType
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.models.ralleno.Ralleno
import com.dornebex.albusair.models.ralleno.RallenoBeneficiary
import com.dornebex.albusair.models.ralleno.RallenoMutual
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import kotlin.reflect.KClass
import app.mapping.api.Transform
import app.data2.AbsenceRepository
import app.data2.CabinetModelRepository
import app.data2.HpSmartcardRepository
import app.data2.NgapRuleRepository
import app.data2.PatientPeriodDao
import app.data2.PrescriptionDao
import app.data2.RdvDao
import app.data2.RallenoRepository
import app.ble.api.TerminalOperations

/**
 * Holds the Gson instance, the lookup sources for linked models and child lists, and two Transform
 * helpers that compute derived fields. excludedTypes is checked against every model serialized,
 * nested ones included, so excluding a type also removes it from the parents that embed it.
 */
class CabinetModelSerializer(
    private val gson: Gson,
    private val modelResolver: CabinetModelRepository,
    private val prescriptionRepository: PrescriptionDao,
    private val rallenoRepository: RallenoRepository,
    private val rdvRepository: RdvDao,
    private val ngapRepository: NgapRuleRepository,
    private val absenceRepository: AbsenceRepository,
    private val hpSmartCardRepository: HpSmartcardRepository,
    private val patientPeriodRepository: PatientPeriodDao,
    private val editableLevelResolver: Transform<List<RdvTreatmentCare>, @JvmSuppressWildcards EditableLevel>,
    private val invoicingNumberToCardTypeMapper: Transform<String, @JvmSuppressWildcards TerminalOperations.CardTypes.CardType>,
    private val excludedTypes: List<KClass<out CabinetModel>>
) : Transform<CabinetModel, JsonElement> {

    /**
     * Lets the excluded types be passed as trailing varargs; the array is wrapped as a List and
     * handed to the primary constructor, and no excluded types means nothing is excluded.
     */
    constructor(
        gson: Gson,
        modelResolver: CabinetModelRepository,
        prescriptionRepository: PrescriptionDao,
        rallenoRepository: RallenoRepository,
        rdvRepository: RdvDao,
        ngapRepository: NgapRuleRepository,
        absenceRepository: AbsenceRepository,
        hpSmartCardRepository: HpSmartcardRepository,
        patientPeriodRepository: PatientPeriodDao,
        editableLevelResolver: Transform<List<RdvTreatmentCare>, @JvmSuppressWildcards EditableLevel>,
        invoicingNumberToCardTypeMapper: Transform<String, @JvmSuppressWildcards TerminalOperations.CardTypes.CardType>,
        vararg excludedTypes: KClass<out CabinetModel>
    ) : this(
        gson,
        modelResolver,
        prescriptionRepository,
        rallenoRepository,
        rdvRepository,
        ngapRepository,
        absenceRepository,
        hpSmartCardRepository,
        patientPeriodRepository,
        editableLevelResolver,
        invoicingNumberToCardTypeMapper,
        excludedTypes.asList()
    )

    /**
     * Always builds the plain Gson tree first. The when is ordered and stops at the first match,
     * so a model that is an instance of several listed types gets only the first matching
     * expansion. Types with no branch come back as plain Gson output.
     */
    private fun serialize(model: CabinetModel?): JsonElement {
        var json = gson.toJsonTree(model)

        when {
            // null is tested before model::class is read. The KClass match is exact, so a subclass
            // of an excluded type is not excluded.
            model == null || model::class in excludedTypes -> {
                json = JsonNull.INSTANCE
            }

            model is AmcSupport -> json = addAmcSupport(model, json)
            model is AmoSupport -> json = addAmoSupport(model, json)
            model is Patient -> json = addPatient(model, json)
            model is Prescription -> json = addPrescription(model, json)
            model is Treatment -> json = addTreatment(model, json)
            model is TreatmentCare -> json = addTreatmentCare(model, json)
            model is Ralleno -> json = addRalleno(model, json)
            model is RallenoBeneficiary -> json = addRallenoBeneficiary(model, json)
            model is RallenoMutual -> json = addRallenoMutual(model, json)
            model is Ngap -> json = addNgap(model, json)
            model is Locality -> json = addLocality(model, json)
            model is HpSmartcard -> json = addHpSmartcard(model, json)
        }

        return json
    }

    private fun addAmcSupport(model: AmcSupport, data: JsonElement): JsonElement {
        // asJsonObject throws if Gson produced anything other than an object; every add method
        // relies on the model serializing to a JSON object.
        val obj = data.asJsonObject
        addLinkedModel(obj, "AmcId", "Amc", model.cabinetId) { id, cabinetId ->
            modelResolver.findAmc(id, cabinetId)
        }
        // The formula is looked up by the support's own Id, so it shares that id.
        addLinkedModel(obj, "Id", "AmcSupportFormula", model.cabinetId) { id, cabinetId ->
            modelResolver.findAmcSupportFormula(id, cabinetId)
        }
        return obj
    }

    private fun addAmoSupport(model: AmoSupport, data: JsonElement): JsonElement {
        val obj = data.asJsonObject
        addLinkedModel(obj, "AmoId", "Amo", model.cabinetId) { id, cabinetId ->
            modelResolver.findAmo(id, cabinetId)
        }
        return obj
    }

    private fun addHpSmartcard(model: HpSmartcard, data: JsonElement): JsonElement {
        val obj = data.asJsonObject
        // The context may be missing; serialize(null) then writes HpSmartcardContext as JsonNull
        // instead of leaving the key out.
        val context: HpSmartcardContext? = hpSmartCardRepository.findHpSmartcardContext(model.id, model.cabinetId)
        // Without a context the mapper still gets a non-null string, so SmartcardCategory is
        // always written.
        val invoicingNumber = context?.invoicingNumber ?: ""
        obj.add("HpSmartcardContext", serialize(context))
        // The card type's rawValue is stored as a string, whatever its type on CardType.
        obj.addProperty(
            "SmartcardCategory",
            invoicingNumberToCardTypeMapper.apply(invoicingNumber).rawValue.toString()
        )
        return obj
    }

    private fun addLocality(model: Locality, data: JsonElement): JsonElement {
        val obj = data.asJsonObject
        addLinkedModel(obj, "ZoneId", "Zone", model.cabinetId) { id, cabinetId ->
            modelResolver.findZone(id, cabinetId)
        }
        return obj
    }

    private fun addNgap(model: Ngap, data: JsonElement): JsonElement {
        val obj = data.asJsonObject
        // This lookup takes cabinetId first and the model id second, the reverse of the other
        // repository calls in this class.
        addModelList(obj, "NgapRules", ngapRepository.findRulesOfNgap(model.cabinetId, model.id))
        return obj
    }

    private fun addPatient(model: Patient, data: JsonElement): JsonElement {
        val obj = data.asJsonObject

        // Patients carry two separate AmcSupport links with their own ids, both resolved through
        // the same lookup and embedded under different keys.
        addLinkedModel(obj, "AttestationAmcSupportId", "AttestationAmcSupport", model.cabinetId) {
                id, cabinetId ->
            modelResolver.findAmcSupport(id, cabinetId)
        }
        addLinkedModel(obj, "RallenoAmcSupportId", "RallenoAmcSupport", model.cabinetId) { id, cabinetId ->
            modelResolver.findAmcSupport(id, cabinetId)
        }
        addLinkedModel(obj, "AmoSupportId", "AmoSupport", model.cabinetId) { id, cabinetId ->
            modelResolver.findAmoSupport(id, cabinetId)
        }
        addLinkedModel(obj, "LocalityId", "Locality", model.cabinetId) { id, cabinetId ->
            modelResolver.findLocality(id, cabinetId)
        }
        addLinkedModel(obj, "ZoneId", "Zone", model.cabinetId) { id, cabinetId ->
            modelResolver.findZone(id, cabinetId)
        }

        addModelList(obj, "Vitales", rallenoRepository.findVitales(model.id, model.cabinetId))
        addModelList(obj, "Absences", absenceRepository.findAbsences(model.id, model.cabinetId))
        // Only periods of type COVID_POSITIVE_TEST are included; other period types never appear
        // under PatientPeriods.
        addModelList(
            obj,
            "PatientPeriods",
            patientPeriodRepository.getPatientPeriods(
                model.id,
                model.cabinetId,
                PatientPeriodType.COVID_POSITIVE_TEST
            )
        )
        return obj
    }

    private fun addPrescription(model: Prescription, data: JsonElement): JsonElement {
        val obj = data.asJsonObject

        addLinkedModel(obj, "PatientId", "Patient", model.cabinetId) { id, cabinetId ->
            modelResolver.findPatient(id, cabinetId)
        }
        // The source is resolved as another Prescription, so it is expanded recursively with its
        // own patient, links and Treatments.
        addLinkedModel(obj, "PrescriptionSourceId", "PrescriptionSource", model.cabinetId) { id, cabinetId ->
            modelResolver.findPrescription(id, cabinetId)
        }
        addLinkedModel(obj, "PrescriberId", "Prescriber", model.cabinetId) { id, cabinetId ->
            modelResolver.findPrescriber(id, cabinetId)
        }
        addLinkedModel(obj, "TreatmentWorkAccidentId", "TreatmentWorkAccident", model.cabinetId) { id, cabinetId ->
            modelResolver.findTreatmentWorkAccident(id, cabinetId)
        }
        addLinkedModel(obj, "AmoSupportId", "AmoSupport", model.cabinetId) { id, cabinetId ->
            modelResolver.findAmoSupport(id, cabinetId)
        }
        addLinkedModel(obj, "ADRiAmcSupportId", "ADRiAmcSupport", model.cabinetId) { id, cabinetId ->
            modelResolver.findAmcSupport(id, cabinetId)
        }
        addLinkedModel(obj, "AmcSupportId", "AmcSupport", model.cabinetId) { id, cabinetId ->
            modelResolver.findAmcSupport(id, cabinetId)
        }

        // Each Treatment in the list is expanded in turn, adding its intervals, cares and
        // editableLevel.
        addModelList(obj, "Treatments", prescriptionRepository.getTreatments(model.id, model.cabinetId))
        return obj
    }

    private fun addTreatment(model: Treatment, data: JsonElement): JsonElement {
        val obj = data.asJsonObject

        addModelList(obj, "TreatmentIntervals", prescriptionRepository.getTreatmentIntervals(model.id, model.cabinetId))
        // Cares are ordered by lineNumber; sortedWith is stable, so cares with equal line numbers
        // keep the order the repository returned.
        addModelList(obj, "TreatmentCares",
            prescriptionRepository.getTreatmentCares(model.id, model.cabinetId).sortedWith { a, b ->
                compareValues(a.lineNumber, b.lineNumber)
            }
        )

        // editableLevel is computed from the RDV treatment cares linked to this treatment rather
        // than read from the model.
        val rdvTreatmentCares = rdvRepository.getRdvTreatmentCaresByTreatment(model.id, model.cabinetId)
        // The key is camel-cased, unlike the other keys added here, and holds the level's
        // rawValue.
        obj.addProperty("editableLevel", editableLevelResolver.apply(rdvTreatmentCares).rawValue)
        return obj
    }

    private fun addTreatmentCare(model: TreatmentCare, data: JsonElement): JsonElement {
        val obj = data.asJsonObject

        addLinkedModel(obj, "TreatmentCareAgreementId", "TreatmentCareAgreement", model.cabinetId) { id, cabinetId ->
            modelResolver.findTreatmentCareAgreement(id, cabinetId)
        }
        // The embedded Ngap goes under a lower-case "ngap" key and, being an Ngap, brings its
        // NgapRules with it.
        addLinkedModel(obj, "NgapId", "ngap", model.cabinetId) { id, cabinetId ->
            modelResolver.findNgap(id, cabinetId)
        }
        addLinkedModel(obj, "WithoutNgapTreatmentCareInfoId", "WithoutNgapTreatmentCareInfo", model.cabinetId) { id, cabinetId ->
            modelResolver.findWithoutNgapTreatmentCareInfo(id, cabinetId)
        }
        // The BDK record is looked up by the care's own Id.
        addLinkedModel(obj, "Id", "BDK", model.cabinetId) { id, cabinetId ->
            modelResolver.findBdk(id, cabinetId)
        }
        return obj
    }

    private fun addRalleno(model: Ralleno, data: JsonElement): JsonElement {
        val obj = data.asJsonObject

        // The three Ralleno details share the Ralleno's id, so each is looked up by "Id".
        addLinkedModel(obj, "Id", "RallenoBeneficiary", model.cabinetId) { id, cabinetId ->
            rallenoRepository.findRallenoBeneficiary(id, cabinetId)
        }
        addLinkedModel(obj, "Id", "RallenoFamilyAmoService", model.cabinetId) { id, cabinetId ->
            rallenoRepository.findRallenoFamilyAmoService(id, cabinetId)
        }
        addLinkedModel(obj, "Id", "RallenoWorkAccident", model.cabinetId) { id, cabinetId ->
            rallenoRepository.findRallenoWorkAccident(id, cabinetId)
        }
        return obj
    }

    /**
     * The beneficiary's AMC, mutual and RUF details are looked up by the beneficiary's own Id.
     */
    private fun addRallenoBeneficiary(model: RallenoBeneficiary, data: JsonElement): JsonElement {
        val obj = data.asJsonObject

        addLinkedModel(obj, "Id", "RallenoAmc", model.cabinetId) { id, cabinetId ->
            rallenoRepository.findRallenoAmc(id, cabinetId)
        }
        // The embedded mutual is dispatched as a RallenoMutual, so it also carries its
        // RallenoMutualRights.
        addLinkedModel(obj, "Id", "RallenoMutual", model.cabinetId) { id, cabinetId ->
            rallenoRepository.findRallenoMutual(id, cabinetId)
        }
        addLinkedModel(obj, "Id", "RallenoBeneficiaryRuf", model.cabinetId) { id, cabinetId ->
            rallenoRepository.findRallenoBeneficiaryRuf(id, cabinetId)
        }

        // Both lists are looked up by the beneficiary's id and always written, even when empty.
        addModelList(obj, "RallenoAmoRights", rallenoRepository.findRallenoAmoRights(model.id, model.cabinetId))
        addModelList(obj, "RallenoCoverages", rallenoRepository.findRallenoCoverages(model.id, model.cabinetId))
        return obj
    }

    private fun addRallenoMutual(model: RallenoMutual, data: JsonElement): JsonElement {
        val obj = data.asJsonObject
        // Always written, so a mutual with no rights gets an empty RallenoMutualRights array.
        addModelList(obj, "RallenoMutualRights", rallenoRepository.findRallenoMutualRights(model.id, model.cabinetId))
        return obj
    }

    // Looks up the model whose id is stored under inProperty and embeds it, serialized, under outProperty.
    private fun <E : CabinetModel> addLinkedModel(
        obj: JsonObject,
        inProperty: String,
        outProperty: String,
        cabinetId: String,
        retriever: (id: String, cabinetId: String) -> E?
    ) {
        // Does nothing when inProperty is absent; Gson's default tree leaves null fields out, so
        // an unset id adds no key. When the id is present but the retriever finds nothing,
        // outProperty is still added as JsonNull. For example, {"ZoneId":"z7"} with no matching
        // zone gains "Zone": null. The model is embedded next to the id, which stays in place.
        obj.get(inProperty)?.asString?.let {
            obj.add(outProperty, serialize(retriever(it, cabinetId)))
        }
    }

    /**
     * The array is always added, so an empty result gives [] and never a missing key. Each element
     * goes through serialize, so an element of an excluded type becomes a null entry instead of
     * being dropped.
     */
    private fun <E : CabinetModel> addModelList(obj: JsonObject, outProperty: String, data: List<E>) {
        val jsonArray = JsonArray()
        data.forEach { jsonArray.add(serialize(it)) }
        obj.add(outProperty, jsonArray)
    }

    /**
     * Transform entry point; all work happens in serialize, and any exception from a repository or
     * from asJsonObject propagates to the caller.
     */
    override fun apply(arg: CabinetModel): JsonElement {
        return serialize(arg)
    }
}
