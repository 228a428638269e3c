/*
 * Persists one action taken on a prescription as a Realm record. Its primary key is derived from
 * the id and the cabinet id. The remaining fields hold its payload and its sync state: revision,
 * reject details and timestamps.
 */
package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.KeyValueObject
import com.dornebex.albusair.models.enums.WeltaRiaType
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.RealmList
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.WeltaRiaRealmProxyInterface

/// The action performed on the prescription, before is sent to the cabinet
open class WeltaRia : CabinetModel, SyncModel, WeltaRiaRealmProxyInterface {
    /**
     * Derived by the id and cabinetId setters, and empty until one of them runs.
     */
    @PrimaryKey override var pk: String = ""

    // Ids are stored lowercased; the composite key is rebuilt from the given value
    override var id: String = ""
        set(value) {
            field = value.lowercase()
            // Composes the key with the cabinetId already held, so pk only reflects both values
            // once each has been assigned. A null key becomes an empty string.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            // Recomposes pk from the stored id, so assignment order does not matter for the final
            // key.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    override var userStamp: String = ""

    /**
     * Stored as the enum's raw string and starts as UNKNOWN.
     */
    var actionType: String = WeltaRiaType.UNKNOWN.rawValue

    var data: RealmList<KeyValueObject>? = null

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
}
