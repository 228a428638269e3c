/*
 * Holds a prescription allowance as a Realm model that carries the shared CabinetModel sync fields
 * plus its own code, designation, type and group data. Its primary key pk is rebuilt from id and
 * cabinetId each time either is assigned, so it reflects both only once both are set. Enums are
 * stored as raw Int values, and the start date falls back to a fixed default.
 */
package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.enums.prescriptions.AllowanceFunctionalDetailGroup
import com.dornebex.albusair.models.enums.prescriptions.AllowanceFunctionalGroup
import com.dornebex.albusair.models.enums.prescriptions.AllowanceType
import com.dornebex.albusair.utils.CabinetFusion
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.utils.withField
import io.realm.annotations.RealmClass
import java.util.Calendar
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.AllowanceRealmProxyInterface

@RealmClass
open class Allowance() : CabinetModel, AllowanceRealmProxyInterface {

    @PrimaryKey override var pk: String = ""
    override var id: String = ""
        set(id) {
            field = id.lowercase()
            pk = CabinetFusion.composeKey(id= id, cabinetId = cabinetId) ?: ""
        }
    override var cabinetId: String = ""
        set(id) {
            field = id.lowercase()
            // A null result from composeKey leaves pk as an empty string rather than null.
            pk = CabinetFusion.composeKey(id= this.id, cabinetId = id) ?: ""
        }
    override var userStamp: String = ""
    override var dataDiff: String? = null
    override var isDeleted: Boolean = false
    override var lastLocalUpdate: Date? = null
    override var lastRejectCause: String? = null
    override var lastRejectDate: Date? = null
    override var lastRejectKind: Int? = null
    override var mobileRevision: Int = 0
    override var rejectCount: Int = 0
    override var timeStamp: Date? = null
    override var timeStampDatas: String? = null


    var startApplicationDate: Date = DEFAULT_START_DATE
    var allowanceCode: String = ""
    var designation: String = ""
    var allowanceType: Int = AllowanceType.NONE.rawValue
    var functionalGroup: Int = AllowanceFunctionalGroup.NONE.rawValue
    /**
     * Nullable, unlike the other group fields, yet it starts at the NONE raw value rather than
     * null.
     */
    var functionalGroupDetail: Int? = AllowanceFunctionalDetailGroup.NONE.rawValue
    var cdcSvId: String = ""
    var isCdcSv: Boolean = false
    var endApplicationDate: Date? = null

    /**
     * Computed once when the class loads, from the current date with year, month and day replaced;
     * Calendar.MONTH 2 is March because months count from zero.
     */
    companion object {
        // 27 March 1972, at the start of the day
        val DEFAULT_START_DATE = Date()
            .withField(Calendar.YEAR, 1972)
            .withField(Calendar.MONTH, 2)
            .withField(Calendar.DAY_OF_MONTH, 27)
            .startOfDay()
    }
}
