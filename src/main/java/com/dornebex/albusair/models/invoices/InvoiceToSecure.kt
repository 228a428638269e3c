/*
 * Holds an invoice record stored in Realm and linked to a patient. It keeps the invoice date,
 * numbers, grouped data, paying-third flags, totals, and flow and secure types stored as raw Int
 * values. It also carries the sync and reject fields required by CabinetModel. The id and
 * cabinetId setters lowercase their input and rebuild pk from both values.
 */
package com.dornebex.albusair.models.invoices

import com.google.gson.annotations.SerializedName
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.InvoicingFlowType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.utils.CabinetFusion
import com.dornebex.albusair.utils.startOfMinute
import io.realm.annotations.RealmClass
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey
import io.realm.InvoiceToSecureRealmProxyInterface

@RealmClass
@ModelAttachments.LinkedTo(type = Patient::class)
open class InvoiceToSecure : CabinetModel, InvoiceToSecureRealmProxyInterface {
    /**
     * pk is kept in step with id and cabinetId by their setters; if composeKey returns null, pk
     * becomes an empty string.
     */
    @PrimaryKey override var pk: String = ""
    /**
     * Whichever of id and cabinetId is assigned last sets pk, so pk combines both values only
     * after both have been assigned.
     */
    override var id: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // La clé primaire est composée de l'id et du cabinet
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // La clé primaire est composée de l'id et du cabinet
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    var patientId: String = ""
    var hpExecuteId: String = ""
    var signatoryHpId: String = ""
    override var userStamp: String = ""

    /**
     * Defaults to the moment of construction, truncated by startOfMinute.
     */
    var invoiceDate: Date = Date().startOfMinute()
    var invoiceNumber: String = ""
    var invoicingNumber: String = ""
    var groupDatas : String = ""

    var amoPayingThird : Boolean = false

    var amcPayingThird : Boolean = false

    var totalPatientToPay : Double = 0.0
    var totalAmount : Double = 0.0
    /**
     * Gson reads and writes this field under the JSON name FactureACreer; it defaults to the raw
     * value of InvoicingFlowType.UNKNOWN.
     */
    @SerializedName("FactureACreer")
    var flowType : Int = InvoicingFlowType.UNKNOWN.rawValue
    var secureType: Int = SecureType.NONE.rawValue

    override var isDeleted: Boolean = false
    override var dataDiff: String? = null
    override var mobileRevision: Int = 0
    override var timeStamp: Date? = null
    override var timeStampDatas: String? = null
    override var lastLocalUpdate: Date? = null

    override var lastRejectKind: Int? = null
    override var lastRejectDate: Date? = null
    override var lastRejectCause: String? = null
    override var rejectCount = 0
}
