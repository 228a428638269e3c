/*
 * Realm-stored record pairing a cabinet and a regime code with an optional management code and two
 * flags, alongside the sync and reject fields required by CabinetModel and SyncableModel. Its pk
 * is derived rather than assigned: the id setter and the cabinetId setter both recompute it.
 */
package com.dornebex.albusair.models.core.am

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncableModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.AmoRegimeAcceptingAtFseRealmProxyInterface

open class AmoRegimeAcceptingAtFse: CabinetModel, SyncableModel, AmoRegimeAcceptingAtFseRealmProxyInterface {

    //composed pk, rebuilt from id and cabinetId whenever one of them is set
    @PrimaryKey override var pk: String = ""

    override var id: String = ""
        set(value) {
            field = value.lowercase()
            // The raw value, not the lowercased one, goes to composeKey along with the current
            // cabinetId; a null result falls back to an empty pk.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            // Combines the lowercased stored id with the raw cabinetId value.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    override var userStamp: String = ""

    override var mobileRevision: Int = 0

    override var rejectCount: Int = 0

    override var lastRejectKind: Int? = null

    override var lastRejectCause: String? = null

    override var lastRejectDate: Date? = null

    override var isDeleted: Boolean = false

    override var lastLocalUpdate: Date? = null

    override var dataDiff: String? = null

    override var timeStamp: Date? = null

    override var timeStampDatas: String? = null

    var cdcSvId: String = ""

    var regimeCode: String = ""

    var managementCode: String? = null

    var atFseAccepted: Boolean = false

    var isCdcSv: Boolean = false
}
