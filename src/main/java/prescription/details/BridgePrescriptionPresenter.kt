package prescription.details

import app.cardreader2.ValueHolder
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.BridgePrescriptionDetails
import java.util.Date

/**
 * The presenter holds its BridgePrescriptionView through ValueHolder.
 */
interface BridgePrescriptionPresenter : ValueHolder<BridgePrescriptionView> {
    var patientId: CabinetObjIdentifier
    var callbackId: String
    var details: BridgePrescriptionDetails

    /**
     * showStartDate stores the picked start date; hideStartDate offers the prescription types.
     */
    fun showStartDate(date: Date)

    fun hideStartDate()

    fun showNote(value: String)

    /**
     * The enable setters switch each flag of the form on or off separately.
     */
    fun setSaveEnabled(isEnabled: Boolean)

    fun setDetailsEnabled(isEnabled: Boolean)

    fun setTypeEnabled(isEnabled: Boolean)

    fun setPrescriberEnabled(isEnabled: Boolean)

    fun setVisible(isEnabled: Boolean)

    fun showPrescriptionType(type: PrescriptionType)

    fun showPrescriber(prescriberId: String?)

    fun showSaving()

    fun clear()

    fun validateClick()

    fun refresh()

    fun start()

    fun stop()
}
