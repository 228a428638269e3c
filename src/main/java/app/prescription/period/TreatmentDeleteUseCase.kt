/*
 * Stops a prescription from a stopping date by soft-deleting the future, not-yet-invoiced rdv
 * links of its treatments and the rdvs those links leave orphaned. suspendRun first runs two read
 * checks: whether the repository has rdvs on the stopping date, then hasLinkedTreatments. Only if
 * both pass does deleteTreatments open a single transaction. In it, collectDeletableModels gathers
 * the removals for each treatment through queryRdvsAndCares and collectIntervals and routes each
 * one through markDeleted. Detached copies of every touched model are collected during the
 * transaction and passed to the change notifier only after it ends.
 */
package app.prescription.period

import app.data2.RdvDao
import app.media.SuspendingUseCase
import app.notifier.ModelChangeNotifier
import app.prescription.bounds.StopPrescriptionQuery
import app.prescription.bounds.StopPrescriptionResult
import app.prescription.bounds.StopPrescriptionResult.Error
import app.prescription.bounds.StopPrescriptionResult.StopCause
import app.prescription.bounds.StopPrescriptionResult.Success
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.prescriptions.CareDurationType
import com.dornebex.albusair.models.enums.prescriptions.CareIntervalType
import com.dornebex.albusair.models.enums.rdvs.RdvTreatmentCareState
import com.dornebex.albusair.models.prescriptions.RdvAssociation
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.applyIf
import com.dornebex.albusair.utils.filterByObjIdentifiers
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.runIf
import com.dornebex.albusair.utils.sortByDateField
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.utils.whereDateIn
import com.dornebex.albusair.utils.whereIntegerEqualTo
import com.dornebex.albusair.utils.whereNotDeleted
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.Realm
import io.realm.Sort
import io.realm.kotlin.where
import java.util.Date
import deletion.ModelDeleter
import kotlinx.coroutines.CoroutineDispatcher as TaskDispatcher

/**
 * Stops a prescription by deleting the rdv links of its treatments and the rdvs left without any.
 * */
