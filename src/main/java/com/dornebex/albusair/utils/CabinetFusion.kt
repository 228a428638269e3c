/*
 * Merges synced models with local edits, replays stored per-field diffs onto models, and rewrites
 * foreign-id references when a cabinet object's id is fused into another or dropped.
 * mergeWithLocal and applyDataDiff work by reflection over each model class's own mutable
 * properties, using a diff map that links a field name to a list of values. applyIdFusion picks,
 * by the fused type, which models and fields hold that id, then helpers query the Realm for rows
 * of the old cabinet pointing at the old id. Each helper either repoints those rows to the new id
 * (empty string when there is none) or, for local-only rows with no new id, records them with the
 * ReportWriter and deletes them, passing a detached copy of every touched row to the callback. The
 * helpers set fields on managed Realm objects, which Realm only allows inside a write transaction,
 * and the opt-in is needed for reading Koin's scope registry.
 */
@file:OptIn(KoinInternalApi::class)

package com.dornebex.albusair.utils

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Absence
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.PatientContact
import com.dornebex.albusair.models.core.PatientPeriod
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.models.core.am.Amc
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.core.am.Amo
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.models.invoices.Invoice
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.RdvAssociation
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.prescriptions.TreatmentCareAgreement
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.dornebex.albusair.models.prescriptions.TreatmentWorkAccident
import com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo
import com.dornebex.albusair.models.rdv.Planning
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.date.MultiFormatDateParser
import deletion.ModelDeleter
import app.di.DateFormats
import io.realm.Realm
import io.realm.RealmModel
import io.realm.kotlin.where
import java.util.Date
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.cast
import kotlin.reflect.full.createInstance
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.javaType
import logging.Logger
import app.mapping.api.Transform
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import app.report.ReportWriter
import cabinet.data.RealmTimelineQueries
import app.sync.transform.CabinetModelResetter

/**
 * This class is responsible for everything related to id fusions, data diffs and everything related
 * to changing objects during the sync.
 */
object CabinetFusion : KoinComponent {
    /**
     * Dependencies are fetched from Koin's root scope, so Koin must be started before any lazy
     * value below is first read.
     */
    private val scope = getKoin().scopeRegistry.rootScope
    /**
     * Resolved lazily so the Koin lookup happens on first use, not when the object is initialised;
     * applyDataDiff uses it to turn diff strings back into Dates.
     */
    private val settingsLazy = lazy { scope.get<MultiFormatDateParser>() }
    private val settings: MultiFormatDateParser get() = settingsLazy.value
    /**
     * Formats reference Dates with second precision and no zone, so mergeWithLocal can compare
     * them with the string values kept in diff lists.
     */
    private val dateTimeFormatter: Transform<Date, String> = DateFormats.formatterFor("yyyy-MM-dd'T'HH:mm:ss")
    /**
     * Supplies the models tied to a prescription or invoice that are deleted with it when a
     * patient is dropped.
     */
    private val relatedModelFinderLazy = lazy { scope.get<RealmTimelineQueries>() }
    private val relatedModelFinder: RealmTimelineQueries get() = relatedModelFinderLazy.value
    /**
     * Records each local-only model before it is deleted during a fusion.
     */
    private val deletionQueueLazy = lazy { scope.get<ReportWriter>() }
    private val deletionQueue: ReportWriter get() = deletionQueueLazy.value
    /**
     * Builds the replacement AmoSupport that synced invoices are pointed to in
     * replaceAmoSupportReferences.
     */
    private val fusionServiceLazy = lazy { scope.get<CabinetModelResetter>() }
    private val fusionService: CabinetModelResetter get() = fusionServiceLazy.value

    /**
     * Generates a model key from a model id & a cabinet id, or null if one of these
     * two ids is missing.
     *
     * @return a model key or null.
     */
    fun composeKey(id: String?, cabinetId: String?) = if (id != null && cabinetId != null) joinKey(id, cabinetId) else null
    /**
     * Same rule as composeKey, but for a user id: ("a1", "u9") gives "a1_u9", and a null on either
     * side gives null.
     */
    fun composeUserKey(id: String?, userId: String?) = if (id != null && userId != null) joinKey(id, userId) else null

