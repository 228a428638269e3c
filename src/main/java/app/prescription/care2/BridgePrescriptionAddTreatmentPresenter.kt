/*
 * Runs a step-by-step treatment-entry flow: it collects the view's answers into one
 * BridgeTreatmentData and hands the cleaned result back through PrescriptionBridge. The health
 * professional identifier must be set before start(), because start() reads it. fromCabinetFlow
 * should also be set first, since it chooses which branch start() takes. start() creates the job
 * that the zone and suggested-hour coroutines run under, and stop() cancels it. start() picks the
 * executing health professional, then selectHpAndGoToNextStep loads zones and routes to zone or
 * location selection. In the cabinet flow, choosing a location pre-fills a one-day period for
 * today, an all-days interval and no reminder.
 */
package app.prescription.care2

import billing.PrescriptionBridge
import app.collapse.DateRange
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.enums.prescriptions.CareDurationType
import com.dornebex.albusair.models.enums.prescriptions.CareIntervalType
import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import com.dornebex.albusair.models.enums.prescriptions.ReminderDelay
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentData
import com.dornebex.albusair.scenes.prescription.edit.treatment.duration.models.Duration
import com.dornebex.albusair.scenes.prescription.edit.treatment.models.SuggestedHours
import com.dornebex.albusair.utils.endOfDay
import com.dornebex.albusair.utils.startOfDay
import com.google.gson.Gson
import com.google.gson.JsonArray
import app.data2.CabinetDataRepository
import app.data2.CabinetModelRepository
import app.data2.CabinetParameterRepository
import app.data2.HpExecuteRepository
import app.time.DateTimeProvider
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.mapping.api.Transform
import app.media.UseCase
import app.permission.CabinetFeatureDecider
import predicate.Predicate
import app.common.provider.Provider

