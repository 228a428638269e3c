/*
 * Realm-persisted record of a service period, with optional begin and end dates and an integer
 * service code, linked through its id to a Ralleno and carrying the SyncModel bookkeeping fields.
 * Its primary key pk is never set on its own here but is rebuilt inside the id and cabinetId
 * setters. Both values must therefore go through those setters for the key to reflect them.
 */
package com.dornebex.albusair.models.ralleno

import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.RallenoLeafModel
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.RealmClass
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey
import io.realm.RallenoFamilyAmoServiceRealmProxyInterface

@ModelAttachments.LinkedTo(key = "id", type = Ralleno::class)
@RealmClass(name = "RallenoFamilyAmoService")
open class RallenoFamilyAmoService: RallenoLeafModel, SyncModel, RallenoFamilyAmoServiceRealmProxyInterface {

    var serviceBegin: Date? = null

    var serviceCode: Int = 0

    var serviceEnd: Date? = null

    // Composite key built from id and cabinetId, refreshed by their setters
    @PrimaryKey override var pk: String = ""

    override var id: String = ""
        set(value) {
            // The id is lowercased with the root locale, so the stored value does not change with
            // the device language. The pk is then recomputed against the current cabinetId, and a
            // null from composeKey leaves pk as an empty string.
            field = value.lowercase(Locale.ROOT)
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    override var cabinetId: String = ""
        set(value) {
            // The pk is rebuilt from the id already stored. If id is set first, pk briefly
            // combines it with an empty cabinetId, and only the later cabinetId assignment
            // completes it.
            field = value.lowercase(Locale.ROOT)
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    override var isDeleted: Boolean = false

    override var dataDiff: String? = null

    override var lastRejectCause: String? = null

    override var lastRejectDate: Date? = null

    override var lastRejectKind: Int? = null

    override var mobileRevision: Int = 0

    override var rejectCount: Int = 0

    override var timeStamp: Date? = null

    override var timeStampDatas: String? = null

    override var userStamp: String = ""

    override var lastLocalUpdate: Date? = null
}
