/*
 * Holds one cabinet's invoicing settings as a Realm-persisted model that also fulfils the
 * CabinetModel contract. Each private backing field is read and written only through a
 * realmGet$/realmSet$ accessor pair, and every public property forwards to that pair instead of
 * touching the field. The id and cabinetId setters lowercase their value and recompute pk from
 * both, so the primary key stays derived from that pair. The init block seeds the non-null string
 * fields and the enum-backed settings before any caller can read them. The CabinetModel members
 * pass straight through to CabinetModel's own implementations.
 */
package com.dornebex.albusair.models.core.parameters

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.models.enums.AmcDirectoryCallParameter
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.InvoicingParameterRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.util.Date
import io.realm.annotations.PrimaryKey

open class InvoicingParameter: CabinetModel, InvoicingParameterRealmProxyInterface
{
    // Stored values, read and written only through the realmGet$/realmSet$ accessors
    private var realmADRiFeatureLevel: Int = 0
    private var realmAcsTpiFlow: Int = 0
    private var realmAllowancePriceLocation: Int = 0
    private var realmAmcDirectoryCallParameter: Int = 0
    private var realmAutomaticallyAllowDegradedDesynchro: Boolean = false
    // Nullable in storage, but the id, cabinetId, pk and userStamp getters unwrap with !! and
    // throw if the value is null; init stores empty strings in all four so a new object reads
    // safely.
    private var realmCabinetId: String? = null
    private var realmDataDiff: String? = null
    private var realmGenerateAsset: Boolean = false
    private var realmGenerateSingleInvoiceForCsi: Boolean = false
    private var realmId: String? = null
    private var realmInvoiceOnlyDoneRdv: Boolean = false
    private var realmInvoicingType: Int = 0
    private var realmIsDeleted: Boolean = false
    private var realmLastLocalUpdate: Date? = null
    private var realmLastRejectCause: String? = null
    private var realmLastRejectDate: Date? = null
    // Kept as a nullable Int so that "no reject kind recorded" stays distinct from a kind whose
    // value is 0.
    private var realmLastRejectKind: Int? = null
    private var realmMobileRevision: Int = 0
    // The Realm primary key, written through the pk property; the id and cabinetId setters
    // overwrite it whenever either of them changes.
    @PrimaryKey private var realmPk: String? = null
    private var realmRejectCount: Int = 0
    private var realmSpecialityCode: Int = 0
    private var realmTimeStamp: Date? = null
    private var realmTimeStampDatas: String? = null
    private var realmUserStamp: String? = null

    override var dataDiff: String?
        get() = `realmGet$dataDiff`()
        set(value) { `realmSet$dataDiff`(value) }
    // Reading this before anything is stored throws because of the !!; init stores an empty string
    // first.
    override var userStamp: String
        get() = `realmGet$userStamp`()!!
        set(value) { `realmSet$userStamp`(value) }
    override var id: String
        get() = `realmGet$id`()!!
        set(newId) {
            `realmSet$id`(newId.lowercase()) // id set to lower
            // The key is recomposed on every id or cabinetId assignment. For example, setting id
            // and then cabinetId composes once with the old cabinetId and again with both new
            // values. If composeKey returns null, pk falls back to an empty string.
            pk = CabinetFusion.composeKey(newId, this.cabinetId) ?: ""
        }
    override var cabinetId: String
        get() = `realmGet$cabinetId`()!!
        set(value) {
            // Stored lowercased, and the current id is read back through its getter to rebuild pk.
            `realmSet$cabinetId`(value.lowercase())
            pk = CabinetFusion.composeKey(this.id, value) ?: ""
        }
    override var rejectCount: Int
        get() = `realmGet$rejectCount`()
        set(value) { `realmSet$rejectCount`(value) }
    override var lastRejectDate: Date?
        get() = `realmGet$lastRejectDate`()
        set(value) { `realmSet$lastRejectDate`(value) }
    override var lastRejectCause: String?
        get() = `realmGet$lastRejectCause`()
        set(value) { `realmSet$lastRejectCause`(value) }
    // Reads and writes pass the nullable Int through unchanged.
    override var lastRejectKind: Int?
        get() = `realmGet$lastRejectKind`()
        set(value) { `realmSet$lastRejectKind`(value) }
    override var timeStamp: Date?
        get() = `realmGet$timeStamp`()
        set(value) { `realmSet$timeStamp`(value) }
    override var mobileRevision: Int
        get() = `realmGet$mobileRevision`()
        set(value) { `realmSet$mobileRevision`(value) }
    override var timeStampDatas: String?
        get() = `realmGet$timeStampDatas`()
        set(value) { `realmSet$timeStampDatas`(value) }
    override var lastLocalUpdate: Date?
        get() = `realmGet$lastLocalUpdate`()
        set(value) { `realmSet$lastLocalUpdate`(value) }
    // Setting pk by hand lasts only until the next id or cabinetId assignment recomputes it.
    override var pk: String
        get() = `realmGet$pk`()!!
        set(value) { `realmSet$pk`(value) }