class BridgePrescriptionAddTreatmentPresenter(
    private val gson: Gson,
    private val userStateDecider: CabinetFeatureDecider,
    private val featureStateDecider: FeatureDecider,
    private val bridgeNavigator: PrescriptionBridge,
    private val dateTimeProvider: DateTimeProvider,
    private val cabinetRepository: CabinetDataRepository,
    private val hpExecuteRepository: HpExecuteRepository,
    private val parametersRepository: CabinetParameterRepository,
    private val modelResolver: CabinetModelRepository,
    private val periodToDayCountMapper: Transform<Period, Int?>,
    private val treatmentDataCleaner: Transform<BridgeTreatmentData, BridgeTreatmentData>,
    private val shouldDisplayBsiWithNgapId: Predicate<CabinetObjIdentifier>,
    private val isolatedCareHourProvider: Provider<Date>,
    private val getZones: UseCase<String, List<DisplayableItem>>,
    private val suggestsTreatmentHours: UseCase<DateRange, List<SuggestedHours>>,
    private val dispatcher: CoroutineDispatcher,
) : PrescriptionCarePresenter {
    /**
     * Single mutable record that every setter writes into. It is passed through
     * treatmentDataCleaner and sent back when showLoading runs.
     */
    private val treatmentData = BridgeTreatmentData()
    /**
     * Parent of every launched coroutine. Calling showIntervalPicker or selectHpAndGoToNextStep
     * before start() fails, because the job is not yet initialised. As a SupervisorJob, one
     * failing child does not cancel the others.
     */
    private lateinit var coroutineJob: Job
    override lateinit var view: PrescriptionCareView
    private lateinit var patientId: CabinetObjIdentifier
    private lateinit var callbackId: String
    /**
     * Set by setOptionEnabled. When true, the zone chooser is skipped and duration, period,
     * interval and reminder are filled in instead of asked for.
     */
    private var fromCabinetFlow: Boolean = false
    private var zoneSelectionDone: Boolean = false

    override fun setHealthProfessional(healthProfesionalId: CabinetObjIdentifier) {
        // Its cabinetId keys every repository and zone lookup in this class.
        patientId = healthProfesionalId
    }

    override fun setCallbackId(callbackId: String) {
        this.callbackId = callbackId
    }

    override fun setOptionEnabled(value: Boolean) {
        fromCabinetFlow = value
    }

    override fun setReminderEnabled(value: Boolean) {
        zoneSelectionDone = value
    }

    //Listener

    override fun setLocationCare(location: CareLocationType, hasCare: Boolean) {
        treatmentData.careLocation = location.rawValue
        if (fromCabinetFlow) {
            // The cabinet flow fixes the duration to one day, running from the start to the end of
            // the current day. For example, a call at 14:30 gives today 00:00 to today's end of
            // day.
            view.setDuration(Duration(1, CareDurationType.DAYS))
            val start = dateTimeProvider.now()
            val firstEndDate = start.startOfDay()
            val lastEndDate = start.endOfDay()
            view.setPeriod(Period(false, firstEndDate, lastEndDate))
            showAllDaysInterval()
            view.setReminderDelay(ReminderDelay.NEVER)
            // Because the care step is shown here in the cabinet flow, setIntervals does not show
            // it again.
            showCareStep(hasCare)
        } else
            view.navigateLocationToDuration()
    }

    override fun setStartDateAndExecutor(startDate: Date?, ngapId: CabinetObjIdentifier) {
        // The predicate on the NGAP identifier alone decides between the BSI screen and adding the
        // care directly.
        if (shouldDisplayBsiWithNgapId.apply(ngapId))
            view.navigateToBsi()
        else
            view.addCare()
    }


    /**
     * These boolean setters each write one treatmentData flag and trigger no navigation. The field
     * written is the one shown, whatever the setter name suggests.
     */
    override fun setAllDayEnabled(value: Boolean) {
        treatmentData.doNotApplyIncreaseOnPublicHoliday = value
    }

    override fun setCareAvailable(value: Boolean) {
        treatmentData.increaseOnFirstSaturday = value
    }

    override fun setCareSelected(value: Boolean) {
        treatmentData.ehpadSupplement = value
    }

    override fun setMorningEnabled(value: Boolean) {
        treatmentData.mciPalliativeSupport = value
    }

    override fun setNotificationEnabled(value: Boolean) {
        treatmentData.autoriseMciAutomaticAdding = value
    }

    override fun setIntervalType(type: CareIntervalType) {
        // ALL_DAYS is completed in place by building the interval here. The other three types open
        // a detail screen, and any remaining value does nothing.
        when (type) {
            CareIntervalType.ALL_DAYS -> {
                showAllDaysInterval()
            }

            CareIntervalType.INTERVAL_IN_DAYS -> {
                view.navigateToIntervalInDays()
            }

            CareIntervalType.WEEK_DAYS -> {
                view.navigateToIntervalDaysOfWeek()
            }

            CareIntervalType.CALENDAR_DATES -> {
                view.navigateToIntervalDates()
            }

            else -> {}
        }
    }

    override fun setDeleteEnabled(value: Boolean) {
        treatmentData.careOnPublicHoliday = value
    }

    override fun setRepeatEnabled(value: Boolean) {
        treatmentData.autoriseMauAutomaticAdding = value
    }

    override fun setIntervalEnabled(value: Boolean) {
        treatmentData.autoriseMieAutomaticAdding = value
    }

    override fun setIntervals(intervals: JsonArray, hasCare: Boolean) {
        treatmentData.intervals = intervals
        if (!fromCabinetFlow)
            showCareStep(hasCare)
    }

    override fun setPeriod(period: Period) {
        treatmentData.careBeginDate = period.from
        treatmentData.careEndDate = period.to
        periodToDayCountMapper.apply(period)?.also {
            treatmentData.careDurationType = CareDurationType.DAYS.rawValue
            treatmentData.careDuration = it
        }
    }

    override fun setCares(cares: List<BridgeTreatmentCareData>) {
        treatmentData.cares = cares
    }

    override fun setHealthProfessionalId(hpId: String?) {
        // A choice made in the HP picker uses the navigate variants, while the automatic choice in
        // start() uses the show variants.
        selectHpAndGoToNextStep(hpId, view::navigateHpToZone, view::navigateToLocation)
    }

    //Navigation

    override fun showLoading() {
        // Ends the flow by answering the caller registered under callbackId with the cleaned
        // treatment data.
        bridgeNavigator.respond(callbackId, treatmentDataCleaner.apply(treatmentData))
    }

    override fun showIntervalPicker() {
        if (fromCabinetFlow)
            // The cabinet flow skips suggestions and sets the hour from the provider.
            view.setHour(isolatedCareHourProvider.get())
        else {
            CoroutineScope(dispatcher + coroutineJob).launch {
                // Hour suggestions cover the chosen care dates. An empty result opens the plain
                // hour screen instead of the suggestion screen.
                suggestsTreatmentHours.run(DateRange(treatmentData.careBeginDate, treatmentData.careEndDate)).let {
                    if (it.isEmpty())
                        view.navigateNgapToHour()
                    else
                        view.navigateNgapToHourWithSuggestions(it)
                }
            }
        }
    }

    override fun setZoneId(zoneId: String?) {
        // The zone is stored before moving on, so it is already set when the location step runs.
        treatmentData.zoneId = zoneId
        view.navigateToLocation()
    }

    override fun showSummary() {
        bridgeNavigator.openPatientList(callbackId)
    }


    override fun start() {
        // A fresh job on each start() means the presenter works again after an earlier stop()
        // cancelled the previous job.
        coroutineJob = SupervisorJob()
        if (!fromCabinetFlow) {
            // If no prescription parameter exists for the cabinet, the HP id passed on is null.
            parametersRepository.getPrescriptionParameter(patientId.cabinetId).let {
                selectHpAndGoToNextStep(it?.hpExecuteId, view::showZoneSelection, view::showLocationSelection)
            }
        } else {
            if (!userStateDecider.isLinked(CabinetFeatureDecider.CabinetTarget.NoTarget.forCabinet(patientId.cabinetId))) {
                // Use the HP execute whose physical HP is the one associated with the cabinet
                cabinetRepository.findHpExecutes(patientId.cabinetId).firstOrNull {
                    // findCabinet is called again for each candidate. If no HP execute matches, or
                    // the list is empty, a null id is passed on.
                    it.physicalHpId == modelResolver.findCabinet(patientId.cabinetId)?.associatedHpId
                }.also { selectHpAndGoToNextStep(it?.id, view::showZoneSelection, view::showLocationSelection) }
            } else
                selectHpExecute()
        }
    }

    override fun stop() {
        // Cancels pending zone and hour work, so their callbacks do not reach the view after stop.
        coroutineJob.cancel()
    }

    //Utils

    private fun showAllDaysInterval() {
        // Serialises one TreatmentInterval with the ALL_DAYS code into a JsonArray and pushes it
        // to the view.
        view.setIntervals(JsonArray().also {
            it.add(gson.toJsonTree(TreatmentInterval().also { day -> day.intervalType = CareIntervalType.ALL_DAYS.code }))
        })
    }

    private fun selectHpExecute() {
        // No inactive HP execute leads on with null, exactly one is chosen automatically by its
        // objectId, and two or more open the HP picker.
        hpExecuteRepository.findInactiveHpExecutes(patientId.cabinetId).map {
            it.cabinetObjId()
        }.also { hpExecuteIds ->
            if (hpExecuteIds.isEmpty())
                selectHpAndGoToNextStep(null, view::showZoneSelection, view::showLocationSelection)
            else if (hpExecuteIds.size == 1)
                selectHpAndGoToNextStep(hpExecuteIds.single().objectId, view::showZoneSelection, view::showLocationSelection)
            else
                view.showHpSelection(hpExecuteIds, false)
        }
    }

    private fun selectHpAndGoToNextStep(hpId: String?, onZoneChooser: () -> Unit, onLocationChooser: () -> Unit) {
        // The HP id is stored at once, while zones load asynchronously under coroutineJob.
        treatmentData.careBeginHpId = hpId
        CoroutineScope(dispatcher + coroutineJob).launch {
            getZones.run(patientId.cabinetId).also {
                // The zone chooser appears only when the feature is enabled, there are at least
                // two zones and this is not the cabinet flow. With one zone, zoneId is cleared and
                // the location step follows.
                if (featureStateDecider.isEnabled(FeatureDecider.Feature.CABINET_FEATURE_SET) && it.size > 1 && !fromCabinetFlow)
                    onZoneChooser()
                else {
                    treatmentData.zoneId = null
                    onLocationChooser()
                }
            }

        }

    }

    private fun showCareStep(hasCare: Boolean) {
        // Goes to the acts step when care already exists, otherwise to the NGAP step.
        if (hasCare)
            view.navigateToActs()
        else
            view.navigateToNgap()
    }
}
