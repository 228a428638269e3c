/*
 * Defines a Realm-persisted record, scoped to one cabinet, that pairs regimeCode, caisseCode and
 * centreCode (plus cdcSvId and managementCode) with the atFseSendingAllowed flag. Its primary key
 * pk is never set by callers but recomputed by the id and cabinetId setters, and the other
 * overridden fields hold CabinetModel and SyncableModel sync state.
 */
package com.dornebex.albusair.models.core.am

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncableModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.AmoAllowingAtFseSendingRealmProxyInterface

open class AmoAllowingAtFseSending :
        CabinetModel, SyncableModel, AmoAllowingAtFseSendingRealmProxyInterface {

    @PrimaryKey override var pk: String = ""
    // Setting id or cabinetId stores it lowercased and rebuilds the composite pk
    override var id: String = ""
        set(value) {
            field = value.lowercase()
            // Each setter reads the other part's current value, so pk combines both only once id
            // and cabinetId have each been set, in either order; a null from composeKey stores an
            // empty pk.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }
    override var userStamp: String = ""
    var regimeCode: String = ""
    var caisseCode: String = ""
    var centreCode: String = ""
    var cdcSvId: String = ""
    var atFseSendingAllowed: Boolean = false
    override var dataDiff: String? = null
    var isCdcSv: Boolean = false
    override var isDeleted: Boolean = false
    override var lastLocalUpdate: Date? = null
    override var lastRejectCause: String? = null
    override var lastRejectDate: Date? = null
    override var lastRejectKind: Int? = null
    var managementCode: String? = null
    override var mobileRevision: Int = 0
    override var rejectCount: Int = 0
    override var timeStamp: Date? = null
    override var timeStampDatas: String? = null
}
