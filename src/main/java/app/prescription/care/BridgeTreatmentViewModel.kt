/*
 * Declares display operations for the bridge treatment view: text setters, nullable selection
 * setters, loading, progress and empty-state toggles, and back and submit actions.
 * BridgeTreatmentView uses this type as its ValueHolder type argument.
 */
package app.prescription.care

import com.dornebex.albusair.bridge.models.EditableLevel
import com.dornebex.albusair.models.enums.prescriptions.IncreaseCode
import com.dornebex.albusair.models.enums.prescriptions.InvoicingRatio
import com.dornebex.albusair.models.enums.prescriptions.QualifierCode
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData

interface BridgeTreatmentViewModel {
    fun showEmptyState()
    fun setDescription(value: String)
    fun setBsiSelection(selection: Int?)
    fun setChecked(value: Boolean)
    fun showLoading()
    fun clearFields()
    fun setButtonState(value: Boolean, enabled: Boolean)
    fun setLevel(editableLevel: EditableLevel)
    fun showProgress()
    fun hideProgress()
    /**
     * The selection setters accept null, while setQualifier and setIncrease below require a value.
     */
    fun setQualifierSelection(selection: QualifierCode?)
    fun setIncreaseCodeSelection(selection: IncreaseCode?)
    fun setTitle(title: String)
    fun showTreatmentData(data: BridgeTreatmentCareData)
    fun setNote(value: String)
    fun onBack()
    fun onSubmit()
    fun setQualifier(qualifier: QualifierCode)
    fun setIncrease(code: IncreaseCode)
    /**
     * Takes a nullable Float, unlike BridgeTreatmentView.setAmount, which requires one.
     */
    fun setAmountValue(value: Float?)
    fun setSubtitle(value: String)
    fun setInvoicingRatioSelection(selection: InvoicingRatio?)
    fun setRatio(ratio: InvoicingRatio?)
    fun setError(value: String)
    fun setCabinetAndNgap(cabinetId: String, ngapId: String?)
    /**
     * Receives the time as separate hours and minutes, whereas BridgeTreatmentView.setTime takes a
     * Date.
     */
    fun setTimeOfDay(hours: Int, minutes: Int)
}
