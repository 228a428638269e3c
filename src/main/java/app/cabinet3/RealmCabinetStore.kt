/*
 * Reads and updates the local sync state of one cabinet's data held in Realm, acting as the
 * CabinetDataSource used by sync. Each getter runs a block through realmExecutor that queries one
 * model class, narrows it to the cabinet with applyCabinetFilter, keeps rows passing
 * whereNeedsSync, splits them on the deleted flag, and returns copies made with copyFromRealm. The
 * aggregate readers walk every class returned by realmInspector.getSyncModelClasses instead of a
 * single class. saveSyncTimeStamp works in the other direction: it hands an AlteMexTransaction to
 * the executor, which writes the server's acknowledgement onto one row and then either clears that
 * row's pending bookkeeping or deletes it. The nested function objects build similar per-class
 * queries through filterByCabinet.
 */
package app.cabinet3

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.IdentifiableModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.SyncableModel
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.MediaMetaData
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.utils.maxDateOf
import com.dornebex.albusair.utils.whereFieldIsEmpty
import com.dornebex.albusair.utils.whereIsDeleted
import com.dornebex.albusair.utils.whereNeedsSync
import com.dornebex.albusair.utils.whereStringEqualToIfPresent
import com.dornebex.albusair.utils.whereTimeStampIsNotNull

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

import java.util.Date

import kotlin.reflect.KClass

import deletion.ModelDeleter
import app.realm.migration.RealmExecutor
import app.realm.inspection.RealmInspector
import app.sync.store.CabinetDataSource
import com.dornebex.albusair.models.core.Absence
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.PatientContact
import com.dornebex.albusair.models.core.PatientPeriod
import com.dornebex.albusair.models.core.PostIt
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.core.am.Amc
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.core.am.Amo
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.models.core.parameters.PrescriptionParameter
import com.dornebex.albusair.models.invoices.FseDre
import com.dornebex.albusair.models.invoices.Invoice
import com.dornebex.albusair.models.invoices.InvoiceItem
import com.dornebex.albusair.models.invoices.SecuredFseDre
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.PublicHoliday
import com.dornebex.albusair.models.prescriptions.RdvAssociation
import com.dornebex.albusair.models.prescriptions.WeltaRia
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.prescriptions.TreatmentCareAgreement
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.dornebex.albusair.models.prescriptions.TreatmentWorkAccident
import com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.models.timeline.PatientMedicalInfo
import com.dornebex.albusair.models.timeline.PatientMedicalInfoSignature
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.TimelineItemTag
import com.dornebex.albusair.models.timeline.TimelineItemVisibility
import com.dornebex.albusair.models.timeline.TimelineOptionsItem
import com.dornebex.albusair.models.timeline.TimelineTag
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
import com.dornebex.albusair.utils.filterByCabinetIdProperty
import com.dornebex.albusair.utils.whereNotDeleted

/**
 * Holds no state beyond its two collaborators. realmExecutor supplies the Realm for every read and
 * write. realmInspector supplies the list of synced model classes that getSyncModels,
 * getSyncModelList, getLastUpdateDate and EarliestLastLocalUpdateQuery iterate. Results are
 * unmanaged copies, so callers get plain objects, and changing them writes nothing back to Realm.
 */
