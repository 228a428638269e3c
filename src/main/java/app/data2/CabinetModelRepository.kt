/*
 * Declares single-object lookups over cabinet-scoped models, most taking a nullable id and a
 * nullable cabinet id and returning the matching model or null, so every caller must handle a
 * missing result itself. findCabinet and findUser take only an id and have no cabinet scope. Two
 * generic entry points sit beside the typed ones: findCabinetModel resolves a model from a
 * CabinetObjDefinition, and findCabinetModels returns a list of models of a given class whose
 * named field matches a CabinetObjIdentifier. The interface holds no state and imposes no order of
 * calls.
 */
package app.data2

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
import kotlin.reflect.KClass

/**
 * Ids are typed as nullable, so callers can pass values straight from optional fields. The
 * signatures only fix that the result may be null; they do not fix what an implementation returns
 * when the id or cabinet id is null. In findCabinetModels the field is passed as a plain string
 * name, so the compiler does not check it against the given model class.
 */
interface CabinetModelRepository {

    /**
     * Unlike the lookups below, this has no cabinet id parameter, because the object it resolves
     * is the cabinet itself.
     */
    fun findCabinet(id: String?): Cabinet?
    fun findPostIt(id: String?, cabinetId: String?): PostIt?

    fun findNgap(id: String?, cabinetId: String?): Ngap?
    fun findNgapArticle(id: String?, cabinetId: String?): NgapArticle?

    fun findPatient(id: String?, cabinetId: String?): Patient?

    fun findZone(id: String?, cabinetId: String?): Zone?

    fun findBdk(id: String?, cabinetId: String?): BDK?

    fun findPrescription(id: String?, cabinetId: String?): Prescription?

    fun findPrescriber(id: String?, cabinetId: String?): Prescriber?

    fun findCabinetModel(definition: CabinetObjDefinition): CabinetModel?

    fun findCabinetModels(
        type: KClass<out CabinetModel>,
        field: String,
        id: CabinetObjIdentifier,
    ): List<CabinetModel>

    /**
     * Looks up an absence by the absence's own id. AbsenceRepository.findAbsence is a different
     * lookup: it takes a non-null patient id and cabinet id.
     */
    fun findAbsence(id: String?, cabinetId: String?): Absence?

    fun findPatientPeriod(id: String?, cabinetId: String?): PatientPeriod?

    fun findAmoSupport(id: String?, cabinetId: String?): AmoSupport?

    fun findAmcSupport(id: String?, cabinetId: String?): AmcSupport?

    fun findAmcSupportFormula(id: String?, cabinetId: String?): AmcSupportFormula?

    fun findAmo(id: String?, cabinetId: String?): Amo?

    fun findAmc(id: String?, cabinetId: String?): Amc?

    fun findTimelineItem(id: String?, cabinetId: String?): TimelineItem?

    fun findTreatment(id: String?, cabinetId: String?): Treatment?

    fun findTreatmentWorkAccident(id: String?, cabinetId: String?): TreatmentWorkAccident?

    fun findTreatmentCare(id: String?, cabinetId: String?): TreatmentCare?

    fun findTreatmentCareAgreement(id: String?, cabinetId: String?): TreatmentCareAgreement?

    fun findWithoutNgapTreatmentCareInfo(

        id: String?,

        cabinetId: String?,

    ): WithoutNgapTreatmentCareInfo?

    fun findRdv(id: String?, cabinetId: String?): Rdv?

    fun findRdvTreatmentCare(id: String?, cabinetId: String?): RdvTreatmentCare?

    fun findVoiceMessage(id: String?, cabinetId: String?): VoiceMessage?

    fun findHp(id: String?, cabinetId: String?): CabinetPractitioner?

    fun findHpExecute(id: String?, cabinetId: String?): HpExecute?

    fun findTimelineItemDefinition(
        id: String?,
        cabinetId: String?,
    ): TimelineItemDefinition?

    fun findInvoice(id: String?, cabinetId: String?): Invoice?

    fun findInvoiceToSecure(id: String?, cabinetId: String?): InvoiceToSecure?

    fun findLocality(id: String?, cabinetId: String?): Locality?

    fun findUser(id: String?): User?

}
