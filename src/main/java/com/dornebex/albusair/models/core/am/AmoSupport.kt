/*
 * A Realm-persisted, cabinet-scoped sync model holding one AMO coverage record for the linked
 * prescriptions, patients and invoices: AMO identifier, rights periods, beneficiary flags and
 * maternity dates. Its primary key `pk` is never set independently; the `id` and `cabinetId`
 * setters rebuild it through `CabinetFusion.composeKey`, so the key follows whichever was assigned
 * last. The sync fields (revision, reject info, stamps, diff) come from `SyncModel`. For history
 * display, `describerFields` adds `amoId`, and `makeReadableValue` renders it as the linked AMO's
 * name.
 */
package com.dornebex.albusair.models.core.am

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.amo
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.am.BeneficiaryAmoService
import com.dornebex.albusair.models.invoices.Invoice
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey
import io.realm.AmoSupportRealmProxyInterface

@ModelAttachments.MultipleLinkedBy(
    types = [Prescription::class, Patient::class, Invoice::class]
)
open class AmoSupport : CabinetModel, SyncModel, AmoSupportRealmProxyInterface {

    /**
     * Derived key; a direct assignment is replaced the next time `id` or `cabinetId` is set.
     */
    @PrimaryKey override var pk: String = ""

    override var id: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // The key is built from the incoming `value` and the current `cabinetId`; when
            // `composeKey` returns null, `pk` becomes an empty string.
            pk = CabinetFusion.composeKey(value, this.cabinetId) ?: ""
        }

    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // Mirrors the `id` setter, so assignment order does not matter: the key always
            // reflects both current values.
            pk = CabinetFusion.composeKey(this.id, value) ?: ""
        }


    override var mobileRevision: Int = 0

    override var isDeleted: Boolean = false

    override var lastRejectDate: Date? = null

    override var lastRejectKind: Int? = null

    override var lastLocalUpdate: Date? = null

    override var lastRejectCause: String? = null

    override var timeStamp: Date? = null

    override var timeStampDatas: String? = null

    override var userStamp: String = ""

    override var dataDiff: String? = null

    override var rejectCount: Int = 0

    var localPlan: Boolean = false

    var amoId: String = ""

    var amoManagementCode: String = ""

    var melviRelText: String = ""

    var melviRelEnd: Date? = null

    var aldBeneficiary: Boolean = false

    var aldBeneficiaryBegin: Date? = null

    var aldBeneficiaryEnd: Date? = null

    var aDRiBeneficiaryAmoRightsSupportCode: String = ""

    var aDRiQueryDate: Date? = null

    var aDRiQueryResponseDate: Date? = null

    var aDRiRightsPeriodBegin: Date? = null

    var aDRiRightsPeriodEnd: Date? = null

    var aDRiRightsSupportCode: String = ""

    var amoRightsDocumentType: Int = -1

    var beneficiaryAmoService: Boolean = false

    var beneficiaryAmoServiceBegin: Date? = null

    /**
     * Stored as the enum's raw Int value rather than the enum itself, defaulting to `NONE`.
     */
    var beneficiaryAmoServiceCode: Int = BeneficiaryAmoService.NONE.rawValue

    var beneficiaryAmoServiceEnd: Date? = null

    var childBirthAtOtherDate: Boolean = false

    var childBirthRealDate: Date? = null

    var maternityRiskEndDate: Date? = null

    var smgAmount: Double = 0.0

    var smgSupport: Boolean = false

    var warPensioner: Boolean = false


    /**
     * A new list is built on every read, with the parent's fields first and `amoId` appended last.
     */
    override val describerFields: List<String> get() {
        val list = ArrayList<String>()

        list.addAll(super.describerFields)
        list.add("amoId")

        return list
    }

    override fun makeReadableValue(fieldName: String, value: Any?) : String? {

        var stringValue: String? = ""

        when (fieldName) {
            "amoId" -> {
                // amoId is shown as the linked AMO's name, falling back to the stored amoId when
                // amo() gives null.
                stringValue = this.amo()?.name ?: this.amoId
            }
            else -> {
                // Every field other than `amoId` is formatted by the parent implementation.
                stringValue = super.makeReadableValue(fieldName, value)
            }
        }

        return stringValue
    }

}
