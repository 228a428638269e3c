/*
 * Steps through one prescription's treatments one at a time so the user can pick new begin dates,
 * then sends the picks through the bridge. start loads the treatments in a coroutine, clears
 * earlier picks and tells the view. loadFirstTreatment then shows index 0, and each selectDate
 * stores its date and shows the next treatment. Once the index passes the last treatment, the
 * non-null dates are sent as a map from treatment id to date. prescriptionId and view must be set
 * before start.
 */
package renew

import app.time.DateTimeProvider
import app.media.UseCase
import billing.PrescriptionBridge
import billing.RenewParameters
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.renew.models.TreatmentToRenew
import com.dornebex.albusair.utils.nullIf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Date

class PrescriptionRenewPresenter(
    private val getTreatmentsToRenew: UseCase<CabinetObjIdentifier, List<TreatmentToRenew>>,
    private val bridgeNavigator: PrescriptionBridge,
    private val dateTimeProvider: DateTimeProvider,
    private val dispatcher: CoroutineDispatcher
) : RenewContract {

    override fun setValue(value: RenewView) = this::view.set(value)
    override lateinit var view: RenewView
    override lateinit var prescriptionId: CabinetObjIdentifier

    private lateinit var job: Job
    /**
     * Positions follow the treatments list, and a null entry means no new date, so that treatment
     * is left out of the request.
     */
    private val selections = mutableListOf<Date?>()
    private var treatments: List<TreatmentToRenew> = emptyList()

    override fun loadFirstTreatment() {
        showTreatmentAt(0)
    }

    private fun showTreatmentAt(index: Int) {
        val treatment = treatments.getOrNull(index)
        if (treatment != null) {
            val date = selections.getOrNull(index)
            // With no stored pick, the current time is shown as the default, but it is not stored.
            view.showSelection(treatment, date ?: dateTimeProvider.now())
        } else {
            // Reached whenever index is past the end, so an empty treatments list submits an empty
            // map at once.
            submitRenewal()
        }
    }

    private fun submitRenewal() {
        bridgeNavigator.renewPrescriptions(
            params = RenewParameters(
                prescriptionId = prescriptionId,
                treatmentsNewBeginDates = selections.mapIndexed { index, date ->
                    date?.let { treatments.getOrNull(index)?.let { it to date } }
                }.filterNotNull().associate { it.first.id to it.second }
            )
        )
    }

    override fun selectDate(treatmentId: CabinetObjIdentifier, date: Date?) {
        // An unknown treatment id returns early, without storing a date or moving on.
        val index = treatments.indexOfFirst { it.id == treatmentId }
            .nullIf { it < 0 }
            ?: return
        // Store the date at the treatment's position, then move on to the next treatment
        if (selections.size <= index) {
            selections.add(date)
        } else {
            // Picking a date again for an earlier treatment overwrites its stored date.
            selections[index] = date
        }
        // Moves on from the treatment just chosen, not from the last one shown.
        showTreatmentAt(index.inc())
    }

    override fun start() {
        // A fresh Job on each start means a Job cancelled by stop does not block the new load;
        // calling stop before any start throws, since job is lateinit.
        job = Job()
        CoroutineScope(dispatcher + job).launch {
            selections.clear()
            treatments = getTreatmentsToRenew.run(prescriptionId)
            view.showTreatments()
        }
    }

    override fun stop() {
        job.cancel()
    }
}