class RealmCabinetStore(
    private val realmExecutor: RealmExecutor,
    private val realmInspector: RealmInspector,

    ) : CabinetDataSource {

    /**
     * Narrows q to one cabinet in place and returns nothing, so callers pass the same query on.
     * Only the exact Cabinet class takes the id path. Every other type is filtered on the
     * CabinetModel cabinetId property and must carry it.
     */
    private fun <E : RealmModel> applyCabinetFilter(type: KClass<out E>, q: RealmQuery<out E>, cabinetId: String) {
        if (type == Cabinet::class) {
            // a cabinet is matched on its own id, every other model on its cabinet reference
            q.filterByCabinetIdProperty(Cabinet::id, cabinetId)
        } else {
            q.filterByCabinetIdProperty(CabinetModel::cabinetId, cabinetId)
        }
    }

    /**
     * All the single-class getters below share this pattern. let runs applyCabinetFilter for its
     * side effect on the query and then yields the same query, so the chain continues with
     * whereNeedsSync, whereNotDeleted and findAll. When nothing matches, findAll gives an empty
     * result and the method returns an empty list, never null.
     */
    override fun getLocalities(cabinetId: String): List<Locality> {
        // The query and the copying both happen inside the execute block. copyFromRealm has to run
        // here because the live results belong to the Realm instance passed into the block.
        return realmExecutor.execute { realm ->
            realm.where(Locality::class.java).let {
                applyCabinetFilter(Locality::class, it, cabinetId)
                // Returning it is required. applyCabinetFilter returns Unit, so without this line
                // let would yield Unit and the chain below would not compile.
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Every getter reads all matching rows at once and copies each one, so memory use grows with
     * the number of pending rows of that class.
     */
    override fun getTreatmentWorkAccidents(cabinetId: String): List<TreatmentWorkAccident> {
        return realmExecutor.execute { realm ->
            realm.where(TreatmentWorkAccident::class.java).let {
                applyCabinetFilter(TreatmentWorkAccident::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Collects every pending, non-deleted row of the cabinet across all synced model classes. Rows
     * come in the order getSyncModelClasses lists the classes and, within a class, in Realm's
     * result order.
     */
    override fun getSyncModels(cabinetId: String): List<SyncModel> {
        return realmExecutor.execute { realm ->
            val syncModelClasses = realmInspector.getSyncModelClasses()
            // The sequence keeps the per-class queries lazy until toList. The distinctBy keys on
            // CabinetModel.id when the row is a CabinetModel with a non-null id, and otherwise on
            // IdentifiableModel.id; a row that is neither throws ClassCastException. Only the
            // first row per id survives, so if rows of two classes share id x, the row from the
            // class listed earlier is kept.
            syncModelClasses
                .asSequence()
                .flatMap { type ->
                    realm.where(type.java).let {
                        // Every class in the inspector's list goes through applyCabinetFilter.
                        // Each class therefore needs a cabinetId field unless it is Cabinet
                        // itself.
                        applyCabinetFilter(type, it, cabinetId)
                        it
                    }.whereNeedsSync().whereNotDeleted().findAll().asSequence()
                }
                .distinctBy { (it as? CabinetModel)?.id ?: (it as IdentifiableModel).id }
                .toList()
                .map { realm.copyFromRealm(it) }

        }
    }

    /**
     * Same shape as getLocalities with a different model class. The query, filter and copy rules
     * described there hold here and in each single-class getter down to getPatientPeriods.
     */
    override fun getRallenoFamilyAmoServices(cabinetId: String): List<RallenoFamilyAmoService> {
        return realmExecutor.execute { realm ->
            realm.where(RallenoFamilyAmoService::class.java).let {
                applyCabinetFilter(RallenoFamilyAmoService::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getRallenoAmoRights(cabinetId: String): List<RallenoAmoRight> {
        return realmExecutor.execute { realm ->
            realm.where(RallenoAmoRight::class.java).let {
                applyCabinetFilter(RallenoAmoRight::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getAmoSupports(cabinetId: String): List<AmoSupport> {
        return realmExecutor.execute { realm ->
            realm.where(AmoSupport::class.java).let {
                applyCabinetFilter(AmoSupport::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getTimelineItemTags(cabinetId: String): List<TimelineItemTag> {
        return realmExecutor.execute { realm ->
            realm.where(TimelineItemTag::class.java).let {
                applyCabinetFilter(TimelineItemTag::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getRdvTreatmentCares(cabinetId: String): List<RdvTreatmentCare> {
        return realmExecutor.execute { realm ->
            realm.where(RdvTreatmentCare::class.java).let {
                applyCabinetFilter(RdvTreatmentCare::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getTimelineItemDefinitions(cabinetId: String): List<TimelineItemDefinition> {
        return realmExecutor.execute { realm ->
            realm.where(TimelineItemDefinition::class.java).let {
                applyCabinetFilter(TimelineItemDefinition::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getTreatmentCares(cabinetId: String): List<TreatmentCare> {
        return realmExecutor.execute { realm ->
            realm.where(TreatmentCare::class.java).let {
                applyCabinetFilter(TreatmentCare::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getRdvs(cabinetId: String): List<Rdv> {
        return realmExecutor.execute { realm ->
            realm.where(Rdv::class.java).let {
                applyCabinetFilter(Rdv::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getTimelineItemVisibilities(cabinetId: String): List<TimelineItemVisibility> {
        return realmExecutor.execute { realm ->
            realm.where(TimelineItemVisibility::class.java).let {
                applyCabinetFilter(TimelineItemVisibility::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Document rows are the ones whose documentUrl AlteMexTransaction sets from the url passed to
     * saveSyncTimeStamp, as long as the row is not deleted.
     */
    override fun getDocuments(cabinetId: String): List<Document> {
        return realmExecutor.execute { realm ->
            realm.where(Document::class.java).let {
                applyCabinetFilter(Document::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getRallenoAmcs(cabinetId: String): List<RallenoAmc> {
        return realmExecutor.execute { realm ->
            realm.where(RallenoAmc::class.java).let {
                applyCabinetFilter(RallenoAmc::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getWithoutNgapTreatmentCareInfos(cabinetId: String): List<WithoutNgapTreatmentCareInfo> {
        return realmExecutor.execute { realm ->
            realm.where(WithoutNgapTreatmentCareInfo::class.java).let {
                applyCabinetFilter(WithoutNgapTreatmentCareInfo::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getInvoiceItems(cabinetId: String): List<InvoiceItem> {
        return realmExecutor.execute { realm ->
            realm.where(InvoiceItem::class.java).let {
                applyCabinetFilter(InvoiceItem::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getRallenoMutuals(cabinetId: String): List<RallenoMutual> {
        return realmExecutor.execute { realm ->
            realm.where(RallenoMutual::class.java).let {
                applyCabinetFilter(RallenoMutual::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getPatientMedicalInfoSignatures(cabinetId: String): List<PatientMedicalInfoSignature> {
        return realmExecutor.execute { realm ->
            realm.where(PatientMedicalInfoSignature::class.java).let {
                applyCabinetFilter(PatientMedicalInfoSignature::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getPatients(cabinetId: String): List<Patient> {
        return realmExecutor.execute { realm ->
            realm.where(Patient::class.java).let {
                applyCabinetFilter(Patient::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Reads Ralleno rows; the method name and the model class differ, so search for Ralleno when
     * tracing this data.
     */
    override fun getVitales(cabinetId: String): List<Ralleno> {
        return realmExecutor.execute { realm ->
            realm.where(Ralleno::class.java).let {
                applyCabinetFilter(Ralleno::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getPublicHolidays(cabinetId: String): List<PublicHoliday> {
        return realmExecutor.execute { realm ->
            realm.where(PublicHoliday::class.java).let {
                applyCabinetFilter(PublicHoliday::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getPostIts(cabinetId: String): List<PostIt> {
        return realmExecutor.execute { realm ->
            realm.where(PostIt::class.java).let {
                applyCabinetFilter(PostIt::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getPrescriptions(cabinetId: String): List<Prescription> {
        return realmExecutor.execute { realm ->
            realm.where(Prescription::class.java).let {
                applyCabinetFilter(Prescription::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getTimelineItems(cabinetId: String): List<TimelineItem> {
        return realmExecutor.execute { realm ->
            realm.where(TimelineItem::class.java).let {
                applyCabinetFilter(TimelineItem::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Reads WeltaRia rows even though the method is named getTransientActions.
     */
    override fun getTransientActions(cabinetId: String): List<WeltaRia> {
        return realmExecutor.execute { realm ->
            realm.where(WeltaRia::class.java).let {
                applyCabinetFilter(WeltaRia::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getRallenoCoverages(cabinetId: String): List<RallenoCoverage> {
        return realmExecutor.execute { realm ->
            realm.where(RallenoCoverage::class.java).let {
                applyCabinetFilter(RallenoCoverage::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    /**
     * minimumDate yields null for a class with no matching rows, and mapNotNull discards those.
     * minOrNull then picks the earliest remaining date, and with no pending row in any class the
     * result falls back to the current time. Deleted rows are not excluded here, unlike in the
     * list getters. Example: pending dates 10:00 in one class and 09:30 in another give 09:30.
     */
    override fun getLastUpdateDate(cabinetId: String): Date {
        // earliest pending local change among all synced model types of the cabinet
        return realmExecutor.execute { realm ->
            realmInspector.getSyncModelClasses()
                .mapNotNull { type ->
                    realm.where(type.java).let {
                        // The field below is named by a string, so renaming lastLocalUpdate in the
                        // models breaks this query only at runtime, when Realm rejects the unknown
                        // field name.
                        applyCabinetFilter(type, it, cabinetId)
                        it
                    }.whereNeedsSync().minimumDate("lastLocalUpdate")
                }
                .minOrNull() ?: Date()
        }
    }

    override fun getPatientMedicalInfos(cabinetId: String): List<PatientMedicalInfo> {
        return realmExecutor.execute { realm ->
            realm.where(PatientMedicalInfo::class.java).let {
                applyCabinetFilter(PatientMedicalInfo::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getRallenoMutualRights(cabinetId: String): List<RallenoMutualRight> {
        return realmExecutor.execute { realm ->
            realm.where(RallenoMutualRight::class.java).let {
                applyCabinetFilter(RallenoMutualRight::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Copies every matching row and then keeps only the first in Realm's result order. With two
     * pending parameters for one cabinet, only one is returned. Returns null when no row passes
     * the filters.
     */
    override fun getPrescriptionParameter(cabinetId: String): PrescriptionParameter? {
        return realmExecutor.execute { realm ->
            realm.where(PrescriptionParameter::class.java).let {
                applyCabinetFilter(PrescriptionParameter::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }.firstOrNull()
    }

    override fun getAmos(cabinetId: String): List<Amo> {
        return realmExecutor.execute { realm ->
            realm.where(Amo::class.java).let {
                applyCabinetFilter(Amo::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getTreatmentIntervals(cabinetId: String): List<TreatmentInterval> {
        return realmExecutor.execute { realm ->
            realm.where(TreatmentInterval::class.java).let {
                applyCabinetFilter(TreatmentInterval::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getInvoices(cabinetId: String): List<Invoice> {
        return realmExecutor.execute { realm ->
            realm.where(Invoice::class.java).let {
                applyCabinetFilter(Invoice::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getRallenoWorkAccidents(cabinetId: String): List<RallenoWorkAccident> {
        return realmExecutor.execute { realm ->
            realm.where(RallenoWorkAccident::class.java).let {
                applyCabinetFilter(RallenoWorkAccident::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getAmcSupports(cabinetId: String): List<AmcSupport> {
        return realmExecutor.execute { realm ->
            realm.where(AmcSupport::class.java).let {
                applyCabinetFilter(AmcSupport::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getAbsences(cabinetId: String): List<Absence> {
        return realmExecutor.execute { realm ->
            realm.where(Absence::class.java).let {
                applyCabinetFilter(Absence::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getFseDres(cabinetId: String): List<FseDre> {
        return realmExecutor.execute { realm ->
            realm.where(FseDre::class.java).let {
                applyCabinetFilter(FseDre::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getAmcs(cabinetId: String): List<Amc> {
        return realmExecutor.execute { realm ->
            realm.where(Amc::class.java).let {
                applyCabinetFilter(Amc::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getPatientContacts(cabinetId: String): List<PatientContact> {
        return realmExecutor.execute { realm ->
            realm.where(PatientContact::class.java).let {
                applyCabinetFilter(PatientContact::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    /**
     * The models deleted here and not pushed yet (the push's deletedObjects), in the class order
     * of getSyncModelClasses.
     */
    override fun getSyncModelList(cabinetId: String): List<SyncModel> {
        // Mirrors getSyncModels, except that whereIsDeleted replaces whereNotDeleted. The two
        // methods therefore split the cabinet's pending rows by the deleted flag, and the same
        // id-based dedupe and ClassCastException case apply here.
        return realmExecutor.execute { realm ->
            val syncModelClasses = realmInspector.getSyncModelClasses()
            syncModelClasses
                .asSequence()
                .flatMap { type ->
                    realm.where(type.java).let {
                        applyCabinetFilter(type, it, cabinetId)
                        it
                    }.whereNeedsSync().whereIsDeleted().findAll().asSequence()
                }
                .distinctBy { (it as? CabinetModel)?.id ?: (it as IdentifiableModel).id }
                .toList()
                .map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Cabinet takes the id branch of applyCabinetFilter, so this matches the cabinet row whose own
     * id is cabinetId. All matches are copied before firstOrNull picks one, and null means no row
     * passed the filters.
     */
    override fun getCabinet(cabinetId: String): Cabinet? {
        return realmExecutor.execute { realm ->
            realm.where(Cabinet::class.java).let {
                applyCabinetFilter(Cabinet::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }.firstOrNull()
    }

    override fun getSecuredFseDres(cabinetId: String): List<SecuredFseDre> {
        return realmExecutor.execute { realm ->
            realm.where(SecuredFseDre::class.java).let {
                applyCabinetFilter(SecuredFseDre::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getTreatments(cabinetId: String): List<Treatment> {
        return realmExecutor.execute { realm ->
            realm.where(Treatment::class.java).let {
                applyCabinetFilter(Treatment::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getTimelineTags(cabinetId: String): List<TimelineTag> {
        return realmExecutor.execute { realm ->
            realm.where(TimelineTag::class.java).let {
                applyCabinetFilter(TimelineTag::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getRallenoBeneficiaries(cabinetId: String): List<RallenoBeneficiary> {
        return realmExecutor.execute { realm ->
            realm.where(RallenoBeneficiary::class.java).let {
                applyCabinetFilter(RallenoBeneficiary::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Updates sync bookkeeping on one stored row through AlteMexTransaction: cabinets match on
     * their id, other rows on id and cabinetId. When no row matches, nothing is written and no
     * error is raised. remoteRevision is the mobile revision the server acknowledged.
     */
    override fun saveSyncTimeStamp(
        id: String,
        cabinetId: String,
        type: KClass<*>,
        timeStampDatas: String?,
        remoteRevision: Int,
        url: String?,
    ) {
        // The cast is unchecked, so nothing here verifies that type is a Realm model class.
        @Suppress("UNCHECKED_CAST")
        realmExecutor.execute(AlteMexTransaction(type as KClass<out RealmModel>, cabinetId, id, timeStampDatas, url, remoteRevision))
    }

    override fun getRallenoBeneficiaryRufs(cabinetId: String): List<RallenoBeneficiaryRuf> {
        return realmExecutor.execute { realm ->
            realm.where(RallenoBeneficiaryRuf::class.java).let {
                applyCabinetFilter(RallenoBeneficiaryRuf::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getTreatmentCareAgreements(cabinetId: String): List<TreatmentCareAgreement> {
        return realmExecutor.execute { realm ->
            realm.where(TreatmentCareAgreement::class.java).let {
                applyCabinetFilter(TreatmentCareAgreement::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    /**
     * VoiceMessage rows get their url field, not documentUrl, set by AlteMexTransaction on
     * acknowledgement.
     */
    override fun getVoiceMessages(cabinetId: String): List<VoiceMessage> {
        return realmExecutor.execute { realm ->
            realm.where(VoiceMessage::class.java).let {
                applyCabinetFilter(VoiceMessage::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    /**
     * On acknowledgement, AlteMexTransaction hands MediaMetaData rows to ModelDeleter instead of
     * resetting their bookkeeping, even when they are not marked deleted.
     */
    override fun getMediaMetaDatas(cabinetId: String): List<MediaMetaData> {
        return realmExecutor.execute { realm ->
            realm.where(MediaMetaData::class.java).let {
                applyCabinetFilter(MediaMetaData::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Reads Prescriber rows under the method name getMelvevan.
     */
    override fun getMelvevan(cabinetId: String): List<Prescriber> {
        return realmExecutor.execute { realm ->
            realm.where(Prescriber::class.java).let {
                applyCabinetFilter(Prescriber::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getRdvAssociations(cabinetId: String): List<RdvAssociation> {
        return realmExecutor.execute { realm ->
            realm.where(RdvAssociation::class.java).let {
                applyCabinetFilter(RdvAssociation::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getTimelineOptionsItems(cabinetId: String): List<TimelineOptionsItem> {
        return realmExecutor.execute { realm ->
            realm.where(TimelineOptionsItem::class.java).let {
                applyCabinetFilter(TimelineOptionsItem::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getPatientPeriods(cabinetId: String): List<PatientPeriod> {
        return realmExecutor.execute { realm ->
            realm.where(PatientPeriod::class.java).let {
                applyCabinetFilter(PatientPeriod::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }


    /**
     * A (Realm) -> Unit object, so it can be passed to realmExecutor.execute like the lambdas
     * above. It captures what saveSyncTimeStamp received and applies it in one write transaction.
     * saveSyncTimeStamp passes url before remoteRevision, and these land in documentUrl and
     * mobileRevision respectively.
     */
    class AlteMexTransaction(
        private val modelClass: KClass<out RealmModel>,
        private val cabinetId: String,
        private val modelId: String,
        private val timeStampDatas: String?,
        private val documentUrl: String?,
        private val mobileRevision: Int
    ) : (Realm) -> Unit {
        /**
         * Nothing is cached between invocations. Running the object twice re-queries the row and
         * re-applies the same values.
         */
        override fun invoke(realm: Realm) {
            // executeTransaction commits when the block returns, including through the early
            // return further down. If the block throws, it cancels the transaction, so a failure
            // inside ModelDeleter leaves the row unchanged.
            realm.executeTransaction { transactionRealm ->
                val query = realm.where(modelClass.java)

                // For a Cabinet, the row is selected through cabinetId alone, and modelId takes no
                // part in the query.
                if (modelClass == Cabinet::class) {
                    query.whereStringEqualToIfPresent(Cabinet::id, cabinetId)
                } else {
                    // Both conditions are added to the same query, and Realm combines chained
                    // conditions with AND.
                    query.whereStringEqualToIfPresent(CabinetModel::id, modelId)
                    query.whereStringEqualToIfPresent(CabinetModel::cabinetId, cabinetId)
                }

                // findFirst returns null when nothing matches, and the transaction then commits
                // with no change. If several rows match, only the first is touched.
                val model = query.findFirst()
                if (model != null) {
                    // A row that is not a SyncModel yields null here and is left unmodified.
                    val syncModel: SyncableModel? = model as? SyncModel
                    if (syncModel != null) {
                        // timeStampDatas is written before the revision check, so it is kept even
                        // when that check returns early.
                        syncModel.timeStampDatas = timeStampDatas
                        // The url is applied only to non-deleted Document and VoiceMessage rows,
                        // and only when one was passed. A null url keeps the stored value, and any
                        // other model type ignores it.
                        if (syncModel.isDeleted.not() && documentUrl != null) {
                            when (syncModel) {
                                is Document -> syncModel.documentUrl = documentUrl
                                is VoiceMessage -> syncModel.url = documentUrl
                                else -> Unit
                            }
                        }
                        // A newer local revision than the acknowledged one keeps its pending sync state
                        if (modelClass != Cabinet::class && syncModel.mobileRevision > mobileRevision) {
                            // Example: a stored mobileRevision of 5 against an acknowledged 3
                            // returns here after the timestamp and url are saved, leaving dataDiff
                            // and the reject fields in place. A stored 3 against 3 continues to
                            // the reset. Cabinet rows never take this return.
                            return@executeTransaction
                        }
                        // Non-deleted rows other than MediaMetaData get their bookkeeping cleared,
                        // while deleted rows and all MediaMetaData rows go to ModelDeleter. The
                        // test uses modelClass as passed in, not the row's runtime class.
                        if (syncModel.isDeleted.not() && modelClass != MediaMetaData::class) {
                            with(syncModel) {
                                dataDiff = null
                                lastRejectDate = null
                                lastRejectCause = null
                                lastRejectKind = null
                                // this refers to the row, because the transaction's own
                                // mobileRevision holds the acknowledged value. The row's counter
                                // goes back to 0, so the next comparison above starts from zero.
                                this.mobileRevision = 0
                                rejectCount = 0
                            }
                        } else {
                            // Called while the transaction is still open, with the managed row
                            // found above.
                            ModelDeleter.delete(syncModel)
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps one model class to that cabinet's rows passing whereNeedsSync, deleted rows included.
     * The rows are live Realm objects rather than copies, so the sequence is only readable while
     * realm stays open. filterIsInstance drops any row that is not a SyncModel.
     */
    @Suppress("UNUSED")
    class QueryAllSyncModels(
        private val realm: Realm,
        private val store: RealmCabinetStore,
        private val cabinetId: String
    ) : (KClass<out SyncModel>) -> Sequence<SyncModel> {

        override fun invoke(modelClass: KClass<out SyncModel>): Sequence<SyncModel> {
            val query = realm.where(modelClass.java)
            store.filterByCabinet(modelClass, query, cabinetId)
            return query
                .whereNeedsSync()
                .findAll()
                .filterIsInstance(SyncModel::class.java)
                .asSequence()
        }
    }

    /**
     * Returns the sequence it receives without iterating or changing it.
     */
    @Suppress("UNUSED")
    object SyncModelIdentityMapper : (Sequence<SyncModel>) -> Sequence<SyncModel> {
        override fun invoke(models: Sequence<SyncModel>): Sequence<SyncModel> {
            return models
        }
    }

    // Cabinets match by their own id, other models by the cabinet they belong to
    private fun filterByCabinet(modelClass: KClass<out SyncModel>, query: RealmQuery<out SyncModel>, cabinetId: String) {
        // Uses whereStringEqualToIfPresent, whereas applyCabinetFilter uses
        // filterByCabinetIdProperty, so the getters and the nested objects narrow by cabinet
        // through different helpers. The choice between Cabinet::id and CabinetModel::cabinetId
        // follows the same rule in both. Although this method is private, the nested classes reach
        // it through their store reference, since Kotlin nested classes may use the outer class's
        // private members.
        when (modelClass) {
            Cabinet::class -> query.whereStringEqualToIfPresent(Cabinet::id, cabinetId)
            else -> query.whereStringEqualToIfPresent(CabinetModel::cabinetId, cabinetId)
        }
    }

    /**
     * Same pass-through behaviour as SyncModelIdentityMapper: the input sequence is returned as
     * is.
     */
    @Suppress("UNUSED")
    object SyncFlowIdentity : (Sequence<SyncModel>) -> Sequence<SyncModel> {
        override fun invoke(models: Sequence<SyncModel>): Sequence<SyncModel> {
            return models
        }
    }

    /**
     * Like QueryAllSyncModels, but keeps rows passing whereTimeStampIsNotNull and whereIsDeleted
     * instead of whereNeedsSync. The returned rows are again live objects tied to realm.
     */
    @Suppress("UNUSED")
    class QueryAllSyncModelsFiltered(
        private val realm: Realm,
        private val store: RealmCabinetStore,
        private val cabinetId: String
    ) : (KClass<out SyncModel>) -> Sequence<SyncModel> {

        override fun invoke(modelClass: KClass<out SyncModel>): Sequence<SyncModel> {
            val query = realm.where(modelClass.java)
            store.filterByCabinet(modelClass, query, cabinetId)
            // Both filters are chained onto the query that filterByCabinet already narrowed, so
            // all three conditions must hold.
            val filteredQuery = query.whereTimeStampIsNotNull().whereIsDeleted()
            return filteredQuery
                .findAll()
                .filterIsInstance(SyncModel::class.java)
                .asSequence()
        }
    }

    /**
     * Computes one date per synced class plus one for Cabinet, then returns the earliest of them.
     * It returns null when no query produced a date, and unlike getLastUpdateDate it has no
     * current-time fallback.
     */
    @Suppress("UNUSED")
    class EarliestLastLocalUpdateQuery(
        private val store: RealmCabinetStore,
        private val cabinetId: String
    ) : (Realm) -> Date? {

        override fun invoke(realm: Realm): Date? {
            // Reads the outer store's private realmInspector, so the class list comes from the
            // store instance this object was given.
            val syncedDataSources = store.realmInspector.getSyncModelClasses()

            val earliestDates = buildList {
                syncedDataSources.forEach { modelClass ->
                    val query = realm.where(modelClass.java)
                    store.filterByCabinet(modelClass, query, cabinetId)

                    // For each class, maxDateOf takes the largest lastLocalUpdate among rows
                    // passing whereFieldIsEmpty on that field and whereNeedsSync, which may be
                    // null. The minimum across classes is taken at the end. Example: a class
                    // maximum of 12:00 and another of 11:00 give 11:00.
                    val earliestInClass = query
                        .whereFieldIsEmpty(SyncModel::lastLocalUpdate)
                        .whereNeedsSync()
                        .maxDateOf(SyncModel::lastLocalUpdate)
                    add(earliestInClass)
                }

                // Cabinet is queried again under its own condition: whereFieldIsEmpty on
                // lastLocalUpdate, and then either an empty dataDiff or the deleted flag.
                // beginGroup and endGroup confine the or to those two terms. If Cabinet is also in
                // the inspector's list, it contributes two dates.
                val cabinetQuery = realm.where(Cabinet::class.java)
                val cabinetEarliest = cabinetQuery
                    .whereStringEqualToIfPresent(Cabinet::id, cabinetId)
                    .whereFieldIsEmpty(SyncModel::lastLocalUpdate)
                    .beginGroup()
                    .whereFieldIsEmpty(SyncModel::dataDiff)
                    .or()
                    .whereIsDeleted()
                    .endGroup()
                    .maxDateOf(SyncModel::lastLocalUpdate)
                add(cabinetEarliest)
            }

            // filterNotNull drops the queries that gave no date, and minByOrNull compares epoch
            // milliseconds. If nothing is left after filtering, the result is null.
            return earliestDates
                .filterNotNull()  // Filter nulls first
                .minByOrNull { date -> date.time }  // Then find minimum
        }
    }
}
