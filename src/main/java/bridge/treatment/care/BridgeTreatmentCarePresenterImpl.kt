/*
 * Runs the selection steps for one treatment care and collects the results in a single
 * BridgeTreatmentCareData. onNgapSelected resolves the act in a coroutine, then either applies the
 * preselected hour or asks for suggested hours. A chosen hour leads to a BSI distribution prompt
 * or to validation, and a chosen distribution leads to validation. start, view, patientId and
 * careBeginDate must be set before onNgapSelected, because they are lateinit.
 */
package bridge.treatment.care

import app.collapse.DateRange
import app.mapping.api.Transform
import app.media.UseCase
import app.ngap.JsonNgap
import app.validation.TreatmentCareError
import app.validation.Validator
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import com.dornebex.albusair.scenes.prescription.edit.treatment.models.SuggestedHours
import com.dornebex.albusair.utils.withField
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import predicate.Predicate
import java.util.Calendar
import java.util.Date

class BridgeTreatmentCarePresenterImpl(
    private val ngapIdToJsonMapper: Transform<Pair<CabinetObjIdentifier, Date>, JsonNgap>,
    private val validator: Validator<BridgeTreatmentCareData, TreatmentCareError>,
    private val timeFormatter: Transform<Date, String>,
    private val shouldDisplayBsi: Predicate<BridgeTreatmentCareData>,
    private val suggestsTreatmentHours: UseCase<DateRange, List<SuggestedHours>>,
    private val dispatcher: CoroutineDispatcher
) : BridgeTreatmentCarePresenter {

    /**
     * One instance is shared across all steps, so fields set by earlier steps stay until they are
     * overwritten.
     */
    private val careData = BridgeTreatmentCareData()
    override lateinit var view: BridgeTreatmentCareView
    override lateinit var careBeginDate: Date
    override lateinit var careEndDate: Date

    override var autoFill: Boolean = false
    override var preselectedHour: Date? = null
    override var ald: Boolean = false

    /**
     * Created by start; onNgapSelected throws if start was never called.
     */
    private lateinit var job: Job
    override lateinit var patientId: CabinetObjIdentifier

    override fun start() {
        job = Job()
    }

    private fun updateHour(hour: Date) {
        // Seconds are set to 0 before formatting, so 08:30:45 is stored as the 08:30 time.
        careData.hour = timeFormatter.apply(hour.withField(Calendar.SECOND, 0))
        // The BSI decision reads the whole careData, including the act and hour just stored.
        if (shouldDisplayBsi.apply(careData)) {
            view.showBsiDistribution(careData)
        } else {
            validateCareData()
        }
    }

    override fun onNgapSelected(ngapId: String) {
        // Each selection launches a new coroutine under the shared job, and the view calls inside
        // it run on dispatcher.
        CoroutineScope(dispatcher + job).launch {
            val ngap = ngapIdToJsonMapper.apply(CabinetObjIdentifier(ngapId, patientId.cabinetId) to careBeginDate)
            careData.ngap = ngap.json
            careData.ap = ngap.agreementRequired

            // Clears a distribution chosen for a previous act, so it cannot reach validation of
            // the new one.
            careData.bsiDistribution = null // Reset bsi
            careData.ald = ald

            // Only with autoFill and a non-null preselected hour is the suggestion lookup skipped;
            // a null hour falls through to suggestions.
            if (autoFill) preselectedHour?.let { updateHour(it); return@launch }

            val suggestedHours = suggestsTreatmentHours.run(DateRange(careBeginDate, careEndDate))
            if (suggestedHours.isEmpty()) {
                view.showNoSuggestions()
            } else {
                view.showSuggestedHours(suggestedHours)
            }
        }
    }

    override fun onHourSelected(hour: Date) {
        updateHour(hour)
    }

    override fun onBsiDistributionSelected(bsiDistribution: Int?) {
        careData.bsiDistribution = bsiDistribution
        validateCareData()
    }

    private fun validateCareData() {
        val errors = validator.validate(careData)

        // Only the empty-distribution error is acted on; any other error still ends in
        // showCareDataValidated.
        if (errors.contains(TreatmentCareError.TREATMENT_CARE_EMPTY_DISTRIBUTION)) {
            view.showEmptyDistributionError()
        } else {
            view.showCareDataValidated(careData)
        }
    }
}
