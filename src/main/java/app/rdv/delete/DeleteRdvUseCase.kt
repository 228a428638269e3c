/*
 * Deletes an appointment (Rdv) and the records that hang off it, inside a single Realm
 * transaction. Each matched record is either handed to ModelDeleter when it is local-only, or
 * marked isDeleted on a detached copy that is written back and announced through
 * ModelChangeNotifier. The Rdv rows go first, then its RdvAssociation and RdvTreatmentCare rows,
 * then an analytics event, then the model tree of each prescription listed in Arg. Shared supports
 * (AMO, AMC and work accident) in those trees are removed only when the private canDelete checks
 * find no other patient, prescription or invoice in the same cabinet that points to them.
 */
package app.rdv.delete

import app.media.SyncUseCase
import app.realm.migration.RealmExecutor
import analytics.Analytics
import app.notifier.ModelChangeNotifier
import cabinet.data.RealmTimelineQueries
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.models.invoices.Invoice
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.RdvAssociation
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.prescriptions.TreatmentWorkAccident
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.dornebex.albusair.utils.whereStringEqualToIfPresent
import io.realm.Realm
import kotlinx.coroutines.CoroutineDispatcher
import deletion.ModelDeleter

/**
 * Runs as a SyncUseCase taking an Arg and returning Unit; the dispatcher is only handed to the
 * base class.
 */
