/*
 * Stores a Realm record linked to RallenoBeneficiary that holds a rallenoBeneficiaryId and an
 * optional period from rightsBegin to rightsEnd, alongside the SyncModel bookkeeping fields. The
 * id and cabinetId setters work as in the other leaf models, rebuilding the primary key pk from
 * both values.
 */
package com.dornebex.albusair.models.ralleno

import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.RallenoLeafModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.RallenoAmoRightRealmProxyInterface

@ModelAttachments.LinkedTo(type = RallenoBeneficiary::class)
open class RallenoAmoRight :
    RallenoLeafModel,
    SyncModel, RallenoAmoRightRealmProxyInterface {

    // region Model Accessors

    // Setting id or cabinetId also rebuilds the composite primary key.
    override var id :String = ""
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    override var cabinetId :String = ""
        set(value) {
            field = value.lowercase()
            // composeKey gets the stored id, already lowercased by its setter, and the raw
            // cabinetId value; while id is still empty, pk is built from an empty part, or becomes
            // empty if composeKey returns null.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    @PrimaryKey override var pk :String = ""

    override var isDeleted :Boolean = false

    override var lastLocalUpdate :Date? = null

    override var timeStamp :Date? = null

    override var mobileRevision :Int = 0

    override var dataDiff :String? = null

    override var timeStampDatas :String? = null

    override var userStamp :String = ""

    override var lastRejectDate :Date? = null

    override var rejectCount :Int = 0

    override var lastRejectCause :String? = null

    override var lastRejectKind :Int? = null

// endregion

    // region Field Accessors

    var rallenoBeneficiaryId :String = ""

    /**
     * Both bounds are nullable, so a missing start or end is stored as null rather than as a
     * placeholder date.
     */
    var rightsBegin :Date? = null

    var rightsEnd :Date? = null

// endregion
}
