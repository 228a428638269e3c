/*
 * Persists one cabinet's BDK record as a Realm object. Its primary key is composed from id and
 * cabinetId. Each of those two setters stores its own value lowercased and then recomputes pk
 * using the other field's current value. Until both have been set, pk is built with an empty
 * partner, so it only identifies the record once both are assigned.
 */
package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.enums.prescriptions.kine.BDKType
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date
import io.realm.BDKRealmProxyInterface

/**
 * BDK record of a cabinet: its [BDKType] raw value and invoicing date.
 */
@RealmClass
open class BDK : CabinetModel, BDKRealmProxyInterface {

    // pk is rebuilt from id and cabinetId whenever either one changes
    @PrimaryKey
    override var pk = ""
    override var id = ""
        set(value) {
            field = value.lowercase()
            // If composeKey returns null, pk becomes an empty string rather than null.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }
    override var cabinetId = ""
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    /**
     * Stores the BDKType raw value rather than the enum, and starts as INITIAL.
     */
    var type: Int = BDKType.INITIAL.rawValue

    /**
     * Defaults to the moment the object is constructed.
     */
    var invoicingDate: Date = Date()

    override var isDeleted: Boolean = false

    override var lastLocalUpdate: Date? = null
    override var lastRejectCause: String? = null
    override var lastRejectKind: Int? = null
    override var lastRejectDate: Date? = null
    override var rejectCount: Int = 0

    override var timeStamp: Date? = null
    override var timeStampDatas: String? = null
    override var userStamp = ""

    override var mobileRevision: Int = 0
    override var dataDiff: String? = null
}
