/*
 * Runs a multi-step flow for adding a treatment inside a navigation host, working from a treatment
 * read as JSON from the launching intent. The activity creates view models scoped to itself, and
 * their LiveData changes are forwarded to an injected PrescriptionCarePresenter. The presenter in
 * turn calls back through the PrescriptionCareView methods below, which move the navigation graph
 * between steps or push values into those view models. onCreate must find the NavController and
 * build the view models before registering the activity with the presenter and starting it. Each
 * care assembled in addCare is appended to the shared acts list, and every change to that list
 * reaches the presenter again.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.add

import app.prescription.care3.CareDataViewModel
import app.bridge.mapper.NgapAgreementResolver
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.setupActionBarWithNavController
import app.cardreader2.CardReaderBaseActivity
import app.state.CounterViewModel
import bsinav.BsiDirections
import app.prescription.care.TreatmentCareViewModel
import com.dornebex.albusair.R
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.models.enums.prescriptions.ReminderDelay
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentData
import com.dornebex.albusair.scenes.prescription.edit.treatment.duration.models.Duration
import com.dornebex.albusair.scenes.prescription.edit.treatment.hp.SelectHpFragmentArgs
import com.dornebex.albusair.scenes.prescription.edit.treatment.models.SuggestedHours
import com.dornebex.albusair.utils.nullIfTrue
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.getJson
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.utils.withField
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import app.dialog.UpdateAlertDialog
import duration.DurationViewModel
import app.localized.LargeExtraStore
import app.permission.CabinetFeatureDecider
import predicates.CabinetNgapFilter
import app.di.DateFormats
import app.di.GsonFactory
import timepicker.TimePickerViewModel
import hournav.HourDirections
import hoursuggestionsnav.HourWithSuggestionsDirections
import hp.HpDirections
import app.select.SelectionViewModel
import treatment.intervals.ui.TreatmentIntervalViewModel
import intervalsnav.DatesDirections
import intervalsnav.DaysOfWeekDirections
import intervalsnav.InDaysDirections
import intervalsnav.IntervalsDirections
import care.location.CareLocationViewModel
import location.LocationDirections
import app.scenes.activityfilter.ActivityMarkerPredicate
import app.ngap.select.NgapSelectViewModel
import ngapnav.NgapDirections
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import app.prescription.settings.PrescriptionParametersViewModel
import app.date.MultiFormatDateParser
import com.dornebex.albusair.scenes.prescription.edit.treatment.period.PeriodViewModel
import periodnav.DurationDirections
import directions.AddTreatmentPeriodDirections
import app.reminder.ReminderDelayViewModel
import app.time.DateTimeProvider
import app.prescription.care2.PrescriptionCarePresenter
import app.prescription.care2.PrescriptionCareView
import app.prescription.zone.SelectZoneViewModel
import zone.ZoneDirections
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements PrescriptionCareView so the presenter can drive navigation and push values back.
 * KoinComponent gives access to the get() call used for the bridge session.
 */
@ActivityMarkerPredicate.ActivityMarker
class BridgePrescriptionAddTreatmentActivity : CardReaderBaseActivity(), KoinComponent, PrescriptionCareView {
    /**
     * Resolved through Koin. onCreate registers this activity with it as its view through
     * setValue(this), and onDestroy stops it.
     */
    val presenter: PrescriptionCarePresenter by inject()
    /**
     * Called in addCare with an (identifier, start date) pair, and returns a pair that is
     * destructured into the NGAP JSON and the agreement flag of the new care.
     */
    private val ngapAgreementResolver: NgapAgreementResolver by inject()
    /**
     * Renders the care hour in addCare. Seconds are zeroed before formatting, so 08:30:47 becomes
     * "08:30:00".
     */
    private val dateFormatter = DateFormats.formatterFor("HH:mm:ss", Locale.getDefault())

    /**
     * Assigned in onCreate before the presenter starts. Any navigation callback that runs earlier
     * would hit an uninitialized lateinit property.
     */
    private lateinit var navController: NavController

    /**
     * Decides in addCare whether the current BSI count is attached to the care for a given
     * identifier.
     */
    private val bsiFilter: CabinetNgapFilter by inject()
    /**
     * Its isSynced() result feeds the choice of the initial period start in initViewModels.
     */
    private val preferences: CabinetFeatureDecider by inject()

