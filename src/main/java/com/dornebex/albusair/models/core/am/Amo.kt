package com.dornebex.albusair.models.core.am

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey
import io.realm.AmoRealmInterface

@ModelAttachments.LinkedBy(type = AmoSupport::class)
open class Amo : CabinetModel, SyncModel, AmoRealmInterface {

    var invoiceItemMaxCount: Int = 0

    var invoicePrintDisabled: Boolean = false

    // Stored lowercased; the pk is rebuilt from the id and the given cabinet id
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // A null from composeKey clears pk to empty rather than keeping the previous key.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    override var isDeleted: Boolean = false

    override var lastLocalUpdate: Date? = null

    override var lastRejectCause: String? = null

    override var lastRejectDate: Date? = null

    override var lastRejectKind: Int? = null

    var localityId: String = ""

    override var mobileRevision: Int = 0

    /**
     * Any later assignment to id or cabinetId overwrites this, so a pk set directly lasts only
     * until then.
     */
    @PrimaryKey override var pk: String = ""

    override var rejectCount: Int = 0

    override var timeStamp: Date? = null

    override var timeStampDatas: String? = null

    override var userStamp: String = ""

    var address1: String = ""

    var address2: String = ""

    var phoneNumber: String = ""

    var faxNumber: String = ""

    var email: String = ""

    var regimeCode: String = ""

    var caisseCode: String = ""

    var centreCode: String = ""

    var account: String = ""

    var name: String = ""

    // Stored lowercased; the pk is rebuilt from the given id and the cabinet id
    override var id: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // Both setters rebuild pk, so it reflects both ids whichever is assigned last. The pk
            // built after the first of the two is only provisional.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    override var dataDiff: String? = null

}
