/*
 * Amc is a Realm-persisted, cabinet-scoped sync record holding contact and address details as
 * plain strings. As in Zone, assigning id or cabinetId lowercases the stored value and recomputes
 * the primary key, so the key depends on which of the two is assigned last.
 */
package com.dornebex.albusair.models.core.am

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey

@ModelAttachments.LinkedBy(type = AmcSupport::class)
open class Amc : SyncModel, CabinetModel {
    @PrimaryKey override var pk: String = ""

    // Stored lowercased; the primary key is rebuilt from id and the raw value
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    // Stored lowercased; the primary key is rebuilt from the raw value and cabinetId
    override var id: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // When id is set before cabinetId, pk is built while cabinetId still holds its empty
            // default; a null from composeKey leaves pk as an empty string.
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

    /**
     * Unlike id and cabinetId, these fields have no setters, so values are stored exactly as
     * given, without lowercasing or normalization.
     */
    var localityId: String = ""
    var faxNumber: String = ""
    var phoneNumber: String = ""
    var mutNum: String = ""
    var secondaryEndPoint: String = ""
    var name: String = ""
    var email: String = ""
    var account: String = ""
    var amcCode: String = ""
    var address1: String = ""
    var address2: String = ""

    var conventionType: String = ""
}
