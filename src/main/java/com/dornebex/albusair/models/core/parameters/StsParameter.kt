/*
 * Persists one cabinet's STS settings as a Realm object. As in PrescriptionParameter, its key pk
 * is rebuilt by CabinetFusion.composeKey whenever id or cabinetId is assigned. It carries the same
 * sync and rejection bookkeeping, plus four flags that start false: two for STS text and comment
 * visibility, one for AMC pricing confirmation and one for deactivation.
 */
package com.dornebex.albusair.models.core.parameters

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.PrimaryKey
import java.util.Date
import io.realm.StsParameterRealmProxyInterface

open class StsParameter : CabinetModel, StsParameterRealmProxyInterface {
    @PrimaryKey override var pk = ""
    // Setting id or cabinetId stores it lowercased and recomputes the composite primary key
    override var id = ""
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }
    override var cabinetId = ""
        set(value) {
            field = value.lowercase()
            // The key combines the raw argument with the stored id; a null key becomes an empty
            // pk.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }
    override var lastLocalUpdate: Date? = null
    override var isDeleted = false
    override var timeStamp: Date? = null
    override var timeStampDatas: String? = null
    override var userStamp = ""
    override var mobileRevision: Int = 0
    override var lastRejectDate: Date? = null
    override var lastRejectKind: Int ? = null
    override var lastRejectCause: String? = null
    override var dataDiff: String? = null
    override var rejectCount: Int = 0

    var isStsSelmeLixTextVisible = false
    var isStsCommentVisible = false
    var askConfirmationBeforeStsAmcPricing = false
    var isStsDeactivated = false
}
