/*
 * Holds a cabinet-scoped locality record for Realm storage, with sync bookkeeping fields and a
 * searchable name. Assigning id or cabinetId lowercases it and rebuilds pk from both, and
 * assigning name refreshes normalizedName through normalize.
 */
package com.dornebex.albusair.models.core

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.NormalizableModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.enums.KilometersMainType
import com.dornebex.albusair.utils.CabinetFusion
import com.dornebex.albusair.utils.normalizeForSearch
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.Locale
import io.realm.LocalityRealmProxyInterface

open class Locality : CabinetModel, SyncModel, NormalizableModel, LocalityRealmProxyInterface {

    // Composed from id and cabinetId whenever either of them changes
    @PrimaryKey
    override var pk: String = ""

    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // A null result from composeKey leaves pk empty rather than null, so the primary key
            // stays a non-null String; until both parts are set, pk is built from whatever the
            // other part currently holds.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    override var userStamp: String = ""

    override var mobileRevision: Int = 0
    override var timeStamp: Date? = null
    override var timeStampDatas: String? = null
    override var lastLocalUpdate: Date? = null
    override var isDeleted: Boolean = false
    override var rejectCount: Int = 0
    override var lastRejectDate: Date? = null
    override var lastRejectCause: String? = null
    override var lastRejectKind: Int? = null
    override var dataDiff: String? = null

    override var id: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    var name: String = ""
        set(value) {
            field = value
            // Keeps normalizedName in step with name, so a value written directly to
            // normalizedName is overwritten by the next name assignment.
            normalize()
        }
    var normalizedName: String = ""
    var zoneId: String = ""
    var zipCode: String = ""
    var updatedAt: String = ""
    /**
     * Stored as the enum's raw Int rather than the enum itself, defaulting to NONE.
     */
    var kilometersMainType: Int = KilometersMainType.NONE.rawValue
    var kilometersNumberPlain: Int = 0
    var kilometersNumberMontain: Int = 0
    var kilometersNumberSpecial: Int = 0

    override fun normalize() {
        this.normalizedName = this.name.normalizeForSearch()
    }
}
