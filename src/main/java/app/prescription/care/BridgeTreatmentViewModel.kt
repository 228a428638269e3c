package app.prescription.care

import com.dornebex.albusair.bridge.models.EditableLevel
import com.dornebex.albusair.models.enums.prescriptions.IncreaseCode
import com.dornebex.albusair.models.enums.prescriptions.InvoicingRatio
import com.dornebex.albusair.models.enums.prescriptions.QualifierCode
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData

interface BridgeTreatmentViewModel {
    /**
     * Null is accepted as a selection.
     */
    fun setBsiSelection(selection: Int?)
    /**
     * The visible state and the enabled state are passed separately.
     */
    fun setButtonState(value: Boolean, isEnabled: Boolean)
    fun setCabinetAndNgap(cabinetId: String, ngapId: String)
    fun setSubtitle(value: String)
    fun setDescription(value: String)
    fun setNote(value: String)
    fun setIncreaseSelection(selection: IncreaseCode)
    fun setError(value: String)
    fun setQualifierSelection(selection: QualifierCode)
    fun setInvoicingRatioSelection(selection: InvoicingRatio)
    fun setChecked(value: Boolean)
    fun setTitle(title: String)
    /**
     * Null is accepted, unlike the non-null amount taken by BridgeTreatmentView.setAmount.
     */
    fun setAmountValue(value: Float?)
    fun onSubmit()
    fun clearFields()
    fun showTreatmentData(data: BridgeTreatmentCareData)
    fun setLevel(editableLevel: EditableLevel)
    fun setIncrease(code: IncreaseCode)
    fun showLoading()
    fun showProgress()
    fun onBack()
    fun hideLoading()
    fun setQualifier(qualifier: QualifierCode)
    fun setRatio(ratio: InvoicingRatio)
    /**
     * The time is passed as separate hours and minutes, while BridgeTreatmentView.setTime takes a
     * Date.
     */
    fun setTimeOfDay(hours: Int, minutes: Int)
    fun showEmptyState()
}
