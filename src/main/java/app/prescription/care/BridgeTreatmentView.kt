/*
 * Declares the contract for editing one bridge treatment care entry. Mutable properties hold the
 * care data, patient id, editable level, care begin date and an aldDefault flag. Field setters
 * take single edits, and delete, cancel, save, reset and lifecycle calls complete it.
 */
package app.prescription.care

import app.cardreader2.ValueHolder
import com.dornebex.albusair.bridge.models.EditableLevel
import com.dornebex.albusair.models.enums.prescriptions.IncreaseCode
import com.dornebex.albusair.models.enums.prescriptions.InvoicingRatio
import com.dornebex.albusair.models.enums.prescriptions.QualifierCode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import java.util.Date

interface BridgeTreatmentView : ValueHolder<BridgeTreatmentViewModel> {
    var data: BridgeTreatmentCareData
    var patientId: CabinetObjIdentifier
    var editableLevel: EditableLevel
    var careBeginDate: Date
    var aldDefault: Boolean
    fun setTime(time: Date)
    fun setBsi(value: Int?)
    fun setIncreaseCode(code: IncreaseCode)
    fun setAmount(value: Float)
    /**
     * Both setBsi and setInvoicingRatio accept null, while the other field setters require a
     * value.
     */
    fun setInvoicingRatio(ratio: InvoicingRatio?)
    fun setQualifierCode(qualifier: QualifierCode)
    fun setNgapId(ngapId: String)
    fun onDelete()
    fun onCancel()
    fun onSave()
    fun reset()
    fun close()
    fun setEnabled(newEnabled: Boolean)
    fun refresh()
    fun start()
    fun stop()
    fun hideProgress()
}
