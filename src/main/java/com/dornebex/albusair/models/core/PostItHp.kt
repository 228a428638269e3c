/*
 * Realm-persisted join record linking one PostIt to one cabinet practitioner through postItId and
 * hpId. Like PostIt, its primary key is composed from id and cabinetId. It carries sync
 * bookkeeping fields without implementing SyncModel itself.
 */
package com.dornebex.albusair.models.core

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.Locale
import io.realm.PostItHpRealmProxyInterface

@ModelAttachments.MultipleLinkedTo(types=[ PostIt::class, CabinetPractitioner::class ])
open class PostItHp : CabinetModel, PostItHpRealmProxyInterface {

    // =============================
    // region Attributes
    // =============================

    @PrimaryKey override var pk:String = ""
    // Setting id or cabinetId lowercases the value and recomputes the composite pk
    override var id:String = ""
                          set(value) { field = value.lowercase(Locale.ROOT); pk= CabinetFusion.composeKey(value,cabinetId) ?: "" }
    /**
     * Whichever of id or cabinetId is set last determines the final pk. A null from composeKey
     * stores "" as the key.
     */
    override var cabinetId:String = ""
                                      set(value) { field = value.lowercase(Locale.ROOT); pk= CabinetFusion.composeKey(id,value) ?: "" }

        /**
         * Plain strings with no setter logic, so they are stored exactly as assigned.
         */
        var postItId:String = ""
        var hpId:String = ""
        override var userStamp:String = ""
    override var timeStamp:Date? = null
    override var timeStampDatas:String? = null

    override var mobileRevision:Int = 0
    override var isDeleted:Boolean = false
    override var dataDiff:String? = null

    override var lastLocalUpdate:Date? = null
    override var lastRejectDate:Date? = null
    override var lastRejectKind:Int? = null
    override var lastRejectCause:String? = null
    /**
     * Counts rejections and starts at zero for a new record.
     */
    override var rejectCount:Int =0
}
