/*
 * Defines a Realm-persisted period of a given type for a patient, with optional start and end
 * dates, plus sync bookkeeping fields. The primary key pk is derived: the id and cabinetId setters
 * each lowercase their value and recompute pk through CabinetFusion.composeKey, falling back to an
 * empty string when it returns null.
 */
package com.dornebex.albusair.models.core

import com.google.gson.annotations.SerializedName
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.enums.PatientPeriodType
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey
import io.realm.PatientPeriodRealmProxyInterface

open class PatientPeriod() : CabinetModel, SyncModel, PatientPeriodRealmProxyInterface {

    // # Sync Model
    @PrimaryKey override
    var pk: String = ""
    override
    var id: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            val s_key: String? = CabinetFusion.composeKey(id=value, cabinetId=this.cabinetId)
            // If cabinetId is still empty here, pk is composed with an empty cabinet id; a later
            // cabinetId assignment recomputes it.
            this.pk = if (s_key == null) "" else s_key
        }
    override
    var cabinetId: String = ""
            set(value) {
                field = value.lowercase(Locale.ROOT)
                val s_key: String? = CabinetFusion.composeKey(this.id, cabinetId=value)
                this.pk = if (s_key == null) "" else s_key
            }
    override
    var userStamp: String = ""
    override
    var mobileRevision: Int = 0
    override
    var lastLocalUpdate: Date? = null
    override
    var timeStamp: Date? = null
    override
    var timeStampDatas: String? = null
    override
    var isDeleted: Boolean = false

    override
    /**
     * The reject fields start as null and zero.
     */
    var lastRejectCause: String? = null
    override
    var lastRejectKind: Int? = null
    override
    var lastRejectDate: Date? = null
    override
    var rejectCount: Int = 0

    override
    var dataDiff: String? = null
    // /Sync Model

    // # Model properties
    var patientId: String                       = ""
    /**
     * Gson reads and writes this field under the JSON name PatientPeriodType instead of type; the
     * default is the COVID_POSITIVE_TEST raw value.
     */
    @SerializedName("PatientPeriodType")
    var type: Int                               = PatientPeriodType.COVID_POSITIVE_TEST.rawValue
    /**
     * Both dates are nullable, so either bound of the period may be absent.
     */
    var startDate: Date?                        = null
    var endDate: Date?                          = null
    // /Model PROPERTIES
}
