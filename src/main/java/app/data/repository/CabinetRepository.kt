/*
 * Declares the storage contract for cabinet-scoped records. It has loaders and finders keyed by
 * CabinetObjIdentifier, typed savers that return a model of the draft's type, a generic persist
 * for any RealmModel, and flush and reset. DelegatingRepository forwards each member to a wrapped
 * instance. The decorators in this package intercept persist, and in one case savePatient, to add
 * checks or side effects around that forwarding.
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

interface CabinetRepository {
    fun exists(identifier: CabinetObjIdentifier): Boolean
    fun loadAmcSupport(identifier: CabinetObjIdentifier): AmcSupport
    fun saveAmcSupport(draft: AmcSupport): AmcSupport
    fun findLeaves(identifier: CabinetObjIdentifier): List<RallenoLeafModel>
    fun loadDocument(identifier: CabinetObjIdentifier): Document
    fun saveDocument(draft: Document): Document
    fun savePrescriber(draft: Prescriber): Prescriber
    fun updateAmcSupport(draft: AmcSupport): AmcSupport
    fun isDeleted(identifier: CabinetObjIdentifier): Boolean
    fun storeLeaf(leaf: RallenoLeafModel)
    fun saveRdv(draft: Rdv): Rdv
    fun loadPatientContacts(patientId: CabinetObjIdentifier): List<PatientContact>
    fun loadAmoSupport(identifier: CabinetObjIdentifier): AmoSupport
    fun findAmcSupport(identifier: CabinetObjIdentifier): AmcSupport
    fun loadPatient(identifier: CabinetObjIdentifier): Patient
    /**
     * TimestampingRepository overrides this method to fill createdDt when it is null before
     * delegating.
     */
    fun savePatient(draft: Patient): Patient
    fun saveLocality(draft: Locality): Locality
    fun flush()
    fun loadLocality(identifier: CabinetObjIdentifier): Locality
    fun isPersisted(identifier: CabinetObjIdentifier): Boolean
    fun loadRdv(identifier: CabinetObjIdentifier): Rdv
    fun loadDraftMetadata(identifier: CabinetObjIdentifier): DraftMetadata
    fun saveAmoSupport(draft: AmoSupport): AmoSupport
    fun loadPatientContact(identifier: CabinetObjIdentifier): PatientContact
    fun saveDraftMetadata(metadata: DraftMetadata): DraftMetadata
    fun removeObject(identifier: CabinetObjIdentifier)
    /**
     * All four decorators in this package override persist: AmcId assigning, change notifying,
     * timestamping and validating. A draft sent here passes through each wrapper's logic in the
     * order the wrappers are stacked. Any wrapper can stop it early, as ValidatingRepository does.
     */
    fun persist(draft: RealmModel)
    fun loadPrescriber(identifier: CabinetObjIdentifier): Prescriber
    fun savePatientContact(draft: PatientContact): PatientContact
    fun reset()
}