    /**
     * Joins the parts in the order given, so the model id always comes before the cabinet or user
     * id.
     */
    private fun joinKey(vararg items: String) = items.joinToString("_")

    /**
     * Returns null unless both arguments are instances of type; otherwise builds a fresh instance,
     * so type must be constructible with no arguments or createInstance throws.
     */
    fun <E : SyncModel> mergeWithLocal(type: KClass<E>, rawReference: Any, rawLocal: Any): E? {
        if (type.isInstance(rawReference) && type.isInstance(rawLocal)) {
            val reference = type.cast(rawReference)
            val local = type.cast(rawLocal)
            // Copied into a mutable map so entries can be removed without touching the local
            // model's own diff.
            val localAsMap = local.getDataDiffMap().toMutableMap()
            val merged = type.createInstance().apply {
                // Only properties declared on type itself are merged; inherited properties keep
                // the defaults given by createInstance.
                type.declaredMemberProperties
                    .filterIsInstance<KMutableProperty1<E, Any?>>()
                    .forEach { prop ->
                        val referenceValue = prop.get(reference)
                        // Normalised to the forms found in diff lists: a Date becomes a formatted
                        // string and any Number becomes a Double, so an Int 3 matches a stored
                        // 3.0.
                        val value = referenceValue.let { if (it is Date) dateTimeFormatter.apply(it) else if (it is Number) it.toDouble() else it }
                        val localValue = prop.get(local)
                        // A diff entry that is not a list throws here; a missing entry makes the
                        // test false.
                        if ((localAsMap[prop.name] as List<*>?)?.contains(value) == true) {
                            // The diff list already holds the reference value, so the local value
                            // is kept and its diff entry stays.
                            prop.set(this, localValue)
                        } else {
                            // Otherwise the reference wins and the field's local diff is
                            // discarded, so only still-relevant edits survive.
                            localAsMap.remove(prop.name)
                            prop.set(this, referenceValue)
                        }
                    }
            }.also {
                // The diff entries left over are serialised back as the merged model's diff.
                it.dataDiff = toJsonDataDiff(localAsMap)
            }
            return merged
        }
        return null
    }

    /**
     * A model with no diff only gets isDeleted cleared; otherwise each diff list's first element
     * is written onto the matching declared property before the sync bookkeeping is reset.
     */
    fun <E : SyncModel> applyDataDiff(model: E): E {
        if (!model.dataDiff.isNullOrEmpty()) {
            model.run {
                val kc = this::class
                val asMap = model.getDataDiffMap()
                kc.declaredMemberProperties.filterIsInstance<KMutableProperty1<E, Any?>>().forEach { prop ->
                    val list = asMap[prop.name] as List<*>?
                    val value = list?.firstOrNull()?.also {
                        // The stored value is converted by the property's Java type: Int matches
                        // both primitive and boxed types, while Double and Float only match the
                        // primitive type and other types receive the raw value.
                        when (prop.returnType.javaType) {
                            Double::class.javaPrimitiveType -> prop.set(model, (it as Number).toDouble())
                            Float::class.javaPrimitiveType -> prop.set(model, (it as Number).toFloat())
                            Int::class.javaObjectType, Int::class.javaPrimitiveType -> prop.set(model, (it as Number).toInt())
                            // Date fields are stored in the diff as strings and are parsed back
                            // here.
                            Date::class.java -> prop.set(model, settings.apply(it as String))
                            else -> prop.set(model, it)
                        }
                    }
                    // A non-empty list whose first element is null sets the property to null; an
                    // empty list or missing key leaves the property as it was.
                    if (value == null && !list.isNullOrEmpty()) {
                        prop.set(model, null)
                    }
                }
                // Once replayed, the diff and all reject tracking are cleared and the counters
                // return to zero.
                dataDiff = null
                lastRejectDate = null
                lastRejectCause = null
                lastRejectKind = null
                mobileRevision = 0
                rejectCount = 0
            }
        }
        return model.apply {
            // Runs whether or not a diff was applied, so every model passing through here ends up
            // not deleted.
            isDeleted = false
        }
    }

