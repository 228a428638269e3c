/*
 * A read-through cache that sits in front of another CabinetModelRepository and answers each
 * lookup from a shared Cache when it can. Most finders build their key with
 * CabinetFusion.composeKey from the id and cabinet id. The cabinet and user finders key on the
 * bare id, and the definition finder keys on definition.id.key. Each finder asks the cache for the
 * model class it returns and calls the wrapped repository only when that yields null, then stores
 * a non-null answer. Null answers are never stored, and nothing here removes or refreshes an
 * entry.
 */
package app.repository3

import app.cache.Cache
import app.data2.CabinetModelRepository
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.CabinetObjDefinition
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
import kotlin.reflect.KClass

/**
 * Looks models up in the cache first and falls back to the wrapped resolver,
 * storing any hit from it under the same key.
 */
class CachedModelResolver(
    private val cache: Cache,
    private val innerResolver: CabinetModelRepository
) : CabinetModelRepository {

    /**
     * Every two-argument finder below follows this pattern. When composeKey yields a key, the
     * cache is asked for a TreatmentCare under it. A null key or a cache miss falls through the
     * elvis to the wrapped resolver. For a non-null result the key is composed again inside also,
     * so when there is no key the object is returned but not stored. Example: the first call for
     * an id and cabinet pair with an empty cache reaches the inner resolver and stores its answer,
     * so a second call with the same pair can be answered from the cache.
     */
    override fun findTreatmentCare(id: String?, cabinetId: String?): TreatmentCare? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, TreatmentCare::class) }
            ?: innerResolver.findTreatmentCare(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * This finder keys on the bare id, with no cabinet part, so its key is not the composed form
     * the two-argument finders use. A null id skips the cache, and the inner resolver is still
     * called with null. Whatever it returns is then not stored, because there is no key.
     */
    override fun findCabinet(id: String?): Cabinet? =
        id?.let { cache.get(it, Cabinet::class) }
            ?: innerResolver.findCabinet(id)?.also { obj ->
                id?.let { cache.put(it, obj) }
            }

    /**
     * Same read-through steps as findTreatmentCare, with InvoiceToSecure as the class passed to
     * the cache.
     */
    override fun findInvoiceToSecure(id: String?, cabinetId: String?): InvoiceToSecure? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, InvoiceToSecure::class) }
            ?: innerResolver.findInvoiceToSecure(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    // Not cached: always delegated to the wrapped resolver.
    override fun findCabinetModels(
        type: KClass<out CabinetModel>,
        field: String,
        id: CabinetObjIdentifier
    ): List<CabinetModel> {
        // The list from the inner resolver is returned as it is, and none of its elements are put
        // into the cache here.
        return innerResolver.findCabinetModels(type, field, id)
    }

    /**
     * The composed key depends only on id and cabinetId, not on the model type. The Treatment
     * class passed to get is the only input that tells the cache which type this lookup expects.
     */
    override fun findTreatment(id: String?, cabinetId: String?): Treatment? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, Treatment::class) }
            ?: innerResolver.findTreatment(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * When the inner resolver finds no practitioner, the result is null and nothing is written.
     * Repeated lookups of an unknown id therefore reach the inner resolver every time.
     */
    override fun findHp(id: String?, cabinetId: String?): CabinetPractitioner? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, CabinetPractitioner::class) }
            ?: innerResolver.findHp(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * If composeKey returns null for this pair, both the lookup and the store are skipped, and the
     * call acts as a plain delegation.
     */
    override fun findTreatmentWorkAccident(id: String?, cabinetId: String?): TreatmentWorkAccident? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, TreatmentWorkAccident::class) }
            ?: innerResolver.findTreatmentWorkAccident(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * On a miss, composeKey runs twice, once for the lookup and once inside also for the store,
     * and both calls get the same id and cabinetId.
     */
    override fun findPatientPeriod(id: String?, cabinetId: String?): PatientPeriod? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, PatientPeriod::class) }
            ?: innerResolver.findPatientPeriod(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * This class has no path that replaces or removes a stored Prescriber. A later change in the
     * wrapped repository is not seen while the old entry stays in the cache.
     */
    override fun findPrescriber(id: String?, cabinetId: String?): Prescriber? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, Prescriber::class) }
            ?: innerResolver.findPrescriber(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * Same pattern, with NgapArticle as the class passed to the cache lookup.
     */
    override fun findNgapArticle(id: String?, cabinetId: String?): NgapArticle? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, NgapArticle::class) }
            ?: innerResolver.findNgapArticle(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * A cache hit returns at once, and the inner resolver is not consulted.
     */
    override fun findTimelineItemDefinition(id: String?, cabinetId: String?): TimelineItemDefinition? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, TimelineItemDefinition::class) }
            ?: innerResolver.findTimelineItemDefinition(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * Same read-through steps, with the cache asked for an Amo under the composed key.
     */
    override fun findAmo(id: String?, cabinetId: String?): Amo? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, Amo::class) }
            ?: innerResolver.findAmo(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * A null result from the inner resolver is passed through as null, and the cache is left
     * untouched.
     */
    override fun findAmcSupport(id: String?, cabinetId: String?): AmcSupport? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, AmcSupport::class) }
            ?: innerResolver.findAmcSupport(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * Same pattern, with Ngap as the expected class.
     */
    override fun findNgap(id: String?, cabinetId: String?): Ngap? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, Ngap::class) }
            ?: innerResolver.findNgap(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * Unlike the id finders, this one reads definition.id.key directly, with no null guard and no
     * composeKey. It asks the cache for definition.type, so the expected class comes from the
     * caller instead of being fixed. An object found by the inner resolver is stored under that
     * same key.
     */
    override fun findCabinetModel(definition: CabinetObjDefinition): CabinetModel? =
        cache.get(definition.id.key, definition.type)
            ?: innerResolver.findCabinetModel(definition)?.also { obj ->
                cache.put(definition.id.key, obj)
            }

    /**
     * Same read-through steps, with Rdv as the expected class.
     */
    override fun findRdv(id: String?, cabinetId: String?): Rdv? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, Rdv::class) }
            ?: innerResolver.findRdv(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * A null id or cabinetId reaches composeKey as it is, and what happens next depends on whether
     * that yields a key.
     */
    override fun findTimelineItem(id: String?, cabinetId: String?): TimelineItem? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, TimelineItem::class) }
            ?: innerResolver.findTimelineItem(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * Same pattern, with AmcSupportFormula as the class passed to get.
     */
    override fun findAmcSupportFormula(id: String?, cabinetId: String?): AmcSupportFormula? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, AmcSupportFormula::class) }
            ?: innerResolver.findAmcSupportFormula(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * Same read-through steps, with RdvTreatmentCare as the expected class.
     */
    override fun findRdvTreatmentCare(id: String?, cabinetId: String?): RdvTreatmentCare? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, RdvTreatmentCare::class) }
            ?: innerResolver.findRdvTreatmentCare(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * A hit returns the cached Zone without calling the inner resolver. A miss stores the inner
     * answer when it is non-null.
     */
    override fun findZone(id: String?, cabinetId: String?): Zone? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, Zone::class) }
            ?: innerResolver.findZone(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * Same pattern, with BDK as the class passed to the cache.
     */
    override fun findBdk(id: String?, cabinetId: String?): BDK? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, BDK::class) }
            ?: innerResolver.findBdk(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * Same read-through steps, with Prescription as the expected class.
     */
    override fun findPrescription(id: String?, cabinetId: String?): Prescription? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, Prescription::class) }
            ?: innerResolver.findPrescription(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * Same pattern, with PostIt as the class passed to get.
     */
    override fun findPostIt(id: String?, cabinetId: String?): PostIt? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, PostIt::class) }
            ?: innerResolver.findPostIt(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * Same read-through steps, with AmoSupport as the expected class.
     */
    override fun findAmoSupport(id: String?, cabinetId: String?): AmoSupport? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, AmoSupport::class) }
            ?: innerResolver.findAmoSupport(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * Same pattern, with Locality as the class passed to the cache.
     */
    override fun findLocality(id: String?, cabinetId: String?): Locality? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, Locality::class) }
            ?: innerResolver.findLocality(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * Same read-through steps as findInvoiceToSecure, but get is given Invoice as the expected
     * class.
     */
    override fun findInvoice(id: String?, cabinetId: String?): Invoice? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, Invoice::class) }
            ?: innerResolver.findInvoice(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * Same pattern, with WithoutNgapTreatmentCareInfo as the class passed to get.
     */
    override fun findWithoutNgapTreatmentCareInfo(id: String?, cabinetId: String?): WithoutNgapTreatmentCareInfo? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, WithoutNgapTreatmentCareInfo::class) }
            ?: innerResolver.findWithoutNgapTreatmentCareInfo(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * Same read-through steps, with Patient as the expected class.
     */
    override fun findPatient(id: String?, cabinetId: String?): Patient? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, Patient::class) }
            ?: innerResolver.findPatient(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * Same pattern, with Absence as the class passed to the cache.
     */
    override fun findAbsence(id: String?, cabinetId: String?): Absence? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, Absence::class) }
            ?: innerResolver.findAbsence(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * Same read-through steps, with Amc as the expected class.
     */
    override fun findAmc(id: String?, cabinetId: String?): Amc? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, Amc::class) }
            ?: innerResolver.findAmc(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * This finder uses the same bare-id keying as findCabinet. A user and a cabinet that share one
     * id string use the same key, and only the class passed to get separates the two lookups.
     */
    override fun findUser(id: String?): User? =
        id?.let { cache.get(it, User::class) }
            ?: innerResolver.findUser(id)?.also { obj ->
                id?.let { cache.put(it, obj) }
            }

    /**
     * Same pattern, with TreatmentCareAgreement as the class passed to get.
     */
    override fun findTreatmentCareAgreement(id: String?, cabinetId: String?): TreatmentCareAgreement? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, TreatmentCareAgreement::class) }
            ?: innerResolver.findTreatmentCareAgreement(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * Same read-through steps, with VoiceMessage as the expected class.
     */
    override fun findVoiceMessage(id: String?, cabinetId: String?): VoiceMessage? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, VoiceMessage::class) }
            ?: innerResolver.findVoiceMessage(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }

    /**
     * Each finder here repeats the same three parts, so a new one follows the same shape: the key,
     * the class passed to get, and a store under that key after a non-null inner result.
     */
    override fun findHpExecute(id: String?, cabinetId: String?): HpExecute? =
        CabinetFusion.composeKey(id, cabinetId)
            ?.let { cache.get(it, HpExecute::class) }
            ?: innerResolver.findHpExecute(id, cabinetId)?.also { obj ->
                CabinetFusion.composeKey(id, cabinetId)?.let { cache.put(it, obj) }
            }
}