    /**
     * One dialog instance is shared by a back press on the start destination and by the help menu
     * item; both hand it presenter::showSummary.
     */
    private val updateAlertDialog = UpdateAlertDialog(true)

    /**
     * Parses treatment JSON in initViewModels and onCreate with a date pattern that has no zone.
     * onNewIntent uses GsonFactory.createFileGson instead.
     */
    private val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()

    /**
     * This and the other lateinit view models are assigned only in initViewModels, and are
     * replaced each time it runs.
     */
    private lateinit var addTreatmentViewModel: AddTreatmentViewModel

    private lateinit var hpViewModel: SelectionViewModel
    private lateinit var zoneViewModel: SelectZoneViewModel
    private lateinit var locationViewModel: CareLocationViewModel
    private lateinit var durationViewModel: DurationViewModel
    private lateinit var periodViewModel: PeriodViewModel
    private lateinit var intervalsViewModel: TreatmentIntervalViewModel
    private lateinit var reminderViewModel: ReminderDelayViewModel

    /**
     * Supplies "now" for the default period start when the treatment's begin date is not used.
     */
    private val dateTimeProvider: DateTimeProvider by inject()
    private lateinit var increaseViewModel: PrescriptionParametersViewModel
    private lateinit var actsViewModel: CareDataViewModel
    private lateinit var ngapViewModel: NgapSelectViewModel
    private lateinit var bsiViewModel: CounterViewModel
    private lateinit var hourViewModel: TimePickerViewModel
    private lateinit var treatmentCareViewModel: TreatmentCareViewModel
    /**
     * Turns the treatment's nextCareHours() string into the initial date of the time picker.
     */
    private val hourParser: MultiFormatDateParser by inject()

    /**
     * True only when the acts list exists and has at least one entry; a null LiveData value counts
     * as false. It is read whenever the location or intervals observers fire, not when they are
     * registered.
     */
    private val hasActs get() = actsViewModel.careData.value?.isNotEmpty() ?: false

