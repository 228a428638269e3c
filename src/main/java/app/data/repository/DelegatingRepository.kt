/*
 * Base decorator for CabinetRepository. Each member forwards to the wrapped repository with the
 * same arguments and returns its result unchanged. A subclass therefore overrides only the calls
 * it intercepts and calls super to continue down the chain. Subclasses take another
 * CabinetRepository in their constructor, so several layers can be stacked around one store.
 */
package app.data.repository

import com.dornebex.albusair.models.RallenoLeafModel
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.PatientContact
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.system.DraftMetadata
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import io.realm.RealmModel

/**
 * The wrapped repository may itself be a DelegatingRepository. A call then passes through each
 * layer in turn until it reaches an implementation that does not delegate.
 */
abstract class DelegatingRepository(private val repository: CabinetRepository) : CabinetRepository {
    override fun exists(identifier: CabinetObjIdentifier) =
        repository.exists(identifier)
    override fun loadAmcSupport(identifier: CabinetObjIdentifier) =
        repository.loadAmcSupport(identifier)
    /**
     * Typed save methods forward straight to the delegate and never call this object's persist.
     * Checks that subclasses add in persist therefore apply to these saves only if the wrapped
     * repository routes them through its own persist.
     */
    override fun saveAmcSupport(draft: AmcSupport) =
        repository.saveAmcSupport(draft)
    override fun findLeaves(identifier: CabinetObjIdentifier) =
        repository.findLeaves(identifier)
    override fun loadDocument(identifier: CabinetObjIdentifier) =
        repository.loadDocument(identifier)
    override fun saveDocument(draft: Document) =
        repository.saveDocument(draft)
    override fun savePrescriber(draft: Prescriber) =
        repository.savePrescriber(draft)
    override fun updateAmcSupport(draft: AmcSupport) =
        repository.updateAmcSupport(draft)
    override fun isDeleted(identifier: CabinetObjIdentifier) =
        repository.isDeleted(identifier)
    override fun storeLeaf(leaf: RallenoLeafModel) =
        repository.storeLeaf(leaf)
    override fun saveRdv(draft: Rdv) =
        repository.saveRdv(draft)
    override fun loadPatientContacts(patientId: CabinetObjIdentifier) =
        repository.loadPatientContacts(patientId)
    override fun loadAmoSupport(identifier: CabinetObjIdentifier) =
        repository.loadAmoSupport(identifier)
    override fun findAmcSupport(identifier: CabinetObjIdentifier) =
        repository.findAmcSupport(identifier)
    override fun loadPatient(identifier: CabinetObjIdentifier) =
        repository.loadPatient(identifier)
    override fun savePatient(draft: Patient) =
        repository.savePatient(draft)
    override fun saveLocality(draft: Locality) =
        repository.saveLocality(draft)
    override fun flush() =
        repository.flush()
    override fun loadLocality(identifier: CabinetObjIdentifier) =
        repository.loadLocality(identifier)
    override fun isPersisted(identifier: CabinetObjIdentifier) =
        repository.isPersisted(identifier)
    override fun loadRdv(identifier: CabinetObjIdentifier) =
        repository.loadRdv(identifier)
    override fun loadDraftMetadata(identifier: CabinetObjIdentifier) =
        repository.loadDraftMetadata(identifier)
    override fun saveAmoSupport(draft: AmoSupport) =
        repository.saveAmoSupport(draft)
    override fun loadPatientContact(identifier: CabinetObjIdentifier)=
        repository.loadPatientContact(identifier)
    override fun saveDraftMetadata(metadata: DraftMetadata) =
        repository.saveDraftMetadata(metadata)
    override fun removeObject(identifier: CabinetObjIdentifier) =
        repository.removeObject(identifier)
    /**
     * A subclass overriding persist must call super.persist for the draft to be stored. Returning
     * early, as ValidatingRepository does, keeps the draft from every layer below.
     */
    override fun persist(draft: RealmModel) =
        repository.persist(draft)
    override fun loadPrescriber(identifier: CabinetObjIdentifier) =
        repository.loadPrescriber(identifier)
    override fun savePatientContact(draft: PatientContact) =
        repository.savePatientContact(draft)
    override fun reset() =
        repository.reset()
}
