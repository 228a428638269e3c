/*
 * Reads and writes cabinet-scoped models in the draft Realm and hands callers detached copies made
 * with copyFromRealm. When no record matches, it returns a new, unsaved instance that carries the
 * cabinetId and id. Callers edit these plain objects and pass them back to the save methods, which
 * all write through CabinetReplacer. The support loaders keep a fixed order: read the Patient,
 * give it a fresh support id if its slot is empty, write the Patient back, then look up or build
 * the support. Only persist writes to the second executor, while flush and reset clear data in the
 * draft Realm.
 */
package app.data.repository

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.RallenoLeafModel
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.PatientContact
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.enums.documents.SendState
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.system.DraftMetadata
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
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.whereCabinetIdEquals
import com.dornebex.albusair.utils.whereStringEqualToIfPresent
import com.dornebex.albusair.utils.whereFieldIsNotNull
import com.dornebex.albusair.utils.whereIntegerEqualTo
import deletion.ModelDeleter
import app.realm.inspection.RealmInspector
import app.realm.migration.RealmExecutor
import app.mapping.api.Transform
import io.realm.RealmModel
import kotlin.reflect.KMutableProperty1

/**
 * realmExecutor is used only by persist, and every other method goes through draftRealmExecutor.
 * uuidFactory supplies new ids for documents and support records. The mapper turns a cabinet id
 * into the initial send state of a newly built Document.
 */
