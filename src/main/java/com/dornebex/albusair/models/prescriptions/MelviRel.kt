/*
 * Stores one prescription rule record as a Realm object scoped to a cabinet. Assigning id or
 * cabinetId stores the value lowercased and rebuilds pk from both values through
 * CabinetFusion.composeKey. The remaining fields are stored codes, responses and list strings.
 */
package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.util.Date
import java.util.Locale
import io.realm.MelviRelRealmProxyInterface

@RealmClass
open class MelviRel : CabinetModel, MelviRelRealmProxyInterface {
    /**
     * Realm primary key. It stays empty until one of the setters below composes it, and it falls
     * back to empty whenever composeKey returns null.
     */
    @PrimaryKey override var pk: String = ""

    open override var id = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // Combines the incoming value with the current cabinetId. If id is assigned first, the
            // key is built with an empty cabinetId until cabinetId is set.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }
    @Required
    open override var cabinetId = ""

        set(value) {
            field = value.lowercase(Locale.ROOT)
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }
    /**
     * Indexed so that Realm can use an index for queries that filter on deletion state.
     */
    @Index
    open override var isDeleted = false
    @Required
    open override var userStamp:String = ""
    open override var timeStamp: Date? = null
    open override var timeStampDatas: String? = null
    open override var mobileRevision = 0
    open override var lastLocalUpdate: Date? = null
    open override var dataDiff: String? = null
    var accidentResponse: Int = 0
    var aldResponse: Int = 0
    /**
     * Fields named as lists here are held as single Strings, not as Realm collections.
     */
    var allowanceCodeList: String = ""
    var allowanceType: Int = 0
    var coverageCode:Int = 0
    var coverageCodeResponse:Int = 0
    var coverageText: String = ""
    var exemptionCode: String = ""
    var exemptionType: Int = 0
    var prescriberResponse: Int = 0
    var prescriberSpecialityList: String = ""
    var prescriberType: Int = 0
    var rate: Int = 0
    var reimbursementType: Int = 0
    var regimeList: String = ""
    var specialityList: String = ""

    open override var rejectCount = 0
    open override var lastRejectDate: Date? = null
    open override var lastRejectKind: Int? = null
    open override var lastRejectCause: String? = null
}
