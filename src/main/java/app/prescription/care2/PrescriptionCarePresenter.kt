/*
 * Sets out what a care-prescription presenter must do, with PrescriptionCareView as its view
 * through ValueHolder. It takes setters for the care's flags, period, interval type and intervals,
 * start date, executor, cares, health professional, zone and location. It offers actions that show
 * the summary, the interval picker or a loading state, plus start and stop.
 */
package app.prescription.care2

import app.cardreader2.ValueHolder
import com.dornebex.albusair.models.enums.prescriptions.CareIntervalType
import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import com.google.gson.JsonArray

import java.util.Date

interface PrescriptionCarePresenter : ValueHolder<PrescriptionCareView> {
    fun setCallbackId(callbackId: String)
    /**
     * The health professional id here is a nullable string, while setHealthProfessional takes a
     * CabinetObjIdentifier.
     */
    fun setHealthProfessionalId(hpId: String?)
    fun setRepeatEnabled(value: Boolean)
    fun setIntervalEnabled(value: Boolean)

    fun setPeriod(period: Period)
    fun setNotificationEnabled(value: Boolean)
    fun setMorningEnabled(value: Boolean)
    fun setAllDayEnabled(value: Boolean)

    fun setDeleteEnabled(value: Boolean)
    fun setCareSelected(value: Boolean)
    fun setReminderEnabled(value: Boolean)

    fun setCareAvailable(value: Boolean)
    fun setOptionEnabled(value: Boolean)
    fun setIntervalType(type: CareIntervalType)
    /**
     * Intervals arrive as a raw Gson JsonArray, together with a flag saying whether a care already
     * exists.
     */
    fun setIntervals(intervals: JsonArray, hasCare: Boolean)
    /**
     * The start date may be null, but the executor identifier must always be given.
     */
    fun setStartDateAndExecutor(startDate: Date?, ngapId: CabinetObjIdentifier)
    fun setCares(cares: List<BridgeTreatmentCareData>)
    fun setHealthProfessional(healthProfesionalId: CabinetObjIdentifier)
    fun setZoneId(zoneId: String?)
    fun setLocationCare(location: CareLocationType, hasCare: Boolean)

    //actions
    fun showSummary()
    fun showIntervalPicker()
    fun showLoading()

    //lifecycle
    fun start()
    fun stop()
}
