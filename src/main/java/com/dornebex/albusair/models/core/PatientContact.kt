/*
 * Defines a Realm-persisted contact record for a patient that also carries sync bookkeeping. The
 * primary key pk is derived state, rebuilt from id and cabinetId each time either setter runs, so
 * both setters share that key. The remaining fields hold the sync status, reject details and the
 * contact's names, relation, phones, email and comment.
 */
package com.dornebex.albusair.models.core

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.enums.PatientContactType
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey
import io.realm.PatientContactRealmProxyInterface

/**
 * Declares Patient as the linked type for this model through ModelAttachments.
 */
@ModelAttachments.LinkedTo(
    type = Patient::class,
)
open class PatientContact() : CabinetModel, SyncModel, PatientContactRealmProxyInterface {

    // # Sync Model
    @PrimaryKey override
    /**
     * Realm primary key; it stays empty until id or cabinetId is assigned, and is reset to empty
     * whenever composeKey returns null.
     */
    var pk: String = ""
    override var id: String = ""
        set(value) {
            // The id is stored lowercased with the root locale so its casing does not depend on
            // the device locale; the key is then composed from the assigned value and the current
            // cabinetId.
            field = value.lowercase(Locale.ROOT)
            val s_key: String? = CabinetFusion.composeKey(id=value, cabinetId=this.cabinetId)
            this.pk = if (s_key == null) "" else s_key
        }
    override
    var cabinetId: String = ""
            set(value) {
                field = value.lowercase(Locale.ROOT)
                // Whichever of id or cabinetId is assigned last produces the final pk, because
                // each setter composes with the other's stored value.
                val s_key: String? = CabinetFusion.composeKey(this.id, cabinetId=value)
                this.pk = if (s_key == null) "" else s_key
            }
    override
    var userStamp: String = ""
    override
    var mobileRevision: Int = 0
    override
    var lastLocalUpdate: Date? = null
    override
    var timeStamp: Date? = null
    override
    var timeStampDatas: String? = null
    override
    var isDeleted: Boolean = false

    override
    var lastRejectCause: String? = null
    override
    var lastRejectKind: Int? = null
    override
    var lastRejectDate: Date? = null
    override
    var rejectCount: Int = 0

    override
    var dataDiff: String? = null
    // /Sync Model

    // # Model properties
    var patientId: String                       = ""
    /**
     * Holds the PatientContactType raw value rather than the enum itself, defaulting to RELATIVE.
     */
    var contactType: Int                        = PatientContactType.RELATIVE.rawValue
    var lastName: String                        = ""
    var firstName: String                       = ""
    var relation: String                        = ""
    var phone1: String                          = ""
    var phone2: String                          = ""
    var email: String                           = ""
    var comment: String                         = ""
    // /Model properties

}
