/*
 * Declares the presenter contract for the AMO edit screen as a ValueHolder of AmoEditView. Besides
 * the three input properties and the start and stop pair, every method is an event hook for a user
 * action or a field edit. Several hooks take Boolean flags or whole values such as a Date or a
 * Period rather than reading them back from the view.
 */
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
    /** The data received from the bridge; the screen edits a copy of it. */
    var initialAmo: BridgeAmoData
    /**
     * Identifies the patient whose AMO data the screen edits.
     */
    var patientId: CabinetObjIdentifier
    var callbackId: String

    fun start()

    fun stop()

    fun onClose()
    fun onSaveClicked()
    fun onRefresh()
    fun onAmoClick()
    fun onCoverageClick()
    fun onCoverageCleared()
    fun onCoverageSelectionRequested()
    fun onConfirm()
    fun onDetailsRequested()
    fun onDateChanged(date: Date)
    fun setService(service: BeneficiaryAmoService?)
    fun setHasAld(hasAld: Boolean)
    fun onPastFilterChanged(isPast: Boolean)
    fun setHasLocalPlan(hasLocalPlan: Boolean)
    /**
     * Coverage, like the service, document type and AMO id, may be passed as null.
     */
    fun onCoverageChanged(coverage: String?)
    fun onAmoRightsDocumentTypeChosen(documentType: AmoRightsDocumentType?)
    fun setSaveEnabled(isEnabled: Boolean)
    fun onPeriodUpdated(period: Period)
    fun onPeriodChanged(period: Period)
    fun setLocalPlanVisible(isEnabled: Boolean)
    fun onAmoIdSubmitted(amoId: String?)
}
