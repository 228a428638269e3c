/*
 * Realm-persisted prescriber record keyed by a composite pk that CabinetFusion.composeKey derives
 * from id and cabinetId. Both setters lowercase the stored value with Locale.ROOT and rebuild pk.
 * When composeKey returns null, pk falls back to an empty key.
 */
package com.dornebex.albusair.models.core

import com.dornebex.albusair.models.SyncableModel
import com.dornebex.albusair.models.enums.PracticeMode
import com.dornebex.albusair.utils.CabinetFusion

import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class CommonPrescriber() : SyncableModel
{
    override var timeStamp: Date? = null
    override var timeStampDatas: String? = null
    override var isDeleted: Boolean = false
    override var lastLocalUpdate: Date? = null
    override var dataDiff: String? = null
    override var mobileRevision: Int = 0
    override var rejectCount: Int = 0
    override var lastRejectDate: Date? = null
    override var lastRejectKind: Int? = null
    override var lastRejectCause: String? = null

    // Composite key, rebuilt whenever id or cabinetId is set
    @PrimaryKey var pk: String = ""


    // The empty initializer bypasses the setter, so pk stays empty until id or cabinetId is
    // assigned.
    var id: String = ""
        set(value)
        {
            field = value.lowercase(Locale.ROOT)
            // This uses the cabinetId already stored, so pk reflects both parts only once each
            // setter has run. Setting id before cabinetId composes with an empty cabinetId until
            // the second assignment rebuilds it.
            pk = CabinetFusion.composeKey(value, this.cabinetId) ?: ""
        }

    var cabinetId: String  = ""
        set(value)
        {
            field = value.lowercase(Locale.ROOT)
            pk = CabinetFusion.composeKey(this.id, value) ?: ""
        }

    override var userStamp: String = ""
    var firstName: String = ""
    var lastName: String = ""
    var rppsNumber: String = ""
    var invoicingNumber: String = ""
    var practiceMode: Long = PracticeMode.NONE.rawValue.toLong()
    var localityName: String = ""
    var localityZipCode: String = ""
    var address: String = ""
    var officeName: String = ""
    var phoneNumber: String = ""
    var cellNumber: String = ""
}
