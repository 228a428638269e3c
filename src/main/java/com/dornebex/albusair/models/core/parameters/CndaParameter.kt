/*
 * Persists one record per id and cabinet pair through Realm, with a primary key built from both
 * ids. Each setter for id or cabinetId stores its value lowercased and recomputes pk with
 * CabinetFusion.composeKey, so pk tracks whichever of the two was assigned last. A null from
 * composeKey leaves pk empty.
 */
package com.dornebex.albusair.models.core.parameters

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date
import java.util.Locale
import io.realm.CndaParameterRealmProxyInterface

@RealmClass
open class CndaParameter : CabinetModel, CndaParameterRealmProxyInterface {

    /**
     * Starts empty and changes when id or cabinetId is assigned.
     */
    @PrimaryKey
    override var pk: String = ""

    // Stored lowercased; the primary key is rebuilt from the raw value and the cabinet id
    override var id: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    // Stored lowercased; the primary key is rebuilt from the id and the raw value
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // Because id is already stored lowercased, assigning id "AB" then cabinetId "C1"
            // composes the key from "ab" and "C1".
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    override var isDeleted: Boolean = false
    /**
     * Nullable, so null (never set) stays distinct from false.
     */
    var isolatedCare: Boolean? = null
    var rallenoReadReferenceDate: Date? = null
    var firstCareNgapId: String = ""
    var firstCareHour: String? = null
    var systemDate: String? = null
    var prescriberId: String = ""
    var prescriptionDate: Date? = null
    override var timeStamp: Date? = null
    override var userStamp: String = ""
    override var lastRejectCause: String? = null
    override var lastRejectKind: Int? = null
    override var rejectCount: Int = 0
    override var lastRejectDate: Date? = null
    override var timeStampDatas: String? = null
    override var lastLocalUpdate: Date? = null
    override var mobileRevision = 0

    override var dataDiff: String? = null
}
