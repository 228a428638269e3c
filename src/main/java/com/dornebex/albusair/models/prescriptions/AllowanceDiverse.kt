/*
 * Defines a Realm-stored allowance record for one cabinet. It combines the synchronisation fields
 * required by CabinetModel with flags, rates and coefficient bounds. Its primary key is derived,
 * not set directly: each write to id or cabinetId lowercases that value and rebuilds pk from both.
 */
package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.AllowanceDiverseRealmProxyInterface

open class AllowanceDiverse() : CabinetModel, AllowanceDiverseRealmProxyInterface {
    /**
     * The id and cabinetId setters recompute this key, and it becomes an empty string whenever
     * composeKey returns null.
     */
    @PrimaryKey override var pk: String = ""

    override var id: String = ""
        set(value) {
            field = value.lowercase()
            // Uses cabinetId's current value. If id is assigned first, the key is built with
            // whatever cabinetId holds then, and it is rebuilt once cabinetId is assigned.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            // Mirrors the id setter, so pk reflects whichever of the two fields was assigned last.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    /**
     * Synchro data
     */
    override var timeStamp: Date? = null
    override var timeStampDatas: String? = null
    override var mobileRevision: Int = 0
    override var rejectCount: Int = 0
    override var lastRejectKind: Int? = null
    override var lastRejectDate: Date? = null
    override var lastRejectCause: String? = null
    override var dataDiff: String? = null
    override var isDeleted: Boolean = false
    override var lastLocalUpdate: Date? = null
    override var userStamp: String = ""

    // --- DATAS ---
    var isCdcSv: Boolean = false
    var cdcSvId: String = ""
    var allowanceCode: String = ""
    var amoRate: Int = 0
    var crpcenRate: Int = 0
    var maladyAllowed: Boolean = false
    var maternityAllowed: Boolean = false
    var workAccidentAllowed: Boolean = false
    var freeMedicalCareAllowed: Boolean = false
    var coefficientRequired: Boolean = false
    var coeffMinimumValue: Double? = null       // Valeur minimum du coefficient
    var coeffMaximumValue: Double? = null       // Valeur maximum du coefficient
    var prescriptionRequired: Boolean = false   // Soumis à l'acceptation d'une prescription
    var containsHealthData: Boolean = false     // Les prescriptions peuvent contenir des données de santé
    var compatibleWithTravelAllowance: Boolean = false
    var compatibleWithNight: Boolean = false
    var compatibleWithEmergency: Boolean = false
    var compatibleWithPublicHoliday: Boolean = false
    /**
     * Stores the raw integer of a SpecialityCode rather than the enum itself, and defaults to the
     * value of NONE.
     */
    var medicalType: Int = SpecialityCode.NONE.rawValue
}
