/*
 * Realm-persisted cabinet record that carries the sync bookkeeping fields required by
 * IdentifiableModel and SyncModel, followed by the cabinet's own settings. Enum-backed settings
 * are stored as their raw Int or String values so they can be persisted. The init block runs after
 * the property initializers above it, so its enum-derived defaults replace the plain 0 or empty
 * values declared on the fields.
 */
package com.dornebex.albusair.models.core

import com.dornebex.albusair.models.IdentifiableModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.enums.CabinetFeatureEnum
import com.dornebex.albusair.models.enums.CabinetSize
import com.dornebex.albusair.models.enums.CabinetStructureType
import com.dornebex.albusair.models.enums.UserAccessEnum
import com.dornebex.albusair.models.enums.UserRoleEnum
import io.realm.annotations.PrimaryKey

open class Cabinet() : IdentifiableModel, SyncModel {

    /**
     * Primary key, empty until an id is assigned.
     */
    @PrimaryKey override var id: String = ""
    override var timeStamp: java.util.Date? = null
    override var timeStampDatas: String? = null
    override var isDeleted: Boolean = false
    override var lastLocalUpdate: java.util.Date? = null
    override var dataDiff: String? = null
    override var mobileRevision: Int = 0
    override var rejectCount: Int = 0
    override var lastRejectDate: java.util.Date? = null
    override var lastRejectKind: Int? = null
    override var lastRejectCause: String? = null
    override var userStamp: String = ""

    var associatedHpId: String = ""

    var creationDate: java.util.Date? = null
    /**
     * These flags are nullable, so a state that was never set stays distinguishable from false.
     */
    var isInMaintenance: Boolean? = null
    var isEnabled: Boolean? = null
    var stopDate: java.util.Date? = null
    var purgeDatabaseDate: java.util.Date? = null
    var name: String = ""
    var type: Int = 0
    var emailAtlAgent: String = ""
    var size: String = ""
    var structureType: Int = 0
    var userRole: Int = 0
    var userAccess: Int = 0
    var feature: Int = 0
    var features: Int = 0
    var versionUrl: String = ""
    var hpTitularAllowedCount: Int = 0
    var isCndaEnabled: Boolean? = null
    

    init
    {
        this.id = ""
        this.associatedHpId = ""
        this.userStamp = ""
        this.name = ""
        this.type = com.dornebex.albusair.models.enums.CabinetType.UNKNOWN.rawValue
        this.size = CabinetSize.UNKNOWN.rawValue
        this.versionUrl = ""
        this.emailAtlAgent = ""
        // The elvis fallback stores 0 whenever the NONE raw value is null.
        this.feature = CabinetFeatureEnum.NONE.rawValue ?: 0
        // features holds the bitmask form, while feature above holds the raw value of the same
        // NONE entry.
        this.features = CabinetFeatureEnum.NONE.bitmask ?: 0
        this.structureType = CabinetStructureType.LIBERAL.rawValue
        this.userRole = UserRoleEnum.HOLDER.rawValue
        this.userAccess = UserAccessEnum.FULL.rawValue
    }
}