    // Drops the previous view models and rebuilds them from the treatment passed in the intent.
    private fun initViewModels() {
        // Without clearing, ViewModelProvider.get below would hand back the instances kept in the
        // store, together with their old values and observers, instead of fresh ones.
        viewModelStore.clear()
        // Reads the intent as it is now, so after onNewIntent has called setIntent the rebuilt
        // view models see the new treatment.
        val treatment = gson.fromJson(intent.getJson(), BridgeTreatmentData::class.java)
        // Despite its name, mode is a Boolean that is true only when the bridge session is in
        // NewPrescriptionToInvoice mode.
        val mode = get<BridgeSession>().mode is BridgeSessionMode.NewPrescriptionToInvoice
        // Both conditions must hold. A null isolatedCareMode counts as false through the == true
        // comparison, as do the other nullable flags below.
        val isolateCare = mode && treatment.isolatedCareMode == true
        addTreatmentViewModel = ViewModelProvider(this).get(AddTreatmentViewModel::class.java)
        addTreatmentViewModel.apply {
            actsRequired = true
            careRequired = treatment.isolatedCare == true
            ngapRequired = isolateCare
            editable = treatment.isAldAllowed == true
            prescriptionType = PrescriptionType.fromIndex(treatment.prescriptionType)
            identifier = intent.getPatientIdentifier()

            // A blank title clears the action bar title, and a blank subtitle falls back to the
            // title_patients string.
            headerText.observe(this@BridgePrescriptionAddTreatmentActivity) {
                supportActionBar?.setTitle(it.title.nullIfBlank())
                supportActionBar?.setSubtitle(it.subtitle.nullIfBlank() ?: getString(R.string.title_patients))
            }
        }
        hpViewModel = ViewModelProvider(this).get(SelectionViewModel::class.java)
        hpViewModel.apply {
            // Preselects the cabinet id from the intent; every later change of values is forwarded
            // as the health professional id.
            selectedValue = intent.getCabinetId()
            values.observe(this@BridgePrescriptionAddTreatmentActivity) {
                presenter.setHealthProfessionalId(it)
            }
        }
        zoneViewModel = ViewModelProvider(this).get(SelectZoneViewModel::class.java)
        zoneViewModel.apply {
            // The zone is seeded with the same cabinet id from the intent.
            zoneId = intent.getCabinetId()
            zoneLiveData.observe(this@BridgePrescriptionAddTreatmentActivity) {
                presenter.setZoneId(it)
            }
        }
        locationViewModel = ViewModelProvider(this).get(CareLocationViewModel::class.java)
        locationViewModel.apply {
            careLocation.observe(this@BridgePrescriptionAddTreatmentActivity) {
                // Null locations are ignored, and the presenter receives hasActs as it stands when
                // the location changes.
                it?.let {
                    presenter.setLocationCare(it, hasActs)
                }
            }
        }
        // No observer is registered here; setDuration is the only writer shown.
        durationViewModel = ViewModelProvider(this).get(DurationViewModel::class.java)
        periodViewModel = ViewModelProvider(this).get(PeriodViewModel::class.java)
        periodViewModel.apply {
            // The begin date is wrapped with nullIfTrue, whose condition is true when isSynced()
            // is false. When that expression yields null, the start of the current day from
            // dateTimeProvider is used. The value is set before observing, and LiveData still
            // delivers it to the observer once the activity becomes active.
            period.setValue(
                Period(from = treatment.careBeginDate?.nullIfTrue(preferences.isSynced().not()) ?: dateTimeProvider.now().startOfDay())
            )
            period.observe(this@BridgePrescriptionAddTreatmentActivity) {
                it?.let {
                    presenter.setPeriod(it)
                }
            }
        }
        intervalsViewModel = ViewModelProvider(this).get(TreatmentIntervalViewModel::class.java)
        intervalsViewModel.apply {
            // Null interval types and null interval arrays are skipped. The intervals observer
            // also passes hasActs as it stands at delivery time.
            careIntervalTypeLiveData.observe(this@BridgePrescriptionAddTreatmentActivity) {
                it?.let {
                    presenter.setIntervalType(it)
                }
            }
            intervalsLiveData.observe(this@BridgePrescriptionAddTreatmentActivity) {
                it?.let {
                    presenter.setIntervals(it, hasActs)
                }
            }
        }
        // Filled only through setReminderDelay, and not observed here.
        reminderViewModel = ViewModelProvider(this).get(ReminderDelayViewModel::class.java)
        increaseViewModel = ViewModelProvider(this).get(PrescriptionParametersViewModel::class.java)
        // Each of the eight flag LiveData values is forwarded to its own presenter setter, and
        // every update is passed on.
        increaseViewModel.apply {
            getMciSyncFlag().observe(this@BridgePrescriptionAddTreatmentActivity) {
                presenter.setCareSelected(it)
            }
            getSundaysAndHolidays().observe(this@BridgePrescriptionAddTreatmentActivity) {
                presenter.setDeleteEnabled(it)
            }
            getMauSyncFlag().observe(this@BridgePrescriptionAddTreatmentActivity) {
                presenter.setAllDayEnabled(it)
            }
            getHolidaysFlag().observe(this@BridgePrescriptionAddTreatmentActivity) {
                presenter.setCareAvailable(it)
            }
            getMieSyncFlag().observe(this@BridgePrescriptionAddTreatmentActivity) {
                presenter.setMorningEnabled(it)
            }
            getAutomaticMauAddingAllowed().observe(this@BridgePrescriptionAddTreatmentActivity) {
                presenter.setRepeatEnabled(it)
            }
            getAutomaticMciAddingAllowed().observe(this@BridgePrescriptionAddTreatmentActivity) {
                presenter.setNotificationEnabled(it)
            }
            getAutomaticMieAddingAllowed().observe(this@BridgePrescriptionAddTreatmentActivity) {
                presenter.setIntervalEnabled(it)
            }
        }
        actsViewModel = ViewModelProvider(this).get(CareDataViewModel::class.java)
        actsViewModel.apply {
            // Every new acts list, including the list appended in addCare, is pushed to the
            // presenter.
            careData.observe(this@BridgePrescriptionAddTreatmentActivity) {
                presenter.setCares(it)
            }
        }

        hourViewModel = ViewModelProvider(this).get(TimePickerViewModel::class.java)
        hourViewModel.apply {
            // The selected date is null when the treatment has no next care hours.
            setSelectedDate(treatment.nextCareHours()?.let { hourParser.apply(it) })
            dateLiveData.observe(this@BridgePrescriptionAddTreatmentActivity) { startDate ->
                val executor = CabinetObjIdentifier(ngapViewModel.searchResults.value!!, intent.getCabinetId())
                presenter.setStartDateAndExecutor(startDate, executor)
            }
        }
        ngapViewModel = ViewModelProvider(this).get(NgapSelectViewModel::class.java)
        ngapViewModel.apply {
            // Bounds the NGAP step by the prescription date and the reference date of the
            // treatment.
            minDate = treatment.prescriptionDate
            maxDate = treatment.refDate

            // Every new NGAP result, the first included, moves on to the hour step.
            searchResults.observe(this@BridgePrescriptionAddTreatmentActivity) {
                presenter.showIntervalPicker()
            }
        }
        bsiViewModel = ViewModelProvider(this).get(CounterViewModel::class.java)
        bsiViewModel.apply {
            // Every count change immediately builds and appends a care through addCare.
            count.observe(this@BridgePrescriptionAddTreatmentActivity) {
                addCare()
            }
        }
        // Has no observers here; addCare writes its care data directly.
        treatmentCareViewModel = ViewModelProvider(this).get(TreatmentCareViewModel::class.java)
    }

