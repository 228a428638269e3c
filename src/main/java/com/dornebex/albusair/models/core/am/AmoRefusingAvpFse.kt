/*
 * Realm-stored record of a cabinet's regime code, optional caisse code and two flags, with the
 * sync and reject fields that CabinetModel and SyncableModel declare. The id and cabinetId setters
 * rebuild pk, so the key covers both values only after both have been assigned.
 */
package com.dornebex.albusair.models.core.am

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncableModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.AmoRefusingAvpFseRealmProxyInterface

open class AmoRefusingAvpFse: CabinetModel, SyncableModel, AmoRefusingAvpFseRealmProxyInterface {

    //composed pk, rebuilt from id and cabinetId whenever one of them is set
    @PrimaryKey override var pk: String = ""

    override var id: String = ""
        set(value) {
            field = value.lowercase()
            // composeKey gets the value before lowercasing, together with the stored cabinetId; a
            // null result leaves pk as an empty string.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            // The stored, already lowercased id is used here; while id is still empty, pk is
            // rebuilt once id is set.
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

    var caisseCode: String? = null

    var avpFseRefused: Boolean = false

    var isCdcSv: Boolean = false
}
