/*
 * Stores one reading of a health professional card as a synced Realm record of a cabinet. The id
 * and cabinetId setters lowercase what they store and rebuild pk through CabinetFusion, so pk
 * follows whichever key was set last. The sync fields come from SyncModel, and the card holder's
 * data sits in plain fields filled from the read.
 */
package com.dornebex.albusair.models.core

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.HpSmartcardRealmProxyInterface

/**
 * Health professional card (CPS) read for an HP of a cabinet. The primary key `pk` is composed
 * from `id` and `cabinetId` through [CabinetFusion].
 */
open class HpSmartcard : CabinetModel, SyncModel, HpSmartcardRealmProxyInterface {

    @PrimaryKey override var pk: String = ""

    override var id: String = ""
        set(value) {
            field = value.lowercase()
            // When composeKey gives null, pk becomes an empty string, since the field is a
            // non-null String.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    override var timeStamp: Date? = null
    override var timeStampDatas: String? = null
    override var userStamp: String = ""
    override var isDeleted: Boolean = false
    override var mobileRevision: Int = 0
    override var lastLocalUpdate: Date? = null
    override var lastRejectDate: Date? = null
    override var lastRejectCause: String? = null
    override var lastRejectKind: Int? = null
    override var rejectCount: Int = 0
    override var dataDiff: String? = null

    var hpId: String = ""
    /**
     * Defaults to the moment the object is built, so a record whose read date is never set still
     * carries a date.
     */
    var readDate: Date = Date()
    var smartcardType: Int = 0
    var smartcardCategory: String = ""
    var nationalIdentifierType: Int = 0
    var nationalIdentifier: String = ""
    var nationalIdentifierKey: String = ""
    var civilityCode: Int = 0
    var firstName: String = ""
    var lastName: String = ""
}