    // Restarts the navigation graph at the given fragment.
    private fun navigateTo(@IdRes res: Int, args: Bundle? = null) {
        navController.navInflater.apply {
            // A fresh graph is inflated on every call with its start replaced, so setGraph
            // discards the current back stack and passes args to the new start destination.
            val graph = inflate(R.navigation.patient_details_nav_graph)
            graph.setStartDestination(res)
            navController.setGraph(graph, args)
        }
        // Runs again after each setGraph so that the action bar's up state follows the new graph.
        setupActionBarWithNavController(navController)
    }

    override fun showHpSelection(availableHpExecuteIds: List<CabinetObjIdentifier>?, isFromPlanningEnabled: Boolean) {
        // A null list of executable HP ids becomes an empty array, so the fragment arguments
        // always carry an array.
        val bundle = SelectHpFragmentArgs.SelectHpFragmentArgsBuilder()
            .setAvailableHpExecuteIds(availableHpExecuteIds?.toTypedArray() ?: emptyArray())
            .setFromPlanningEnabled(isFromPlanningEnabled)
            .build()
            .toBundle()
        navigateTo(R.id.bridge_patient_details_fragment_select_hp, bundle)
    }

    override fun setHour(hour: Date) {
        // Writing here triggers the dateLiveData observer in initViewModels, which sends the date
        // back to the presenter together with the executor.
        hourViewModel.dateLiveData.setValue(hour)
    }

    override fun navigateHpToZone() {
        // Like the other navigateX methods, this passes the expected source destination together
        // with the generated direction leaving it.
        navController.navigateToDirectionsIfFrom(
            R.id.bridge_patient_details_fragment_select_hp,
            HpDirections.fragmentAddTreatmentHpToZone()
        )
    }

    /**
     * Up navigation is delegated to the inner graph; navigateUp returns false when there is
     * nothing to go up to.
     */
    override fun onSupportNavigateUp(): Boolean = navController.navigateUp()

    override fun showZoneSelection() {
        // Restarts the graph at the zone fragment without arguments, which drops any earlier
        // steps.
        navigateTo(R.id.bridge_patient_details_fragment)
    }

    override fun addCare() {
        // Combines the NGAP result with the patient identifier's cabinetId. Without any NGAP
        // result, a default CabinetObjIdentifier() is used instead.
        val identifier = ngapViewModel.searchResults.value?.let {
            CabinetObjIdentifier(it, addTreatmentViewModel.identifier.cabinetId)
        } ?: CabinetObjIdentifier()
        // Throws IllegalStateException if the period or its start is missing; initViewModels
        // normally seeds it.
        val startDate = checkNotNull(periodViewModel.period.value?.from)
        val (ngapJson, ngapAgreementRequired) = ngapAgreementResolver.apply(identifier to startDate)
        // Falls back to the current time when no hour has been picked.
        val date = hourViewModel.dateLiveData.value ?: Date()
        // For example, a picked 14:05:37 gives hour "14:05:00".
        val hour = dateFormatter.apply(date.withField(Calendar.SECOND, 0))
        val editable = addTreatmentViewModel.editable
        // The BSI count is kept only when the filter accepts the identifier; otherwise bsi is null
        // even if a count exists.
        val bsi = if (bsiFilter.apply(identifier)) bsiViewModel.count.value else null
        val careData =
            BridgeTreatmentCareData(hour = hour, ngap = ngapJson, bsiDistribution = bsi, ap = ngapAgreementRequired)
        // The field and the LiveData are both set before prepareCareData reads them.
        treatmentCareViewModel.careData = careData
        treatmentCareViewModel.careDataLiveData.setValue(careData)
        // A null result stops here, leaving the acts list and the current step unchanged.
        val preparedCareData = treatmentCareViewModel.prepareCareData(this) ?: return
        // A new mutable copy, or an empty list when none exists yet, is extended and set as a new
        // value, so the careData observer forwards the whole list to the presenter.
        val list = actsViewModel.careData.value?.toMutableList() ?: ArrayList()
        list.add(preparedCareData)
        actsViewModel.careData.setValue(list)
        // Leaves whichever step produced the care for the acts step.
        navigateToActs()
    }

