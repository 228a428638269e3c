/*
 * Holds a patient of a cabinet as a synced Realm record, with a search copy of six text fields.
 * The setters of lastName, firstName, address1, address2, phoneNumber and cellNumber each store
 * the value and then call normalize(), which rebuilds all six normalized fields from the current
 * values. The id and cabinetId setters lowercase what they store and rebuild pk through
 * CabinetFusion. The zone, locality, support and prescriber ids are plain strings.
 */
package com.dornebex.albusair.models.core

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.NormalizableModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.utils.CabinetFusion
import com.dornebex.albusair.utils.normalizeForSearch
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.PatientRealmProxyInterface

/**
 * Patient of a cabinet. The primary key `pk` is composed from `id` and `cabinetId` through
 * [CabinetFusion]; the name, address and phone setters refresh the `normalized*` fields.
 */
open class Patient : CabinetModel, SyncModel, NormalizableModel, PatientRealmProxyInterface {

    @PrimaryKey override var pk: String = ""

    override var id: String = ""
        set(value) {
            field = value.lowercase()
            // This uses cabinetId as it stands now, so when id is set first the cabinetId setter
            // rebuilds pk later. A null from composeKey leaves pk empty.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    override var timeStamp: Date? = null
    override var timeStampDatas: String? = null
    override var userStamp: String = ""
    override var isDeleted: Boolean = false
    override var mobileRevision: Int = 0
    override var lastLocalUpdate: Date? = null
    override var lastRejectDate: Date? = null
    override var lastRejectCause: String? = null
    override var lastRejectKind: Int? = null
    override var rejectCount: Int = 0
    override var dataDiff: String? = null

    var zoneId: String = ""
    var localityId: String = ""
    var amoSupportId: String = ""
    var attestationAmcSupportId: String = ""
    var rallenoAmcSupportId: String = ""
    var favoritePrescriberId: String = ""

    /** Written only by normalize(). */
    var normalizedLastName: String = ""
    /**
     * Like the other normalized fields, this stays empty until one of the six source setters runs,
     * because property initializers fill backing fields without calling setters.
     */
    var normalizedFirstName: String = ""
    var normalizedAddress1: String = ""
    var normalizedAddress2: String = ""
    var normalizedPhoneNumber: String = ""
    var normalizedCellNumber: String = ""

    var lastName: String = ""
        set(value) {
            field = value
            // All six fields are renormalized here, not only this one, so code that sets the six
            // one by one runs six full passes.
            normalize()
        }
    var firstName: String = ""
        set(value) {
            field = value
            normalize()
        }
    var address1: String = ""
        set(value) {
            field = value
            normalize()
        }
    var address2: String = ""
        set(value) {
            field = value
            normalize()
        }
    var phoneNumber: String = ""
        set(value) {
            field = value
            normalize()
        }
    var cellNumber: String = ""
        set(value) {
            field = value
            normalize()
        }

    var email: String? = null
    var civility: Int = 0
    var createdDt: Date = Date()
    var gender: Int = 0
    var birthday: String = ""
    var deathDate: Date? = null
    var situation: Int = 0
    var birthRank: Int = 0
    var socialSecurityNumber: String = ""
    var socialSecurityCertifiedNumber: String = ""
    var latitude: Double? = null
    var longitude: Double? = null
    var comment: String = ""
    var rallenoRead: Boolean = false
    var rallenoReadDate: Date? = null
    var isVulnerable: Boolean = false
    var invalid: Boolean = false
    var invalidityStartDate: Date? = null
    var invalidityEndDate: Date? = null
    var imageUrl: String = ""
    var beneficiaryType: Int = 0
    var albuSoinsPatientId: String = ""
    var notes: String = ""

    /**
     * Also callable directly through NormalizableModel. It overwrites all six normalized fields,
     * so any value other code wrote into them is replaced.
     */
    override fun normalize() {
        normalizedLastName = lastName.normalizeForSearch()
        normalizedFirstName = firstName.normalizeForSearch()
        normalizedAddress1 = address1.normalizeForSearch()
        normalizedAddress2 = address2.normalizeForSearch()
        normalizedPhoneNumber = phoneNumber.normalizeForSearch()
        normalizedCellNumber = cellNumber.normalizeForSearch()
    }
}