class TreatmentDeleteUseCase(
    private val rdvRepository: RdvDao,
    private val realmExecutor: RealmExecutor,
    private val changeNotifier: ModelChangeNotifier,
    dispatcher: TaskDispatcher
) : SuspendingUseCase<StopPrescriptionQuery, StopPrescriptionResult>(dispatcher) {

    override suspend fun suspendRun(arg: StopPrescriptionQuery): StopPrescriptionResult {
        // When the repository reports no rdvs for the cabinet on the stopping date, the stop is
        // refused and the current rdv count is carried in the NotInSafeZone cause.
        if (!rdvRepository.hasRdvsOnDate(
                cabinetId = arg.prescriptionId.cabinetId,
                date = arg.stoppingDate
            )
        ) {
            return StopPrescriptionResult.Error(
                StopCause.NotInSafeZone(
                    rdvRepository.getRdvCount()
                )
            )
        }

        // The check and the deletion run in separate realmExecutor calls. The check uses the same
        // CREATED-state, date-bounded query as the deletion, so Error(NoCause) means there is
        // nothing for the deletion to touch.
        return if (hasLinkedTreatments(arg)) {
            deleteTreatments(arg)
            Success
        } else {
            Error(StopCause.NoCause)
        }
    }

    /** Returns the rdvs linked to a treatment and the treatment care links pointing to them */
    private fun queryRdvsAndCares(
        realm: Realm,
        treatmentId: CabinetObjIdentifier,
        stoppingDate: Date? = null,
        ignoreInvoicedRdv: Boolean
    ): Pair<List<Rdv>, List<RdvTreatmentCare>> {
        // Treatment cares are matched on both the object id and the cabinet id, so ids that repeat
        // across cabinets do not mix.
        val treatmentCares = realm.queryOfType(TreatmentCare::class)
            .whereStringEqualToCased(TreatmentCare::treatmentId, treatmentId.objectId)
            .whereStringEqualToCased(TreatmentCare::cabinetId, treatmentId.cabinetId)
            .findAll()

        // With ignoreInvoicedRdv, only links still in CREATED state are kept, so links in any
        // other state, and their rdvs, are left alone.
        val rdvTreatmentCares = realm.queryOfType(RdvTreatmentCare::class)
            .filterByObjIdentifiers(
                RdvTreatmentCare::treatmentCareId,
                treatmentCares.map { it.cabinetObjId() }
            )
            .runIf(ignoreInvoicedRdv) {
                whereIntegerEqualTo(
                    RdvTreatmentCare::state,
                    RdvTreatmentCareState.CREATED.rawValue
                )
            }
            .findAll()

        // The ascending sort is relied on later: lastOrNull() in collectDeletableModels picks the
        // latest rdv. With a stopping date, only rdvs at or after it are returned.
        val rdvs = realm.queryOfType(Rdv::class)
            .filterByObjIdentifiers(Rdv::id, rdvTreatmentCares.map {
                CabinetObjIdentifier.fromSameCabinet(it) { rdvId }
            })
            .sortByDateField(Rdv::rdvDateTime, Sort.ASCENDING)
            .runIf(stoppingDate != null) {
                greaterThanOrEqualTo(Rdv::rdvDateTime.name, stoppingDate)
            }
            .findAll()

        // The links are narrowed to those whose rdv passed the date filter, so links to rdvs
        // before the stopping date are never returned.
        return Pair(rdvs, rdvTreatmentCares.filter { link -> rdvs.any { it.id == link.rdvId } })
    }

    /**
     * Marks deleted the calendar date intervals of a treatment falling on the days of the targeted rdvs,
     * only when every targeted rdv has one.
     * */
    private fun collectIntervals(
        realm: Realm,
        treatmentId: CabinetObjIdentifier,
        targetedRdvs: List<Rdv>
    ): List<SyncModel> {
        // Only CALENDAR_DATES intervals whose passingDate equals the start of day of a targeted
        // rdv are matched. They are deleted only when the number found equals the number of
        // distinct rdv days. For example, three rdvs on two days need exactly two intervals; if
        // only one matches, takeIf yields null and nothing is marked.
        return realm.where<TreatmentInterval>()
            .whereStringEqualToCased(TreatmentInterval::treatmentId, treatmentId.objectId)
            .whereStringEqualToCased(TreatmentInterval::cabinetId, treatmentId.cabinetId)
            .whereIntegerEqualTo(
                TreatmentInterval::intervalType,
                CareIntervalType.CALENDAR_DATES.code
            )
            .whereDateIn(
                TreatmentInterval::passingDate,
                targetedRdvs.map { it.rdvDateTime.startOfDay() }
            )
            .findAll()
            .takeIf { it.size == targetedRdvs.map { rdv -> rdv.rdvDateTime.startOfDay() }.distinct().size }.orEmpty()
            .map { markDeleted(realm, it) }
    }

    /** Deletes local-only models; otherwise flags a detached copy as deleted and saves it back. */
    private fun markDeleted(realm: Realm, model: SyncModel): SyncModel {
        // The detached copy is taken before any deletion, so the returned value stays readable
        // after a local-only model is removed.
        return realm.copyFromRealm(model).also {
            if (it.isLocalOnly()) {
                ModelDeleter.delete(model)
            } else {
                it.isDeleted = true
                // copyToRealmOrUpdate writes over the stored object with the same key and needs an
                // open write transaction, which deleteTreatments provides.
                SyncModel.touch(it)
                realm.copyToRealmOrUpdate(it)
            }
        }
    }

    /**
     * Deletes the models linked to the prescription's treatments in one transaction, then hands every
     * touched model to the change notifier.
     * */
    private fun deleteTreatments(arg: StopPrescriptionQuery) {
        realmExecutor.execute { realm ->
            val touchedModels = mutableListOf<SyncModel>()

            // Every treatment is processed inside this one transaction, so all of the
            // prescription's deletions are applied together.
            realm.executeTransaction {
                val treatments = realm.queryOfType(Treatment::class)
                    .whereStringEqualToCased(Treatment::prescriptionId, arg.prescriptionId.objectId)
                    .whereStringEqualToCased(Treatment::cabinetId, arg.prescriptionId.cabinetId)
                    .findAll()

                treatments.forEach { treatment ->
                    touchedModels.addAll(
                        collectDeletableModels(realm, treatment, arg.stoppingDate)
                    )
                }
            }

            // Notification happens after the transaction has ended. A treatment can appear twice
            // in the list, once after its duration update and once after its end-date update.
            touchedModels.forEach { changeNotifier.notifyModels(it) }
        }
    }

    private fun collectDeletableModels(
        realm: Realm,
        treatment: Treatment,
        stoppingDate: Date
    ): List<SyncModel> {
        // The order of steps matters: the links are deleted first, so the orphan check below sees
        // them as deleted, and the rdvs are marked last.
        val touchedModels = mutableListOf<SyncModel>()

        val (targetedRdvs, rdvCares) = queryRdvsAndCares(
            realm = realm,
            treatmentId = treatment.cabinetObjId(),
            stoppingDate = stoppingDate,
            ignoreInvoicedRdv = true
        )

        touchedModels.addAll(
            rdvCares.map {
                markDeleted(realm, it)
            }
        )

        // An rdv is deleted only when no non-deleted link of any treatment in its cabinet points
        // to it. An rdv shared with another treatment, or one that still has an invoiced link, is
        // kept.
        val rdvsToDelete = targetedRdvs.filter { rdv ->
            realm.where<RdvTreatmentCare>()
                .whereStringEqualToCased(RdvTreatmentCare::rdvId, rdv.id)
                .whereStringEqualToCased(RdvTreatmentCare::cabinetId, rdv.cabinetId)
                .whereNotDeleted()
                .findAll()
                .isEmpty()
        }

        // Associations of the orphaned rdvs are matched by rdv id and cabinet. Results that are
        // not SyncModel are dropped by filterIsInstance.
        touchedModels.addAll(
            realm.where<RdvAssociation>()
                .filterByObjIdentifiers(RdvAssociation::rdvId, rdvsToDelete.map { it.cabinetObjId() })
                .findAll()
                .filterIsInstance<SyncModel>()
                .map { markDeleted(realm, it) }
        )

        // Documents attached to the orphaned rdvs are removed in the same way.
        touchedModels.addAll(
            realm.where<Document>()
                .filterByObjIdentifiers(Document::rdvId, rdvsToDelete.map { it.cabinetObjId() })
                .findAll()
                .filterIsInstance<SyncModel>()
                .map { markDeleted(realm, it) }
        )

        // Intervals are computed from the orphaned rdvs only, not from every targeted rdv.
        touchedModels.addAll(
            collectIntervals(
                realm,
                treatment.cabinetObjId(),
                targetedRdvs = rdvsToDelete
            )
        )

        touchedModels.addAll(
            rdvsToDelete.map {
                markDeleted(realm, it)
            }
        )

        // This second query has no date bound and includes every link state, so earlier and
        // invoiced rdvs count as remaining.
        val (linkedRdvs, remainingLinks) = queryRdvsAndCares(
            realm = realm,
            treatmentId = treatment.cabinetObjId(),
            ignoreInvoicedRdv = false
        )
        // An rdv remains only when it is not flagged deleted and still has at least one link that
        // is not flagged deleted.
        val remainingRdvs = linkedRdvs.filter { rdv ->
            !rdv.isDeleted && remainingLinks.any { !it.isDeleted && it.rdvId == rdv.id }
        }

        treatment.applyIf(
            treatment.careDurationType == CareDurationType.RDVS.rawValue
        ) {
            // This applies only when the duration is counted in rdvs. For example, 5 linked rdvs
            // with 2 deleted leaves careDuration = 3.
            careDuration = remainingRdvs.size
            touchedModels.add(realm.copyFromRealm(treatment))
        }

        // The end date becomes the start of day of the latest remaining rdv. If none remain,
        // careEndDate is left unchanged.
        remainingRdvs.lastOrNull()?.let { lastRdv ->
            treatment.careEndDate = lastRdv.rdvDateTime.startOfDay()
            touchedModels.add(realm.copyFromRealm(treatment))
        }

        return touchedModels
    }

    /**
     * The result is true as soon as any treatment of the prescription has a CREATED link to an rdv
     * on or after the stopping date.
     */
    private fun hasLinkedTreatments(arg: StopPrescriptionQuery) =
        realmExecutor.execute { realm ->
            realm.queryOfType(Treatment::class)
                .whereStringEqualToCased(Treatment::prescriptionId, arg.prescriptionId.objectId)
                .whereStringEqualToCased(Treatment::cabinetId, arg.prescriptionId.cabinetId)
                .findAll()
                .any { treatment ->
                    queryRdvsAndCares(
                        realm = realm,
                        treatmentId = treatment.cabinetObjId(),
                        stoppingDate = arg.stoppingDate,
                        ignoreInvoicedRdv = true
                    ).second.isNotEmpty()
                }
        }
}
