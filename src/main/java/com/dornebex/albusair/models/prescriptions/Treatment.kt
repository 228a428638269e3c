/*
 * Holds one prescribed treatment as a persisted model linked to a Prescription, with its care
 * parameters, billing flags and sync bookkeeping fields. The id and cabinetId setters both
 * recompute the primary key, so either may be assigned first. Assigning careBeginDate triggers
 * normalize, which moves the date to the start of its day. The remaining overrides hand off to the
 * default implementations of the model interfaces.
 */
package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.NormalizableModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.enums.prescriptions.CareDurationType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.CabinetFusion
import com.dornebex.albusair.utils.startOfDay
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey
import io.realm.TreatmentRealmProxyInterface

@ModelAttachments.LinkedTo(type = Prescription::class)
open class Treatment : CabinetModel, SyncModel, NormalizableModel, TreatmentRealmProxyInterface {

    /// La clé primaire.
    @PrimaryKey override var pk: String = ""

    /// L'identifiant du contenu.
    override var id: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // The key is built from the raw value passed in and the current cabinetId, and a null
            // result from composeKey leaves pk empty.
            pk = CabinetFusion.composeKey(value, cabinetId).orEmpty()
        }

    /// Le cabinet d'accueil du contenu
    /// Ce champ est utilisé pour composer l'index
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // Recomputing the key here too keeps it correct whichever of id and cabinetId is set
            // last.
            pk = CabinetFusion.composeKey(id, value).orEmpty()
        }

    /// L'identifiant de la prescription liée au soin
    var prescriptionId: String = ""


    // Paramètres autres que la date de début
    var careBeginHpId: String = ""
    /**
     * Stores the raw Int of a CareDurationType and defaults to NONE.
     */
    var careDurationType: Int = CareDurationType.NONE.rawValue

    var zoneId: String = ""

    var careDuration: Int = 0

    var careLocation: Int = 0

    override var userStamp: String = ""


    /**
     * These sync bookkeeping fields are required by SyncModel and start with no revision, no dates
     * and no rejects.
     */
    override var mobileRevision: Int = 0
    override var lastLocalUpdate: Date? = null
    override var timeStamp: Date? = null
    override var timeStampDatas: String? = null
    override var lastRejectKind: Int? = null
    override var lastRejectDate: Date? = null
    override var lastRejectCause: String? = null
    override var dataDiff: String? = null
    override var isDeleted: Boolean = false
    override var rejectCount: Int = 0


    var careOnPublicHoliday: Boolean = false
    var ehpadSupplement: Boolean = false
    var mciPalliativeSupport: Boolean = false
    var increaseOnPublicHolidayDisabled: Boolean = false
    var increaseOnFirstSaturday: Boolean = false
    var mciAddingDisabled: Boolean = false
    var mieAddingDisabled: Boolean = false
    var mauAddingDisabled: Boolean = false

    var requestedCareBeginDate: Date? = null
    var careEndDate: Date? = null
    var careComment: String = ""


    var careBeginDate: Date? = null
        set(value) {
            field = value
            // For example, a value at 14:30 becomes the start of that day: normalize reassigns it,
            // this setter runs again, and the second normalize finds nothing to change and stops.
            normalize()
        }


    // MARK: - Rappel
    var reminder: Int = 0


    override fun cabinetObjDefinition(): CabinetObjDefinition {
        return super.cabinetObjDefinition()
    }

    override fun makeReadableValue(fieldName: String, value: Any?) = super.makeReadableValue(fieldName, value)

    override val describerFields: List<String> get() = ArrayList<String>().apply {
        addAll(super.describerFields)
        // Adds the property names careBeginDate and careEndDate to the inherited list.
        addAll(mutableListOf(Treatment::careBeginDate, Treatment::careEndDate).map { it.name })

    }

    // Ramène la date de début au début de sa journée
    override fun normalize() {
        val newValue = careBeginDate?.startOfDay()
        // This comparison ends the setter-normalize cycle, and a null date yields null and is left
        // untouched.
        if (newValue != careBeginDate) {
            careBeginDate = newValue
        }
    }

    override fun cabinetObjId(): CabinetObjIdentifier {
        // The qualified super picks the CabinetModel implementation among the inherited ones.
        return super<CabinetModel>.cabinetObjId()
    }

    override fun isLocalOnly(): Boolean {
        return super<SyncModel>.isLocalOnly()
    }

    override fun isSynced(): Boolean {
        return super<SyncModel>.isSynced()
    }

    override fun isNotSynced(): Boolean {
        return super<SyncModel>.isNotSynced()
    }


}
