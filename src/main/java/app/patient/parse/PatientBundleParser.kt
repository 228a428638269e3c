/*
 * Turns one patient JSON object into a flat list of models: the patient, up to three support
 * records, and a tree of Ralleno records nested under the "__ralleno" key. Each loader reads one
 * key from its parent's raw JSON, maps it with Gson, normalizes its id, and then links it to the
 * parent through a field or a shared id. The parent models are edited in place, so the loaders
 * must run parent before child: supports write their ids into the patient, and Ralleno children
 * copy ids their parent has already settled. The last step copies the patient's cabinet id, taken
 * from the bridge session, onto every model whose own cabinet id is empty.
 */
package app.patient.parse

import app.mapping.api.Transform
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.models.ralleno.Ralleno
import com.dornebex.albusair.models.ralleno.RallenoAmc
import com.dornebex.albusair.models.ralleno.RallenoAmoRight
import com.dornebex.albusair.models.ralleno.RallenoBeneficiary
import com.dornebex.albusair.models.ralleno.RallenoBeneficiaryRuf
import com.dornebex.albusair.models.ralleno.RallenoCoverage
import com.dornebex.albusair.models.ralleno.RallenoFamilyAmoService
import com.dornebex.albusair.models.ralleno.RallenoMutual
import com.dornebex.albusair.models.ralleno.RallenoMutualRight
import com.dornebex.albusair.models.ralleno.RallenoWorkAccident
import com.dornebex.albusair.utils.addIfNotNull
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.UUID

/**
 * The patient bundle parser will parse a json object containing a patient and it's properties
 * into a flat list of cabinet models.
 */
