/*
 * Beneficiary record linked to a Ralleno by id, stored through Realm, holding sync bookkeeping
 * plus identity, address and AMO service fields. Its primary key pk is recomputed from id and
 * cabinetId whenever either is assigned.
 */
package com.dornebex.albusair.models.ralleno

import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.RallenoLeafModel
import com.dornebex.albusair.models.enums.Beneficiary
import com.dornebex.albusair.models.enums.am.BeneficiaryAmoService
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.RallenoBeneficiaryRealmProxyInterface

@ModelAttachments.LinkedTo(key = "id", type = Ralleno::class)
open class RallenoBeneficiary: RallenoLeafModel, SyncModel, RallenoBeneficiaryRealmProxyInterface {

    /**
     * Stays empty until id or cabinetId is set, and becomes empty again whenever composeKey
     * returns null.
     */
    @PrimaryKey override var pk: String = ""

    // Stored lower-cased; the primary key is rebuilt from id and cabinetId
    override var id: String = ""
        set(value) {
            field = value.lowercase()
            // Composes from the incoming value and the current cabinetId, so if cabinetId is
            // assigned afterwards its setter rebuilds pk with both.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            // Mirrors the id setter: the key is rebuilt from the current id and the new value.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }
    override var userStamp: String = ""
    override var timeStamp: Date? = null
    override var lastLocalUpdate: Date? = null
    override var isDeleted: Boolean = false
    override var lastRejectDate: Date? = null
    override var lastRejectKind: Int? = null
    override var lastRejectCause: String? = null
    /**
     * A fresh record starts with zero rejects and no reject date, kind or cause.
     */
    override var rejectCount: Int = 0
    override var dataDiff: String? = null
    override var timeStampDatas: String? = null
    override var mobileRevision: Int = 0

    /**
     * Holds the enum's raw Int rather than the enum, defaulting to Beneficiary.NONE.
     */
    var beneficiaryType: Int = Beneficiary.NONE.rawValue
    var lastName: String = ""
    var usualLastName: String = ""
    var firstName: String = ""
    var virtualCard: Boolean = false
    var certifiedNirKey: Int = 0
    var certifiedNirNumber: String = ""
    var certifiedNirDate: Date? = null
    var address1: String = ""
    var address2: String = ""
    var address3: String = ""
    var address4: String = ""
    var address5: String = ""
    var beneficiaryAmoService: Boolean = false
    var beneficiaryAmoRufData: String = ""
    /**
     * Raw Int of BeneficiaryAmoService, defaulting to NONE.
     */
    var beneficiaryAmoServiceCode: Int = BeneficiaryAmoService.NONE.rawValue
    var beneficiaryAmoServiceBegin: Date? = null
    var beneficiaryAmoServiceEnd: Date? = null
    var birthRank: Int = 0
    var birthday: String = ""
}
