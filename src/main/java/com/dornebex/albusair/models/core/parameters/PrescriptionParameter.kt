/*
 * Persists one cabinet's prescription settings as a Realm object. Its primary key pk is rebuilt by
 * CabinetFusion.composeKey from id and cabinetId whenever either one is assigned. It also holds
 * sync and rejection bookkeeping (timestamps, revision, reject details, diff), automatic MIE, MAU
 * and MCI adding flags, and care defaults kept as plain integers.
 */
package com.dornebex.albusair.models.core.parameters

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.PrimaryKey
import java.util.Date
import io.realm.PrescriptionParameterRealmProxyInterface

open class PrescriptionParameter : CabinetModel, SyncModel, PrescriptionParameterRealmProxyInterface {
    @PrimaryKey override var pk = ""
    // Setting id or cabinetId stores it lowercased and recomputes the composite primary key
    override var id = ""
        set(value) {
            field = value.lowercase()
            // The key uses the raw argument and the cabinetId already stored, so pk reflects both
            // only after both are assigned; a null result leaves pk empty.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }
    override var cabinetId = ""
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }
    override var lastLocalUpdate: Date? = null
    override var isDeleted = false
    var hpExecuteId = ""
    var automaticMieAddingAllowed = false
    var automaticMauAddingAllowed = false
    var automaticMciAddingAllowed = false

    override var timeStamp: Date? = null
    override var timeStampDatas: String? = null
    override var userStamp = ""
    override var mobileRevision: Int = 0
    override var lastRejectDate: Date? = null
    override var lastRejectKind: Int ? = null
    override var lastRejectCause: String? = null
    override var dataDiff: String? = null
    override var rejectCount: Int = 0

    /**
     * Holds the raw value of a SpecialityCode and starts at NONE.
     */
    var specialityCode: Int = SpecialityCode.NONE.rawValue
    var careLocationType: Int = 0
    var careIntervalType: Int = 0
    var careDurationType: Int = 0
    var sundaysAndHolidays = false
    var amcPayingThird = false
    var amoPayingThird: Boolean? = false
}
