/*
 * Stores one Realm record linked to a Ralleno: the sync bookkeeping fields that SyncModel
 * requires, plus string codes and an optional validity window. The id and cabinetId setters
 * overwrite pk each time either is assigned, so pk reflects whichever of the two was set last. If
 * id is set while cabinetId is still empty, pk is composed from id and the empty cabinetId until
 * cabinetId is assigned.
 */
package com.dornebex.albusair.models.ralleno

import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.RallenoLeafModel
import com.dornebex.albusair.models.enums.ralleno.AmcProcessingIndicator
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.RallenoAmcRealmProxyInterface

@ModelAttachments.LinkedTo(
    type = Ralleno::class,
    key = "id"
)
open class RallenoAmc :
    RallenoLeafModel,
    SyncModel, RallenoAmcRealmProxyInterface {

    // region Model Accessors

    // Setting id or cabinetId also rebuilds the composite primary key.
    override var id :String = ""
        set(value) {
            // The field keeps the lowercased id, while composeKey receives value as passed
            // together with the current cabinetId; a null result from composeKey leaves pk as an
            // empty string.
            field = value.lowercase()
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    override var cabinetId :String = ""
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    /**
     * This is Realm's primary key; assign id and cabinetId instead of pk, because either setter
     * overwrites it.
     */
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

    var amcCode :String = ""

    var rallenoEdi :String = ""

    var membershipNumber :String = ""

    /**
     * The enum's raw string is kept here so Realm can persist it; a new record starts with the
     * NONE value.
     */
    var processingIndicator :String = AmcProcessingIndicator.NONE.rawValue

    var routingCode :String = ""

    var hostIdentifier :String = ""

    var domainName :String = ""

    var stsSwitchCode :String = ""

    var associatedServicesType :String = ""

    var associatedServicesContract :String = ""

    var validityBegin :Date? = null

    var validityEnd :Date? = null

// endregion
}
