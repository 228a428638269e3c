/*
 * Looks up cabinet-scoped and identifiable Realm objects by key and returns unmanaged copies of
 * them. Each typed finder builds a key and funnels into findByPrimaryKey. For cabinet models the
 * key is composed from id and cabinetId through CabinetFusion; for identifiable models it is the
 * raw id. findByPrimaryKey wraps the query in a PrimaryKeyLookup and hands it to the
 * RealmExecutor, and the lookup drops sync objects flagged deleted unless asked to keep them.
 * findCabinetModels takes a separate path that returns all objects of a type in one cabinet whose
 * named field matches an object id.
 */
package app.repository3

import app.data2.CabinetModelRepository
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.models.IdentifiableModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Absence
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.PatientPeriod
import com.dornebex.albusair.models.core.PostIt
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.core.User
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.models.core.am.Amc
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.core.am.AmcSupportFormula
import com.dornebex.albusair.models.core.am.Amo
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.models.invoices.Invoice
import com.dornebex.albusair.models.invoices.InvoiceToSecure
import com.dornebex.albusair.models.prescriptions.BDK
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.NgapArticle
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.prescriptions.TreatmentCareAgreement
import com.dornebex.albusair.models.prescriptions.TreatmentWorkAccident
import com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.CabinetFusion
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.Realm
import io.realm.RealmModel
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Holds no state besides the executor and caches nothing, so every finder call runs a fresh query.
 */
class CabinetRepository2(private val realmExecutor: RealmExecutor) : CabinetModelRepository {
    /**
     * Reified so T::class names the Realm class to query; callers that give no type argument get T
     * from their declared return type. It always keys on CabinetModel.pk, so the id passed must
     * already be the composed key, not the bare object id.
     */
    private inline fun<reified T:CabinetModel> findCabinetModel(id:String?,includeDeletion:Boolean) = findByPrimaryKey(T::class,id,CabinetModel::pk,includeDeletion)
    /**
     * Keys on IdentifiableModel.id and never returns sync objects flagged deleted.
     */
    private inline fun<reified T:IdentifiableModel> findIdentifiable(id:String?) = findByPrimaryKey(T::class,id,IdentifiableModel::id,false)
    private fun<T:RealmModel> findByPrimaryKey(type:KClass<T>, id:String?, primaryKey:KProperty<String>, includeDeletion:Boolean) : T? {
        // A null id returns null without reaching the executor, so finders can forward nullable
        // ids unchanged.
        if (id == null) {
            return null
        }
        // The query is packaged as a (Realm) -> T? object and run by realmExecutor, which supplies
        // the Realm it runs against.
        return realmExecutor.execute(PrimaryKeyLookup(type,primaryKey,id,includeDeletion))
    }

    // Returns a detached copy of the matching object; deleted sync objects are skipped unless includeDeletion is set.
    private class PrimaryKeyLookup<T:RealmModel>(private val type: KClass<T>, private val primaryKey: KProperty<String>, private val id:String, private val includeDeletion: Boolean) : (Realm) -> T? {
        override fun invoke(realm: Realm): T? {
            return realm.where(type.java).whereStringEqualToCased(primaryKey,id).findFirst()?.let {
                // Non-sync models always pass, because the safe cast yields null and null != true.
                // Example: a SyncModel with isDeleted = true gives null when includeDeletion is
                // false, and is returned when it is true.
                if (includeDeletion || (it as? SyncModel)?.isDeleted != true) it else null
            }?.let(realm::copyFromRealm)
        }
    }
    /**
     * An expression body has no declared return type, so the type argument must be written out;
     * without <TreatmentCare>, T could not be inferred.
     */
    override fun findTreatmentCare(id: String?, cabinetId: String?) = findCabinetModel<TreatmentCare>(CabinetFusion.composeKey(id,cabinetId),false)
    override fun findCabinet(id: String?) = findIdentifiable<Cabinet>(id)