class RealmCabinetRepository(
    private val realmExecutor: RealmExecutor,
    private val draftRealmExecutor: RealmExecutor,
    private val realmInspector: RealmInspector,
    private val cabinetIdToNewDocumentStateMapper: Transform<String, SendState>,
    private val uuidFactory: () -> String
) : CabinetRepository {

    /**
     * Returns a detached Document for the object named by identifier, of the given nature. The
     * object is linked through fieldProperty, the Document string property that holds its id. If
     * nothing is found, the result is a new, unsaved Document, and the caller must save it with
     * saveDocument.
     */
    private fun findOrCreateDocument(
        identifier: CabinetObjIdentifier,
        fieldProperty: KMutableProperty1<Document, String>,
        nature: DocumentNature,
        scor: Boolean
    ): Document {

        return draftRealmExecutor.execute { realm ->
            val finalNature = if (!scor) {
                nature.rawValue + DocumentNature.IS_NOT_SCOR.rawValue
            } else {
                nature.rawValue
            }
            // Removes the existing documents of this nature linked to the object before the lookup
            realm.executeTransaction {
                // This deletion uses the same cabinet filter as the lookup below.
                realm.where(Document::class.java)
                    .whereCabinetIdEquals(identifier.cabinetId)
                    .equalTo(fieldProperty.name, identifier.objectId)
                    .whereFieldIsNotNull(fieldProperty)
                    .whereIntegerEqualTo(Document::nature, finalNature)
                    .findAll()
                    .forEach { ModelDeleter.delete(it) }
            }

            // The lookup runs outside any transaction. copyFromRealm detaches the result, so the
            // caller can change it without opening a write transaction.
            val model = realm.where(Document::class.java)
                .whereCabinetIdEquals(identifier.cabinetId)
                .whereStringEqualToIfPresent(fieldProperty, identifier.objectId)
                .whereIntegerEqualTo(Document::nature, finalNature)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
                ?: Document().also {
                    it.cabinetId = identifier.cabinetId
                    // The id comes from uuidFactory rather than from identifier.objectId, because
                    // objectId is stored in the linked field instead.
                    it.id = uuidFactory()
                    it.nature = finalNature
                    // The initial send state depends only on the cabinet id, through the injected
                    // mapper.
                    it.sendState = cabinetIdToNewDocumentStateMapper.apply(identifier.cabinetId).rawValue
                    // This writes the object id into whichever property the caller passed. For
                    // loadDocument that is patientId.
                    fieldProperty.set(it, identifier.objectId)
                }
            // return@execute leaves only the lambda, so execute yields this Document as its
            // result.
            return@execute model
        }
    }

    /**
     * Returns true when at least one AmcSupport in the draft Realm matches the identifier's key.
     */
    override fun exists(identifier: CabinetObjIdentifier): Boolean = draftRealmExecutor.execute { realm ->
        realm.where(AmcSupport::class.java)
            .whereStringEqualToIfPresent(CabinetModel::pk, identifier.key)
            .count() > 0
    }

    /**
     * Returns the AmcSupport referenced by the patient's rallenoAmcSupportId. If that slot is
     * empty, it first fills the slot with a new id and saves the patient.
     */
    override fun loadAmcSupport(identifier: CabinetObjIdentifier): AmcSupport {
        // The cast to Patient throws if CabinetFinder yields anything else.
        val patient = draftRealmExecutor.execute(CabinetFinder(identifier)) as Patient
        // An empty id means no AmcSupport has been linked to this patient yet.
        return if (patient.rallenoAmcSupportId.isEmpty()) {
            val amcSupportId = uuidFactory()
            // loadPatient returns a new Patient when none is stored. The replace on the next line
            // then creates the patient record as well.
            val updatedPatient = loadPatient(identifier)
            updatedPatient.rallenoAmcSupportId = amcSupportId
            // Only the patient is written here. The AmcSupport returned below stays unsaved until
            // the caller passes it to saveAmcSupport.
            draftRealmExecutor.execute(CabinetReplacer(updatedPatient))
            val amcSupportPk = CabinetObjIdentifier(amcSupportId, identifier.cabinetId)
            // The id was just generated, so this query normally finds nothing and falls through to
            // a new AmcSupport with that id.
            draftRealmExecutor.execute { realm ->
                realm.where(AmcSupport::class.java)
                    .whereStringEqualToIfPresent(CabinetModel::pk, amcSupportPk.key)
                    .findFirst()
                    ?.let { realm.copyFromRealm(it) }
                    ?: AmcSupport().also {
                        it.cabinetId = amcSupportPk.cabinetId
                        it.id = amcSupportPk.objectId
                    }
            }
        } else {
            // This shadows the parameter. From here on, the key is built from the stored support
            // id and the same cabinet id.
            val identifier = CabinetObjIdentifier(patient.rallenoAmcSupportId, identifier.cabinetId)
            draftRealmExecutor.execute { realm ->
                realm.where(AmcSupport::class.java)
                    .whereStringEqualToIfPresent(CabinetModel::pk, identifier.key)
                    .findFirst()
                    ?.let { realm.copyFromRealm(it) }
                    ?: AmcSupport().also {
                        it.cabinetId = identifier.cabinetId
                        it.id = identifier.objectId
                    }
            }
        }
    }

    /**
     * The same instance passed in is returned after the replace.
     */
    override fun saveAmcSupport(draft: AmcSupport): AmcSupport {
        draftRealmExecutor.execute(CabinetReplacer(draft))
        return draft
    }

    /**
     * Collects every leaf class for the cabinet, then keeps only the patient's Ralleno entries and
     * their children. Leaf classes not listed in the filter below are returned unfiltered.
     */
    override fun findLeaves(identifier: CabinetObjIdentifier): List<RallenoLeafModel> {
        // The list is filled inside the executor lambda but read and filtered after it returns.
        // The copies are detached, so they stay usable after execute returns.
        val leaves = arrayListOf<RallenoLeafModel>()
        draftRealmExecutor.execute { realm ->
            realmInspector.getRallenoLeafModelClasses().forEach {
                leaves.addAll(realm.where(it.java)
                    .whereCabinetIdEquals(identifier.cabinetId)
                    .findAll()
                    .map { realm.copyFromRealm(it) })
            }
        }
        // Keeps only the patient's Ralleno entries and the leaves attached to them
        leaves.run {
            // Ralleno entries must be pruned first, because the snapshot on the next line decides
            // which children survive.
            removeAll { it is Ralleno && it.patientId != identifier.objectId }
            // ArrayList makes a separate snapshot, so the removals below cannot change the set of
            // surviving Ralleno ids.
            val vitales = ArrayList(filterIsInstance<Ralleno>())
            // These leaves are matched by their own id equal to a Ralleno id.
            removeAll { it is RallenoFamilyAmoService && vitales.none { ralleno -> it.id == ralleno.id } }
            removeAll { it is RallenoWorkAccident && vitales.none { ralleno -> it.id == ralleno.id } }
            removeAll { it is RallenoAmc && vitales.none { ralleno -> it.id == ralleno.id } }
            removeAll { it is RallenoBeneficiaryRuf && vitales.none { ralleno -> it.id == ralleno.id } }
            removeAll { it is RallenoMutual && vitales.none { ralleno -> it.id == ralleno.id } }
            removeAll { it is RallenoBeneficiary && vitales.none { ralleno -> it.id == ralleno.id } }
            // These three are matched through their rallenoBeneficiaryId or rallenoMutualId fields,
            // but each is still compared against a Ralleno id.
            removeAll { it is RallenoAmoRight && vitales.none { ralleno -> it.rallenoBeneficiaryId == ralleno.id } }
            removeAll { it is RallenoCoverage && vitales.none { ralleno -> it.rallenoBeneficiaryId == ralleno.id } }
            removeAll { it is RallenoMutualRight && vitales.none { ralleno -> it.rallenoMutualId == ralleno.id } }
        }
        return leaves
    }

    /**
     * Loads or builds the patient's AMC attestation document with the non-scor nature.
     */
    override fun loadDocument(identifier: CabinetObjIdentifier): Document = findOrCreateDocument(
        identifier = identifier,
        fieldProperty = Document::patientId,
        nature = DocumentNature.ATTESTATION_AMC,
        scor = false
    )

    /**
     * Writes the document through CabinetReplacer and returns the same instance.
     */
    override fun saveDocument(draft: Document): Document {
        draftRealmExecutor.execute(CabinetReplacer(draft))
        return draft
    }

    /**
     * Writes the prescriber through CabinetReplacer and returns the same instance.
     */
    override fun savePrescriber(draft: Prescriber): Prescriber {
        draftRealmExecutor.execute(CabinetReplacer(draft))
        return draft
    }

    /**
     * This does the same as saveAmcSupport: one replace, then it returns the argument.
     */
    override fun updateAmcSupport(draft: AmcSupport): AmcSupport {
        draftRealmExecutor.execute(CabinetReplacer(draft))
        return draft
    }

    /**
     * Returns true when any PatientContact matches the key. The contact's isDeleted flag is not
     * consulted.
     */
    override fun isDeleted(identifier: CabinetObjIdentifier): Boolean = draftRealmExecutor.execute { realm ->
        realm.where(PatientContact::class.java)
            .whereStringEqualToIfPresent(CabinetModel::pk, identifier.key)
            .count() > 0
    }

    /**
     * Writes the leaf through CabinetReplacer and returns nothing, unlike the save methods.
     */
    override fun storeLeaf(leaf: RallenoLeafModel) {
        draftRealmExecutor.execute(CabinetReplacer(leaf))
    }

    /**
     * Writes the appointment through CabinetReplacer and returns the same instance.
     */
    override fun saveRdv(draft: Rdv): Rdv {
        draftRealmExecutor.execute(CabinetReplacer(draft))
        return draft
    }

    /**
     * Despite its name, the parameter identifies a patient. cabinetId scopes the query and
     * objectId is matched against each contact's patientId.
     */
    override fun loadPatientContacts(patientId: CabinetObjIdentifier): List<PatientContact> = draftRealmExecutor.execute { realm ->
        realm.where(PatientContact::class.java)
            .whereCabinetIdEquals(patientId.cabinetId)
            .whereStringEqualToIfPresent(PatientContact::patientId, patientId.objectId)
            .findAll()
            .map { realm.copyFromRealm(it) }
    }

    /**
     * This follows the same steps as loadAmcSupport, using the patient's amoSupportId slot and
     * AmoSupport records.
     */
    override fun loadAmoSupport(identifier: CabinetObjIdentifier): AmoSupport {
        val patient = draftRealmExecutor.execute(CabinetFinder(identifier)) as Patient
        return if (patient.amoSupportId.isEmpty()) {
            val amoSupportId = uuidFactory()
            // As in loadAmcSupport, saving this copy also creates the Patient when none was
            // stored.
            val updatedPatient = loadPatient(identifier)
            updatedPatient.amoSupportId = amoSupportId
            draftRealmExecutor.execute(CabinetReplacer(updatedPatient))
            val amoSupportPk = CabinetObjIdentifier(amoSupportId, identifier.cabinetId)
            draftRealmExecutor.execute { realm ->
                realm.where(AmoSupport::class.java)
                    .whereStringEqualToIfPresent(CabinetModel::pk, amoSupportPk.key)
                    .findFirst()
                    ?.let { realm.copyFromRealm(it) }
                    ?: AmoSupport().also {
                        it.cabinetId = amoSupportPk.cabinetId
                        it.id = amoSupportPk.objectId
                    }
            }
        } else {
            // This shadows the parameter with a key built from the stored amoSupportId.
            val identifier = CabinetObjIdentifier(patient.amoSupportId, identifier.cabinetId)
            draftRealmExecutor.execute { realm ->
                realm.where(AmoSupport::class.java)
                    .whereStringEqualToIfPresent(CabinetModel::pk, identifier.key)
                    .findFirst()
                    ?.let { realm.copyFromRealm(it) }
                    ?: AmoSupport().also {
                        it.cabinetId = identifier.cabinetId
                        it.id = identifier.objectId
                    }
            }
        }
    }

    /**
     * This uses attestationAmcSupportId, a slot separate from rallenoAmcSupportId. A patient can
     * therefore hold two distinct AmcSupport records, and the two loaders never return each
     * other's record.
     */
    override fun findAmcSupport(identifier: CabinetObjIdentifier): AmcSupport {
        // This follows the same steps as loadAmcSupport, but reads and fills
        // attestationAmcSupportId.
        val patient = draftRealmExecutor.execute(CabinetFinder(identifier)) as Patient
        return if (patient.attestationAmcSupportId.isEmpty()) {
            val amcSupportId = uuidFactory()
            val updatedPatient = loadPatient(identifier)
            updatedPatient.attestationAmcSupportId = amcSupportId
            draftRealmExecutor.execute(CabinetReplacer(updatedPatient))
            val amcSupportPk = CabinetObjIdentifier(amcSupportId, identifier.cabinetId)
            draftRealmExecutor.execute { realm ->
                realm.where(AmcSupport::class.java)
                    .whereStringEqualToIfPresent(CabinetModel::pk, amcSupportPk.key)
                    .findFirst()
                    ?.let { realm.copyFromRealm(it) }
                    ?: AmcSupport().also {
                        it.cabinetId = amcSupportPk.cabinetId
                        it.id = amcSupportPk.objectId
                    }
            }
        } else {
            // This shadows the parameter with a key built from the stored attestationAmcSupportId.
            val identifier = CabinetObjIdentifier(patient.attestationAmcSupportId, identifier.cabinetId)
            draftRealmExecutor.execute { realm ->
                realm.where(AmcSupport::class.java)
                    .whereStringEqualToIfPresent(CabinetModel::pk, identifier.key)
                    .findFirst()
                    ?.let { realm.copyFromRealm(it) }
                    ?: AmcSupport().also {
                        it.cabinetId = identifier.cabinetId
                        it.id = identifier.objectId
                    }
            }
        }
    }

    /**
     * Returns a detached Patient. If none matches, it returns a new one that holds only cabinetId
     * and id and is not saved until savePatient or a support loader writes it.
     */
    override fun loadPatient(identifier: CabinetObjIdentifier): Patient = draftRealmExecutor.execute { realm ->
        realm.where(Patient::class.java)
            .whereStringEqualToIfPresent(CabinetModel::pk, identifier.key)
            .findFirst()
            ?.let { realm.copyFromRealm(it) }
            ?: Patient().also {
                it.cabinetId = identifier.cabinetId
                it.id = identifier.objectId
            }
    }

    /**
     * Writes the patient through CabinetReplacer and returns the same instance.
     */
    override fun savePatient(draft: Patient): Patient {
        draftRealmExecutor.execute(CabinetReplacer(draft))
        return draft
    }

    /**
     * Writes the locality through CabinetReplacer and returns the same instance.
     */
    override fun saveLocality(draft: Locality): Locality {
        draftRealmExecutor.execute(CabinetReplacer(draft))
        return draft
    }

    /**
     * Deletes every object of every leaf class in the draft Realm within one transaction, across
     * all cabinets. Patients, documents and supports are left in place.
     */
    override fun flush() {
        draftRealmExecutor.execute { realm ->
            realm.executeTransaction {
                realmInspector.getRallenoLeafModelClasses().forEach {
                    realm.delete(it.java)
                }
            }
        }
    }

    /**
     * Returns a detached Locality, or a new unsaved one that holds only cabinetId and id.
     */
    override fun loadLocality(identifier: CabinetObjIdentifier): Locality = draftRealmExecutor.execute { realm ->
        realm.where(Locality::class.java)
            .whereStringEqualToIfPresent(CabinetModel::pk, identifier.key)
            .findFirst()
            ?.let { realm.copyFromRealm(it) }
            ?: Locality().also {
                it.cabinetId = identifier.cabinetId
                it.id = identifier.objectId
            }
    }

    /**
     * Checks only the draft Realm. It returns true once a Patient with this key has been written
     * there, for example by a support loader.
     */
    override fun isPersisted(identifier: CabinetObjIdentifier): Boolean = draftRealmExecutor.execute { realm ->
        realm.where(Patient::class.java)
            .whereStringEqualToIfPresent(CabinetModel::pk, identifier.key)
            .count() > 0
    }

    /**
     * Returns a detached Rdv, or a new unsaved one that holds only cabinetId and id.
     */
    override fun loadRdv(identifier: CabinetObjIdentifier): Rdv = draftRealmExecutor.execute { realm ->
        realm.where(Rdv::class.java)
            .whereStringEqualToIfPresent(CabinetModel::pk, identifier.key)
            .findFirst()
            ?.let { realm.copyFromRealm(it) }
            ?: Rdv().also {
                it.cabinetId = identifier.cabinetId
                it.id = identifier.objectId
            }
    }

    /**
     * Returns a detached DraftMetadata, or a new unsaved one keyed like the identifier.
     */
    override fun loadDraftMetadata(identifier: CabinetObjIdentifier): DraftMetadata = draftRealmExecutor.execute { realm ->
        realm.where(DraftMetadata::class.java)
            .whereStringEqualToIfPresent(CabinetModel::pk, identifier.key)
            .findFirst()
            ?.let { realm.copyFromRealm(it) }
            ?: DraftMetadata().also {
                it.cabinetId = identifier.cabinetId
                it.id = identifier.objectId
            }
    }

    /**
     * Writes the AmoSupport through CabinetReplacer and returns the same instance.
     */
    override fun saveAmoSupport(draft: AmoSupport): AmoSupport {
        draftRealmExecutor.execute(CabinetReplacer(draft))
        return draft
    }

    /**
     * Returns a detached PatientContact, or a new unsaved one that holds only cabinetId and id.
     */
    override fun loadPatientContact(identifier: CabinetObjIdentifier): PatientContact = draftRealmExecutor.execute { realm ->
        realm.where(PatientContact::class.java)
            .whereStringEqualToIfPresent(CabinetModel::pk, identifier.key)
            .findFirst()
            ?.let { realm.copyFromRealm(it) }
            ?: PatientContact().also {
                it.cabinetId = identifier.cabinetId
                it.id = identifier.objectId
            }
    }

    /**
     * Writes the metadata through CabinetReplacer and returns the same instance.
     */
    override fun saveDraftMetadata(
        metadata: DraftMetadata
    ): DraftMetadata {
        draftRealmExecutor.execute(CabinetReplacer(metadata))
        return metadata
    }

    /**
     * Soft-deletes a PatientContact instead of removing it. When no contact in the cabinet has
     * this id, the chain stops at findFirst and nothing is written.
     */
    override fun removeObject(identifier: CabinetObjIdentifier) {
        draftRealmExecutor.execute { realm ->
            realm.executeTransaction {
                // The contact is detached, flagged as deleted, touched through SyncModel, and
                // written back with copyToRealmOrUpdate. All of this happens in one transaction,
                // so the flag and the touch land together.
                realm.where(PatientContact::class.java)
                    .whereCabinetIdEquals(identifier.cabinetId)
                    .whereStringEqualToIfPresent(PatientContact::id, identifier.objectId)
                    .findFirst()
                    ?.let(realm::copyFromRealm)
                    ?.also { it.isDeleted = true }?.also { SyncModel.touch(it) }?.also(realm::copyToRealmOrUpdate)
            }
        }
    }

    /**
     * This is the only write to the non-draft Realm. copyToRealmOrUpdate inserts the model or
     * overwrites the stored object that has the same primary key.
     */
    override fun persist(draft: RealmModel) {
        realmExecutor.execute { realm ->
            realm.executeTransaction { realm.copyToRealmOrUpdate(draft) }
        }
    }

    /**
     * Returns a detached Prescriber, or a new unsaved one that holds only cabinetId and id.
     */
    override fun loadPrescriber(identifier: CabinetObjIdentifier): Prescriber = draftRealmExecutor.execute { realm ->
        realm.where(Prescriber::class.java)
            .whereStringEqualToIfPresent(CabinetModel::pk, identifier.key)
            .findFirst()
            ?.let { realm.copyFromRealm(it) }
            ?: Prescriber().also {
                it.cabinetId = identifier.cabinetId
                it.id = identifier.objectId
            }
    }

    /**
     * Writes the contact through CabinetReplacer and returns the same instance.
     */
    override fun savePatientContact(draft: PatientContact): PatientContact {
        draftRealmExecutor.execute(CabinetReplacer(draft))
        return draft
    }

    /**
     * deleteAll empties the whole draft Realm, every class and every cabinet, while the Realm used
     * by persist is left untouched.
     */
    override fun reset() {
        draftRealmExecutor.execute {
            it.executeTransaction { transactionRealm ->
                transactionRealm.deleteAll()
            }
        }
    }
}