    /**
     * A null newId means the old object has no replacement; each branch lists the models and
     * fields that store an id of type, and any type not listed is only logged.
     */
    fun applyIdFusion(type: KClass<out CabinetModel>, realm: Realm, oldId: CabinetObjIdentifier, newId: CabinetObjIdentifier?, onModelChangedCallback: (RealmModel) -> Unit = {}) {
        when (type) {
            Amc::class -> {
                // Amc fusion
                // AmcSupports
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, AmcSupport::class, AmcSupport::amcId)
            }
            // Patient and Prescription each carry two AmcSupport fields; each field is matched by
            // its own query.
            AmcSupport::class -> {
                // Patients
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, Patient::class, Patient::attestationAmcSupportId, Patient::rallenoAmcSupportId)
                // Prescriptions
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, Prescription::class, Prescription::amcSupportId, Prescription::aDRiAmcSupportId)
                // Invoices
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, Invoice::class, Invoice::amcSupportId)
            }
            Amo::class -> {
                // AmoSupports
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, AmoSupport::class, AmoSupport::amoId)

                // TreatmentWorkAccidents
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, TreatmentWorkAccident::class, TreatmentWorkAccident::amoId)
            }
            // Invoices go through replaceAmoSupportReferences, which may point them to a rebuilt
            // AmoSupport instead of newId.
            AmoSupport::class -> {
                // Patients
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, Patient::class, Patient::amoSupportId)

                // Prescriptions
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, Prescription::class, Prescription::amoSupportId)

                // Invoices
                replaceAmoSupportReferences(realm, oldId, newId, onModelChangedCallback)
            }
            CabinetPractitioner::class -> {
                // HpExecutes
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, HpExecute::class, HpExecute::holderHpId, HpExecute::physicalHpId)
            }
            HpExecute::class -> {
                // Plannings
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, Planning::class, Planning::hpExecuteId)
                // Rdvs
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, Rdv::class, Rdv::hpExecuteId)
                // Treatments
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, Treatment::class, Treatment::careBeginHpId)
                // TreatmentCareAgreements
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, TreatmentCareAgreement::class, TreatmentCareAgreement::hpExecuteId)
            }
            Locality::class -> {
                // Amcs
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, Amc::class, Amc::localityId)
                // Amos
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, Amo::class, Amo::localityId)
                // Practitioners
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, CabinetPractitioner::class, CabinetPractitioner::localityId)
                // Patients
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, Patient::class, Patient::localityId)
                // Melvevan
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, Prescriber::class, Prescriber::localityId)
            }
            Ngap::class -> {
                // TreatmentCares
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, TreatmentCare::class, TreatmentCare::ngapId)
            }
            // Patient dependents use dedicated helpers because, with no new id, local-only rows
            // are deleted instead of being emptied.
            Patient::class -> {
                // Documents
                replaceDocumentReferences(realm, oldId, newId, Document::patientId, onModelChangedCallback)

                // Absences
                replaceAbsencePatientIds(realm, oldId, newId, onModelChangedCallback)

                // Patient periods
                replacePatientPeriodIds(realm, oldId, newId, onModelChangedCallback)

                // Prescriptions
                replacePrescriptionPatientIds(realm, oldId, newId, onModelChangedCallback)

                // Invoices
                replaceInvoicePatientIds(realm, oldId, newId, onModelChangedCallback)

                // Patient contacts
                replacePatientContactIds(realm, oldId, newId, onModelChangedCallback)

                // Rdvs
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, Rdv::class, Rdv::patientId)
            }
            Prescriber::class -> {
                // Patients
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, Patient::class, Patient::favoritePrescriberId)
                // Prescriptions
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, Prescription::class, Prescription::prescriberId)
            }
            Prescription::class -> {
                // Documents
                replaceDocumentReferences(realm, oldId, newId, Document::prescriptionId, onModelChangedCallback)
                // Treatments
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, Treatment::class, Treatment::prescriptionId)
            }
            Rdv::class -> {
                // RdvAssociations
                replaceRdvAssociationReferences(realm, oldId, newId, RdvAssociation::rdvId, onModelChangedCallback)
                // RdvTreatmentCare
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, RdvTreatmentCare::class, RdvTreatmentCare::rdvId)
            }
            Treatment::class -> {
                // TreatmentCares
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, TreatmentCare::class, TreatmentCare::treatmentId)
                // TreatmentIntervals
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, TreatmentInterval::class, TreatmentInterval::treatmentId)
            }
            TreatmentCare::class -> {
                // RdvTreatmentCare
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, RdvTreatmentCare::class, RdvTreatmentCare::treatmentCareId)
            }
            TreatmentCareAgreement::class -> {
                // TreatmentCares
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, TreatmentCare::class, TreatmentCare::treatmentCareAgreementId)
            }
            TreatmentWorkAccident::class -> {
                // Prescriptions
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, Prescription::class, Prescription::treatmentWorkAccidentId)
            }
            Zone::class -> {
                // Localities
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, Locality::class, Locality::zoneId)
                // Patients
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, Patient::class, Patient::zoneId)
                // Plannings
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, Planning::class, Planning::zoneId)
                // Rdvs
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, Rdv::class, Rdv::zoneId, Rdv::invoicedZoneId)
                // Treatments
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, Treatment::class, Treatment::zoneId)
            }
            WithoutNgapTreatmentCareInfo::class -> {
                // TreatmentCares
                replaceIdReferences(realm, oldId, newId, onModelChangedCallback, TreatmentCare::class, TreatmentCare::withoutNgapTreatmentCareInfoId)
            }
            else -> {
                // Nothing is changed for an unsupported type, so references to the old id stay as
                // they were.
                Logger.warn("Fusion unsupported for $type")
            }
        }
    }

    /**
     * Rows are matched by the old cabinet id and the old object id in the given field.
     */
    private fun replaceRdvAssociationReferences(realm: Realm, old: CabinetObjIdentifier, new: CabinetObjIdentifier?, reference: KMutableProperty1<RdvAssociation, String>, onModelChangedCallback: (RealmModel) -> Unit) {
        realm.where(RdvAssociation::class.java)
            .whereCabinetIdEquals(old.cabinetId)
            .whereStringEqualToIfPresent(reference, old.objectId)
            .findAll().forEach { model ->
            val detached = realm.copyFromRealm(model)
            // With no replacement, a local-only association is recorded and then deleted; the
            // record is written first because it uses the detached copy.
            if (new == null && model.isLocalOnly()) {
                deletionQueue.writeCabinet(detached)
                ModelDeleter.delete(model)
            } else if (model.isNotSynced()) {
                reference.set(model, new?.objectId.orEmpty())
            }
            onModelChangedCallback(detached)
        }
    }

    /**
     * Does nothing unless type is a SyncModel; each listed property gets its own query, limited to
     * rows that still need syncing.
     */
    private fun <E : CabinetModel> replaceIdReferences(realm: Realm, old: CabinetObjIdentifier, new: CabinetObjIdentifier?, onModelChangedCallback: (RealmModel) -> Unit, type: KClass<E>, vararg properties: KMutableProperty1<E, String>) {
        if (SyncModel::class.java.isAssignableFrom(type.java)) {
            properties.forEach { propertyType ->
                val query = realm.where(type.java).whereCabinetIdEquals(old.cabinetId).whereStringEqualToIfPresent(propertyType, old.objectId).whereNeedsSync()
                query.findAll().forEach { model ->
                    propertyType.set(model, new?.objectId.orEmpty())
                    // Unlike the other helpers, the copy is taken after the change, so the
                    // callback receives the new id.
                    realm.copyFromRealm(model).also(onModelChangedCallback::invoke)
                }
            }
        }
    }

    private fun replaceAmoSupportReferences(realm: Realm, old: CabinetObjIdentifier, new: CabinetObjIdentifier?, onModelChangedCallback: (RealmModel) -> Unit) {
        // The old AmoSupport is looked up by its full key, with no cabinet filter, and detached so
        // the resetter works on a copy.
        val localAmoSupport = realm.where<AmoSupport>().whereStringEqualToIfPresent(AmoSupport::pk, old.key).findFirst()?.let(realm::copyFromRealm)
        realm.where<Invoice>().whereCabinetIdEquals(old.cabinetId).whereStringEqualToIfPresent(Invoice::amoSupportId, old.objectId).findAll().forEach { invoice ->
            val forUpdate = realm.copyFromRealm(invoice)
            // A local-only invoice simply takes the new id; any other invoice, or any invoice when
            // new is null, falls through to the rebuilt AmoSupport.
            if (new != null && forUpdate.isLocalOnly()) invoice.amoSupportId = new.objectId
            else if (localAmoSupport != null) {
                // The rebuilt model is saved, reported, and its id assigned: with new = X and a
                // synced invoice, the invoice ends up with the rebuilt model's id, not X. This
                // runs again for each matching invoice.
                fusionService.apply(localAmoSupport).also { new ->
                    realm.insertOrUpdate(new)
                    onModelChangedCallback(new)
                    invoice.amoSupportId = new.id
                }
            }
            // The invoice copy is taken before the change and reported even when neither branch
            // applied.
            onModelChangedCallback(forUpdate)
        }
    }

    /**
     * Works like replaceRdvAssociationReferences, but deleted documents are recorded with
     * writeDocument.
     */
    private fun replaceDocumentReferences(realm: Realm, old: CabinetObjIdentifier, new: CabinetObjIdentifier?, reference: KMutableProperty1<Document, String>, onModelChangedCallback: (RealmModel) -> Unit) {
        realm.where<Document>().whereCabinetIdEquals(old.cabinetId).whereStringEqualToIfPresent(reference, old.objectId).findAll().forEach { document ->
            val forUpdate = realm.copyFromRealm(document)
            if (new == null && document.isLocalOnly()) {
                deletionQueue.writeDocument(forUpdate)
                ModelDeleter.delete(document)
            } else if (document.isNotSynced()) {
                reference.set(document, new?.objectId.orEmpty())
            }
            onModelChangedCallback(forUpdate)
        }
    }

    /**
     * Unlike documents, absences are repointed whatever their sync state, so with no new id a
     * non-local-only absence gets an empty patient id.
     */
    private fun replaceAbsencePatientIds(realm: Realm, old: CabinetObjIdentifier, new: CabinetObjIdentifier?, onModelChangedCallback: (RealmModel) -> Unit) {
        realm.where<Absence>().whereCabinetIdEquals(old.cabinetId).whereStringEqualToIfPresent(Absence::patientId, old.objectId).findAll().forEach { absence ->
            val forUpdate = realm.copyFromRealm(absence)
            if (new == null && absence.isLocalOnly()) {
                deletionQueue.writeCabinet(forUpdate)
                ModelDeleter.delete(absence)
            } else {
                absence.patientId = new?.objectId.orEmpty()
            }
            onModelChangedCallback(forUpdate)
        }
    }

    /**
     * Same rule as absences, applied to patient periods.
     */
    private fun replacePatientPeriodIds(realm: Realm, old: CabinetObjIdentifier, new: CabinetObjIdentifier?, onModelChangedCallback: (RealmModel) -> Unit) {
        realm.where<PatientPeriod>().whereCabinetIdEquals(old.cabinetId).whereStringEqualToIfPresent(PatientPeriod::patientId, old.objectId).findAll().forEach { patientPeriod ->
            val forUpdate = realm.copyFromRealm(patientPeriod)
            if (new == null && patientPeriod.isLocalOnly()) {
                deletionQueue.writeCabinet(forUpdate)
                ModelDeleter.delete(patientPeriod)
            } else {
                patientPeriod.patientId = new?.objectId.orEmpty()
            }
            onModelChangedCallback(forUpdate)
        }
    }

    /**
     * Same rule as absences, applied to patient contacts.
     */
    private fun replacePatientContactIds(realm: Realm, old: CabinetObjIdentifier, new: CabinetObjIdentifier?, onModelChangedCallback: (RealmModel) -> Unit) {
        realm.where<PatientContact>().whereCabinetIdEquals(old.cabinetId).whereStringEqualToIfPresent(PatientContact::patientId, old.objectId).findAll().forEach { patientContact ->
            val forUpdate = realm.copyFromRealm(patientContact)
            if (new == null && patientContact.isLocalOnly()) {
                deletionQueue.writeCabinet(forUpdate)
                ModelDeleter.delete(patientContact)
            } else {
                patientContact.patientId = new?.objectId.orEmpty()
            }
            onModelChangedCallback(forUpdate)
        }
    }

    /**
     * With no new id, a local-only prescription is removed together with its related models;
     * otherwise its patient id is replaced.
     */
    private fun replacePrescriptionPatientIds(realm: Realm, old: CabinetObjIdentifier, new: CabinetObjIdentifier?, onModelChangedCallback: (RealmModel) -> Unit) {
        realm.where<Prescription>().whereCabinetIdEquals(old.cabinetId).whereStringEqualToIfPresent(Prescription::patientId, old.objectId).findAll().forEach { prescription ->
            val forUpdate = realm.copyFromRealm(prescription)
            if (new == null && prescription.isLocalOnly()) {
                // Each related model is reported before deletion and recorded against the detached
                // prescription when it is a cabinet model.
                relatedModelFinder.queryPrescriptions(realm, prescription.cabinetObjId()).forEach { doomed ->
                    realm.copyFromRealm(doomed).also(onModelChangedCallback::invoke).also { if (it is CabinetModel) deletionQueue.writePrescription(forUpdate, it) }
                    ModelDeleter.delete(doomed)
                }
                // The deleted prescription itself is not reported
                return@forEach
            }
            // Reached only when the prescription was not deleted, so the early return above also
            // skips this callback.
            prescription.patientId = new?.objectId.orEmpty()
            onModelChangedCallback(forUpdate)
        }
    }

    /**
     * Mirrors replacePrescriptionPatientIds for invoices, using the related invoice models and
     * writeInvoice.
     */
    private fun replaceInvoicePatientIds(realm: Realm, old: CabinetObjIdentifier, new: CabinetObjIdentifier?, onModelChangedCallback: (RealmModel) -> Unit) {
        realm.where<Invoice>().whereCabinetIdEquals(old.cabinetId).whereStringEqualToIfPresent(Invoice::patientId, old.objectId).findAll().forEach { invoice ->
            val forUpdate = realm.copyFromRealm(invoice)
            if (new == null && invoice.isLocalOnly()) {
                relatedModelFinder.queryInvoices(realm, invoice.cabinetObjId()).forEach { doomed ->
                    realm.copyFromRealm(doomed).also(onModelChangedCallback::invoke).also { if (it is CabinetModel) deletionQueue.writeInvoice(forUpdate, it) }
                    ModelDeleter.delete(doomed)
                }
                // The deleted invoice itself is not reported
                return@forEach
            }
            // Reached only when the invoice was kept; the reported copy holds the old patient id.
            invoice.patientId = new?.objectId.orEmpty()
            onModelChangedCallback(forUpdate)
        }
    }
}
