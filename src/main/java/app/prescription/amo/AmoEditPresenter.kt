package app.prescription.amo

import app.cardreader2.ValueHolder
import com.dornebex.albusair.models.enums.am.BeneficiaryAmoService
import com.dornebex.albusair.models.prescriptions.AmoRightsDocumentType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeAmoData
import java.util.Date

/**
 * Presenter interface for the AMO edition screen.
 */
interface AmoEditPresenter : ValueHolder<AmoEditView> {
    /** Invoked when the user navigates back. */
    fun onBackPressed()

    /** Sets the prescription [identifier]. */
    fun setPrescriptionInfo(identifier: CabinetObjIdentifier)

    /** Invoked when the [bridgeAmoData] has been loaded. */
    fun onBridgeAmoDataLoaded(bridgeAmoData: BridgeAmoData)

    /** Invoked when the [period] has changed. */
    fun onPeriodChanged(period: Period?)
    /** Invoked when the document [type] is selected. */
    fun onDocumentTypeChanged(type: AmoRightsDocumentType)

    /** Invoked when a locality is selected. */
    fun onLocalitySelected()

    /** Invoked when the amo with [amoId] is selected. */
    fun onAmoSelected(amoId: String?)
    /** Invoked when the [service] has been updated. */
    fun onServiceChanged(service: BeneficiaryAmoService)

    /** Invoked when the user asks to delete the amo details. */
    fun onDeleteClicked()
    /** Invoked when the user checks the "has ALD" checkbox with [hasAld] value. */
    fun onAldChecked(hasAld: Boolean)
    /** Invoked to toggle the past AMOs with [isPast] value. */
    fun onPastFilterChanged(isPast: Boolean)
    /** Invoked to validate AMO details. */
    fun onConfirmSelected()
    /** Invoked to cancel AMO edition, should show confirmation dialog to the user. */
    fun onCancelSelected()
    /** Invoked when the user submits the amo identifier [value]. */
    fun onAmoIdentifierSubmitted(value: String)

    /** Invoked when updating the AMO is selected. */
    fun onUpdateAmoSelected()

    /** Invoked when the period is approved. */
    fun onPeriodApproved()

    /** Invoked when the AMO details are requested. */
    fun onAmoDetailsRequested()

    /** Invoked to start the presenter. */
    fun start()

    /** Invoked to finish the presenter. */
    fun stop()

    /** Invoked when the user sets the local plan with [hasLocalPlan] value. */
    fun onLocalPlanChecked(hasLocalPlan: Boolean)

    /** Invoked to correct the prescription end period with [period] set by the user. */
    fun correctPrescriptionEndPeriod(period: Period)

    /** Invoked when the address is enabled or disabled. */
    fun onAddressEnabledChanged(isEnabled: Boolean)

    /** Invoked when the Coverage is enabled or disabled. */
    fun onCoverageEnabledChanged(isEnabled: Boolean)

    /** Invoked when the Coverage is changed. */
    fun onCoverageChanged(coverage: String)

    /** Invoked when the Delete Coverage option is selected. */
    fun onDeleteCoverageSelected()
    /**
     * Invoked with the [date] set by the user. A [Date] holds no time zone, so its day, month and
     * year depend on the calendar used to read it.
     */
    fun onDateSet(date: Date)
}
