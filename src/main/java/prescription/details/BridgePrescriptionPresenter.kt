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
    val objectIdentifier: CabinetObjIdentifier

    fun setVisible(isEnabled: Boolean)

    fun loadPrescription(objectId: CabinetObjIdentifier)

    fun clear()

    fun showLoading()

    fun showSaving()

    /**
     * The message may be null.
     */
    fun showError(message: String?)

    fun showPrescriber(prescriberId: String)

    fun showPrescriptionType(type: PrescriptionType?)

    /**
     * showStartDate and hideStartDate are the two states of the start date field.
     */
    fun showStartDate(date: Date)

    fun hideStartDate()

    fun showBridgeDetails(details: BridgePrescriptionDetails)

    fun showNote(value: String?)

    /**
     * The enable setters switch each part of the form on or off separately.
     */
    fun setPrescriberEnabled(isEnabled: Boolean)

    fun setTypeEnabled(isEnabled: Boolean)

    fun setDetailsEnabled(isEnabled: Boolean)

    fun setSaveEnabled(isEnabled: Boolean)

    fun refresh()

    fun start()

    fun stop()
}
