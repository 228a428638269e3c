/*
 * Models a Realm-persisted entry with code, expression and text values, together with the sync
 * fields that CabinetModel and SyncableModel declare. Like the other cabinet models, its pk is
 * recomputed by the id and cabinetId setters through CabinetFusion.composeKey. Both setters must
 * run, and the last one decides which value enters the key unlowercased.
 */
package com.dornebex.albusair.models.core.am

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncableModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey
import io.realm.SelmeLixRealmProxyInterface

/**
 * Left open so the generated SelmeLixRealmProxyInterface implementation can subclass it for
 * managed objects.
 */
open class SelmeLix : CabinetModel, SyncableModel, SelmeLixRealmProxyInterface {

    // Stored lowercased; the composite key is rebuilt from the raw value
    override var cabinetId : String = ""
    set(value) {
        field = value.lowercase(Locale.ROOT)
        // Uses the stored, lowercased id. Setting cabinetId = "Cab1" after id = "X9" yields
        // composeKey("x9", "Cab1"), and an empty string if that returns null.
        pk = CabinetFusion.composeKey(id, value) ?: ""
    }
    get() { return field }

    var code : String = ""
    set(value) { field = value }
    get() { return field }

    override var dataDiff: String? = null
    set(value) { field = value }
    get() { return field }

    var expression: String = ""
    set(value) { field = value }
    get() { return field }

    // Stored lowercased; the composite key is rebuilt from the raw value
    override var id : String = ""
    set(value) {
        field = value.lowercase(Locale.ROOT)
        // Combines the raw id with the current lowercased cabinetId, which is empty until that
        // setter has run.
        pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
    }
    get() { return field }

    override var isDeleted: Boolean = false
    set(value) { field = value }
    get() { return field }

    override var lastLocalUpdate: Date? = null
    set(value) { field = value }
    get() { return field }

    override var lastRejectCause: String? = null
    set(value) { field = value }
    get() { return field }

    override var lastRejectDate: Date? = null
    set(value) { field = value }
    get() { return field }

    override var lastRejectKind: Int? = null
    set(value) { field = value }
    get() { return field }

    override var mobileRevision: Int = 0
    set(value) { field = value }
    get() { return field }

    /**
     * Acts as the Realm primary key. It is derived from id and cabinetId, so it should change only
     * through those setters.
     */
    @PrimaryKey override var pk: String = ""
    set(value) { field = value }
    get() { return field }

    override var rejectCount: Int = 0
    set(value) { field = value }
    get() { return field }

    var text: String = ""
    set(value) { field = value }
    get() { return field }

    override var timeStamp: Date? = null
    set(value) { field = value }
    get() { return field }

    override var timeStampDatas : String? = null
    set(value) { field = value }
    get() { return field }

    override var userStamp: String = ""
    set(value) { field = value }
    get() { return field }
}