    override var isDeleted: Boolean
        get() = `realmGet$isDeleted`()
        set(value) { `realmSet$isDeleted`(value) }

    // Each pair only reads or writes its own backing field. The typed properties go through these
    // methods rather than the fields, so stored values are reached only by this route.
    override fun `realmGet$cabinetId`(): String? = realmCabinetId
    override fun `realmSet$cabinetId`(value: String?) { realmCabinetId = value }
    override fun `realmGet$id`(): String? = realmId
    override fun `realmSet$id`(value: String?) { realmId = value }
    override fun `realmGet$pk`(): String? = realmPk
    override fun `realmSet$pk`(value: String?) { realmPk = value }
    override fun `realmGet$timeStampDatas`(): String? = realmTimeStampDatas
    override fun `realmSet$timeStampDatas`(value: String?) { realmTimeStampDatas = value }
    override fun `realmGet$lastLocalUpdate`(): Date? = realmLastLocalUpdate
    override fun `realmSet$lastLocalUpdate`(value: Date?) { realmLastLocalUpdate = value }
    override fun `realmGet$dataDiff`(): String? = realmDataDiff
    override fun `realmSet$dataDiff`(value: String?) { realmDataDiff = value }
    override fun `realmGet$userStamp`(): String? = realmUserStamp
    override fun `realmSet$userStamp`(value: String?) { realmUserStamp = value }
    override fun `realmGet$rejectCount`(): Int = realmRejectCount
    override fun `realmSet$rejectCount`(value: Int) { realmRejectCount = value }
    override fun `realmGet$lastRejectDate`(): Date? = realmLastRejectDate
    override fun `realmSet$lastRejectDate`(value: Date?) { realmLastRejectDate = value }
    override fun `realmGet$lastRejectCause`(): String? = realmLastRejectCause
    override fun `realmSet$lastRejectCause`(value: String?) { realmLastRejectCause = value }
    override fun `realmGet$lastRejectKind`(): Int? = realmLastRejectKind
    override fun `realmSet$lastRejectKind`(value: Int?) { realmLastRejectKind = value }
    override fun `realmGet$timeStamp`(): Date? = realmTimeStamp
    override fun `realmSet$timeStamp`(value: Date?) { realmTimeStamp = value }
    override fun `realmGet$mobileRevision`(): Int = realmMobileRevision
    override fun `realmSet$mobileRevision`(value: Int) { realmMobileRevision = value }
    override fun `realmGet$isDeleted`(): Boolean  = realmIsDeleted
    override fun `realmSet$isDeleted`(value: Boolean) { realmIsDeleted = value }

    // Enum-like settings are stored here as raw Int values; the matching properties below expose
    // those Ints without converting them back to enums.
    override fun `realmGet$specialityCode`(): Int  = realmSpecialityCode
    override fun `realmSet$specialityCode`(value: Int) { realmSpecialityCode = value }
    override fun `realmGet$invoicingType`(): Int  = realmInvoicingType
    override fun `realmSet$invoicingType`(value: Int) { realmInvoicingType = value }
    override fun `realmGet$aDRiFeatureLevel`(): Int  = realmADRiFeatureLevel
    override fun `realmSet$aDRiFeatureLevel`(value: Int) { realmADRiFeatureLevel = value }
    override fun `realmGet$generateAsset`(): Boolean  = realmGenerateAsset
    override fun `realmSet$generateAsset`(value: Boolean) { realmGenerateAsset = value }
    override fun `realmGet$generateSingleInvoiceForCsi`(): Boolean  = realmGenerateSingleInvoiceForCsi
    override fun `realmSet$generateSingleInvoiceForCsi`(value: Boolean) { realmGenerateSingleInvoiceForCsi = value }
    override fun `realmGet$automaticallyAllowDegradedDesynchro`(): Boolean  = realmAutomaticallyAllowDegradedDesynchro
    override fun `realmSet$automaticallyAllowDegradedDesynchro`(value: Boolean) { realmAutomaticallyAllowDegradedDesynchro = value }
    override fun `realmGet$allowancePriceLocation`(): Int  = realmAllowancePriceLocation
    override fun `realmSet$allowancePriceLocation`(value: Int) { realmAllowancePriceLocation = value }
    override fun `realmGet$amcDirectoryCallParameter`(): Int  = realmAmcDirectoryCallParameter
    override fun `realmSet$amcDirectoryCallParameter`(value: Int) { realmAmcDirectoryCallParameter = value }
    override fun `realmGet$invoiceOnlyDoneRdv`(): Boolean  = realmInvoiceOnlyDoneRdv
    override fun `realmSet$invoiceOnlyDoneRdv`(value: Boolean) { realmInvoiceOnlyDoneRdv = value }
    override fun `realmGet$acsTpiFlow`(): Int  = realmAcsTpiFlow
    override fun `realmSet$acsTpiFlow`(value: Int) { realmAcsTpiFlow = value }

