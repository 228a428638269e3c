/*
 * Stores one allowance record as a Realm object scoped to a cabinet, using the same key scheme as
 * MelviRel. The id and cabinetId setters store their value lowercased and rebuild pk from both
 * through CabinetFusion.composeKey, leaving pk empty when no key is produced.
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
import io.realm.MelviRelAllowanceRealmProxyInterface

@RealmClass
open class MelviRelAllowance : CabinetModel, MelviRelAllowanceRealmProxyInterface {
    @PrimaryKey override var pk: String = ""

    open override var id = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }
    @Required
    open override var cabinetId = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // Pairs the incoming cabinetId with the id already stored, so pk is rebuilt after
            // either field is assigned.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }
    @Index
    open override var isDeleted = false
    @Required
    open override var userStamp:String = ""
    open override var timeStamp: Date? = null
    open  override var timeStampDatas: String? = null
    open override var mobileRevision = 0
    open override var lastLocalUpdate: Date? = null
    open override var dataDiff: String? = null
    var isCdcSv: Boolean = false
    var allowanceCode: String = ""
    var coverageCode:Int = 0

    open override var rejectCount = 0
    open override var lastRejectDate: Date? = null
    open override var lastRejectKind: Int? = null
    open override var lastRejectCause: String? = null
}
