/*
 * Wraps another RdvTagResolver and caches the tags it resolves, keyed by rdv id and stored with
 * the context's timestamp so that a changed timestamp forces a fresh resolution. invalidateFor
 * takes a changed model and works out which rdvs it can affect, directly or through its
 * prescriptions and patient, then drops their entries. Those lookups go through the two DAOs, so
 * the cache can be invalidated before the agenda resolves tags again. getTags is passed straight
 * to the inner resolver.
 */
package com.dornebex.albusair.resolvers.agenda

import app.cache.Cache
import app.data2.PrescriptionDao
import app.data2.RdvDao
import app.di.CacheRegistry
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.PatientPeriod
import com.dornebex.albusair.models.core.PostIt
import com.dornebex.albusair.models.invoices.FseDreDesynchroToSecure
import com.dornebex.albusair.models.invoices.InvoiceToSecure
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.resolvers.agenda.RdvTagResolver.RdvTag
import io.realm.RealmModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Date

class CachingRdvTagResolver(
    private val innerResolver: RdvTagResolver,
    private val cache: Cache,
    private val rdvRepository: RdvDao,
    private val prescriptionRepository: PrescriptionDao,
) : RdvTagResolver {

    companion object : KoinComponent {
        /**
         * Extension on the resolver to wrap, so `resolver.create()` returns it decorated with the
         * shared registry cache and DAOs taken from Koin.
         */
        fun RdvTagResolver.create(): RdvTagResolver {
            return CachingRdvTagResolver(
                innerResolver = this,
                cache = CacheRegistry.cacheGValue,
                rdvRepository = get<RdvDao>(),
                prescriptionRepository = get<PrescriptionDao>(),
            )
        }
    }

    /**
     * Cache entry; a null timestamp makes the entry reusable for any later context with the same
     * rdv id.
     */
    data class CachedTags(
        val tags: List<RdvTag>,
        val timestamp: Date?,
    )

    override fun getTags(): List<RdvTag> {
        return innerResolver.getTags()
    }

    override suspend fun resolveRdvTags(context: RdvTagResolver.RdvContext): List<RdvTag> {
        return retrieveUsingCache(context) {
            innerResolver.resolveRdvTags(context)
        }
    }

    /**
     * Model types not matched here remove nothing. Rdv and RdvTreatmentCare evict a single entry,
     * while the others reach rdvs through prescriptions or patients.
     */
    fun invalidateFor(arg: RealmModel) {
        when (arg) {
            is Rdv -> cache.remove(arg.id)
            is Prescription -> removeForPrescription(arg.id, null, arg.cabinetId)
            is Treatment -> removeForPrescription(arg.prescriptionId, null, arg.cabinetId)
            is TreatmentCare -> {
                // A treatment care can belong to several prescriptions, so all of them are looked
                // up before their rdvs are evicted.
                val ids = prescriptionRepository.getPrescriptionsByTreatmentCareIds(
                    listOf(arg.id),
                    arg.cabinetId
                ).map { it.id }
                removeForPrescriptions(ids, null, arg.cabinetId)
            }

            is RdvTreatmentCare -> cache.remove(arg.rdvId)
            is PostIt -> removeForPrescription(arg.prescriptionId, arg.patientId, arg.cabinetId)
            is Patient -> removeForPatient(arg.id, arg.cabinetId)
            is PatientPeriod -> removeForPatient(arg.patientId, arg.cabinetId)
            is InvoiceToSecure -> removeForPatient(arg.patientId, arg.cabinetId)
            is FseDreDesynchroToSecure -> removeForPatient(arg.patientId, arg.cabinetId)
            is Document -> {
                removeForPrescription(arg.prescriptionId, arg.patientId, arg.cabinetId)
                // A document can name both a prescription and its own rdv, so both paths are
                // evicted.
                cache.remove(arg.rdvId)
            }
        }
    }

    private suspend fun retrieveUsingCache(
        context: RdvTagResolver.RdvContext,
        resolver: suspend () -> List<RdvTag>
    ): List<RdvTag> {
        // The rdv id is the only key, so contexts for the same rdv share one entry.
        val cached = cache.get(context.rdvId, CachedTags::class)
        // An entry without timestamp is always reused; otherwise its timestamp must match the context's.
        if (cached == null || (cached.timestamp != null && cached.timestamp != context.timestamp)) {
            // On a miss or a stale entry the inner resolver runs and its result replaces the
            // entry. For example, an entry stored with T1 meets a context with T2, so tags are
            // recomputed and stored with T2.
            val tags = resolver()
            cache.put(context.rdvId, CachedTags(tags, context.timestamp))
            return tags
        }
        return cached.tags
    }

    /**
     * A null prescriptionId gives an empty list, so only the patient's rdvs are evicted, if
     * patientId is set.
     */
    private fun removeForPrescription(prescriptionId: String?, patientId: String?, cabinetId: String) {
        removeForPrescriptions(listOfNotNull(prescriptionId), patientId, cabinetId)
    }

    /**
     * Evicts the rdvs of every prescription of the patient and also the patient's own rdvs.
     */
    private fun removeForPatient(patientId: String, cabinetId: String) {
        val ids =
            prescriptionRepository.getPatientPrescriptions(patientId, cabinetId).map { it.id }
        removeForPrescriptions(ids, patientId, cabinetId)
    }

    private fun removeForPrescriptions(prescriptionIds: List<String>, patientId: String?, cabinetId: String) {
        val rdvs = mutableListOf<Rdv>()
        // distinct only removes duplicates across prescriptions. Patient rdvs appended below may
        // repeat some of them, and those ids are removed again.
        rdvs += prescriptionIds.flatMap { prescriptionId ->
            rdvRepository.getPrescriptionRdvs(
                prescriptionId,
                cabinetId
            )
        }.distinct()
        if (patientId != null) {
            rdvs += rdvRepository.getRdvs(patientId, cabinetId)
        }
        rdvs.forEach { rdv -> cache.remove(rdv.id) }
    }
}
