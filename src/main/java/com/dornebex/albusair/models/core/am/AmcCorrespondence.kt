/*
 * Defines a Realm-persisted record of amc, amo and signatory codes with their designations, plus
 * the sync bookkeeping that CabinetModel and SyncableModel require. Its primary key pk is rebuilt
 * whenever id or cabinetId is assigned, through CabinetFusion.composeKey. So pk only carries both
 * parts once both setters have run, and the raw and lowercased forms it uses depend on which of
 * the two was assigned last.
 */
package com.dornebex.albusair.models.core.am

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncableModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey
import io.realm.AmcCorrespondenceRealmProxyInterface

/**
 * Left open so Realm can generate the proxy subclass behind AmcCorrespondenceRealmProxyInterface
 * that backs managed instances.
 */
open class AmcCorrespondence : CabinetModel, SyncableModel, AmcCorrespondenceRealmProxyInterface {

    var amcCode : String = ""
    set(value) { field = value }
    get() { return field }

    var amcDesignation : String = ""
    set(value) { field = value }
    get() { return field }

    var amoCode : String = ""
    set(value) { field = value }
    get() { return field }

    // Stored lowercased; the composite key is rebuilt from the raw value
    override var cabinetId : String = ""
    set(value) {
        field = value.lowercase(Locale.ROOT)
        // Pairs the already lowercased id with the raw cabinet value. For example, id = "AB12" and
        // then cabinetId = "Cab1" leaves pk = composeKey("ab12", "Cab1"). A null result from
        // composeKey stores an empty pk.
        pk = CabinetFusion.composeKey(id, value) ?: ""
    }
    get() { return field }

    var csvImported : Boolean = false
    set(value) { field = value }
    get() { return field }

    override var dataDiff: String? = null
    set(value) { field = value }
    get() { return field }

    // Stored lowercased; the composite key is rebuilt from the raw value
    override var id : String = ""
    set(value) {
        field = value.lowercase(Locale.ROOT)
        // Reads whatever cabinetId holds now, which is still empty on a fresh object, so assigning
        // id alone builds pk from id and an empty cabinet part.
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

    var mutnum : String = ""
    set(value) { field = value }
    get() { return field }

    /**
     * Serves as the Realm primary key. Only the id and cabinetId setters keep it in step, so
     * assigning pk directly can leave it out of line with those fields.
     */
    @PrimaryKey override var pk : String = ""
    set(value) { field = value }
    get() { return field }

    override var rejectCount: Int = 0
    set(value) { field = value }
    get() { return field }

    var secondaryEndPoint : String = ""
    set(value) { field = value }
    get() { return field }

    var signatoryCode : String = ""
    set(value) { field = value }
    get() { return field }

    var signatoryDesignation : String = ""
    set(value) { field = value }
    get() { return field }

    override var timeStamp: Date? = null
    set(value) { field = value }
    get() { return field }

    override var timeStampDatas: String? = null
    set(value) { field = value }
    get() { return field }

    override var userStamp : String = ""
    set(value) { field = value }
    get() { return field }
}
