/*
 * Stores one named parameter under a cabinet, with its code, value type and default value, as a
 * syncable Realm object. selmeLixId links to another record by a plain string id rather than a
 * Realm relation. As in AmcGrouping, pk is rebuilt from id and cabinetId whenever either setter
 * runs, and each setter lowercases its own field.
 */
package com.dornebex.albusair.models.core.am

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncableModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey
import io.realm.SelmeLixParamRealmProxyInterface

open class SelmeLixParam : CabinetModel, SyncableModel, SelmeLixParamRealmProxyInterface {

    /**
     * Written only by the two setters below; stays empty while composeKey returns null.
     */
    @PrimaryKey override var pk: String = ""

    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    override var id: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // Reads the current cabinetId, so whichever key is set last produces the full pk.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    var selmeLixId: String = ""
    var valueType: String = ""
    var code: Int = 0
    var name: String = ""
    var defaultValue: Int = 0

    /**
     * Sync state from SyncableModel; the defaults describe a fresh, undeleted record with no
     * rejections.
     */
    override var mobileRevision: Int = 0
    override var userStamp: String = ""
    override var timeStamp: Date? = null
    override var timeStampDatas: String? = null
    override var isDeleted: Boolean = false
    override var dataDiff: String? = null
    override var lastLocalUpdate: Date? = null
    override var rejectCount: Int = 0
    override var lastRejectCause: String? = null
    override var lastRejectKind: Int? = null
    override var lastRejectDate: Date? = null
}
