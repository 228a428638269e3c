/*
 * Defines a Realm-stored invoice line that belongs to a cabinet and is synced through the
 * CabinetModel and SyncModel contracts. Most members are plain stored columns for quantities,
 * coefficients, amounts, forcing flags and diagnostics. The only logic is in the id and cabinetId
 * setters, which keep the primary key pk in step with both values. Each setter rebuilds pk from
 * its own argument and the other property's current field, so pk reflects whichever of the two was
 * assigned last.
 */
package com.dornebex.albusair.models.invoices

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey
import io.realm.InvoiceItemRealmProxyInterface

@ModelAttachments.LinkedTo(type = Invoice::class)
open class InvoiceItem : CabinetModel, SyncModel, InvoiceItemRealmProxyInterface {

    /**
     * In this class it is written only by the id and cabinetId setters, so it stays empty until
     * one of them runs.
     */
    @PrimaryKey override var pk: String = ""

    // Stored lowercased; the composite primary key is rebuilt from id and cabinet id
    override var id: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // A null result from composeKey is stored as an empty string rather than leaving the
            // previous key in place.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    var invoiceId: String = ""

    var lineNumber: Int = 0

    override var timeStamp: Date? = null

    var hpExecuteId: String = ""

    var ngapId: String = ""

    var invoiceQuantity: Int = 0

    var invoiceCoefficient: Double = 0.0

    var totalAmountFinal: Double = 0.0

    var totalAmount: Double = 0.0

    var totalAmo: Double = 0.0

    var totalAmc: Double = 0.0

    var totalPatientToPay: Double = 0.0

    var totalPatient: Double = 0.0

    var counting: Int = 0

    var totalAmcForcing = false

    var amcForcingCode: String = ""

    var totalAmoForcing = false

    var amoForcingCode: String = ""

    var selmeLixSts = false

    var selmeLixCode: String = ""

    var selmeLixText: String = ""

    var selmeLixExpression: String = ""

    var selmeLixParams: String = ""

    var originalQuantity: Int = 0

    var originalCoefficient: Double = 0.0

    var ratio: Int = 0

    var covidPositiveTestSupplementCoefficient: Double = 0.0

    /**
     * Nullable, so an unknown value stays distinct from an explicit false.
     */
    var isBsxIfiCovidPositiveTestSupplement: Boolean? = null

    var ehpadSupplementCoefficient: Double = 0.0

    var isBsxIfiEhpadSupplement: Boolean? = null

    var isRunningAtHome = false

    var allowanceCode: String = ""

    var allowancePrice: Double = 0.0

    var amoRate: Int = 0

    var agreementRequired = false

    var exemptionCode: String = ""

    var treatmentCareAgreementId: String = ""

    var rdvDate: String = ""

    var rdvTreatmentCareId: String = ""

    var rdvTreatmentCareCanceledId: String = ""

    var increaseCode: String = ""

    var increasePrice: Double = 0.0

    var qualifierCode: String = ""

    var preventionQualifier: String = ""

    var reimbursableBasis: Double = 0.0

    override var lastLocalUpdate: Date? = null

    var rightsReferenceDate: String = ""

    override var lastRejectCause: String? = null

    override var lastRejectDate: Date? = null

    override var lastRejectKind: Int? = null

    var mainLineNumber: Int = 0

    var stsDiagnosticCode: String = ""

    var stsDiagnosticLevel: String = ""

    var stsDiagnosticText: String = ""

    var exceedingAmount: Double = 0.0

    override var mobileRevision: Int = 0

    override var rejectCount: Int = 0

    var ngapEngineExcluded = false

    override var isDeleted = false

    // Stored lowercased; the composite primary key is rebuilt from id and cabinet id
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // Uses the id field, which already holds the lowercased value.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    override var dataDiff: String? = null

    override var userStamp: String = ""

    override var timeStampDatas: String? = null
}
