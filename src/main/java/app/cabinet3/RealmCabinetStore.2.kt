package app.cabinet3

import app.realm.migration.RealmExecutor
import app.realm.inspection.RealmInspector
import app.sync.store.CabinetDataSource
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Absence
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.core.MediaMetaData
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.PatientContact
import com.dornebex.albusair.models.core.PatientPeriod
import com.dornebex.albusair.models.core.PostIt
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.core.VoiceMessage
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
import com.dornebex.albusair.utils.whereNeedsSync
import com.dornebex.albusair.utils.whereNotDeleted
import io.realm.RealmModel
import io.realm.RealmQuery
import java.util.Date
import kotlin.reflect.KClass

/**
 * Realm-backed CabinetDataSource that reads, per cabinet, the rows still waiting for sync and
 * writes sync bookkeeping back onto stored rows. Every access runs inside realmExecutor.execute.
 */
class RealmCabinetStore(
    private val realmExecutor: RealmExecutor,
    private val realmInspector: RealmInspector,

    ) : CabinetDataSource {

    /**
     * Narrows q to one cabinet in place and returns nothing, so callers pass the same query on.
     * Only the exact Cabinet class takes the id path. Every other type is filtered on the
     * SyncModel cabinetId property and must carry it.
     */
    private fun <E : RealmModel> applyCabinetFilter(type: KClass<out E>, q: RealmQuery<out E>, cabinetId: String) {
        if (type == Cabinet::class) {
            // a cabinet is matched on its own id, every other model on its cabinet reference
            q.filterByCabinetIdProperty(Cabinet::id, cabinetId)
        } else {
            q.filterByCabinetIdProperty(SyncModel::cabinetId, cabinetId)
        }
    }

    /**
     * Every per-type getter has this shape: cabinet filter, then only rows that need sync and are
     * not deleted. The rows are copied with copyFromRealm into unmanaged objects that do not
     * depend on the realm staying open. No match gives an empty list, not null.
     */
    override fun getLocalities(cabinetId: String): List<Locality> {
        return realmExecutor.execute { realm ->
            realm.where(Locality::class.java).let {
                applyCabinetFilter(Locality::class, it, cabinetId)
                // applyCabinetFilter yields Unit, so the let block returns the query itself for
                // the remaining filters.
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getTreatmentWorkAccidents(cabinetId: String): List<TreatmentWorkAccident> {
        return realmExecutor.execute { realm ->
            realm.where(TreatmentWorkAccident::class.java).let {
                applyCabinetFilter(TreatmentWorkAccident::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Gathers pending, non-deleted rows of every type from getSyncModelClasses into one list, in
     * that class order. distinctBy keeps the first row seen for each id. If two types hold the
     * same id, only the row from the earlier class survives. toList forces the sequence inside
     * execute, so every kept row is copied while the realm is still open.
     */
    override fun getSyncModels(cabinetId: String): List<SyncModel> {
        return realmExecutor.execute { realm ->
            val syncModelClasses = realmInspector.getSyncModelClasses()
            syncModelClasses
                .asSequence()
                .flatMap { type ->
                    realm.where(type.java).let {
                        // Types come from the inspector at run time, so the same Cabinet check
                        // decides which cabinet property each one is filtered on.
                        applyCabinetFilter(type, it, cabinetId)
                        it
                    }.whereNeedsSync().whereNotDeleted().findAll().asSequence()
                }
                .distinctBy { it.id }
                .toList()
                .map { realm.copyFromRealm(it) }

        }
    }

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
     * The existing note covers what this returns. Deleted rows are not excluded here, unlike the
     * getters, so a pending deletion also holds the date back. Types with nothing pending give
     * null and are dropped by mapNotNull. If every type is dropped, the current time is returned.
     * Example: pending minimums of 09:30 and 10:00 plus one type with nothing pending give 09:30.
     */
    override fun getLastUpdateDate(cabinetId: String): Date {
        // earliest pending local change among all synced model types of the cabinet
        return realmExecutor.execute { realm ->
            realmInspector.getSyncModelClasses()
                .mapNotNull { type ->
                    realm.where(type.java).let {
                        // The field name is passed as a string, so every type from
                        // getSyncModelClasses must have a Date field named lastLocalUpdate.
                        // Renaming that field is not caught at compile time.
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
     * Every matching row is copied, then only the first is kept, and null is returned when none is
     * pending. The query has no sort, so with several matches the kept row is not chosen by any
     * field.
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
     * Builds the same list as getSyncModels; the two bodies are identical, so a change to one
     * leaves them out of step unless made to both.
     */
    override fun getSyncModelList(cabinetId: String): List<SyncModel> {
        return realmExecutor.execute { realm ->
            val syncModelClasses = realmInspector.getSyncModelClasses()
            syncModelClasses
                .asSequence()
                .flatMap { type ->
                    realm.where(type.java).let {
                        applyCabinetFilter(type, it, cabinetId)
                        it
                    }.whereNeedsSync().whereNotDeleted().findAll().asSequence()
                }
                .distinctBy { it.id }
                .toList()
                .map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Null is returned not only when the cabinet is absent, but also when it has no pending change
     * or is deleted, since the needs-sync and not-deleted filters apply here too.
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
     * Updates sync bookkeeping on one stored row matched by both id and cabinetId, so a row with
     * the same id in another cabinet is left alone. No needs-sync or deleted filter applies here.
     * When no row matches, nothing is written and no error is raised. Null timeStampDatas or url
     * clears the stored value.
     */
    override fun saveSyncTimeStamp(
        id: String,
        cabinetId: String,
        type: KClass<*>,
        timeStampDatas: String?,
        remoteRevision: Int,
        url: String?,
    ) {
        // The cast is unchecked, so nothing here verifies that type is a Realm model class
        // extending SyncModel before the query runs. The field names id and cabinetId are given as
        // strings and must match that class.
        realmExecutor.execute { realm ->
            @Suppress("UNCHECKED_CAST")
            val syncModel = realm.where(type.java as Class<SyncModel>)
                .equalTo("id", id)
                .equalTo("cabinetId", cabinetId)
                .findFirst()
            if (syncModel != null) {
                // The three fields change together in one write transaction. A managed Realm
                // object can only be modified inside such a transaction, and syncModel is still
                // managed because it was not copied.
                realm.executeTransaction {
                    syncModel.timeStampDatas = timeStampDatas
                    syncModel.url = url
                    syncModel.remoteRevision = remoteRevision
                }
            }
        }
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

    override fun getVoiceMessages(cabinetId: String): List<VoiceMessage> {
        return realmExecutor.execute { realm ->
            realm.where(VoiceMessage::class.java).let {
                applyCabinetFilter(VoiceMessage::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

    override fun getMediaMetaDatas(cabinetId: String): List<MediaMetaData> {
        return realmExecutor.execute { realm ->
            realm.where(MediaMetaData::class.java).let {
                applyCabinetFilter(MediaMetaData::class, it, cabinetId)
                it
            }.whereNeedsSync().whereNotDeleted().findAll().map { realm.copyFromRealm(it) }
        }
    }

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
}
