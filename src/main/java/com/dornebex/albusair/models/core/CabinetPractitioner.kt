/*
 * Holds one practitioner's record within one cabinet, stored as a Realm object whose primary key
 * combines the practitioner id and the cabinet id. Property setters keep derived fields in step:
 * setting id or cabinetId lowercases the value and rebuilds pk, and setting any name field reruns
 * normalize so the search fields match. The other fields are plain stored values with defaults.
 */
package com.dornebex.albusair.models.core

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.NormalizableModel
import com.dornebex.albusair.models.enums.Civility
import com.dornebex.albusair.models.enums.ExecutePracticeMode
import com.dornebex.albusair.utils.CabinetFusion
import com.dornebex.albusair.utils.normalizeForSearch
import io.realm.annotations.PrimaryKey
import java.util.Date
import io.realm.HealthProfessionalRealmInterface

open class CabinetPractitioner : CabinetModel, NormalizableModel, HealthProfessionalRealmInterface {

    // Composite key built from the id and the cabinet id
    @PrimaryKey
    override var pk: String = ""

    /**
     * Since both the id and cabinetId setters rebuild pk from the two current values, they can be
     * set in either order; pk reflects both once the second one is set. A null from composeKey
     * leaves pk as an empty string.
     */
    override var id: String = ""
        set(id) {
            field = id.lowercase()
            this.pk = CabinetFusion.composeKey(id, this.cabinetId) ?: ""
        }

    override var cabinetId: String = ""
        set(cabinetId) {
            field = cabinetId.lowercase()
            this.pk = CabinetFusion.composeKey(this.id, cabinetId) ?: ""
        }

    override var mobileRevision: Int = 0
    override var isDeleted: Boolean = false
    override var userStamp: String = ""
    override var timeStampDatas: String? = null
    override var timeStamp: Date? = null
    override var lastLocalUpdate: Date? = null
    override var dataDiff: String? = null
    override var rejectCount: Int = 0
    override var lastRejectCause: String? = null
    override var lastRejectDate: Date? = null
    override var lastRejectKind: Int? = null

    var octId: String? = null
    var isInactive: Boolean = false
    var codeRegion: Int = 0
    var localityId: String = ""
    var rppsNumber: String = ""
    var nationalIdentificationNumber: String = ""
    var structureIdentifierString: String = ""
    /**
     * Stores the raw value of a Civility rather than the enum itself and defaults to NONE;
     * executePracticeMode below follows the same pattern with ExecutePracticeMode.
     */
    var kindType: Int = Civility.NONE.rawValue
    var specialityCode: Int = 0
    var zidCode: Int = 0
    var zikCode: Int = 0
    var invoicingDisabled: Boolean = false
    var secureInvoicingDisabled: Boolean = false
    var teletransmissionDisabled: Boolean = false
    var substituteInvoiceMode: Int = 0
    var address1: String = ""
    var address2: String = ""
    var phoneNumber: String = ""
    var cellNumber: String = ""
    var faxNumber: String = ""
    var executePracticeMode: Int = ExecutePracticeMode.NONE.rawValue
    var smartcardRead: Boolean = false
    var conventionalCode: Int = 0
    var nationalIdentificationType: Int = 0
    var csMethodFixingPrices: String = ""
    var csLegalStatus: String = ""
    var csCategory: String = ""
    var agendaColor: String = ""
    var signature: String = ""
    var invoicingNumber: String = ""
    var mssEmail: String = ""
    var mssPassword: String = ""
    var mssOTPReceiveType: Int = 0
    var cabinetCode: Int = 0
    var practiceMode: Int = 0

    /**
     * These are derived and are only written by normalize(), so any value assigned here directly
     * is overwritten the next time firstName, lastName or initials changes.
     */
    var normalizedFirstName: String = ""
    var normalizedLastName: String = ""
    var normalizedInitials: String = ""

    /**
     * Assigning the field before calling normalize matters, because normalize reads the new value
     * through the property.
     */
    var firstName: String = ""
        set(firstName) {
            field = firstName
            this.normalize()
        }

    var lastName: String = ""
        set(lastName) {
            field = lastName
            this.normalize()
        }

    var initials: String = ""
        set(initials) {
            field = initials
            this.normalize()
        }

    var email: String = ""

    /**
     * Recomputes all three normalized fields from the current names on every call, even when only
     * one name changed.
     */
    override fun normalize() {
        normalizedFirstName = firstName.normalizeForSearch()
        normalizedLastName = lastName.normalizeForSearch()
        normalizedInitials = initials.normalizeForSearch()
    }

}
