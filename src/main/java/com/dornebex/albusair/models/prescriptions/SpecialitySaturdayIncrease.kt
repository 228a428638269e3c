package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey

/**
*   Settings relative to each medical speciality about the Saturday increase
*/

open class SpecialitySaturdayIncrease () : CabinetModel {

    /**
     * Empty until id or cabinetId is assigned, and both setters overwrite it through
     * CabinetFusion.composeKey.
     */
    @PrimaryKey override var pk : String = ""

    // Stored lowercase; pk is recomposed from id and cabinetId on every change
    override var id : String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // When composeKey returns null, pk is stored as an empty string and stays non-null.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }


    override var dataDiff : String? = null

    override var mobileRevision: Int = 0
    override var timeStamp: Date? = null
    override var timeStampDatas: String? = null
    override var userStamp: String = ""

    override var isDeleted: Boolean = false
    override var lastLocalUpdate: Date? = null

    override var lastRejectCause: String? = null
    override var lastRejectKind: Int? = null
    override var lastRejectDate: Date? = null
    override var rejectCount: Int = 0

    /** Speciality this setting applies to */
    var specialityCode = SpecialityCode.NONE.rawValue

    var isIncreaseOnSaturdayUnallowable = false

    /**
     * Defaults to false separately from cdcSvId, which starts empty.
     */
    var isCdcSv = false

    /** Optional reference to a CDC SV, empty when none */
    var cdcSvId = ""
}