    //region CabinetModelProtocol

    override fun cabinetObjId():CabinetObjIdentifier =  super<CabinetModel>.cabinetObjId()
    // Calls CabinetModel's implementation explicitly, so this class adds no behaviour of its own
    // for identification, definition, describer fields or readable values.
    override fun cabinetObjDefinition(): CabinetObjDefinition = super<CabinetModel>.cabinetObjDefinition()

    override val describerFields: List<String> get() = super<CabinetModel>.describerFields

    // Any formatting of a key/value pair for display comes entirely from CabinetModel.
    override fun makeReadableValue(key: String, value: Any?): String? = super<CabinetModel>.makeReadableValue(key, value)

    //endregion

    init
    {
        // The Realm context is injected only when this instance is a RealmObjectProxy, and before
        // any accessor runs in this block; plain instances skip the call.
        if (this is RealmObjectProxy) this.`realm$injectObjectContext`()
        // pk is cleared first so its !! getter cannot throw on a fresh object.
        this.pk = ""
        // id and cabinetId go through the raw setters, not the properties, so no key is composed
        // here and pk stays empty until one of the property setters runs.
        `realmSet$id`("")
        `realmSet$cabinetId`("")
        this.userStamp =""
        // Defaults are stored as each enum's rawValue, since the fields hold Ints.
        `realmSet$specialityCode`(SpecialityCode.NONE.rawValue)
        `realmSet$invoicingType`(SecureType.NONE.rawValue)
        `realmSet$amcDirectoryCallParameter`(AmcDirectoryCallParameter.DISABLED.rawValue)
    }

    // Holds a SpecialityCode raw value; nothing here checks that an assigned Int matches an
    // existing code.
    var specialityCode: Int
        get() = `realmGet$specialityCode`()
        set(value) { `realmSet$specialityCode`(value) }

    // Starts as the raw value of AmcDirectoryCallParameter.DISABLED, set in init.
    var amcDirectoryCallParameter: Int
        get() = `realmGet$amcDirectoryCallParameter`()
        set(value) { `realmSet$amcDirectoryCallParameter`(value) }

    // This flag and the other Boolean settings are not touched in init, so they start false.
    var generateAsset: Boolean
        get() = `realmGet$generateAsset`()
        set(value) { `realmSet$generateAsset`(value) }

    // Seeded in init from SecureType.NONE, so its values follow SecureType's raw values.
    var invoicingType: Int
        get() = `realmGet$invoicingType`()
        set(value) { `realmSet$invoicingType`(value) }

    var automaticallyAllowDegradedDesynchro: Boolean
        get() = `realmGet$automaticallyAllowDegradedDesynchro`()
        set(value) { `realmSet$automaticallyAllowDegradedDesynchro`(value) }

    var acsTpiFlow: Int
        get() = `realmGet$acsTpiFlow`()
        set(value) { `realmSet$acsTpiFlow`(value) }

    var generateSingleInvoiceForCsi: Boolean
        get() = `realmGet$generateSingleInvoiceForCsi`()
        set(value) { `realmSet$generateSingleInvoiceForCsi`(value) }

    var invoiceOnlyDoneRdv: Boolean
        get() = `realmGet$invoiceOnlyDoneRdv`()
        set(value) { `realmSet$invoiceOnlyDoneRdv`(value) }

    // aDRiFeatureLevel, acsTpiFlow and allowancePriceLocation get no default in init and start at
    // 0.
    var aDRiFeatureLevel: Int
        get() = `realmGet$aDRiFeatureLevel`()
        set(value) { `realmSet$aDRiFeatureLevel`(value) }

    var allowancePriceLocation: Int
        get() = `realmGet$allowancePriceLocation`()
        set(value) { `realmSet$allowancePriceLocation`(value) }

}