class DeleteRdvUseCase(
    private val realmExecutor: RealmExecutor,
    private val analytics: Analytics,
    private val changeNotifier: ModelChangeNotifier,
    private val modelTreeResolver: RealmTimelineQueries,
    dispatcher: CoroutineDispatcher
): SyncUseCase<DeleteRdvUseCase.Arg, Unit>(dispatcher) {

    /**
     * With the default empty prescriptionsToDelete, only the Rdv, its RdvAssociation rows and its
     * RdvTreatmentCare rows are touched, and the prescription loop does nothing.
     */
    data class Arg(val rdvId: CabinetObjIdentifier, val prescriptionsToDelete: List<Prescription> = emptyList())

    /**
     * Every step below runs inside the same transaction, so a later query sees the writes made by
     * earlier steps.
     */
    override fun compute(arg: Arg) {
        /**
         * Realm cancels executeTransaction and rethrows if the block throws, so a failure part-way
         * leaves none of the soft-deletes or removals committed.
         */
        realmExecutor.execute { rt ->
            rt.executeTransaction { st ->
                val id = arg.rdvId

                // Matches on both cabinet id and object id, so an Rdv with the same objectId in
                // another cabinet is left alone; if nothing matches, the loop does nothing and the
                // later steps still run.
                st.where(Rdv::class.java)
                    .whereStringEqualToCased(CabinetIdAccessor, id.cabinetId)
                    .whereStringEqualToCased(Rdv::id, id.objectId)
                    .findAll().forEach {
                        // Local-only records go to ModelDeleter; any other record is kept as a row
                        // with isDeleted set.
                        if(it.isLocalOnly()) ModelDeleter.delete(it)
                        else {
                            // The edit is made on a detached copy from copyFromRealm, and
                            // copyToRealmOrUpdate writes it back over the stored row with the same
                            // primary key.
                            rt.copyFromRealm(it).also { m ->
                                m.isDeleted = true
                                // SyncModel.touch is applied to the copy before the write, so
                                // whatever it changes is stored together with isDeleted.
                                SyncModel.touch(m)
                            }.also { m ->
                                rt.copyToRealmOrUpdate(m)
                                // The notifier receives the detached copy that was just written,
                                // not the managed row.
                                changeNotifier.notifyModels(m)
                            }
                        }
                    }

               // Associations are found through their rdvId field, which is compared with the
               // Rdv's objectId, within the same cabinet.
               st.where(RdvAssociation::class.java)
                    .whereStringEqualToCased(CabinetIdAccessor, id.cabinetId)
                    .whereStringEqualToCased(RdvAssociation::rdvId, id.objectId)
                    .findAll().forEach {
                        // Same local-only versus soft-delete choice as for the Rdv itself.
                        if(it.isLocalOnly()) ModelDeleter.delete(it)
                        else {
                            rt.copyFromRealm(it).also { m ->
                                m.isDeleted = true
                                SyncModel.touch(m)
                            }.also { m ->
                                rt.copyToRealmOrUpdate(m)
                                changeNotifier.notifyModels(m)
                            }
                        }
                    }
                // Treatment-care links for this Rdv are also found by rdvId plus cabinet id and
                // are removed the same way.
                st.where(RdvTreatmentCare::class.java)
                    .whereStringEqualToCased(CabinetIdAccessor, id.cabinetId)
                    .whereStringEqualToCased(RdvTreatmentCare::rdvId, id.objectId)
                    .findAll().forEach {
                        if(it.isLocalOnly()) ModelDeleter.delete(it)
                        else {
                            rt.copyFromRealm(it).also { m ->
                                m.isDeleted = true
                                SyncModel.touch(m)
                            }.also { m ->
                                rt.copyToRealmOrUpdate(m)
                                changeNotifier.notifyModels(m)
                            }
                        }
                    }
                // The event is logged on every call, even when no Rdv matched, and it is logged
                // before any prescription is processed.
                analytics.logEvent("common_deleted_rdv", null)
                // suppression des prescriptions associées à ce rdv
                arg.prescriptionsToDelete.forEach { p ->
                    val c = modelTreeResolver.queryPrescriptions(st, p.cabinetObjId()).filterIsInstance<CabinetModel>()
                    // The tree returned by queryPrescriptions is filtered to CabinetModel
                    // instances; any type not named in the when below is skipped and kept.
                    c.forEach { m ->
                        when(m){
                            is Prescription -> {
                                // Each tree model is looked up again by its own cabinet and object
                                // id, so the record that is deleted or written back is the one in
                                // the transaction.
                                val modelId = m.cabinetObjId()
                                st.where(Prescription::class.java)
                                        .whereStringEqualToCased(CabinetIdAccessor, modelId.cabinetId)
                                        .whereStringEqualToCased(Prescription::id, modelId.objectId).findAll().forEach {
                                            // Every case below repeats the same rule: remove
                                            // local-only records, otherwise soft-delete a detached
                                            // copy, write it back and notify.
                                            if(it.isLocalOnly()) ModelDeleter.delete(it)
                                            else {
                                                rt.copyFromRealm(it).also { e ->
                                                    e.isDeleted = true
                                                    SyncModel.touch(e)
                                                }.also { e ->
                                                    rt.copyToRealmOrUpdate(e)
                                                    changeNotifier.notifyModels(e)
                                                }
                                            }
                                        }
                            }
                            is Treatment -> {
                                // Treatments in the tree are removed with no check for other
                                // references.
                                val modelId = m.cabinetObjId()
                                st.where(Treatment::class.java)
                                        .whereStringEqualToCased(CabinetIdAccessor, modelId.cabinetId)
                                        .whereStringEqualToCased(Treatment::id, modelId.objectId).findAll().forEach {
                                            if(it.isLocalOnly()) ModelDeleter.delete(it)
                                            else {
                                                rt.copyFromRealm(it).also { e ->
                                                    e.isDeleted = true
                                                    SyncModel.touch(e)
                                                }.also { e ->
                                                    rt.copyToRealmOrUpdate(e)
                                                    changeNotifier.notifyModels(e)
                                                }
                                            }
                                        }
                            }
                            is TreatmentCare -> {
                                // Treatment cares in the tree are removed with no check for other
                                // references.
                                val modelId = m.cabinetObjId()
                                st.where(TreatmentCare::class.java)
                                        .whereStringEqualToCased(CabinetIdAccessor, modelId.cabinetId)
                                        .whereStringEqualToCased(TreatmentCare::id, modelId.objectId).findAll().forEach {
                                            if(it.isLocalOnly()) ModelDeleter.delete(it)
                                            else {
                                                rt.copyFromRealm(it).also { e ->
                                                    e.isDeleted = true
                                                    SyncModel.touch(e)
                                                }.also { e ->
                                                    rt.copyToRealmOrUpdate(e)
                                                    changeNotifier.notifyModels(e)
                                                }
                                            }
                                        }
                            }
                            is TreatmentWorkAccident -> if(canDeleteWorkAccident(st, p)) {
                                // Runs only when canDeleteWorkAccident returns true; that check
                                // looks at the listed prescription (p), not at the work-accident
                                // record itself.
                                val modelId = m.cabinetObjId()
                                st.where(TreatmentWorkAccident::class.java)
                                        .whereStringEqualToCased(CabinetIdAccessor, modelId.cabinetId)
                                        .whereStringEqualToCased(TreatmentWorkAccident::id, modelId.objectId).findAll().forEach {
                                            if(it.isLocalOnly()) ModelDeleter.delete(it)
                                            else {
                                                rt.copyFromRealm(it).also { e ->
                                                    e.isDeleted = true
                                                    SyncModel.touch(e)
                                                }.also { e ->
                                                    rt.copyToRealmOrUpdate(e)
                                                    changeNotifier.notifyModels(e)
                                                }
                                            }
                                        }
                            }
                            is Document -> {
                                // Documents in the tree are removed with no check for other
                                // references.
                                val modelId = m.cabinetObjId()
                                st.where(Document::class.java)
                                        .whereStringEqualToCased(CabinetIdAccessor, modelId.cabinetId)
                                        .whereStringEqualToCased(Document::id, modelId.objectId).findAll().forEach {
                                            if(it.isLocalOnly()) ModelDeleter.delete(it)
                                            else {
                                                rt.copyFromRealm(it).also { e ->
                                                    e.isDeleted = true
                                                    SyncModel.touch(e)
                                                }.also { e ->
                                                    rt.copyToRealmOrUpdate(e)
                                                    changeNotifier.notifyModels(e)
                                                }
                                            }
                                        }
                            }
                            is VoiceMessage -> {
                                // Voice messages in the tree are removed with no check for other
                                // references.
                                val modelId = m.cabinetObjId()
                                st.where(VoiceMessage::class.java)
                                        .whereStringEqualToCased(CabinetIdAccessor, modelId.cabinetId)
                                        .whereStringEqualToCased(VoiceMessage::id, modelId.objectId).findAll().forEach {
                                            if(it.isLocalOnly()) ModelDeleter.delete(it)
                                            else {
                                                rt.copyFromRealm(it).also { e ->
                                                    e.isDeleted = true
                                                    SyncModel.touch(e)
                                                }.also { e ->
                                                    rt.copyToRealmOrUpdate(e)
                                                    changeNotifier.notifyModels(e)
                                                }
                                            }
                                        }
                            }
                            is AmoSupport -> if(canDeleteAmo(st, p)) {
                                // Gated by canDeleteAmo on the listed prescription; if another
                                // patient, prescription or invoice uses the same amoSupportId, the
                                // AmoSupport is left unchanged.
                                val modelId = m.cabinetObjId()
                                st.where(AmoSupport::class.java)
                                        .whereStringEqualToCased(CabinetIdAccessor, modelId.cabinetId)
                                        .whereStringEqualToCased(AmoSupport::id, modelId.objectId).findAll().forEach {
                                            if(it.isLocalOnly()) ModelDeleter.delete(it)
                                            else {
                                                rt.copyFromRealm(it).also { e ->
                                                    e.isDeleted = true
                                                    SyncModel.touch(e)
                                                }.also { e ->
                                                    rt.copyToRealmOrUpdate(e)
                                                    changeNotifier.notifyModels(e)
                                                }
                                            }
                                        }
                            }
                            is AmcSupport -> if(canDeleteAmc(st, p)) {
                                    // Gated by canDeleteAmc on the listed prescription; a shared
                                    // AMC support stays in place while anything else still refers
                                    // to it.
                                    val modelId = m.cabinetObjId()
                                    st.where(AmcSupport::class.java)
                                        .whereStringEqualToCased(CabinetIdAccessor, modelId.cabinetId)
                                        .whereStringEqualToCased(AmcSupport::id, modelId.objectId).findAll().forEach {
                                            if(it.isLocalOnly()) ModelDeleter.delete(it)
                                            else {
                                                rt.copyFromRealm(it).also { e ->
                                                    e.isDeleted = true
                                                    SyncModel.touch(e)
                                                }.also { e ->
                                                    rt.copyToRealmOrUpdate(e)
                                                    changeNotifier.notifyModels(e)
                                                }
                                            }
                                        }
                            }
                        }
                    }
                }
            }

        }
    }
    /**
     * Returns true only when all three counts are zero, and stops at the first non-zero one.
     * Example: prescription A and prescription B in the same cabinet both have amcSupportId "s1";
     * deleting A finds B in the second count (1 > 0), so the AmcSupport is kept.
     */
    private fun canDeleteAmc(realm: Realm, prescription: Prescription): Boolean  {
        // On regarde si on a une carte ralleno pointant vers cet amc
        val patientsWithAmc = realm.where(Patient::class.java)
            .whereStringEqualToCased(Patient::cabinetId, prescription.cabinetId)
            .beginGroup()
            .whereStringEqualToCased(Patient::attestationAmcSupportId, prescription.amcSupportId)
            .or()
            .whereStringEqualToCased(Patient::rallenoAmcSupportId, prescription.amcSupportId)
            .endGroup()
            .count()
        // The begin/end group keeps the cabinet filter applied to both alternatives. Without it,
        // the or would match patients in any cabinet through rallenoAmcSupportId.
        if(patientsWithAmc > 0){
            // A patient who still points to the support through either field blocks the delete,
            // and the other two queries are not run.
            return false
        }
        // The prescription filter leaves out the prescription being deleted. The
        // count is still taken within the same cabinet and amcSupportId.
        val prescripWithAmc = realm.where(Prescription::class.java)
            .whereStringEqualToCased(Prescription::cabinetId, prescription.cabinetId)
            .notEqualTo(Prescription::id.name, prescription.id)
            .whereStringEqualToCased(Prescription::amcSupportId, prescription.amcSupportId)
            .count()
        // Any other prescription with the same amcSupportId in this cabinet blocks the delete.
        if(prescripWithAmc > 0){
            return false
        }
        // Invoices are counted without excluding anything, so a single invoice that uses this
        // amcSupportId is enough to keep the support.
        val invoicesWithAmc = realm.where(Invoice::class.java)
            .whereStringEqualToCased(Invoice::cabinetId, prescription.cabinetId)
            .whereStringEqualToCased(Invoice::amcSupportId, prescription.amcSupportId)
            .count()
        if(invoicesWithAmc > 0){
            return false
        }
        // Reached only when no patient, other prescription or invoice refers to the support.
        return true
    }
    /**
     * Follows the same pattern as canDeleteAmc, but the patient check uses only amoSupportId, so
     * it has no OR group to keep under the cabinet filter.
     */
    private fun canDeleteAmo(realm: Realm, prescription: Prescription): Boolean  {
        // On regarde si on a une carte ralleno pointant vers cet amo
        val patientsWithAmc = realm.where(Patient::class.java)
            .whereStringEqualToCased(Patient::cabinetId, prescription.cabinetId)
            .whereStringEqualToCased(Patient::amoSupportId, prescription.amoSupportId)
            .count()
        // Any patient in the cabinet whose amoSupportId matches keeps the support.
        if(patientsWithAmc > 0){
            return false
        }
        // The prescription being deleted is left out by its id, so only other prescriptions
        // sharing the AMO support block the delete.
        val prescripWithAmc = realm.where(Prescription::class.java)
            .whereStringEqualToCased(Prescription::cabinetId, prescription.cabinetId)
            .notEqualTo(Prescription::id.name, prescription.id)
            .whereStringEqualToCased(Prescription::amoSupportId, prescription.amoSupportId)
            .count()
        if(prescripWithAmc > 0){
            return false
        }
        // A matching invoice in the same cabinet also keeps the AMO support.
        val invoicesWithAmc = realm.where(Invoice::class.java)
            .whereStringEqualToCased(Invoice::cabinetId, prescription.cabinetId)
            .whereStringEqualToCased(Invoice::amoSupportId, prescription.amoSupportId)
            .count()
        if(invoicesWithAmc > 0){
            return false
        }
        // True means the AmoSupport in the tree may be removed or soft-deleted.
        return true
    }

    /**
     * Only prescriptions and invoices are checked here; patients are not queried for work-accident
     * references.
     */
    private fun canDeleteWorkAccident(realm: Realm, prescription: Prescription): Boolean  {
        // Any other prescription in the cabinet with that
        // treatmentWorkAccidentId is counted.
        val prescripWithAccident = realm.where(Prescription::class.java)
            .whereStringEqualToCased(Prescription::cabinetId, prescription.cabinetId)
            .notEqualTo(Prescription::id.name, prescription.id)
            .whereStringEqualToCased(Prescription::treatmentWorkAccidentId, prescription.treatmentWorkAccidentId)
            .count()
        // One other prescription with the same treatmentWorkAccidentId is enough to keep the
        // TreatmentWorkAccident.
        if(prescripWithAccident > 0){
            return false
        }
        // Invoices in the same cabinet that carry this treatmentWorkAccidentId also keep it.
        val invoicesWithAmc = realm.where(Invoice::class.java)
            .whereStringEqualToCased(Invoice::cabinetId, prescription.cabinetId)
            .whereStringEqualToCased(Invoice::treatmentWorkAccidentId, prescription.treatmentWorkAccidentId)
            .count()
        if(invoicesWithAmc > 0){
            return false
        }
        // Reached only when both counts are zero.
        return true
    }
}
