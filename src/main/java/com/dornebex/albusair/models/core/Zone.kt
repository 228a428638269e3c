/*
 * Zone is a Realm-persisted, cabinet-scoped sync record with a name and initials kept alongside
 * search-normalized copies. Assigning id or cabinetId recomputes the primary key, and assigning
 * name or initials recomputes both normalized fields, so these derived values stay current only
 * through the setters.
 */
package com.dornebex.albusair.models.core

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.NormalizableModel
import com.dornebex.albusair.utils.CabinetFusion
import com.dornebex.albusair.utils.normalizeForSearch
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey
import io.realm.ZoneRealmProxyInterface

open class Zone : NormalizableModel, CabinetModel, ZoneRealmProxyInterface {
    @PrimaryKey override var pk: String = ""

    // Stored lowercased; the primary key is rebuilt from id and the raw value
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // Whichever of id and cabinetId is set last decides pk: setting id to "AB" and then
            // cabinetId to "Cx" ends with composeKey("ab", "Cx"), which is the stored lowercased
            // id with the raw cabinet value; a null result leaves pk empty.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    // Stored lowercased; the primary key is rebuilt from the raw value and cabinetId
    override var id: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    override var mobileRevision: Int = 0
    override var isDeleted: Boolean = false
    override var timeStamp: Date? = null
    override var lastLocalUpdate: Date? = null
    override var userStamp: String = ""
    override var rejectCount: Int = 0
    override var lastRejectKind: Int? = null
    override var lastRejectDate: Date? = null
    override var lastRejectCause: String? = null
    override var timeStampDatas: String? = null
    override var dataDiff: String? = null

    var name: String = ""
        set(value) {
            field = value
            normalize()
        }
    var initials: String = ""
        set(value) {
            field = value
            normalize()
        }
    var priorityLevel: Int = 0

    /**
     * These are derived fields, so a direct write lasts only until name or initials is next
     * assigned.
     */
    var normalizedName: String = ""
    var normalizedInitials: String = ""

    override fun normalize() {
        normalizedName = name.normalizeForSearch()
        normalizedInitials = initials.normalizeForSearch()
    }
}
