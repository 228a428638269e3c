/*
 * Defines a Realm-stored convention record that belongs to one cabinet. It carries the
 * sync-tracking fields it overrides from its interfaces, plus the convention's own attributes. Its
 * primary key is never set on its own: the custom setters of id and cabinetId rebuild it through
 * CabinetFusion.composeKey. When that call returns null, the key becomes an empty string.
 */
package com.dornebex.albusair.models.core.am

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncableModel
import com.dornebex.albusair.models.enums.am.AmcNormedTableAgreementType
import com.dornebex.albusair.models.enums.am.StsSwitchCode
import com.dornebex.albusair.models.enums.prescriptions.CategoryCode
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date
import io.realm.AmcConventionRealmProxyInterface

@RealmClass
open class AmcConvention : CabinetModel, SyncableModel, AmcConventionRealmProxyInterface {
    /**
     * Rebuilt by both setters below. When id is assigned first, the key is composed with the
     * cabinetId stored at that moment, which starts empty. It only reflects both values after the
     * second setter runs.
     */
    @PrimaryKey
    override var pk = ""
    @Index
    override var id = ""
        set(value) {
            // The stored id is lowercased, but composeKey gets the value exactly as passed. The
            // cabinetId it uses is already stored in lowercase.
            field = value.lowercase()
            // keep the primary key in step with the id
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }
    @Index
    override var cabinetId = ""
        set(value) {
            field = value.lowercase()
            // keep the primary key in step with the cabinet id
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }
    override var userStamp = ""

    /**
     * Overrides for the sync interfaces. They start as not deleted, with zero counters and null
     * timestamps and reject details.
     */
    override var isDeleted = false
    override var dataDiff: String? = null
    override var lastLocalUpdate: Date? = null
    override var lastRejectCause: String? = null
    override var lastRejectDate: Date? = null
    override var lastRejectKind: Int? = null
    override var mobileRevision = 0
    override var rejectCount = 0
    override var timeStamp: Date? = null
    override var timeStampDatas: String? = null

    /**
     * Enum-backed fields hold the raw value, and each defaults to its NONE case.
     */
    var categoryCode = CategoryCode.NONE.rawValue
    var specialityCode = SpecialityCode.NONE.rawValue
    var signatoryCode = ""
    var signatoryName = ""
    var conventionType = ""
    var conventionDesignation = ""
    var secondaryEndPoint = ""
    var agreementType = AmcNormedTableAgreementType.NONE.rawValue
    var amcCode = ""
    var amcDesignation = ""
    var stsSwitchCode = StsSwitchCode.NONE.rawValue
    var operatorCode = ""
    var routingCode = ""
    var hostIdentifier = ""
    var domaineName = ""

    var cancellationDreAllowed = false
    var choiceConfirmationRequired = false
    var conventionGrouped = 0
    var correctionDreAllowed = false
    var csvImported = false
    var paperAttestationUse = 0
    var stsDeactivated = false

    companion object {
        const val CONVENTION_TYPE_RO = "RO"
    }
}
