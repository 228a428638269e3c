/*
 * Renders a prescription payment summary by combining summary data from the bridge with an
 * asynchronous rights lookup, and sends user actions back through the bridge navigator. attachView
 * and the setters fill lateinit state (view, patient id, callback id, data) that later calls read,
 * so they must come first or an UninitializedPropertyAccessException is thrown. start launches one
 * coroutine on the injected dispatcher that shows the session mode, care type, AMO status, AMC
 * coverage and paying mode in that order. stop cancels that coroutine through the shared job
 * field.
 */
package prescription.payment.summary

import amc.AmcPeriodFormatter.AmcDate
import amc.AmcPeriodFormatter.AmcPeriod
import app.amo.rights.AmoRights
import app.amo.rights.AmoRights.AmoStatus
import app.amo.rights.AmoRightsRequest
import app.media.UseCase
import app.mapping.api.Transform
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.BridgePrescriptionPaymentSummaryData
import com.dornebex.albusair.scenes.prescription.edit.models.BridgePrescriptionPaymentSummaryData.CareType
import com.dornebex.albusair.scenes.prescription.edit.models.BridgePrescriptionPaymentSummaryData.ThirdPayingMode
import com.dornebex.albusair.utils.applyState
import app.time.DateTimeProvider
import com.google.gson.Gson
import billing.PrescriptionBridge
import analytics.Analytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import prescription.mapping.CareTypeDescriptionMapper.CareTypeDescription
import java.util.Date

class PrescriptionPaymentSummaryPresenter(
    private val amoRights: UseCase<AmoRightsRequest, AmoRights>,
    private val payingModeResolver: Transform<ThirdPayingMode, String>,
    private val careTypeResolver: Transform<CareType, CareTypeDescription>,
    private val amcPeriodResolver: Transform<AmcDate, AmcPeriod>,
    private val dateParser: Transform<String, Date>,
    private val bridgeSession: BridgeSession,
    private val bridgeNavigator: PrescriptionBridge,
    private val dateTimeProvider: DateTimeProvider,
    private val analytics: Analytics,
    private val dispatcher: CoroutineDispatcher
) : PaymentSummaryPresenter {
    private lateinit var view: PaymentSummaryView

    private lateinit var patientId: CabinetObjIdentifier
    private lateinit var callbackId: String
    private lateinit var data: BridgePrescriptionPaymentSummaryData

    /**
     * A new Job is made on every start, because a cancelled Job used as parent would cancel new
     * launches at once; stop cancels whichever Job is current.
     */
    private var job: Job = Job()

    private fun displayAmc(refDate: Date) {
        // Each rights bound is parsed only when present, so a missing bound reaches AmcDate as
        // null.
        val rightsBegin = data.amc.rightsBegin?.let { dateParser.apply(it) }
        val rightsEnd = data.amc.rightsEnd?.let { dateParser.apply(it) }

        val amcPeriod = amcPeriodResolver
            .apply(
                AmcDate(refDate, rightsBegin, rightsEnd, true)
            )

        view.showAmc(data.amc.amcCoverage, amcPeriod.applyState(!data.amc.isAmcAvailable), data.amc.amcTags)
    }

    /**
     * The stored AMO coverage and tags are shown at once, and the status is shown only after the
     * rights lookup for this patient and date returns.
     */
    private suspend fun displayAmo(refDate: Date) {
        view.showAmo(data.amo.melviRel, data.amo.amoTags)
        val amo = amoRights.run(AmoRightsRequest(patientId, refDate))

        // Any other status leaves the status display unchanged.
        when (amo.state) {
            AmoStatus.OPEN -> view.showOpen()
            AmoStatus.WILL_CLOSE -> view.showWillClose(amo.period)
            AmoStatus.CLOSED -> view.showClosed(amo.period)
            else -> Unit
        }
    }

    private fun renderCareType() {
        val careType = careTypeResolver.apply(data.careType)
        view.showCareType(careType.label, careType.date, data.careType.supportedCareTags)
    }

    /**
     * The event is logged, with no parameters, before the navigator action runs, so it is recorded
     * even if the action throws.
     */
    private fun trackAndJump(key: String, action: (PrescriptionBridge) -> Unit) {
        analytics.logEvent(key, null)
        action(bridgeNavigator)
    }

    /**
     * Each jump passes callbackId, so setCallbackId must have been called first.
     */
    override fun jumpToEdit() = trackAndJump("prescription_pec_edit") { it.closePrescription(callbackId) }
    override fun jumpToPayment() = trackAndJump("prescription_pec_payment") { it.openPrescriptionList(callbackId) }
    override fun jumpToAmo() = trackAndJump("prescription_pec_amo") { it.showError(callbackId) }
    override fun jumpToAmc() = trackAndJump("prescription_pec_amc") { it.requestSignature(callbackId) }

    override fun setPatientId(identifier: CabinetObjIdentifier) {
        patientId = identifier
    }

    override fun setCallbackId(callbackId: String) {
        this.callbackId = callbackId
    }

    /**
     * Serialises the whole current data object with a new Gson instance and returns it to the
     * bridge under the callback id.
     */
    override fun sendData() = bridgeNavigator.respond(callbackId, Gson().toJsonTree(data))

    override fun close() = bridgeNavigator.openPatientList(callbackId)

    override fun setData(data: BridgePrescriptionPaymentSummaryData) {
        this.data = data
    }

    override fun attachView(view: PaymentSummaryView) {
        this.view = view
    }

    override fun start() {
        job = Job()

        // The scope is not kept; only the job is, and stop uses it to cancel this launch.
        CoroutineScope(dispatcher + job).launch {
            with(bridgeSession) {
                // Read-only session mode takes precedence over editing, and isEditing is compared
                // with true, so null counts as not editing and neither call is made.
                if (mode is BridgeSessionMode.ReadOnlyPrescription) view.showReadOnly()
                else if (data.isEditing == true) view.showEditing()
            }

            // Example: with refDate null, the current time from dateTimeProvider becomes the
            // reference date for both the AMO lookup and the AMC period.
            val date = data.refDate ?: dateTimeProvider.now()

            renderCareType()

            // displayAmo suspends, so AMC and paying mode appear only after the rights lookup
            // finishes; if the lookup throws, neither is shown.
            displayAmo(date)
            displayAmc(date)

            view.showPayingMode(payingModeResolver.apply(data.thirdPayingMode))
        }
    }

    /**
     * Cancellation takes effect at displayAmo's suspension, and anything already shown stays on
     * the view; calling stop before start only cancels the initial Job.
     */
    override fun stop() {
        job.cancel()
    }
}
