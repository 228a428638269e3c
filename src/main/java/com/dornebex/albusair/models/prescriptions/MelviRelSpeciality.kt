/*
 * Persists a per-cabinet Realm object holding a coverage code, a speciality code and a flag. Each
 * of the id and cabinetId setters lowercases its own field and then recomputes pk from both values
 * through CabinetFusion.composeKey. Because of this, pk only identifies the record once both
 * fields have been assigned.
 */
package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date
import io.realm.MelviRelSpecialityRealmInterface

/**
 * Coverage code and speciality code of an AMO record, stored per cabinet.
 */
@RealmClass
open class MelviRelSpeciality : CabinetModel, MelviRelSpecialityRealmInterface {

    // pk is rebuilt from id and cabinetId whenever either one changes
    @PrimaryKey
    override var pk = ""
    override var id = ""
        set(value) {
            field = value.lowercase()
            // A null result from composeKey leaves pk as an empty string instead of null.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }
    override var cabinetId = ""
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    /**
     * Zero is the default, and nothing in this class restricts the value to a known set.
     */
    var coverageCode: Int = 0

    /**
     * Holds the SpecialityCode raw value, and starts as NONE until a code is assigned.
     */
    var specialityCode: Int = SpecialityCode.NONE.rawValue

    var isCdcSv: Boolean = false

    override var isDeleted: Boolean = false
    override var lastLocalUpdate: Date? = null
    override var lastRejectCause: String? = null
    override var lastRejectKind: Int? = null
    override var lastRejectDate: Date? = null
    override var rejectCount: Int = 0
    override var timeStamp: Date? = null
    override var timeStampDatas: String? = null
    override var userStamp = ""
    override var mobileRevision: Int = 0
    override var dataDiff: String? = null
}