class PatientBundleParser(
    private val modelGson: Gson,
    private val bridgeSessionHolder: BridgeSession,
    private val uuiFactory: () -> String = { UUID.randomUUID().toString() }
) : Transform<JsonElement, List<CabinetModel>> {

    // Keeps each mapped model next to the JSON object it came from. Child loaders look up their
    // nested keys in the parent's raw object, not in the model. The model is mutable, so later
    // steps change the same instance that ends up in the result.
    private data class ParsedModel<E : CabinetModel>(
        val raw: JsonObject,
        val model: E
    )

    // Maps the whole argument object as a Patient. This must run before every other loader,
    // because they read its raw JSON and its id, and because it is the only place the cabinet id
    // is taken from the session.
    private fun loadPatient(rawPatient: JsonObject): ParsedModel<Patient> {
        return ParsedModel(
            raw = rawPatient,
            model = modelGson.fromJson(rawPatient, Patient::class.java)
        ).let { pair ->
            pair
                .apply {
                    // Id rule used by every loader: an empty id gets a fresh factory value, which
                    // by default is a random UUID string. Any other id is lowercased, so "4F2A-B"
                    // becomes "4f2a-b", and the same id written in different casings ends up as
                    // one value.
                    if (model.id.isEmpty()) {
                        model.id = uuiFactory()
                    } else {
                        model.id = model.id.lowercase()
                    }
                    // checkNotNull throws IllegalStateException when the session has no patientId
                    // or its cabinetId is null, so the whole parse fails instead of returning a
                    // patient with no cabinet. The final step of apply copies this value to every
                    // other model that has none.
                    model.cabinetId = checkNotNull(
                        bridgeSessionHolder
                            .patientId
                            ?.cabinetId
                    )
                }
        }
    }

    private fun loadAmoSupport(patient: ParsedModel<Patient>): ParsedModel<AmoSupport>? {

        // get returns null for a missing key. A JSON null, an array or a primitive fails the
        // takeIf. In every one of these cases the function returns null and leaves the patient's
        // amoSupportId as Gson mapped it.
        return patient
            .raw
            .get("AmoSupport")
            .takeIf { it is JsonObject }
            ?.let {
                ParsedModel(
                    raw = it.asJsonObject,
                    model = modelGson.fromJson(it.asJsonObject, AmoSupport::class.java)
                )
            }
            ?.apply {
                if (model.id.isEmpty()) {
                    model.id = uuiFactory()
                } else {
                    model.id = model.id.lowercase()
                }
            }
            ?.also {
                // This link points from the patient to the support. It is set after normalization,
                // so the patient holds the final id. It overwrites any amoSupportId the patient
                // JSON carried, but only when the support object is present.
                Patient::amoSupportId.set(receiver = patient.model, value = it.model.id)
            }
    }

    private fun loadAmcSupport(patient: ParsedModel<Patient>): ParsedModel<AmcSupport>? {

        // Same steps as loadAmoSupport, for the "AmcSupport" key. A missing or non-object value
        // returns null and leaves attestationAmcSupportId untouched.
        return patient
            .raw
            .get("AmcSupport")
            .takeIf { it is JsonObject }
            ?.let {
                ParsedModel(
                    raw = it.asJsonObject,
                    model = modelGson.fromJson(it.asJsonObject, AmcSupport::class.java)
                )
            }
            ?.apply {
                if (model.id.isEmpty()) {
                    model.id = uuiFactory()
                } else {
                    model.id = model.id.lowercase()
                }
            }
            ?.also {
                // Both this and the Ralleno AMC support parse into AmcSupport. They are kept apart
                // only by which patient field receives their id.
                Patient::attestationAmcSupportId.set(receiver = patient.model, value = it.model.id)
            }
    }

    // Reads "RallenoAmcSupport" from the patient object itself, not from inside "__ralleno", so
    // this support is loaded whether or not a Ralleno record exists.
    private fun loadRallenoAmcSupport(patient: ParsedModel<Patient>): ParsedModel<AmcSupport>? {

        return patient
            .raw
            .get("RallenoAmcSupport")
            .takeIf { it is JsonObject }
            ?.let {
                ParsedModel(
                    raw = it.asJsonObject,
                    model = modelGson.fromJson(it.asJsonObject, AmcSupport::class.java)
                )
            }
            ?.apply {
                if (model.id.isEmpty()) {
                    model.id = uuiFactory()
                } else {
                    model.id = model.id.lowercase()
                }
            }
            ?.also {
                Patient::rallenoAmcSupportId.set(receiver = patient.model, value = it.model.id)
            }
    }

    // Root of the Ralleno tree. Its normalized id is copied by the work accident, family AMO
    // service and beneficiary, and through the beneficiary by the AMC, RUF and mutual records, so
    // the Ralleno id must be final before any of those loaders runs.
    private fun loadRalleno(patient: ParsedModel<Patient>): ParsedModel<Ralleno>? {

        return patient
            .raw
            .get("__ralleno")
            .takeIf { it is JsonObject }
            ?.let {
                ParsedModel(
                    raw = it.asJsonObject,
                    model = modelGson.fromJson(it.asJsonObject, Ralleno::class.java)
                )
            }
            ?.apply {
                if (model.id.isEmpty()) {
                    model.id = uuiFactory()
                } else {
                    model.id = model.id.lowercase()
                }
            }
            ?.also {
                // Unlike the supports, the link points from the Ralleno record to the patient. It
                // uses the patient id after normalization.
                it.model.patientId = patient.model.id
            }
    }

    private fun loadRallenoWorkAccident(ralleno: ParsedModel<Ralleno>): ParsedModel<RallenoWorkAccident>? {

        // Looks inside the "__ralleno" object, so this key is found only when nested there, not at
        // the patient level.
        return ralleno
            .raw
            .get("RallenoWorkAccident")
            .takeIf { it is JsonObject }
            ?.let {
                ParsedModel(
                    raw = it.asJsonObject,
                    model = modelGson.fromJson(it.asJsonObject, RallenoWorkAccident::class.java)
                )
            }
            ?.apply {
                if (model.id.isEmpty()) {
                    model.id = uuiFactory()
                } else {
                    model.id = model.id.lowercase()
                }
            }
            ?.also {
                // The child's own id is discarded and replaced by the Ralleno id, so the two
                // records share one key. The same holds for the family AMO service and the
                // beneficiary.
                it.model.id = ralleno.model.id
            }
    }

    private fun loadRallenoFamilyAmoService(ralleno: ParsedModel<Ralleno>): ParsedModel<RallenoFamilyAmoService>? {

        // Same pattern as the work accident. A missing or non-object "RallenoFamilyAmoService"
        // value returns null, and apply then leaves it out of the result.
        return ralleno
            .raw
            .get("RallenoFamilyAmoService")
            .takeIf { it is JsonObject }
            ?.let {
                ParsedModel(
                    raw = it.asJsonObject,
                    model = modelGson.fromJson(it.asJsonObject, RallenoFamilyAmoService::class.java)
                )
            }
            ?.apply {
                if (model.id.isEmpty()) {
                    model.id = uuiFactory()
                } else {
                    model.id = model.id.lowercase()
                }
            }
            ?.also {
                it.model.id = ralleno.model.id
            }
    }

    private fun loadRallenoBeneficiary(ralleno: ParsedModel<Ralleno>): ParsedModel<RallenoBeneficiary>? {

        // The beneficiary is the parent of AMC, RUF, AMO rights, coverages and mutual. If this
        // returns null, apply loads none of them.
        return ralleno
            .raw
            .get("RallenoBeneficiary")
            .takeIf { it is JsonObject }
            ?.let {
                ParsedModel(
                    raw = it.asJsonObject,
                    model = modelGson.fromJson(it.asJsonObject, RallenoBeneficiary::class.java)
                )
            }
            ?.apply {
                if (model.id.isEmpty()) {
                    model.id = uuiFactory()
                } else {
                    model.id = model.id.lowercase()
                }
            }
            ?.also {
                it.model.id = ralleno.model.id
            }
    }

    private fun loadRallenoAmc(rallenoBeneficiary: ParsedModel<RallenoBeneficiary>): ParsedModel<RallenoAmc>? {

        // Looked up inside the "RallenoBeneficiary" object, one level below "__ralleno".
        return rallenoBeneficiary
            .raw
            .get("RallenoAmc")
            .takeIf { it is JsonObject }
            ?.let {
                ParsedModel(
                    raw = it.asJsonObject,
                    model = modelGson.fromJson(it.asJsonObject, RallenoAmc::class.java)
                )
            }
            ?.apply {
                if (model.id.isEmpty()) {
                    model.id = uuiFactory()
                } else {
                    model.id = model.id.lowercase()
                }
            }
            ?.also {
                // The beneficiary already carries the Ralleno id, so this record ends up with it
                // too. For example, a Ralleno id "ABC" gives "abc" on the Ralleno, beneficiary, AMC,
                // RUF and mutual records alike.
                it.model.id = rallenoBeneficiary.model.id
            }
    }

    // A missing key or a non-array value becomes an empty JsonArray through the safe cast. Array
    // elements that are not objects, such as nulls or numbers, are dropped by filterIsInstance, so
    // the list may be shorter than the JSON array.
    private fun loadRallenoAmoRights(rallenoBeneficiary: ParsedModel<RallenoBeneficiary>): List<ParsedModel<RallenoAmoRight>> {

        // load all children
        return rallenoBeneficiary
            .raw
            .let { it.get("RallenoAmoRights") as? JsonArray ?: JsonArray() }
            .filterIsInstance(JsonObject::class.java)
            .map { jsonObject ->
                ParsedModel(
                    raw = jsonObject,
                    model = modelGson.fromJson(jsonObject, RallenoAmoRight::class.java)
                ).apply {
                    // For list children the normalized id is replaced below by a fresh factory
                    // value, so no id from the JSON survives. For example, two rights that both
                    // carry "X" end up with two different ids. The foreign key is set before that
                    // replacement and is not affected by it.
                    if (model.id.isEmpty()) {
                        model.id = uuiFactory()
                    } else {
                        model.id = model.id.lowercase()
                    }
                }
            }
            // set foreign keys
            .also { children ->
                children.forEach { p ->
                    RallenoAmoRight::rallenoBeneficiaryId
                        .set(receiver = p.model, value = rallenoBeneficiary.model.id)
                }
            }
            .onEach {
                // force new id
                it.model.id = uuiFactory()
            }
    }

    private fun loadRallenoBeneficiaryRuf(rallenoBeneficiary: ParsedModel<RallenoBeneficiary>): ParsedModel<RallenoBeneficiaryRuf>? {

        // Single child of the beneficiary that takes the beneficiary's id, so it shares the
        // Ralleno id as its key.
        return rallenoBeneficiary
            .raw
            .get("RallenoBeneficiaryRuf")
            .takeIf { it is JsonObject }
            ?.let {
                ParsedModel(
                    raw = it.asJsonObject,
                    model = modelGson.fromJson(it.asJsonObject, RallenoBeneficiaryRuf::class.java)
                )
            }
            ?.apply {
                if (model.id.isEmpty()) {
                    model.id = uuiFactory()
                } else {
                    model.id = model.id.lowercase()
                }
            }
            ?.also {
                it.model.id = rallenoBeneficiary.model.id
            }
    }

    // Same scheme as loadRallenoAmoRights. Each coverage's rallenoBeneficiaryId is the beneficiary
    // id, which is the normalized Ralleno id, and each coverage still gets a fresh id of its own.
    private fun loadRallenoCoverages(rallenoBeneficiary: ParsedModel<RallenoBeneficiary>): List<ParsedModel<RallenoCoverage>> {

        // load all children
        return rallenoBeneficiary
            .raw
            .let { it.get("RallenoCoverages") as? JsonArray ?: JsonArray() }
            .filterIsInstance(JsonObject::class.java)
            .map { jsonObject ->
                ParsedModel(
                    raw = jsonObject,
                    model = modelGson.fromJson(jsonObject, RallenoCoverage::class.java)
                ).apply {
                    if (model.id.isEmpty()) {
                        model.id = uuiFactory()
                    } else {
                        model.id = model.id.lowercase()
                    }
                }
            }
            // set foreign keys
            .also { children ->
                children.forEach { p ->
                    RallenoCoverage::rallenoBeneficiaryId
                        .set(receiver = p.model, value = rallenoBeneficiary.model.id)
                }
            }
            .onEach {
                // force new id
                it.model.id = uuiFactory()
            }
    }

    private fun loadRallenoMutual(rallenoBeneficiary: ParsedModel<RallenoBeneficiary>): ParsedModel<RallenoMutual>? {

        return rallenoBeneficiary
            .raw
            .get("RallenoMutual")
            .takeIf { it is JsonObject }
            ?.let {
                ParsedModel(
                    raw = it.asJsonObject,
                    model = modelGson.fromJson(it.asJsonObject, RallenoMutual::class.java)
                )
            }
            ?.apply {
                if (model.id.isEmpty()) {
                    model.id = uuiFactory()
                } else {
                    model.id = model.id.lowercase()
                }
            }
            ?.also {
                // Takes the beneficiary id, which is the Ralleno id. Mutual rights below therefore
                // point at the Ralleno id through rallenoMutualId.
                it.model.id = rallenoBeneficiary.model.id
            }
    }

    // The parent here is the mutual, not the beneficiary. Because the mutual copied the
    // beneficiary id, rallenoMutualId again equals the Ralleno id.
    private fun loadRallenoMutualRights(rallenoMutual: ParsedModel<RallenoMutual>): List<ParsedModel<RallenoMutualRight>> {

        // load all children
        return rallenoMutual
            .raw
            .let { it.get("RallenoMutualRights") as? JsonArray ?: JsonArray() }
            .filterIsInstance(JsonObject::class.java)
            .map { jsonObject ->
                ParsedModel(
                    raw = jsonObject,
                    model = modelGson.fromJson(jsonObject, RallenoMutualRight::class.java)
                ).apply {
                    if (model.id.isEmpty()) {
                        model.id = uuiFactory()
                    } else {
                        model.id = model.id.lowercase()
                    }
                }
            }
            // set foreign keys
            .also { children ->
                children.forEach { p ->
                    RallenoMutualRight::rallenoMutualId
                        .set(receiver = p.model, value = rallenoMutual.model.id)
                }
            }
            .onEach {
                // force new id
                it.model.id = uuiFactory()
            }
    }

    // Any argument that is not a JSON object, such as an array, a primitive or JsonNull, returns
    // an empty list without reading the session.
    override fun apply(arg: JsonElement): List<CabinetModel> {
        if (arg !is JsonObject) return emptyList()
        // The order of the calls below matters: the patient comes first, supports write into it,
        // and each Ralleno loader gets a parent whose id is already final.
        val patient = loadPatient(rawPatient = arg)
        val amoSupport = loadAmoSupport(patient = patient)
        val amcSupport = loadAmcSupport(patient = patient)
        val rallenoAmcSupport = loadRallenoAmcSupport(patient = patient)
        val ralleno = loadRalleno(patient = patient)
        // Every record in the Ralleno tree is loaded only when its parent was found. A missing
        // "__ralleno" leaves all of them null or empty.
        val rallenoWorkAccident = ralleno?.let { loadRallenoWorkAccident(ralleno = it) }
        val rallenoFamilyAmoService = ralleno?.let { loadRallenoFamilyAmoService(ralleno = it) }
        val rallenoBeneficiary = ralleno?.let { loadRallenoBeneficiary(ralleno = it) }
        val rallenoAmc = rallenoBeneficiary?.let { loadRallenoAmc(rallenoBeneficiary = it) }
        val rallenoBeneficiaryRuf = rallenoBeneficiary?.let { loadRallenoBeneficiaryRuf(rallenoBeneficiary = it) }
        // orEmpty turns the null from a missing beneficiary into an empty list, so the addAll
        // calls below need no null checks.
        val rallenoAmoRights = rallenoBeneficiary
            ?.let { loadRallenoAmoRights(rallenoBeneficiary = it) }
            .orEmpty()
        val rallenoCoverages = rallenoBeneficiary
            ?.let { loadRallenoCoverages(rallenoBeneficiary = it) }
            .orEmpty()
        val rallenoMutual = rallenoBeneficiary?.let { loadRallenoMutual(rallenoBeneficiary = it) }
        // Depends on rallenoMutual, not just the beneficiary. A beneficiary without a
        // "RallenoMutual" object yields no mutual rights, even if the JSON lists some.
        val rallenoMutualRights = rallenoMutual
            ?.let { loadRallenoMutualRights(rallenoMutual = it) }
            .orEmpty()

        // Kept as ParsedModel until the end, so the records of every type can be collected in one
        // list.
        val result = mutableListOf<ParsedModel<*>>()

        // The result order is: the patient, then single records with each parent before its
        // children, then the three lists of rights and coverages. The map below keeps this order.
        result.add(patient)
        result.addIfNotNull(amoSupport)
        result.addIfNotNull(amcSupport)
        result.addIfNotNull(rallenoAmcSupport)
        result.addIfNotNull(ralleno)
        result.addIfNotNull(rallenoWorkAccident)
        result.addIfNotNull(rallenoFamilyAmoService)
        result.addIfNotNull(rallenoBeneficiary)
        result.addIfNotNull(rallenoAmc)
        result.addIfNotNull(rallenoBeneficiaryRuf)
        result.addIfNotNull(rallenoMutual)
        result.addAll(rallenoAmoRights)
        result.addAll(rallenoCoverages)
        result.addAll(rallenoMutualRights)


        // Only the models are returned. The raw JSON objects are no longer needed once every child
        // has been read from them.
        return result
            .map { parsedModel ->
                parsedModel.model
            }
            .onEach { parsedModel ->
                // create cabinet reference if it does not has one
                if (parsedModel.cabinetId.isEmpty()) {
                    // A fallback only for an empty cabinetId, so a cabinet id that Gson mapped
                    // from a nested object is kept as it is. The patient always has the session
                    // value by now. For example, a coverage with cabinetId "" gets the patient's
                    // cabinet id, while one with "c2" keeps "c2".
                    parsedModel.cabinetId = patient.model.cabinetId
                }
            }
    }
}