    override fun setReminderDelay(reminderDelay: ReminderDelay) {
        // Only stores the delay, since this activity registers no observer on it.
        reminderViewModel.reminderDelay.setValue(reminderDelay)
    }

    override fun showLocationSelection() {
        navigateTo(R.id.bridge_patient_details_fragment_location)
    }

    override fun navigateNgapToHour() {
        navController.navigateToDirectionsIfFrom(
            R.id.bridge_patient_details_fragment_ngap,
            NgapDirections.fragmentAddTreatmentNgapToHour()
        )
    }

    override fun setPeriod(period: Period) {
        // Setting the period re-triggers the period observer, which hands the value back to
        // presenter.setPeriod.
        periodViewModel.period.setValue(period)
    }

    override fun navigateToIntervalDates() {
        navController.navigateToDirectionsIfFrom(
            R.id.bridge_patient_details_fragment_intervals,
            IntervalsDirections.fragmentAddTreatmentIntervalsTypeToDates()
        )
    }

    /**
     * Public delegate that lets other code start the presenter's loading state.
     */
    fun showLoading() = presenter.showLoading()

    override fun navigateToBsi() {
        // Only the NGAP, hour and hour-suggestions steps lead to BSI. From any other destination
        // the when has no branch, and nothing happens.
        when (navController.currentDestination?.id) {
            R.id.bridge_patient_details_fragment_ngap -> navController.navigateToDirectionsIfFrom(
                R.id.bridge_patient_details_fragment_ngap,
                NgapDirections.fragmentAddTreatmentNgapToBsi()
            )

            R.id.bridge_patient_details_fragment_hour -> navController.navigateToDirectionsIfFrom(
                R.id.bridge_patient_details_fragment_hour,
                HourDirections.fragmentAddTreatmentHourToBsi()
            )

            R.id.bridge_patient_details_fragment_hour_suggestions -> {
                navController.navigateToDirectionsIfFrom(
                    R.id.bridge_patient_details_fragment_hour_suggestions,
                    HourWithSuggestionsDirections.fragmentAddTreatmentHourWithSuggestionsToBsi()
                )
            }
        }
    }

    override fun navigateNgapToHourWithSuggestions(suggestions: List<SuggestedHours>) {
        // The suggested hours travel as an array argument of the generated direction.
        navController.navigateToDirectionsIfFrom(
            R.id.bridge_patient_details_fragment_ngap,
            NgapDirections.fragmentAddTreatmentNgapToHourWithSuggestions(suggestions.toTypedArray())
        )
    }

    override fun navigateToLocation() {
        // Leaves from the HP step when it is current; otherwise the zone fragment is taken as the
        // source.
        if (navController.currentDestination?.id == R.id.bridge_patient_details_fragment_select_hp) navController.navigateToDirectionsIfFrom(
            R.id.bridge_patient_details_fragment_select_hp,
            HpDirections.fragmentAddTreatmentHpToLocation()
        )
        else navController.navigateToDirectionsIfFrom(
            R.id.bridge_patient_details_fragment,
            ZoneDirections.fragmentAddTreatmentZoneToLocation()
        )
    }

    override fun navigateToIntervalDaysOfWeek() {
        navController.navigateToDirectionsIfFrom(
            R.id.bridge_patient_details_fragment_intervals,
            IntervalsDirections.fragmentAddTreatmentIntervalsTypeToDaysOfWeek()
        )
    }

