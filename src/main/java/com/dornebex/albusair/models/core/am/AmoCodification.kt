/*
 * Defines a Realm-persisted codification entry for one cabinet, keyed by regimeCode, caisseCode
 * and centreCode and carrying name, recipientCode, serverCode, tableVersion, editionDate and flags
 * for editability and user creation or deletion. As in AmoAllowingAtFseSending, pk is derived by
 * the id and cabinetId setters, and the overridden fields hold CabinetModel and SyncableModel sync
 * state.
 */
package com.dornebex.albusair.models.core.am

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncableModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.AmoCodificationRealmProxyInterface

open class AmoCodification : CabinetModel, SyncableModel, AmoCodificationRealmProxyInterface {

    @PrimaryKey override var pk: String = ""
    // Setting id or cabinetId stores it lowercased and rebuilds the composite pk
    override var id: String = ""
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            // pk reflects both parts only after both setters have run, since each uses the other's
            // current field; if composeKey returns null, pk becomes empty.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }
    override var userStamp: String = ""
    var regimeCode:String = ""
    var caisseCode:String = ""
    var centreCode:String = ""
    override var dataDiff: String? = null
    var editable: Boolean = false
    override var isDeleted: Boolean = false
    override var lastLocalUpdate: Date? = null
    override var lastRejectCause: String? = null
    override var lastRejectDate: Date? = null
    override var lastRejectKind: Int? = null
    override var mobileRevision: Int = 0
    override var rejectCount: Int = 0
    var tableVersion: Double = 0.0
    override var timeStamp: Date? = null
    override var timeStampDatas: String? = null
    var userCreation: Boolean = false
    var userDeletetion: Boolean = false
    var name: String = ""
    var recipientCode: String = ""
    var serverCode: String = ""
    /**
     * Non-null, defaulting to Date(0), the epoch, where timeStamp instead defaults to null.
     */
    var editionDate: Date = Date(0)

}
