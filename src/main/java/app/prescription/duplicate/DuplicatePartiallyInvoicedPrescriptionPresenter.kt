/*
 * Drives a screen that duplicates a partially invoiced prescription. start loads the
 * prescription's period and its allowed date bounds, and shows bounds.from as the default date.
 * The picked date and the confirmation checkbox stay in fields until onDuplicateClick sends the
 * duplication request. Until bounds has loaded, date and duplicate clicks do nothing.
 * setPrescriptionId must come before start, and stop cancels the running job.
 */
package app.prescription.duplicate

import app.duplication.DuplicationCandidate
import app.duplication.DuplicationDateBounds
import app.mapping.api.Transform
import app.media.UseCase
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.getField
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DuplicatePartiallyInvoicedPrescriptionPresenter(
        private val getPrescriptionPeriod: UseCase<CabinetObjIdentifier, String?>,
        private val getDuplicationDateBounds: UseCase<CabinetObjIdentifier, DuplicationDateBounds>,
        private val duplicatePartiallyInvoicedPrescription: UseCase<DuplicationCandidate, CabinetObjIdentifier>,
        private val dateToStringMapper: Transform<Date, String>,
        private val bridgeNavigator: PrescriptionBridge,
        private val brideSessionHolder: BridgeSession,
        private val dispatcher: CoroutineDispatcher) : DuplicatePrescriptionPresenter {

    override lateinit var view: DuplicatePrescriptionView
    /**
     * Because this is lateinit, start throws if setPrescriptionId has not run first.
     */
    private lateinit var prescriptionId: CabinetObjIdentifier
    /**
     * Null until start's load finishes; onDateClick and onDuplicateClick do nothing while it is
     * null.
     */
    private var bounds: DuplicationDateBounds? = null
    private var checked: Boolean = false
    /**
     * The user's pick; null means the lower bound of bounds is used instead.
     */
    private var date: Date? = null
    /**
     * Created up front so clicks before start have a live job; start replaces it after each stop.
     */
    private var job: Job = Job()

    override fun setValue(value: DuplicatePrescriptionView) {
        this.view = value
    }


    override fun onDateSelected(date: Date) {
        this.date = date
        view.showDate(dateToStringMapper.apply(date))
    }

    override fun openDuplicatedPrescription(newPrescriptionId: CabinetObjIdentifier) {
        brideSessionHolder.reset()
        bridgeNavigator.printPrescription(newPrescriptionId)
        view.close()
    }

    override fun onCheckChanged(isChecked: Boolean) {
        checked = isChecked
    }

    override fun onDuplicateClick() {
        CoroutineScope(dispatcher + job).launch {
            // The confirmation checkbox must be ticked before anything is duplicated.
            if (!checked) {
                view.showConfirmationRequired()
                return@launch
            }
            bounds?.let {
                // For example, with no date picked and bounds starting on the first of a month,
                // the copy is requested for that first day.
                val date = date ?: it.from
                val weltaRiaId = duplicatePartiallyInvoicedPrescription.run(DuplicationCandidate(prescriptionId, date))
                view.showDuplicatedPrescription(weltaRiaId)
            }
        }
    }

    override fun onCloseClick() {
        view.close()
    }

    override fun onDateClick() {
        bounds?.let {
            val date = date ?: it.from
            // Opens the picker on the chosen date, or on the lower bound, and passes the bounds to
            // limit the choice.
            view.showDatePicker(
                    currentDay = date.getField(Calendar.DAY_OF_MONTH),
                    currentMonth = date.getField(Calendar.MONTH),
                    currentYear = date.getField(Calendar.YEAR),
                    bounds = it)
        }
    }

    override fun setPrescriptionId(prescriptionId: CabinetObjIdentifier) {
        this.prescriptionId = prescriptionId
    }

    override fun start() {
        job = Job()
        CoroutineScope(dispatcher + job).launch {
            getPrescriptionPeriod.run(prescriptionId)?.let {
                view.showPeriod(it)
            }
            val bounds = getDuplicationDateBounds.run(prescriptionId)
            view.showDate(dateToStringMapper.apply(bounds.from))
            // Stored last, so clicks are ignored until the default date has been shown.
            this@DuplicatePartiallyInvoicedPrescriptionPresenter.bounds = bounds
        }
    }

    override fun stop() {
        job.cancel()
    }

}
