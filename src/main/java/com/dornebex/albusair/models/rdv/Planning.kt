/*
 * Stores a cabinet-scoped planning entry as a Realm object whose primary key is recomposed from
 * its lowercased id and cabinetId, alongside the sync fields its interfaces require.
 */
package com.dornebex.albusair.models.rdv

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.enums.rdvs.PlanningType
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.PrimaryKey
import java.util.Date
import io.realm.PlanningRealmInterface

open class Planning : CabinetModel, SyncModel, PlanningRealmInterface {

    @PrimaryKey
    override var pk: String = ""
    // pk is rebuilt from id and cabinetId whenever either one changes
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            // Whichever of id or cabinetId is assigned first composes with the other's current
            // value, so pk is only complete after both are set; a null result from composeKey
            // leaves pk empty.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }
    override var id: String = ""
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }
    var allZone : Boolean = false

    var zoneId : String = ""

    /**
     * Holds the raw Int of a PlanningType, starting at UNKNOWN.
     */
    var type : Int = PlanningType.UNKNOWN.rawValue

    var hpExecuteId : String = ""

    var date: Date? = null

    override var userStamp: String = ""
    override var timeStamp: Date? = null
    override var timeStampDatas : String? = null
    override var lastLocalUpdate: Date? = null
    override var mobileRevision = 0
    override var isDeleted: Boolean = false
    override var dataDiff: String? = null
    override var lastRejectCause: String? = null
    override var lastRejectKind: Int? = null
    override var rejectCount = 0
    override var lastRejectDate: Date? = null
}
