/*
 * Realm model linking an allowance code to a numeric speciality code in one cabinet, with a flag
 * for whether an agreement is required. The id and cabinetId setters lowercase their value and
 * rebuild pk, just as the other cabinet models do.
 */
package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.PrimaryKey
import java.util.Date
import io.realm.ConsentRealmInterface

/**
 * The class is open because Realm builds its proxy by subclassing each model class.
 */
open class  AllowanceSpeciality: CabinetModel, ConsentRealmInterface
{
    // Primary key derived from id and cabinetId through composeKey; it is an empty string when
    // composeKey returns null.
    @PrimaryKey override var pk            : String = ""
    override var id                        : String = ""
        set                                (value) { field = value.lowercase()
                                                     pk    = CabinetFusion.composeKey(value, cabinetId) ?: "" }
    override var cabinetId                 : String = ""
        // Rebuilds pk from the id field, already lowercased, and the given value, so the later of
        // the two setters decides the final key.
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

    var allowanceCode      : String = ""
    // Stores only the enum's rawValue as an Int, with SpecialityCode.NONE as the default, so a
    // saved record holds just the number.
    var specialityCode     : Int = SpecialityCode.NONE.rawValue
    // Defaults to false, so a new record needs no agreement until this is set.
    var agreementRequired  : Boolean = false
}
