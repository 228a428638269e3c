/*
 * Holds a cabinet's OCT settings as a Realm object: contact name and email, application code,
 * recipient details and three integer modes. Callers never assign the primary key; the id and
 * cabinetId setters rebuild it through CabinetFusion.composeKey. The other fields carry the
 * CabinetModel time stamp, deletion and rejection state, and the no-argument constructor gives all
 * of them neutral defaults.
 */
package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.enums.oct.OctFlowMode
import com.dornebex.albusair.models.enums.oct.OctManagementMode
import com.dornebex.albusair.models.enums.oct.OctScorArlMode
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import java.util.Date
import io.realm.OctRealmProxyInterface

/**
 * OCT contient les informations Oct
 */
open class Oct : CabinetModel, OctRealmProxyInterface {

    /**
     * Derived key that stays empty until id or cabinetId is assigned, because the property
     * initializers below write their backing fields without running the setters.
     */
    @PrimaryKey
    final override var pk: String

    /**
     * Stored in lower case; also recomputes the primary key.
     */
    @Index
    override var id: String = ""
        set(value) {
            field = value.lowercase()
            // Uses the current cabinetId, so whichever of the two setters runs last leaves a key
            // built from both; a null from composeKey is stored as an empty string.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    /**
     * Stored in lower case; also recomputes the primary key.
     */
    @Index
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    final override var userStamp: String

    @Index
    final override var timeStamp: Date?

    @Required
    var name: String

    @Required
    var email: String

    @Required
    var applicationCode: String

    @Required
    var recipientType: String

    @Required
    var recipientIdentifier: String

    /**
     * Le mode du flux
     */
    var flowMode: Int

    /**
     * Le mode de gestion
     */
    var managementMode: Int

    /**
     * Le mode Scor-Arl
     */
    var scorArlMode: Int

    /**
     * diff of object
     */
    final override var dataDiff: String?

    /**
     * Sync vars
     */
    final override var lastLocalUpdate: Date?

    final override var mobileRevision: Int

    final override var isDeleted: Boolean

    final override var rejectCount: Int

    final override var lastRejectDate: Date?

    final override var lastRejectKind: Int?

    final override var lastRejectCause: String?

    final override var timeStampDatas: String?

    constructor() : super() {
        this.pk = ""
        this.userStamp = ""
        this.timeStamp = null
        this.name = ""
        this.email = ""
        this.applicationCode = ""
        this.recipientType = ""
        this.recipientIdentifier = ""
        // Modes are stored as the enums' raw integer values; a new record starts with flow
        // separation, OCT routing and Scor-Arl through PS only.
        this.flowMode = OctFlowMode.FLOW_SEPARATION.rawValue
        this.managementMode = OctManagementMode.ROUTING_OCT.rawValue
        this.scorArlMode = OctScorArlMode.THROUGH_PS_ONLY.rawValue
        this.dataDiff = null
        this.lastLocalUpdate = null
        this.mobileRevision = 0
        this.isDeleted = false
        this.rejectCount = 0
        this.lastRejectDate = null
        this.lastRejectKind = null
        this.lastRejectCause = null
        this.timeStampDatas = null
    }
}
