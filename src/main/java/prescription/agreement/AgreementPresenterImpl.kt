/*
 * Drives the agreement screen from a BridgeAgreementData object that the presenter edits in place.
 * start renders the description, sent date and response. It also derives whether the item counts
 * as sent from whether a sent date exists. User events write back into data and re-render the
 * affected part. onNextStep either stops with an error or a dialog, or hands data to the bridge
 * under callbackId. Sent dates are stored as strings: dateFormatter writes them, dateBeautifier
 * turns them into display text, and dateParser reads them back for the picker. view, data and
 * callbackId are lateinit, so they must be assigned before any handler runs.
 */
package prescription.agreement

import app.mapping.api.Transform
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.AgreementResponse
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeAgreementData
import com.dornebex.albusair.utils.setIfChanged
import java.util.Calendar
import java.util.Date

class AgreementPresenterImpl(
    private val bridgeNavigator: PrescriptionBridge,
    private val bridgeSessionHolder: BridgeSession,
    private val dateBeautifier: Transform<String, String>,
    private val dateFormatter: Transform<Date, String>,
    private val dateParser: Transform<String, Date>,
) : AgreementPresenter {

    override lateinit var view: AgreementView

    override lateinit var identifier: CabinetObjIdentifier
    override lateinit var callbackId: String

    override lateinit var data: BridgeAgreementData
    /**
     * Three states: null means unknown. start sets it from the presence of a sent date, and
     * onSentStatusChanged overwrites it with whatever the view reports, including null.
     */
    private var isSent: Boolean? = null

    /**
     * A getter, so the session mode is read again on each access rather than captured once.
     */
    private val isReadOnlyPrescription get() = bridgeSessionHolder.mode is BridgeSessionMode.ReadOnlyPrescription

    private fun showSentDate() {
        // When sentDate is null the chain yields null, so the elvis shows the empty-date state
        // instead.
        data.sentDate?.let(dateBeautifier::apply)?.let(view::showSentDate) ?: view.showEmptySentDate()
    }

    private fun showResponse() {
        view.showResponse(AgreementResponse.fromIndex(data.response))
    }

    private fun showSentState() = if (isSent == true) view.showSent() else view.showNotSent()

    override fun onDateSelected(date: Date) {
        view.showLoading()
        (data::sentDate).setIfChanged(dateFormatter.apply(date)) {
            view.showUpdated(true)
        }
        showSentDate()
    }

    override fun onSentStatusChanged(isSent: Boolean?) {
        this.isSent = isSent
        showSentState()
    }

    /**
     * Three outcomes. Sent with no date shows errors and stops. Not sent before the confirmation
     * dialog (afterDialog false) shows the dialog and stops. Otherwise, when isSent is null or the
     * dialog was confirmed, response and date are cleared. Example: isSent false, afterDialog true
     * clears both fields and still responds, while sent with a date responds with data unchanged.
     */
    override fun onNextStep(afterDialog: Boolean) {
        if (isSent == true) {
            if (data.sentDate == null) {
                view.showMissingSentDate()
                view.showNoSentDate()
                return
            }
        } else if (!afterDialog && isSent == false) {
            view.showNotSentDialog()
            return
        } else {
            data.response = null
            data.sentDate = null
        }

        bridgeNavigator.respond(callbackId, data)
    }

    override fun onResponseSelected(response: AgreementResponse) {
        (data::response).setIfChanged(response.rawValue) {
            view.showUpdated(true)
        }
        showResponse()
    }

    override fun onCancel() {
        bridgeNavigator.openPatientList(callbackId)
    }

    override fun start() {
        if (isReadOnlyPrescription) {
            view.showReadOnly()
        }

        // A null description is shown as an empty string.
        view.showDescription(data.description ?: "")
        showSentDate()
        showResponse()
        // Existing data counts as sent only when a sent date is present. A stored response alone
        // does not set it.
        isSent = data.sentDate != null
        if (isSent == true) {
            view.showSentBanner()
        }

        showSentState()
    }

    override fun onDateClicked() {
        // The picker defaults to today. It is overwritten only when a stored date exists and
        // parses.
        val calendar = Calendar.getInstance()

        data.sentDate?.let {
            dateParser.apply(it)
        }?.let(calendar::setTime)

        // Calendar.MONTH is zero-based, so March is passed as 2, while the day is one-based.
        view.showDate(calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.YEAR)
        )
    }

    override fun stop() {
    }
}
