/*
 * Stores, as a Realm object, a prepared FSE/DRE invoice record: who and what it concerns, three
 * parallel sets of binary payloads, and its send status and reject history. The primary key pk is
 * never set directly. It is rebuilt by CabinetFusion.composeKey each time the id or cabinetId
 * setter runs, so it depends on the order those two are assigned. The init block fills every
 * non-null field that has no initializer, so a new record starts in TO_SEND_MOBILE status with FSE
 * content type and NONE secure type.
 */
package com.dornebex.albusair.models.invoices

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.PreparedFseDreModel
import com.dornebex.albusair.models.enums.DeprecatedFseDreContentType
import com.dornebex.albusair.models.enums.FseDreState
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date
import io.realm.FseDreDesynchroToSecureRealmProxyInterface

@RealmClass
open class FseDreDesynchroToSecure : PreparedFseDreModel, CabinetModel, FseDreDesynchroToSecureRealmProxyInterface
{
    // Only the id and cabinetId setters write pk, so a value assigned here directly is replaced
    // the next time either of them is set.
    @PrimaryKey override var pk: String = ""

    /**
     * Id, stored lowercase; setting it also recomputes [pk].
     */
    override var id: String = ""
        set(value)
        {
            field = value.lowercase()
            // composeKey receives the value as passed together with the current cabinetId field; a
            // null result leaves pk empty instead of null.
            pk = CabinetFusion.composeKey(id = value, cabinetId = cabinetId) ?: ""
        }

    /**
     * Mobile revision.
     */
    override var mobileRevision: Int = 0

    /**
     * Last local update.
     */
    override var lastLocalUpdate: Date? = null

    /**
     * User stamp.
     */
    final override var userStamp: String

    /**
     * Cabinet id, stored lowercase; setting it also recomputes [pk].
     */
    override var cabinetId: String = ""
        set(value)
        {
            field = value.lowercase()
            // This uses the current id field, so whichever of id and cabinetId is set last fixes
            // the final pk.
            pk = CabinetFusion.composeKey(id = id, cabinetId = value) ?: ""
        }

    /**
     * Invoice id.
     */
    var invoiceId: String

    /**
     * Patient id.
     */
    var patientId: String

    /**
     * Health person execute id.
     */
    var hpExecuteId: String

    /**
     * Signatory health professional id.
     */
    var signatoryHpId: String

    // binaryDatas, crl, hmacBinaryDatas and toSignHashBinaryDatas form one set; the degradable and
    // securable fields below repeat the same four with their own prefix.
    final override var binaryDatas: String

    final override var crl: String

    /**
     * Secure type.
     */
    final override var secureType: Int

    final override var hmacBinaryDatas: String

    final override var toSignHashBinaryDatas: String

    final override var degradableBinaryDatas: String

    final override var degradableCrl: String

    final override var degradableHmacBinaryDatas: String

    final override var degradableToSignHashBinaryDatas: String

    final override var securableBinaryDatas: String

    final override var securableToSignHashBinaryDatas: String

    final override var securableHmacBinaryDatas: String

    final override var securableCrl: String

    /**
     * data diff
     */
    override var dataDiff: String? = null

    /**
     * Content type.
     */
    final override var contentType: String

    /**
     * Status.
     */
    final override var status: Int

    /**
     * Last reject cause.
     */
    override var lastRejectCause: String? = null

    /**
     * Last reject date.
     */
    override var lastRejectDate: Date? = null

    /**
     * Reject count.
     */
    override var rejectCount: Int = 0

    /**
     * invoice number
     */
    var invoiceNumber: String

    /**
     * invoice Date
     */
    var invoiceDate: Date

    /**
     * invoicing Number
     */
    var invoicingNumber: String

    /**
     * Last reject kind.
     */
    override var lastRejectKind: Int? = null

    /**
     * Time stamp
     */
    override var timeStamp: Date? = null

    /**
     * Time stamp datas.
     */
    override var timeStampDatas: String? = null

    // Unlike the other invoice fields, amount is not part of the overridden interface and defaults
    // to 0.0.
    var amount: Double = 0.0

    override var isDeleted: Boolean = false

    // Kotlin requires these non-null properties without initializers to be assigned before
    // construction finishes, and the no-argument constructor relies on this block to give them
    // values.
    init
    {
        userStamp = ""
        invoiceId = ""
        patientId = ""
        hpExecuteId = ""
        signatoryHpId = ""
        binaryDatas = ""
        crl = ""
        // Enum-backed fields hold the raw value, a String for content type and an Int for secure
        // type and status.
        contentType = DeprecatedFseDreContentType.FSE.rawValue
        secureType = SecureType.NONE.rawValue
        status = FseDreState.TO_SEND_MOBILE.rawValue
        invoiceNumber = ""
        // invoiceDate cannot be null, so it starts at epoch time (0 ms) until a real date is
        // assigned.
        invoiceDate = Date(0)
        invoicingNumber = ""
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
