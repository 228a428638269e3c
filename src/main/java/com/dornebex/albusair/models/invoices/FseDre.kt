/*
 * Persisted record linked to Invoice that carries a signed payload plus its sync, rejection and
 * status bookkeeping. Its primary key pk is derived from id and cabinetId through
 * CabinetFusion.composeKey in their setters, so callers set those two fields rather than pk.
 * Enum-valued fields such as status, contentType, dreType and creatingOS hold the rawValue
 * integers of their enums. The init block gives each non-nullable property declared without an
 * initializer an empty string or a default enum raw value.
 */
package com.dornebex.albusair.models.invoices

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.enums.AlbusOs
import com.dornebex.albusair.models.enums.Dre
import com.dornebex.albusair.models.enums.FseDreContentType
import com.dornebex.albusair.models.enums.FseDreState
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey
import io.realm.DreRecordInterface

@ModelAttachments.LinkedTo(type = Invoice::class)
open class FseDre : CabinetModel, SyncModel, SecureOutputModel, DreRecordInterface {

    /**
     * Empty until id or cabinetId is assigned; in the shown code only those two setters write it.
     */
    @PrimaryKey override var pk: String = ""

    // Stored lowercased; the primary key is rebuilt from id and cabinetId
    override var id: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // Each setter rebuilds pk from both keys, so pk stays current whichever of id or
            // cabinetId is assigned last. A null from composeKey leaves pk empty.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    // Stored lowercased; the primary key is rebuilt from id and cabinetId
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    override var userStamp: String = ""

    override var mobileRevision: Int = 0

    override var timeStamp: Date? = null

    override var timeStampDatas: String? =null

    override var lastLocalUpdate: Date? = null

    override var dataDiff: String? = null

    override var isDeleted: Boolean = false

    /**
     * Counts rejections alongside the lastReject fields below, and starts at zero for a new
     * record.
     */
    override var rejectCount: Int = 0

    override var lastRejectDate: Date? = null

    override var lastRejectKind: Int? = null

    override var lastRejectCause: String? = null

    override var securingDeviceModel: String? = null

    override var securingDeviceVersion: String? = null

    override var securingDeviceFSVVersion: String? = null

    var invoiceId: String

    var fseDreLotId: String

    var payement: Boolean = false

    var payementDate: Date? = null

    var payementValue: Double? = null

    var tlaId: String

    var tlaLoadedDate: Date? = null

    var tlaLoadedStamping: String

    var tlaLoadedSerialNumber: String

    var tlaCrl: String

    var binaryDatas: String

    var hmacBinaryDatas: String

    var toSignHashBinaryDatas: String

    var crl: String

    var creatingOS: Int

    var status: Int

    var statusDate: Date? = null

    var rejectionCode: String

    var rejectionMessage: String

    var rejectionDate: Date? = null

    var contentType: Int

    var dreType: Int

    var initialDreId: String

    var inputData: String

    var securableBinaryDatas: String

    /**
     * The securable and degradable fields mirror binaryDatas, hmacBinaryDatas,
     * toSignHashBinaryDatas and crl, with one set for each variant.
     */
    var degradableBinaryDatas: String

    var securableHmacBinaryDatas: String

    var degradableHmacBinaryDatas: String

    var securableToSignHashBinaryDatas: String

    var degradableToSignHashBinaryDatas: String

    var securableCrl: String

    var degradableCrl: String

    var enhancedFse: Boolean = false

    /**
     * Nullable, so null stays distinct from an explicit false.
     */
    var fse131 : Boolean? = null

    /**
     * Kotlin requires each property declared without an initializer to be assigned here before
     * construction ends, so dropping any of these lines would not compile.
     */
    init {
        invoiceId = ""
        fseDreLotId = ""
        tlaId = ""
        initialDreId = ""
        binaryDatas = ""
        crl = ""
        creatingOS = AlbusOs.UNKNOWN.rawValue
        // A new record starts in the TO_SEND_MOBILE state, with an UNKNOWN creating OS and content
        // type and a NONE DRE type.
        status = FseDreState.TO_SEND_MOBILE.rawValue
        contentType = FseDreContentType.UNKNOWN.rawValue
        dreType = Dre.NONE.rawValue
        rejectionCode = ""
        rejectionMessage = ""
        tlaLoadedSerialNumber = ""
        tlaLoadedStamping = ""
        tlaCrl = ""
        inputData = ""
        securableCrl = ""
        securableBinaryDatas = ""
        securableHmacBinaryDatas = ""
        securableToSignHashBinaryDatas = ""
        degradableCrl = ""
        degradableBinaryDatas = ""
        degradableHmacBinaryDatas = ""
        degradableToSignHashBinaryDatas = ""
        hmacBinaryDatas = ""
        toSignHashBinaryDatas = ""
    }

}
