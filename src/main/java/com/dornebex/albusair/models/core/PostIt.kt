/*
 * Realm-persisted record of a note tied to a patient and a prescription through patientId and
 * prescriptionId, as its link annotation declares. It takes part in cabinet scoping and sync. Its
 * primary key is derived from id and cabinetId rather than set directly.
 */
package com.dornebex.albusair.models.core

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.Locale
import io.realm.PostItRealmProxyInterface

@ModelAttachments.MultipleLinkedTo(types=[ Patient::class, Prescription::class ])
open class PostIt : CabinetModel, SyncModel, PostItRealmProxyInterface {

    // =============================
    // region Attributes
    // =============================

    @PrimaryKey override var pk:String = ""
    // Setting id or cabinetId lowercases the value and recomputes the composite pk
    override var id:String = ""
                          set(value) { field = value.lowercase(Locale.ROOT); pk= CabinetFusion.composeKey(value,cabinetId) ?: "" }
    /**
     * Each setter builds pk from its own new value and the other field's current stored value.
     * Before both have been assigned, pk is composed with the other field still at its default "".
     * A null from composeKey leaves pk empty.
     */
    override var cabinetId:String = ""
                                      set(value) { field = value.lowercase(Locale.ROOT); pk= CabinetFusion.composeKey(id,value) ?: "" }
        var patientId:String = ""
        var prescriptionId:String = ""
        override var userStamp:String = ""
    override var timeStamp:Date? = null
    override var timeStampDatas:String? = null

    /**
     * Defaults to the epoch instead of null, so a note always has a creation date.
     */
    var creationDate:Date = Date(0)
    var closingDate:Date? = null
    var content:String = ""

    override var mobileRevision:Int = 0
    override var isDeleted:Boolean = false
    override var dataDiff:String? = null

    override var lastLocalUpdate:Date? = null
    override var lastRejectDate:Date? = null
    override var lastRejectKind:Int? = null
    override var lastRejectCause:String? = null
    /**
     * Together with lastRejectDate, lastRejectKind and lastRejectCause, this starts at zero or
     * null until the sync code records a rejection.
     */
    override var rejectCount:Int =0
}
