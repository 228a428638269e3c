/*
 * Decorates a CabinetModelRepository so that a missed lookup can be retried without a cabinet id.
 * Each of the three retrying overrides hands a bound reference to the inner method to
 * retrieveModel, which calls it at most twice with the same id. All other methods forward their
 * arguments to innerResolver and return its result as is. The class keeps no state beyond that one
 * reference.
 */
package app.repository3

import app.data2.CabinetModelRepository
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import io.realm.RealmModel
import kotlin.reflect.KClass
import kotlin.reflect.KFunction2

/**
 * Wraps another resolver. Only findNgap, findNgapArticle and findTimelineItemDefinition get the
 * empty-cabinet retry. Every other lookup is passed to the inner resolver unchanged.
 */
class FallbackModelResolver(
    private val innerResolver: CabinetModelRepository
): CabinetModelRepository {
    // Looks up with the given cabinet id first, then with an empty cabinet id
    private fun <T: RealmModel> retrieveModel(
        retriever: KFunction2<String?, String?, T?>,
        id: String?,
        cabinetId: String?
    ): T? {
        // The second call runs only when the first returns null. For example, findNgap("A1", "C7")
        // returning null leads to findNgap("A1", ""), and that result is returned whether it is
        // null or not. When cabinetId is already "", the same query simply runs twice, and a null
        // id is passed to both calls unchanged.
        return retriever(id, cabinetId) ?: retriever(id, "")
    }

    /**
     * The bound reference innerResolver::findNgap fits KFunction2<String?, String?, T?>, so T and
     * this override's return type are inferred from the inner method's result type.
     */
    override fun findNgap(id: String?, cabinetId: String?) =
        retrieveModel(innerResolver::findNgap, id, cabinetId)

    override fun findNgapArticle(id: String?, cabinetId: String?) =
        retrieveModel(innerResolver::findNgapArticle, id, cabinetId)

    override fun findTimelineItemDefinition(id: String?, cabinetId: String?) =
        retrieveModel(innerResolver::findTimelineItemDefinition, id, cabinetId)

    /**
     * Forwarded with its type, field and identifier untouched, and no empty-cabinet retry is
     * attempted here.
     */
    override fun findCabinetModels(
        type: KClass<out CabinetModel>,
        field: String,
        id: CabinetObjIdentifier
    ) = innerResolver.findCabinetModels(type, field, id)

    override fun findCabinetModel(definition: CabinetObjDefinition) = innerResolver.findCabinetModel(definition)
    override fun findCabinet(id: String?) = innerResolver.findCabinet(id)
    /**
     * From here on, every two-argument lookup passes cabinetId straight through, so a null from
     * innerResolver reaches the caller with no second attempt.
     */
    override fun findPostIt(id: String?, cabinetId: String?) = innerResolver.findPostIt(id, cabinetId)
    override fun findVoiceMessage(id: String?, cabinetId: String?) = innerResolver.findVoiceMessage(id, cabinetId)
    override fun findPatient(id: String?, cabinetId: String?) = innerResolver.findPatient(id, cabinetId)
    override fun findUser(id: String?) = innerResolver.findUser(id)
    override fun findRdv(id: String?, cabinetId: String?) = innerResolver.findRdv(id, cabinetId)
    override fun findTreatment(id: String?, cabinetId: String?) = innerResolver.findTreatment(id, cabinetId)
    override fun findTreatmentCare(id: String?, cabinetId: String?) = innerResolver.findTreatmentCare(id, cabinetId)
    override fun findTreatmentCareAgreement(id: String?, cabinetId: String?) = innerResolver.findTreatmentCareAgreement(id, cabinetId)
    override fun findHp(id: String?, cabinetId: String?) = innerResolver.findHp(id, cabinetId)
    override fun findHpExecute(id: String?, cabinetId: String?) = innerResolver.findHpExecute(id, cabinetId)
    override fun findTimelineItem(id: String?, cabinetId: String?) = innerResolver.findTimelineItem(id, cabinetId)
    override fun findPrescriber(id: String?, cabinetId: String?) = innerResolver.findPrescriber(id, cabinetId)
    override fun findBdk(id: String?, cabinetId: String?) = innerResolver.findBdk(id, cabinetId)
    override fun findAmcSupport(id: String?, cabinetId: String?) = innerResolver.findAmcSupport(id, cabinetId)
    override fun findPrescription(id: String?, cabinetId: String?) = innerResolver.findPrescription(id, cabinetId)
    override fun findAbsence(id: String?, cabinetId: String?) = innerResolver.findAbsence(id, cabinetId)
    override fun findAmo(id: String?, cabinetId: String?) = innerResolver.findAmo(id, cabinetId)
    override fun findAmoSupport(id: String?, cabinetId: String?) = innerResolver.findAmoSupport(id, cabinetId)
    override fun findAmc(id: String?, cabinetId: String?) = innerResolver.findAmc(id, cabinetId)
    override fun findAmcSupportFormula(id: String?, cabinetId: String?) = innerResolver.findAmcSupportFormula(id, cabinetId)
    override fun findInvoice(id: String?, cabinetId: String?) = innerResolver.findInvoice(id, cabinetId)
    override fun findInvoiceToSecure(id: String?, cabinetId: String?) = innerResolver.findInvoiceToSecure(id, cabinetId)
    override fun findRdvTreatmentCare(id: String?, cabinetId: String?) = innerResolver.findRdvTreatmentCare(id, cabinetId)
    override fun findWithoutNgapTreatmentCareInfo(id: String?, cabinetId: String?) = innerResolver.findWithoutNgapTreatmentCareInfo(id, cabinetId)
    override fun findTreatmentWorkAccident(id: String?, cabinetId: String?) = innerResolver.findTreatmentWorkAccident(id, cabinetId)
    override fun findPatientPeriod(id: String?, cabinetId: String?) = innerResolver.findPatientPeriod(id, cabinetId)
    /**
     * findZone and findLocality follow the same pass-through rule, so callers of these two methods
     * see only the inner repository's answer for the cabinetId they pass.
     */
    override fun findZone(id: String?, cabinetId: String?) = innerResolver.findZone(id, cabinetId)
    override fun findLocality(id: String?, cabinetId: String?) = innerResolver.findLocality(id, cabinetId)
}
