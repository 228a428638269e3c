/*
 * Holds one invoice as a Realm-persisted record tied to a cabinet, with its patient, prescriber,
 * coverage, amounts, cancellation and payment-tracking data. Writing either id or cabinetId
 * lowercases the stored value and rebuilds the composite primary key pk from both, so the key
 * follows whichever was assigned last. Fields backed by enums hold the enum's rawValue rather than
 * the enum itself, and the overridden fields carry the sync and rejection bookkeeping required by
 * CabinetModel and SyncModel.
 */
package com.dornebex.albusair.models.invoices

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.enums.AmcFlowType
import com.dornebex.albusair.models.enums.AmoRightsDocumentType
import com.dornebex.albusair.models.enums.ComPortSourceType
import com.dornebex.albusair.models.enums.InvoiceDealingState
import com.dornebex.albusair.models.enums.InvoiceState
import com.dornebex.albusair.models.enums.InvoiceType
import com.dornebex.albusair.models.enums.InvoicingFlowType
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.models.enums.RiskType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.utils.CabinetFusion

import io.realm.annotations.PrimaryKey

import java.util.Date
import io.realm.InvoiceRealmProxy

open class Invoice : CabinetModel, SyncModel, InvoiceRealmProxy {
    // Composite key built from id and cabinetId
    @PrimaryKey
    override var pk: String = ""

    /**
     * The stored id is lowercased, but the value passed to composeKey is the argument as given,
     * combined with the already-lowercased cabinetId field.
     */
    override var id: String = ""
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    /**
     * Mirrors the id setter: it passes the stored, already-lowercased id and the argument as given
     * to composeKey, then replaces pk.
     */
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    /**
     * Fields from here to timeStamp implement SyncModel/CabinetModel and default to a zero
     * revision, not deleted, and no local update or timestamps.
     */
    override var mobileRevision: Int = 0
    override var isDeleted: Boolean = false
    override var userStamp: String = ""
    override var lastLocalUpdate: Date? = null

    override var dataDiff: String? = null
    override var timeStampDatas: String? = null
    override var timeStamp: Date? = null

    var jsonRawDatas: String = ""


    var amoForcingCode: String = ""
    var amoSupportId: String = ""
    var coverageCode: Int = 0
    var exemptionCode: String = ""
    var melviRelText: String = ""
    var treatmentWorkAccidentId: String = ""
    /**
     * Enum-typed attributes are stored as Int rawValue, so reading one back requires mapping the
     * number to its enum case.
     */
    var supportingDocument: Int = AmoRightsDocumentType.NONE.rawValue
    /**
     * Required dates default to Date(0), the Unix epoch, while optional dates such as
     * maternityDate and privacyAccidentDate default to null.
     */
    var rightsReferenceDate: Date = Date(0)

    var securingReaderType: Int = ComPortSourceType.NONE.rawValue
    var flowType: Int = InvoicingFlowType.UNKNOWN.rawValue
    var prescriberId: String = ""
    var patientId: String = ""
    var hpId: String = ""
    var invoiceNumber: Int = 0
    var structureId: String = ""
    var parentId: String = ""
    var state: Int = InvoiceState.CREATED.rawValue
    var secureType: Int = SecureType.NONE.rawValue
    var invoiceDate: Date = Date(0)
    var prescriptionDate: Date = Date(0)
    var maternityDate: Date? = null
    var riskType: Int = RiskType.NONE.rawValue
    var periodBegin: Date = Date(0)
    var periodEnd: Date = Date(0)
    var privacyAccidentDate: Date? = null
    /**
     * Monetary totals are Double and start at 0.0; none of them is derived from another field in
     * this class.
     */
    var smgAmount: Double = 0.0
    var isolatedItems: Boolean? = null
    var isTerroristAttack: Boolean? = null
    var sncfPrescriber: Boolean = false

    var selectedAmcDirectoryResponseCompositeKey: String = ""
    var isFavoritePrescriber: Boolean? = null
    var selectedConventionCompositeKey: String = ""
    var localPlan: Boolean = false

    var stsIdentifier: String = ""
    var stsVersion: String = ""

    var amcSupportId: String = ""
    var totalAmo: Double = 0.0
    var totalAmoMax: Double = 0.0

    var amcPayingThird: Boolean = false
    var amoPayingThird: Boolean = false
    var totalAmc: Double = 0.0
    var totalAmcMax: Double = 0.0
    var totalPatient: Double = 0.0
    var totalPatientToPay: Double = 0.0
    var totalAmount: Double = 0.0
    var amoRate: Int = 0

    var amcForcingCode: String = ""
    var totalAmcForcing: Boolean = false
    var selmeLixSts: Boolean = false
    var selmeLixCode: String = ""
    var selmeLixText: String = ""
    var selmeLixExpression: String = ""
    var selmeLixParams: String = ""

    var amcFlowType: Int = AmcFlowType.NONE.rawValue

    /**
     * Unlike the other enum-backed fields, invoiceType stores a String rawValue.
     */
    var invoiceType: String = InvoiceType.FSE.rawValue
    /**
     * The overall dealing state and each party's part state default independently to
     * NO_EXPECTED_PAYMENT.
     */
    var invoiceDealingState: Int = InvoiceDealingState.NO_EXPECTED_PAYMENT.rawValue
    var amoHadSsiadPartDealingState: Int = InvoiceDealingState.NO_EXPECTED_PAYMENT.rawValue
    var amcPartDealingState: Int = InvoiceDealingState.NO_EXPECTED_PAYMENT.rawValue
    var patientPartDealingState: Int = InvoiceDealingState.NO_EXPECTED_PAYMENT.rawValue

    var canceledInvoiceId: String = ""
    var cancellationDate: Date? = null
    var cancellationReason: String = ""

    var prescriptionType: Int = PrescriptionType.STANDARD.rawValue

    var signatoryHpId: String = ""

    /**
     * Rejection tracking starts at zero rejects, and the kind, date and cause of the last
     * rejection stay null until one is recorded.
     */
    override var rejectCount : Int = 0
    override var lastRejectKind: Int? = null
    override var lastRejectDate: Date? = null
    override var lastRejectCause: String? = null

    var accountingExportId: String = ""


    var groupKey: String = ""
}
