/*
 * Realm model pairing an allowance code with a qualifier code within one cabinet, plus the sync
 * and rejection fields CabinetModel expects. Setting id or cabinetId lowercases the value and
 * rebuilds pk, so the key always uses the last value set for either field.
 */
package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.PrimaryKey
import java.util.Date
import io.realm.AllowanceQualifierRealmProxyInterface

open class AllowanceQualifier: CabinetModel, AllowanceQualifierRealmProxyInterface
{
    // Composite primary key built by CabinetFusion.composeKey from id and cabinetId; when
    // composeKey returns null, the key is an empty string.
    @PrimaryKey override var pk            : String = ""
    override var id                        : String = ""
        // Stores the lowercased value but passes the value as given to composeKey, with the
        // current cabinetId; if cabinetId is set later, pk is rebuilt then.
        set                                (value) { field = value.lowercase()
                                                     pk    = CabinetFusion.composeKey(value, cabinetId) ?: "" }
    override var cabinetId                 : String = ""
        set                                (value) { field = value.lowercase()
                                                     pk    = CabinetFusion.composeKey(id, value) ?: "" }
    override var userStamp                 : String = ""
    override var timeStamp                 : Date?   = null
    override var mobileRevision            : Int     = 0
    override var lastLocalUpdate           : Date?   = null
    override var timeStampDatas            : String? = null
    override var dataDiff                  : String? = null
    override var isDeleted                 : Boolean = false

    override var rejectCount               : Int      = 0
    override var lastRejectKind            : Int?     = null
    override var lastRejectCause           : String?  = null
    override var lastRejectDate            : Date?    = null

    var cdcSvId            : String = ""
    var isCdcSv            : Boolean = false

    // Both codes keep the case they are given, unlike id and cabinetId, and default to empty
    // strings.
    var allowanceCode      : String = ""
    var qualifierCode      : String = ""

}