    override fun findInvoiceToSecure(id: String?, cabinetId: String?) =  findCabinetModel<InvoiceToSecure>(CabinetFusion.composeKey(id,cabinetId),false)
    override fun findCabinetModels(type:KClass<out CabinetModel>,field:String,id: CabinetObjIdentifier): List<CabinetModel> {
        // Unlike the primary-key path, this drops no deleted sync objects and has no null
        // short-circuit.
        return realmExecutor.execute(CabinetFieldLookup(type,id,field))
    }
    private class CabinetFieldLookup(private val type: KClass<out CabinetModel>, private val identifier: CabinetObjIdentifier, private val field:String) : (Realm) -> List<CabinetModel> {
        override fun invoke(realm: Realm): List<CabinetModel> {
            // field is a raw field-name string handed to Realm's equalTo, so it must name a real
            // field of type that can be compared with objectId. A misspelled name fails only at
            // run time, not at compile time.
            return realm.where(type.java).whereStringEqualToCased(CabinetModel::cabinetId,identifier.cabinetId).equalTo(field,identifier.objectId).findAll()
                    .map(realm::copyFromRealm)
        }
    }

    override fun findTreatment(id: String?, cabinetId: String?): Treatment? {
        // T is inferred from the declared return type Treatment?, and that type picks the Realm
        // class queried. Every finder below that calls findCabinetModel without a type argument
        // works the same way, so changing a return type changes the class searched.
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findHp(id: String?, cabinetId: String?): CabinetPractitioner? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findTreatmentWorkAccident(id: String?, cabinetId: String?): TreatmentWorkAccident? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findPatientPeriod(id: String?, cabinetId: String?): PatientPeriod? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findPrescriber(id: String?, cabinetId: String?): Prescriber? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findNgapArticle(id: String?, cabinetId: String?): NgapArticle? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findTimelineItemDefinition(id: String?, cabinetId: String?): TimelineItemDefinition? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findAmo(id: String?, cabinetId: String?): Amo? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findAmcSupport(id: String?, cabinetId: String?): AmcSupport? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findNgap(id: String?, cabinetId: String?): Ngap? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findCabinetModel(definition: CabinetObjDefinition): CabinetModel? {
        // Takes the class and composed key straight from the definition. Unlike the per-type
        // finders, it passes includeDeletion = true, so objects flagged deleted are still
        // returned.
        return findByPrimaryKey(definition.type,definition.id.key,CabinetModel::pk,true)
    }



    override fun findRdv(id: String?, cabinetId: String?): Rdv? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findTimelineItem(id: String?, cabinetId: String?): TimelineItem? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findAmcSupportFormula(id: String?, cabinetId: String?): AmcSupportFormula? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findRdvTreatmentCare(id: String?, cabinetId: String?): RdvTreatmentCare? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findZone(id: String?, cabinetId: String?): Zone? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findBdk(id: String?, cabinetId: String?): BDK? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findPrescription(id: String?, cabinetId: String?): Prescription? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findPostIt(id: String?, cabinetId: String?): PostIt? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findAmoSupport(id: String?, cabinetId: String?): AmoSupport? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findLocality(id: String?, cabinetId: String?): Locality? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findInvoice(id: String?, cabinetId: String?): Invoice? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findWithoutNgapTreatmentCareInfo(id: String?, cabinetId: String?): WithoutNgapTreatmentCareInfo? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findPatient(id: String?, cabinetId: String?): Patient? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findAbsence(id: String?, cabinetId: String?): Absence? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findAmc(id: String?, cabinetId: String?): Amc? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findUser(id: String?): User? {
        // The user is looked up by its id field directly, with no cabinet key composition.
        return findIdentifiable(id)
    }

    override fun findTreatmentCareAgreement(id: String?, cabinetId: String?): TreatmentCareAgreement? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findVoiceMessage(id: String?, cabinetId: String?): VoiceMessage? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }

    override fun findHpExecute(id: String?, cabinetId: String?): HpExecute? {
        return findCabinetModel(CabinetFusion.composeKey(id,cabinetId),false)
    }
}
