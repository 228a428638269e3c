/*
 * Declares what the treatment care editing screen calls on its presenter. The treatment data,
 * callback id and patient id are settable properties. It also covers start/stop, back and confirm
 * handling, and setters for period, duration, executor, zone, care location, reminders and several
 * boolean care flags. Care items are added, removed, edited and moved by position.
 */
package treatment

import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import com.dornebex.albusair.models.enums.prescriptions.ReminderDelay
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentData
import com.dornebex.albusair.scenes.prescription.edit.treatment.duration.models.Duration
import com.google.gson.JsonArray
import app.cardreader2.ValueHolder

interface TreatmentCarePresenter : ValueHolder<TreatmentCareView> {
    /**
     * data is a var, so a caller can replace the whole BridgeTreatmentData, not only change its
     * fields.
     */
    var data: BridgeTreatmentData
    var callbackId: String
    var patientId: CabinetObjIdentifier
    fun start()
    fun stop()
    fun onBack()
    fun onConfirm()
    fun onBackHandler()
    fun onHandledBlock()
    fun onFullBacked()
    fun onFullBackded()
    fun onReminder()
    fun onZone()
    fun onUnsavedChanges()
    fun onPeriodCleared()
    fun onAddTreatment()
    fun onDuration()
    fun onDelete()
    fun setPeriod(period: Period)
    fun setDuration(duration: Duration)
    /**
     * The executor id may be null, unlike the zone passed to setSelectedZone.
     */
    fun setHpExecuteId(hpExecuteId: String?)
    fun setZone(value: String?)
    fun setSelectedZone(value: String)
    fun addTreatment(act: BridgeTreatmentCareData)
    fun removeItem(position: Int)
    fun editItem(act: BridgeTreatmentCareData, position: Int)
    fun moveItem(fromPosition: Int, toPosition: Int)
    fun setNightIncrease(value: Boolean)
    fun setAp(value: Boolean)
    fun setPalliativeSupport(value: Boolean)
    fun setOptionalFlag(value: Boolean)
    fun setMciAutomaticAdding(value: Boolean)
    fun setIsolatedCare(value: Boolean)
    fun setReminderDelay(value: ReminderDelay)
    fun setRemindersEnabled(value: Boolean)
    fun setFromPlanning(fromPlanning: Boolean)
    fun setCareLocation(location: CareLocationType)
    /**
     * JsonArray is passed on as it stands; it is the same type the view's showPeriodPicker receives as
     * intervals.
     */
    fun setIntervals(value: JsonArray)
}

/**
 * The alias names the same type, not a subtype, so either name accepts exactly the same
 * implementations.
 */
typealias PrescriptionTreatmentPresenter = TreatmentCarePresenter
