package com.dornebex.albusair.models.ralleno

import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.RallenoLeafModel
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.ralleno.ManagementCode
import com.dornebex.albusair.models.enums.ralleno.RegimeCode
import com.dornebex.albusair.utils.CabinetFusion
import java.util.ArrayList
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.RallenoRealmProxyInterface

/*** Inform what linked model this leaf model contain the informations of  */
@ModelAttachments.LinkedTo(type = Patient::class)
open class Ralleno : RallenoLeafModel, SyncModel, RallenoRealmProxyInterface {
    @PrimaryKey override var pk: String = ""

    override var id: String = ""
        set(value) {
            field = value.lowercase()
            // pk is rebuilt on every id change so it never lags behind; with the cabinetId still
            // empty it is keyed on id alone, and a null from composeKey leaves pk as "".
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    /**
     * Mirrors the id setter, so assigning id and cabinetId in either order ends with pk built from
     * both current values.
     */
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            // Uses the stored id, which is already lowercased, while the id setter passes its raw
            // argument.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    override var mobileRevision: Int = 0

    override var isDeleted: Boolean = false

    override var lastLocalUpdate: Date? = null

    override var rejectCount: Int = 0

    override var lastRejectKind: Int? = null

    override var lastRejectCause: String? = null

    override var lastRejectDate: Date? = null

    override var dataDiff: String? = null
    /** {@inheritDoc}  */
    override var timeStampDatas: String? = null

    override var timeStamp: Date? = null

    /** The Last user who have edit this model.  */
    override var userStamp: String = ""


    //region -> Normale Ralleno fields
    /**
     * @return the social security number
     */
    /**
     * @param socialSecurityNumber the social security number to set
     */
    var socialSecurityNumber: String = ""


    /**
     * @return the social security number key
     */
    /**
     * @param socialSecurityNumberKey the social security number key to set
     */
    var socialSecurityNumberKey: Int = 0


    /**
     * @return the family name birth. aka maiden name
     */
    /**
     * @param rufFamilyData the family name birth  aka maiden name to set
     */
    var rufFamilyData: String = ""


    /**
     * @return the administration name
     */
    /**
     * @param rufAdministrationData the administration name to set
     */
    var rufAdministrationData: String = ""


    /**
     * @return the date of the right to the social security
     */
    /**
     * @param rightDate the date of the right to the social security to set
     */
    var rightDate: Date? = null

    /**
     * @return Code Centre
     */
    /** @param centreCode Code Centre
     */
    var centreCode: String = ""

    /**
     * @return Code Caisse
     */
    /** @param caisseCode Code Caisse
     */
    var caisseCode: String = ""

    /**
     * @return Ralleno numéro de série
     */
    /** @param serialNumber Ralleno numéro de série
     */
    var serialNumber: String = ""

    var rufAdministrationData1: Int = 0

    /**
     * @return Date de fin de validité
     */
    /** @param validityEnd Date de fin de validité
     */
    var validityEnd: Date? = null

    /**
     * @return Code Régime
     */
    /** @param regimeCode Code Régime
     */
    var regimeCode: String = RegimeCode.NONE.rawValue
    //endregion

    var managementCode: String = ManagementCode.INSIGNIFICANT_VALUE.rawValue

    var rufAdministrationData2: String = ""

    /**
     * @return Ralleno CDC format
     */
    /** @param rallenoCdcFormat Ralleno CDC format
     */
    var rallenoCdcFormat: Int = 0


    /**
     * @return value defining the owner of this ralleno
     */
    var holderIdentifierType: String = ""

    /**
     * @return the Patient identify source
     */
    var patientId: String = ""

    /**
     * @return the ralleno type
     */
    var rallenoType: String = ""


    /**
     * Returns the inherited describer fields followed by "timeStamp", keeping the parent's order.
     */
    override val describerFields: List<String> get() {
        val fields: MutableList<String> = ArrayList()
        // The !! throws a NullPointerException if the parent returns null, rather than yielding a
        // list holding only "timeStamp".
        fields.addAll(super.describerFields!!)
        fields.add("timeStamp")
        return fields
    }

}
