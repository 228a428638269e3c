/*
 * Holds one smartcard practice context as a Realm record that takes part in sync. Its primary key
 * pk is derived rather than assigned: each write to id or cabinetId recomputes it through
 * CabinetFusion.composeKey, so pk stays current only when both are set through these setters.
 * Coded settings are stored as enum raw Ints, not as enum objects.
 */
package com.dornebex.albusair.models.core

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncableModel
import com.dornebex.albusair.models.enums.PracticeMode
import com.dornebex.albusair.models.enums.prescriptions.ConventionalCode
import com.dornebex.albusair.models.enums.prescriptions.NationalIdentificationType
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey
import io.realm.HpSmartcardContextRealmInterface

open class HpSmartcardContext: CabinetModel, SyncableModel, HpSmartcardContextRealmInterface {

    /**
     * An empty string is used when composeKey returns null. After both setters run, the part set
     * first enters pk lowercased and the part set last enters as given. For example, id "AB" then
     * cabinetId "Cx" gives composeKey("ab", "Cx").
     */
    @PrimaryKey override var pk: String = ""

    // Stored lowercased; pk is rebuilt from the id and the value as given
    override var cabinetId: String = ""
        set(value) { field = value.lowercase(Locale.ROOT); pk = CabinetFusion.composeKey(id, value) ?: "" }

    // Stored lowercased; pk is rebuilt from the value as given and the cabinet id
    override var id: String = ""
        set(value) { field = value.lowercase(Locale.ROOT); pk = CabinetFusion.composeKey(value, cabinetId) ?: "" }

    override var lastLocalUpdate: Date? = null

    override var userStamp: String = ""

    override var mobileRevision: Int = 0

    override var isDeleted: Boolean = false

    override var dataDiff: String? = null

    override var timeStamp: Date? = null

    override var timeStampDatas: String? = null

    var logicalContextNumber: Int = 0

    /**
     * Enum-typed settings are kept as raw Ints that default to their enum's NONE or UNDEFINED
     * value, so readers must map them back through the matching enum.
     */
    var practiceMode: Int = PracticeMode.NONE.rawValue

    var practiceSector: Int = 0

    var practiceStatus: Int = 0

    var structureIdentifier: String = ""

    var structureIdentifierKey: Int = 0

    var structureIdentifierType: Int = NationalIdentificationType.NONE.rawValue

    var substituteIdentifier: String = ""

    var substituteIdentifierKey: Int = 0

    var invoicingNumber: String = ""

    var invoicingNumberKey: Int = 0

    var specialityCode: Int = SpecialityCode.NONE.rawValue

    var conventionalCode: Int = ConventionalCode.UNDEFINED.rawValue

    var agreementCode1: Int = 0

    var agreementCode2: Int = 0

    var agreementCode3: Int = 0

    var zikCode: Int = 0

    var zidCode: Int = 0

    var structureName: String = ""

    override var lastRejectDate: Date? = null

    override var lastRejectKind: Int? = null

    override var lastRejectCause: String? = null

    override var rejectCount: Int = 0

    var invoiceSignatureAllowed: Boolean = false

    var lotSignatureAllowed: Boolean = false
}
