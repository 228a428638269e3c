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

/**
 * Presenter for the treatment care editor; like the invoicing presenter it receives its view
 * through ValueHolder.
 */
interface TreatmentCarePresenter : ValueHolder<TreatmentCareView> {
    fun onDurationClicked()
    fun onHpExecuteClicked()
    fun onPeriodClicked()
    fun onBack()
    fun onCancel()
    fun onConfirm()
    fun onReminderClicked()
    fun onZoneClicked()
    fun start()
    fun stop()
    fun onDisplayed()
    fun setPeriod(period: Period)
    fun setDuration(duration: Duration)
    fun setData(bridgeTreatmentCareData: BridgeTreatmentData)
    fun getData(): BridgeTreatmentData
    fun setHpExecuteId(hpExecuteId: String)
    fun setZone(zoneId: String)
    fun onAddTreatmentClicked()
    /**
     * addTreatment, editItem, removeItem and moveItem change the list of cares; positions are
     * indices into that list in its current order.
     */
    fun addTreatment(act: BridgeTreatmentCareData)
    fun removeItem(position: Int)
    fun editItem(act: BridgeTreatmentCareData, position: Int)
    fun moveItem(fromPosition: Int, toPosition: Int)
    fun setApUpdatable(value: Boolean)
    fun setNightUpdatable(value: Boolean)
    fun setApValue(value: Boolean)
    fun setNightIncreaseValue(value: Boolean)
    fun setReminderDelayValue(value: ReminderDelay)
    fun setDelayReminderEnabled(value: Boolean)
    fun setCareLocationType(location: CareLocationType)
    fun onDataLoaded()
    fun onSaveClicked()
    fun setSelectedZoneName(value: String)
    fun getCabinetId(): CabinetObjIdentifier
    fun setCabinetId(patientId: CabinetObjIdentifier)
    fun setCallbackId(callbackId: String)
    /**
     * JsonArray is passed on as it stands; it is the same type the view's showPeriodPicker receives as
     * intervals.
     */
    fun setCareZoneList(value: JsonArray)
    fun setEditableValue(value: Boolean)
    fun setFromplanningSwitchValue(value: Boolean)
    fun setIsolatedCareSwitchValue(value: Boolean)
    fun onDeleteClicked()
}
