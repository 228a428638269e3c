package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.ngap
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.TreatmentCareRealmInterface

@ModelAttachments.LinkedTo(type = Treatment::class)
open class TreatmentCare : CabinetModel, SyncModel, TreatmentCareRealmInterface {

    /**
     * Both key setters store the lowercased value and rebuild pk from id and cabinetId, so pk
     * matches whichever is set last; if composeKey returns null, pk becomes empty.
     */
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }
    override var id: String = ""
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }
    /**
     * Derived by the id and cabinetId setters; a direct assignment is overwritten when either
     * changes.
     */
    @PrimaryKey override var pk: String = ""
    var treatmentId: String = ""
    var lineNumber: Int = 0
    var treatmentCareAgreementId: String = ""
    var ngapId: String = ""
    var counting: Int = 0          // Nombre d'occurences
    var hour: String = ""
    var withoutNgapTreatmentCareInfoId: String = ""
    var invoicingRatio: Int = 0    // Pourcentage appliqué au code
    var coefficientForcing: Boolean = false // Forcage coefficient si modification de invoicingRatio
    var allowanceCode: String = ""
    var allowanceForcing: Boolean = false  // Forcage taux majoration si modification de allowance
    var increaseCode: String = "" // Code majoration commune à l'ensemble des ngaps de cette prod.
    var ifdCode: String = "" //Code IFD commun à l'ensemble des ngaps de cette prod.
    var costQualifier: String = "" // Qualificatif de prix
    var careDuration: Int = 0
    var extraVisitCount: Int = 0
    override var userStamp: String = ""
    var automaticInvoicingRatio: Boolean = false //True si le pourcentage de prise en charge est calculé automatiquement en fonction du code ALD et de la ngap
    var aldQuestionAsked: Boolean = false
    var ifdCodeForcing: Boolean = false
    var aldRelated: Boolean = false  // True si la prise en charge est liée à une ALD
    var agreementRequired: Boolean = false //Booléen : (A=False, N/R=True)
    var bsiDistribution: Int? = null

    // excessAmount - Montant dépassement honoraire
    var excessAmount: Double = 0.0

// region SyncModel
    override var lastLocalUpdate: Date? = null
    override var mobileRevision: Int = 0
    override var timeStampDatas: String? = null
    override var timeStamp: Date? = null
    override var isDeleted: Boolean = false
    override var lastRejectCause: String? = null
    override var lastRejectKind: Int? = null
    override var lastRejectDate: Date? = null
    override var rejectCount: Int = 0
    override var dataDiff: String? = null
// endregion

    override fun makeReadableValue(fieldName: String, value: Any?): String? {
        // For ngapId, shows the linked ngap's name instead of the raw key, falling back to the
        // ngapId value when no ngap is found.
        return when (fieldName) {
            "ngapId"    -> ngap()?.ngapName ?: ngapId
            else        -> super.makeReadableValue(fieldName, value)
        }
    }

    /**
     * Appends ngapId and hour after the parent's fields; property references keep the names in
     * step with renames.
     */
    override val describerFields: List<String> get() = mutableListOf<String>().apply {
        addAll(super.describerFields)
        addAll(listOf(
                TreatmentCare::ngapId,
                TreatmentCare::hour
        ).map { it.name })
    }

}
