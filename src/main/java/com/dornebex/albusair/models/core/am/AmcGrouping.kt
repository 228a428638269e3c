/*
 * Holds one AMC agreement record for a cabinet (signatory, AMC and convention details) as a Realm
 * object that also takes part in syncing. Its primary key is derived: setting either id or
 * cabinetId lowercases that field and rebuilds pk through CabinetFusion.composeKey from both keys.
 * pk is only complete once both have been set.
 */
package com.dornebex.albusair.models.core.am

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncableModel
import com.dornebex.albusair.models.enums.prescriptions.CategoryCode
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey
import io.realm.AmcGroupingRealmProxyInterface

open class AmcGrouping: SyncableModel, CabinetModel, AmcGroupingRealmProxyInterface {

    /**
     * Never assigned directly elsewhere in this class; the two setters below overwrite it, and it
     * falls back to empty when composeKey returns null.
     */
    @PrimaryKey override var pk: String = ""

    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // Reads id as already stored, so setting id first and cabinetId second gives a key
            // built from both.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    override var id: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    var secondaryEndPoint: String = ""
    /// code prestataire
    var signatoryCode: String = ""
    /// nom prestataire
    var signatoryName: String = ""
    /// code amc
    var amcCode: String = ""
    /// designation amc
    var amcDesignation: String = ""
    /// type de convention
    var conventionType: String = ""
    /// identifiant convention
    var conventionDesignation: String = ""
    /// categorie de l'amc
    var categoryCode: Int = CategoryCode.NONE.rawValue
    /// speciality
    var specialityCode: Int = SpecialityCode.NONE.rawValue

    /// imported in a csv file
    var csvImported: Boolean = false

    /**
     * Sync bookkeeping required by SyncableModel; a new record starts at zero, empty, null or
     * false.
     */
    override var mobileRevision: Int = 0
    override var userStamp: String = ""
    override var timeStamp: Date? = null
    override var timeStampDatas: String? = null
    override var isDeleted: Boolean = false
    override var dataDiff: String? = null
    override var lastLocalUpdate: Date? = null
    override var rejectCount: Int = 0
    override var lastRejectCause: String? = null
    override var lastRejectKind: Int? = null
    override var lastRejectDate: Date? = null

    /**
     * No-argument constructor, which Realm needs to create instances of the class.
     */
    constructor()

}