    // Pops the inner back stack; on the first step the exit goes through the dialog.
    override fun onBackPressed() {
        // A null current destination is treated like the start destination and opens the dialog
        // instead of popping.
        if (navController.currentDestination != null &&
            navController.currentDestination?.id != navController.graph.startDestinationId
        ) {
            navController.popBackStack()
            return
        }
        updateAlertDialog.show(this, presenter::showSummary)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the toolbar and the navigation host can be looked up.
        setContentView(R.layout.activity_bridge_prescription_add_treatment)

        setSupportActionBar(findViewById<Toolbar>(R.id.navigation_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Found before initViewModels and presenter.start, because presenter callbacks navigate
        // through it.
        navController = Navigation.findNavController(findViewById<View>(R.id.bridge_patient_details_navigation))

        initViewModels()

        // The intent JSON is parsed a second time here to read the flags passed to the presenter.
        val treatment = gson.fromJson(intent.getJson(), BridgeTreatmentData::class.java)

        presenter.setValue(this)
        // A missing callback id is passed on as an empty string.
        presenter.setCallbackId(intent.getCallbackId() ?: "")
        // The patient identifier from the intent is what the presenter receives as the health
        // professional.
        presenter.setHealthProfessional(intent.getPatientIdentifier())
        presenter.setReminderEnabled(treatment.isolatedCare == true)
        presenter.setOptionEnabled(treatment.isolatedCareMode == true)
        // Starts last, after the view, callback id and flags are all set.
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Returning true makes the inflated treatment menu visible.
        menuInflater.inflate(R.menu.menu_treatment, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the presenter after the platform teardown.
        presenter.stop()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent ?: return
        // Replacing the activity's intent lets initViewModels read the new treatment through
        // getJson.
        setIntent(intent)
        presenter.setCallbackId(intent.getCallbackId() ?: "")

        // This path reads the JSON through LargeExtraStore under the extra key and parses it with
        // the file Gson.
        val treatment: BridgeTreatmentData = GsonFactory.createFileGson().fromJson(
            with(LargeExtraStore) { intent.readLargeString("com.dornebex.albusair.extra.JSON") },
            BridgeTreatmentData::class.java
        )

        // Unless the new treatment is being edited (a null isEditing counts as not editing), the
        // stack returns to the start destination, which is kept, and every view model is rebuilt.
        // While editing, only the intent and callback id change.
        if (treatment.isEditing != true) {
            navController.popBackStack(navController.graph.startDestinationId, false)
            initViewModels()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when {
        // The help item opens the same dialog as a back press on the first step.
        item.itemId == R.id.help -> {
            updateAlertDialog.show(this, presenter::showSummary)
            true
        }

        item.itemId == android.R.id.home -> {
            // The home arrow goes up within the inner graph rather than leaving the activity.
            navController.navigateUp()
            true
        }

        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun setIntervals(intervals: JsonArray) {
        // Setting the intervals fires the intervals observer, which passes them back to the
        // presenter with the current hasActs.
        intervalsViewModel.intervalsLiveData.setValue(intervals)
    }

    override fun navigateLocationToDuration() {
        navController.navigateToDirectionsIfFrom(
            R.id.bridge_patient_details_fragment_location,
            LocationDirections.fragmentAddTreatmentLocationToDuration()
        )
    }

    override fun setDuration(duration: Duration) {
        // Stores the duration only, since no observer is registered on it here.
        durationViewModel.duration.setValue(duration)
    }

    override fun navigateToIntervalInDays() {
        navController.navigateToDirectionsIfFrom(
            R.id.bridge_patient_details_fragment_intervals,
            IntervalsDirections.fragmentAddTreatmentIntervalsTypeToInDays()
        )
    }

    override fun navigateToActs() {
        // Eleven steps lead to the acts list. From any other destination the when has no branch,
        // and the call does nothing.
        when (navController.currentDestination?.id) {
            R.id.bridge_patient_details_fragment_location -> {
                navController.navigateToDirectionsIfFrom(
                    R.id.bridge_patient_details_fragment_location,
                    LocationDirections.fragmentAddTreatmentLocationToActs()
                )
            }

            R.id.bridge_patient_details_fragment_duration -> {
                navController.navigateToDirectionsIfFrom(
                    R.id.bridge_patient_details_fragment_duration,
                    DurationDirections.fragmentAddTreatmentPeriodToActs()
                )
            }

            // From the period step, the acts route uses withActs, while navigateToNgap uses
            // withoutActs from the same step.
            R.id.period -> navController.navigateToDirectionsIfFrom(R.id.period, AddTreatmentPeriodDirections.withActs())

            R.id.bridge_patient_details_fragment_hour -> {
                navController.navigateToDirectionsIfFrom(
                    R.id.bridge_patient_details_fragment_hour,
                    HourDirections.fragmentAddTreatmentHourToActs()
                )
            }

            R.id.bridge_patient_details_fragment_hour_suggestions -> {
                navController.navigateToDirectionsIfFrom(
                    R.id.bridge_patient_details_fragment_hour_suggestions,
                    HourWithSuggestionsDirections.fragmentAddTreatmentHourWithSuggestionsToActs()
                )
            }

            R.id.bridge_patient_details_fragment_bsi -> {
                navController.navigateToDirectionsIfFrom(
                    R.id.bridge_patient_details_fragment_bsi,
                    BsiDirections.fragmentAddTreatmentBsiToActs()
                )
            }

            R.id.bridge_patient_details_fragment_ngap -> {
                navController.navigateToDirectionsIfFrom(
                    R.id.bridge_patient_details_fragment_ngap,
                    NgapDirections.fragmentAddTreatmentNgapToActs()
                )
            }

            R.id.bridge_patient_details_fragment_intervals -> {
                navController.navigateToDirectionsIfFrom(
                    R.id.bridge_patient_details_fragment_intervals,
                    IntervalsDirections.fragmentAddTreatmentIntervalsToActs()
                )
            }

            R.id.bridge_patient_details_fragment_intervals_in -> {
                navController.navigateToDirectionsIfFrom(
                    R.id.bridge_patient_details_fragment_intervals_in,
                    InDaysDirections.fragmentAddTreatmentIntervalsInDaysToActs()
                )
            }

            R.id.bridge_patient_details_fragment_intervals_days -> {
                navController.navigateToDirectionsIfFrom(
                    R.id.bridge_patient_details_fragment_intervals_days,
                    DaysOfWeekDirections.fragmentAddTreatmentIntervalsDaysOfWeekToActs()
                )
            }

            R.id.bridge_patient_details_fragment_intervals_dates -> {
                navController.navigateToDirectionsIfFrom(
                    R.id.bridge_patient_details_fragment_intervals_dates,
                    DatesDirections.fragmentAddTreatmentIntervalsDatesToActs()
                )
            }
        }
    }

    override fun navigateToNgap() {
        // Seven steps lead to NGAP; the hour, hour-suggestions, BSI and NGAP steps are not among
        // them, so calls from there do nothing.
        when (navController.currentDestination?.id) {
            R.id.bridge_patient_details_fragment_location -> {
                navController.navigateToDirectionsIfFrom(
                    R.id.bridge_patient_details_fragment_location,
                    LocationDirections.fragmentAddTreatmentLocationToNgap()
                )
            }

            R.id.bridge_patient_details_fragment_duration -> {
                navController.navigateToDirectionsIfFrom(
                    R.id.bridge_patient_details_fragment_duration,
                    DurationDirections.fragmentAddTreatmentPeriodToNgap()
                )
            }

            R.id.period -> navController.navigateToDirectionsIfFrom(R.id.period, AddTreatmentPeriodDirections.withoutActs())


            R.id.bridge_patient_details_fragment_intervals -> {
                navController.navigateToDirectionsIfFrom(
                    R.id.bridge_patient_details_fragment_intervals,
                    IntervalsDirections.fragmentAddTreatmentIntervalsToNgap()
                )
            }

            R.id.bridge_patient_details_fragment_intervals_in -> {
                navController.navigateToDirectionsIfFrom(
                    R.id.bridge_patient_details_fragment_intervals_in,
                    InDaysDirections.fragmentAddTreatmentIntervalsInDaysToNgap()
                )
            }

            R.id.bridge_patient_details_fragment_intervals_days -> {
                navController.navigateToDirectionsIfFrom(
                    R.id.bridge_patient_details_fragment_intervals_days,
                    DaysOfWeekDirections.fragmentAddTreatmentIntervalsDaysOfWeekToNgap()
                )
            }

            R.id.bridge_patient_details_fragment_intervals_dates -> {
                navController.navigateToDirectionsIfFrom(
                    R.id.bridge_patient_details_fragment_intervals_dates,
                    DatesDirections.fragmentAddTreatmentIntervalsDatesToNgap()
                )
            }
        }
    }
}
