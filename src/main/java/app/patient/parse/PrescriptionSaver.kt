/*
 * Turns one JSON save request into the flat list of model updates for a prescription and
 * everything hanging off it. apply deserializes the prescription first, then walks its optional
 * nested objects and arrays: supports, work accident, treatments with their intervals and cares,
 * and each care's agreement and info object. Each of these goes through ParsedModel, which keeps
 * the raw JSON so children can be read from it. Ids are lowercased or generated, and each child
 * gets its parent's id or fills a link field on its parent. Documents, session media metadata and,
 * in renew mode, the renewed prescription are appended, then empty cabinet ids are filled and sync
 * models touched.
 */
package app.patient.parse

import app.bridge.handlers.SavePrescriptionHandler
import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import app.time.DateTimeProvider
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.MediaMetaData
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.prescriptions.TreatmentCareAgreement
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.dornebex.albusair.models.prescriptions.TreatmentWorkAccident
import com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.addIfNotNull
import com.dornebex.albusair.utils.whenBothNotNull
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Locale
import java.util.UUID

/**
 * bridgeSessionHolder is read during each apply for prescriptionId, mode, mediaMetaData and
 * patientId, so the result depends on the session state at call time, not only on the JSON
 * argument.
 */
class PrescriptionSaver(
    private val modelGson: Gson,
    private val dateTimeProvider: DateTimeProvider,
    private val documentUpdater: Transform<CabinetObjIdentifier, MutableList<Document>>,
    private val modelResolver: CabinetModelRepository,
    private val bridgeSessionHolder: BridgeSession
) : Transform<JsonElement, PrescriptionRdvLoader.PrescriptionSaveArg> {

    /**
     * Keeps the raw object next to its Gson-built model because nested children are looked up in
     * raw, not in the model. deletion is true only when raw "isDeleted" is a JSON primitive that
     * reads as true. A missing key or a non-primitive value gives false.
     */
    private data class ParsedModel<E : CabinetModel>(
        val raw: JsonObject,
        val model: E,
        val deletion: Boolean
    )

    /**
     * parsePrescription must run first: every later step reads prescription.raw and writes link
     * fields on prescription.model, which is the same instance later added to models. Treatments
     * are parsed before intervals and cares so those children receive the treatment's final,
     * already-normalized id.
     */
    override fun apply(arg: JsonElement): PrescriptionRdvLoader.PrescriptionSaveArg {
        val models = mutableListOf<ParsedModel<out CabinetModel>>()

        /**
         * Input that is not a JSON object, or has no "PrescriptionToSave" object, leaves
         * rawPrescription null, and parsePrescription then throws.
         */
        val arg = arg as? JsonObject
        val rawPrescription = arg?.get("PrescriptionToSave") as? JsonObject
        // PRE  ⇒  PRescription Element
        val prescription = parsePrescription(rawPrescription)
        /**
         * Each of these calls returns null when its key is absent, and then the matching link
         * field on the prescription keeps its deserialized value.
         */
        val amcSupport = saveAmcSupport(prescription)
        val adriAmcSupport = saveAdriAmcSupport(prescription)
        val amoSupport = saveAmoSupport(prescription)
        val twa = saveTreatmentWorkAccident(prescription)
        //TRE ⇒  TREatments Element(s)
        val treatments = parseTreatments(prescription)
        val treatmentIntervals = mutableListOf<ParsedModel<TreatmentInterval>>()
        //TII  ⇒  TreatmentIntervals Elements(s)"
        treatments.forEach {
            // Intervals from all treatments go into one list, each already carrying its own
            // treatment's id.
            treatmentIntervals.addAll(parseTreatmentIntervals(it))
        }
        //TCs Treatment Cares
        val treatmentCares = mutableListOf<ParsedModel<TreatmentCare>>()
        treatments.forEach {
            treatmentCares.addAll(parseTreatmentCares(it))
        }
        val agreements = mutableListOf<ParsedModel<TreatmentCareAgreement>>()
        treatmentCares.forEach {
            // Only cares whose raw JSON holds a "TreatmentCareAgreement" object contribute an
            // agreement. The call also sets the care's link field, which is valid because the care
            // model instance is already in treatmentCares.
            saveTreatmentCareAgreement(it)?.let { agreement -> agreements.add(agreement) }
        }


        val withoutNgapInfos = mutableListOf<ParsedModel<WithoutNgapTreatmentCareInfo>>()
        treatmentCares.forEach {
            // Same pattern as agreements, for the per-care "WithoutNgapTreatmentCareInfo" object.
            saveWithoutNgapTreatmentCareInfo(it)?.let { info -> withoutNgapInfos.add(info) }
        }
        /**
         * Called with the prescription's cabinetObjId after its id has been normalized, so
         * documents are resolved against the final id. Each returned document becomes a
         * non-deletion update.
         */
        val updatedDocuments = documentUpdater.apply(prescription.model.cabinetObjId())

        /**
         * Resulting order is: the prescription, its optional supports and work accident,
         * treatments, intervals, cares, agreements, then per-care infos. Documents, media metadata
         * and the renewed prescription come after these.
         */
        models.add(prescription)
        models.addIfNotNull(amcSupport)
        models.addIfNotNull(adriAmcSupport)
        models.addIfNotNull(amoSupport)
        models.addIfNotNull(twa)
        models.addAll(treatments)
        models.addAll(treatmentIntervals)
        models.addAll(treatmentCares)
        models.addAll(agreements)
        models.addAll(withoutNgapInfos)

        val prescriptionUpdateItems: MutableList<SavePrescriptionHandler.ModelUpdate> =
            models.map { SavePrescriptionHandler.ModelUpdate(it.model, it.deletion) }.toMutableList()
        prescriptionUpdateItems.addAll(updatedDocuments.map { SavePrescriptionHandler.ModelUpdate(it, false) })

        // link the session's media metadata, if any, to the saved prescription
        val prescriptionPhoto: SavePrescriptionHandler.ModelUpdate? =
            bridgeSessionHolder.mediaMetaData?.let { mediaMetaData ->
                mediaMetaData.prescriptionId = prescription.model.id
                SavePrescriptionHandler.ModelUpdate(mediaMetaData, false)
            }

        prescriptionUpdateItems.addIfNotNull(prescriptionPhoto)
        /**
         * In renew mode the lookup uses the objectId and cabinetId of the session's patientId. A
         * null identifier or a failed lookup adds nothing. A found prescription is marked
         * treatmentRenewed and saved without deletion.
         */
        if (bridgeSessionHolder.mode == BridgeSessionMode.RenewPrescription) {
            val cabinetObjIdentifier = bridgeSessionHolder.patientId
            val toRenew: Prescription? = cabinetObjIdentifier?.let {
                modelResolver.findPrescription(cabinetObjIdentifier.objectId, cabinetObjIdentifier.cabinetId)?.apply {
                    treatmentRenewed = true
                }
            }
            prescriptionUpdateItems.addIfNotNull(toRenew?.let { SavePrescriptionHandler.ModelUpdate(it, false) })
        }

        // make sure everything will have a cabinet ID
        prescriptionUpdateItems.forEach { prescriptionUpdateItem ->
            with(prescriptionUpdateItem.model) {
                // Children deserialized from JSON may carry an empty cabinetId. They inherit the
                // prescription's, which parsePrescription took from the session. Updates whose
                // model is not a CabinetModel are skipped.
                if (this is CabinetModel && cabinetId.isEmpty()) {
                    cabinetId = prescription.model.cabinetId
                }
            }
        }

        /**
         * Runs after the cabinet-id pass, so every touched SyncModel already has its final
         * cabinetId.
         */
        prescriptionUpdateItems.forEach {
            val model = it.model
            if (model is SyncModel) {
                SyncModel.touch(model)
            }
        }

        return PrescriptionRdvLoader.PrescriptionSaveArg(prescription.model.cabinetObjId(), prescriptionUpdateItems)
    }

    /**
     * Same flow as saveAmcSupport, but it reads "ADRiAmcSupport" and links through
     * aDRiAmcSupportId. For example, {"id":"ABC","isDeleted":true} yields a model with id "abc"
     * and isDeleted true, and aDRiAmcSupportId becomes "". The deleted model is still returned so
     * its update is sent with deletion set.
     */
    private fun saveAdriAmcSupport(prescription: ParsedModel<Prescription>): ParsedModel<AmcSupport>? {
        val rawAmc = prescription.raw.get("ADRiAmcSupport") as? JsonObject ?: return null
        val deletion = rawAmc.get("isDeleted")?.let {
            it.isJsonPrimitive && it.asBoolean
        } ?: false
        val amcSupport = ParsedModel(rawAmc, modelGson.fromJson(rawAmc, AmcSupport::class.java), deletion).apply {
            // An empty id gets a random UUID. Otherwise the id is lowercased with Locale.ROOT so
            // the result does not depend on the device locale. The same rule is applied to every
            // parsed model.
            if (model.id.isEmpty()) model.id = UUID.randomUUID().toString()
            else model.id = model.id.lowercase(Locale.ROOT)
        }
        prescription.model.aDRiAmcSupportId = if (amcSupport.deletion) "" else amcSupport.model.id
        amcSupport.model.isDeleted = amcSupport.deletion
        return amcSupport
    }

    /**
     * Returns null when "AmcSupport" is missing or not an object. Otherwise it sets amcSupportId
     * to the support's id, or to "" when deleted, and always copies the deletion flag into
     * isDeleted, overwriting any deserialized value.
     */
    private fun saveAmcSupport(prescription: ParsedModel<Prescription>): ParsedModel<AmcSupport>? {
        val rawAmc = prescription.raw.get("AmcSupport") as? JsonObject ?: return null
        val deletion = rawAmc.get("isDeleted")?.let {
            it.isJsonPrimitive && it.asBoolean
        } ?: false
        val amcSupport = ParsedModel(rawAmc, modelGson.fromJson(rawAmc, AmcSupport::class.java), deletion).apply {
            if (model.id.isEmpty()) model.id = UUID.randomUUID().toString()
            else model.id = model.id.lowercase(Locale.ROOT)
        }
        prescription.model.amcSupportId = if (amcSupport.deletion) "" else amcSupport.model.id
        amcSupport.model.isDeleted = amcSupport.deletion
        return amcSupport
    }

    /**
     * Same flow as saveAmcSupport for "AmoSupport", linking through amoSupportId.
     */
    private fun saveAmoSupport(prescription: ParsedModel<Prescription>): ParsedModel<AmoSupport>? {
        val rawAmo = prescription.raw.get("AmoSupport") as? JsonObject ?: return null
        val deletion = rawAmo.get("isDeleted")?.let {
            it.isJsonPrimitive && it.asBoolean
        } ?: false
        val amoSupport = ParsedModel(rawAmo, modelGson.fromJson(rawAmo, AmoSupport::class.java), deletion).apply {
            if (model.id.isEmpty()) model.id = UUID.randomUUID().toString()
            else model.id = model.id.lowercase(Locale.ROOT)
        }
        prescription.model.amoSupportId = if (amoSupport.deletion) "" else amoSupport.model.id
        amoSupport.model.isDeleted = amoSupport.deletion
        return amoSupport
    }

    /**
     * Needs both the session's prescriptionId and the raw object; if either is null it throws
     * IllegalStateException via error. The session's cabinetId overrides whatever the JSON held.
     * creationDate is stamped from dateTimeProvider only when the session mode reports a new
     * prescription.
     */
    private fun parsePrescription(rawPrescription: JsonObject?): ParsedModel<Prescription> {
        return whenBothNotNull(
            bridgeSessionHolder.prescriptionId,
            rawPrescription
        ) { prescriptionId, prescriptionToSave ->
            val deletion = prescriptionToSave.get("isDeleted")?.let {
                it.isJsonPrimitive && it.asBoolean
            } ?: false
            ParsedModel(prescriptionToSave, modelGson.fromJson(prescriptionToSave, Prescription::class.java), deletion)
                .apply {
                    if (model.id.isEmpty()) model.id = UUID.randomUUID().toString()
                    else model.id = model.id.lowercase(Locale.ROOT)
                    model.cabinetId = prescriptionId.cabinetId
                    if (bridgeSessionHolder.mode.isNewPrescription) {
                        model.creationDate = dateTimeProvider.now()
                    }
                }
        } ?: error("Missing prescription to save.")
    }

    /**
     * Attaches the agreement to the given care through treatmentCareAgreementId, with "" when the
     * agreement is deleted. isDeleted always mirrors the deletion flag.
     */
    private fun saveTreatmentCareAgreement(treatmentCare: ParsedModel<TreatmentCare>): ParsedModel<TreatmentCareAgreement>? {
        val rawAgreement = treatmentCare.raw.get("TreatmentCareAgreement") as? JsonObject ?: return null
        val deletion = rawAgreement.get("isDeleted")?.let {
            it.isJsonPrimitive && it.asBoolean
        } ?: false
        val agreement = ParsedModel(rawAgreement, modelGson.fromJson(rawAgreement, TreatmentCareAgreement::class.java), deletion).apply {
            if (model.id.isEmpty()) model.id = UUID.randomUUID().toString()
            else model.id = model.id.lowercase(Locale.ROOT)
        }
        treatmentCare.model.treatmentCareAgreementId = if (agreement.deletion) "" else agreement.model.id
        agreement.model.isDeleted = agreement.deletion
        return agreement
    }

    /**
     * Elements of "TreatmentCares" that are not objects are dropped by mapNotNull. Every remaining
     * care gets the treatment's id as treatmentId.
     */
    private fun parseTreatmentCares(treatment: ParsedModel<Treatment>): List<ParsedModel<TreatmentCare>> {
        val rawTreatmentCares = treatment.raw.getAsJsonArray("TreatmentCares").mapNotNull { it as? JsonObject }
        val treatmentCares = rawTreatmentCares.map { rawTreatmentCare ->
            val deletion = rawTreatmentCare.get("isDeleted")?.let {
                it.isJsonPrimitive && it.asBoolean
            } ?: false
            ParsedModel(rawTreatmentCare, modelGson.fromJson(rawTreatmentCare, TreatmentCare::class.java), deletion).apply {
                if (model.id.isEmpty()) model.id = UUID.randomUUID().toString()
                else model.id = model.id.lowercase(Locale.ROOT)
            }

        }
        treatmentCares.forEach {
            it.model.treatmentId = treatment.model.id
            // isDeleted is set only when deletion is true. A false flag leaves the deserialized
            // value untouched, unlike the support and agreement helpers, which always assign it.
            if (it.deletion && it.model is SyncModel) {
                it.model.isDeleted = true
            }
        }
        return treatmentCares
    }

    /**
     * Mirrors parseTreatmentCares for the "TreatmentIntervals" array: non-object elements are
     * dropped, each interval gets the treatment's id, and isDeleted is only ever raised to true.
     */
    private fun parseTreatmentIntervals(treatment: ParsedModel<Treatment>): List<ParsedModel<TreatmentInterval>> {
        val rawTreatmentIntervals = treatment.raw.getAsJsonArray("TreatmentIntervals").mapNotNull { it as? JsonObject }
        val treatmentIntervals = rawTreatmentIntervals.map { rawTreatmentInterval ->
            val deletion = rawTreatmentInterval.get("isDeleted")?.let {
                it.isJsonPrimitive && it.asBoolean
            } ?: false
            ParsedModel(rawTreatmentInterval, modelGson.fromJson(rawTreatmentInterval, TreatmentInterval::class.java), deletion).apply {
                if (model.id.isEmpty()) model.id = UUID.randomUUID().toString()
                else model.id = model.id.lowercase(Locale.ROOT)
            }
        }
        treatmentIntervals.forEach {
            it.model.treatmentId = treatment.model.id
            if (it.deletion && it.model is SyncModel) {
                it.model.isDeleted = true
            }
        }
        return treatmentIntervals
    }

    /**
     * Same single-object pattern as the supports for "TreatmentWorkAccident", linking through
     * treatmentWorkAccidentId.
     */
    private fun saveTreatmentWorkAccident(prescription: ParsedModel<Prescription>): ParsedModel<TreatmentWorkAccident>? {
        val rawTwa = prescription.raw.get("TreatmentWorkAccident") as? JsonObject ?: return null
        val deletion = rawTwa.get("isDeleted")?.let {
            it.isJsonPrimitive && it.asBoolean
        } ?: false
        val twa = ParsedModel(rawTwa, modelGson.fromJson(rawTwa, TreatmentWorkAccident::class.java), deletion).apply {
            if (model.id.isEmpty()) model.id = UUID.randomUUID().toString()
            else model.id = model.id.lowercase(Locale.ROOT)
        }
        prescription.model.treatmentWorkAccidentId = if (twa.deletion) "" else twa.model.id
        twa.model.isDeleted = twa.deletion
        return twa
    }

    /**
     * Each object in "Treatments" becomes a treatment pointing at the prescription's normalized
     * id. Its raw JSON is kept so intervals and cares can be read from it afterwards.
     */
    private fun parseTreatments(prescription: ParsedModel<Prescription>): List<ParsedModel<Treatment>> {
        val rawTreatments = prescription.raw.getAsJsonArray("Treatments").mapNotNull { it as? JsonObject }
        val treatments = rawTreatments.map { rawTreatment ->
            val deletion = rawTreatment.get("isDeleted")?.let {
                it.isJsonPrimitive && it.asBoolean
            } ?: false
            ParsedModel(rawTreatment, modelGson.fromJson(rawTreatment, Treatment::class.java), deletion).apply {
                if (model.id.isEmpty()) model.id = UUID.randomUUID().toString()
                else model.id = model.id.lowercase(Locale.ROOT)
            }
        }
        treatments.forEach {
            it.model.prescriptionId = prescription.model.id
            if (it.deletion && it.model is SyncModel) {
                it.model.isDeleted = true
            }
        }
        return treatments
    }

    /**
     * Links the info to its care through withoutNgapTreatmentCareInfoId, with "" on deletion. As
     * with the other single-object helpers, isDeleted always mirrors the deletion flag.
     */
    private fun saveWithoutNgapTreatmentCareInfo(treatmentCare: ParsedModel<TreatmentCare>): ParsedModel<WithoutNgapTreatmentCareInfo>? {
        val rawWithoutNgapInfo = treatmentCare.raw.get("WithoutNgapTreatmentCareInfo") as? JsonObject ?: return null
        val deletion = rawWithoutNgapInfo.get("isDeleted")?.let {
            it.isJsonPrimitive && it.asBoolean
        } ?: false
        val withoutNgapInfo = ParsedModel(rawWithoutNgapInfo, modelGson.fromJson(rawWithoutNgapInfo, WithoutNgapTreatmentCareInfo::class.java), deletion).apply {
            if (model.id.isEmpty()) model.id = UUID.randomUUID().toString()
            else model.id = model.id.lowercase(Locale.ROOT)
        }
        treatmentCare.model.withoutNgapTreatmentCareInfoId = if (withoutNgapInfo.deletion) "" else withoutNgapInfo.model.id
        withoutNgapInfo.model.isDeleted = withoutNgapInfo.deletion
        return withoutNgapInfo
    }
}
