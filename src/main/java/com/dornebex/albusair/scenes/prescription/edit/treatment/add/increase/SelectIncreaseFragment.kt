/*
 * Shows one step of the add-treatment flow, where increase and supplement options are set with
 * switches and, when the cabinet feature set is on, a list of patient periods is shown for the
 * chosen date range. Each switch writes a LiveData value in the activity-scoped
 * PrescriptionParametersViewModel. Observers registered in onViewCreated write those values back
 * to the switches and decide which switches are visible. A change of the duration period updates
 * switch visibility and reloads the period list in a coroutine that can be cancelled. Periods are
 * added, edited or removed through PatientPeriodFormActivity, and its result shows a snackbar and
 * reloads the list.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.add.increase

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.prescription.care3.CareDataViewModel
import app.collapse.CollapsingGarlaTra
import app.collapse.DateRange
import com.dornebex.albusair.R
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.home.patient.show.detail.periods.form.PatientPeriodFormActivity
import com.dornebex.albusair.scenes.prescription.edit.treatment.add.AddTreatmentViewModel
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import com.dornebex.albusair.utils.observeLifecycle
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.setFieldLabel
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.setupMenu
import com.dornebex.albusair.views.form.AlbusSwitch
import app.services.AppServices
import app.prescription.duration.DurationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.navigation.findNavController
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import predicates.ExpirationDatePredicate
import ui.recycler.ListDividerDecoration
import app.schedule.IsSaturdayPredicate
import app.prescription.settings.PrescriptionParametersViewModel
import settings.PrescriptionSettingsDirections
import app.snackbar.TimedSnackbar
import app.summary.PatientPeriodSummaryUseCase
import treatment.PeriodAdapter

class SelectIncreaseFragment : Fragment() {

    /**
     * These four view models are assigned only inside the observeLifecycle block in onViewCreated,
     * from the activity's ViewModelProvider, so every fragment of the same activity gets the same
     * instances; the switch listeners and reloadCovidPeriods read them and must not run before
     * that block has run.
     */
    private lateinit var addTreatmentViewModel: AddTreatmentViewModel
    private lateinit var periodViewModel: DurationViewModel
    private lateinit var increaseViewModel: PrescriptionParametersViewModel
    private lateinit var actsViewModel: CareDataViewModel

    /**
     * The switches are bound in onCreateView; each one is paired with one LiveData flag in
     * increaseViewModel, one listener writing the flag and one observer writing the switch back.
     */
    private lateinit var ehpadSupplementSwitch: AlbusSwitch
    private lateinit var hasHolidaySwitch: AlbusSwitch
    private lateinit var holidayIncreaseSwitch: AlbusSwitch
    private lateinit var saturdayIncreaseSwitch: AlbusSwitch
    private lateinit var mciPalliativeSwitch: AlbusSwitch
    private lateinit var autoAddMauSwitch: AlbusSwitch
    private lateinit var autoAddMciSwitch: AlbusSwitch
    private lateinit var autoAddMieSwitch: AlbusSwitch

    /**
     * These are injected lazily by Koin; periodHandler and saturdayAllowedUseCase are each applied
     * to the period start date to decide whether a switch is shown.
     */
    private val periodHandler by inject<ExpirationDatePredicate>()
    private val featureDecider by inject<FeatureDecider>()
    private val saturdayAllowedUseCase by inject<IsSaturdayPredicate>()
    private val getSummaryUseCase by inject<PatientPeriodSummaryUseCase>()

    /**
     * Holds the latest period load, so a new reload or view destruction can cancel it before it
     * writes stale items into the adapter.
     */
    private var reloadCovidPeriodsJob: Job? = null

    private fun updateItems(periods: List<CollapsingGarlaTra>) {
        itemAdapter.setPeriods(periods)
    }

    /**
     * This is a fragment field, not a view field, so the same adapter outlives a view recreation
     * and is attached again to the new RecyclerView in onCreateView.
     */
    private val itemAdapter = PeriodAdapter()

    /**
     * Both launchers are created by field initializers, which run when the fragment is constructed
     * and before any lifecycle callback; the flag only chooses the snackbar text for a success
     * result.
     */
    private val addNewPeriodLauncher = createActivityLauncher(true)
    private val editNewPeriodLauncher = createActivityLauncher(false)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.f_prescription_edit_covid_selection, container, false)
        view.findViewById<View>(R.id.label_title).setFieldLabel(R.string.title_years_periods)
        view.findViewById<View>(R.id.label_subtitle).setFieldLabel(R.string.subtitle_restrict_increase)
        view.findViewById<View>(R.id.btn_add).setOnClickListener {
            addNewPeriodLauncher.launch(PatientPeriodFormActivity.createNewIntent(getCabinetIdentifier()))
        }
        view.findViewById<RecyclerView>(R.id.list_list).let { rv ->
            rv.layoutManager = LinearLayoutManager(get<Context>())
            rv.addItemDecoration(ListDividerDecoration(displayLastDecoration = true))
            // A tap on a row opens the form in edit mode for that period's id, and its result goes
            // to the edit launcher.
            itemAdapter.setOnItemClickListener {
                editNewPeriodLauncher.launch(
                    PatientPeriodFormActivity.createEditIntent(
                        getCabinetIdentifier(),
                        it.id
                    )
                )
            }
            rv.adapter = itemAdapter
        }
        // The period block is hidden behind the same feature flag that gates reloadCovidPeriods,
        // so when the flag is off the list is neither shown nor loaded.
        view.findViewById<View>(R.id.period_container).setVisible(featureDecider.isEnabled(Feature.CABINET_FEATURE_SET))
        ehpadSupplementSwitch = view.findViewById(R.id.restrictMciSupplements)
        ehpadSupplementSwitch.setOnCheckedChangeListener { _, bool ->
            increaseViewModel.getMciSyncFlag().value = bool
        }
        hasHolidaySwitch = view.findViewById(R.id.restrictMauHoliday)
        hasHolidaySwitch.setOnCheckedChangeListener { _, bool ->
            increaseViewModel.getSundaysAndHolidays().value = bool
        }
        holidayIncreaseSwitch = view.findViewById(R.id.restrictMauSunday)
        holidayIncreaseSwitch.setOnCheckedChangeListener { _, bool ->
            increaseViewModel.getMauSyncFlag().value = bool
        }
        saturdayIncreaseSwitch = view.findViewById(R.id.restrictMauSaturday)
        saturdayIncreaseSwitch.setOnCheckedChangeListener { _, bool ->
            increaseViewModel.getHolidaysFlag().value = bool
        }
        mciPalliativeSwitch = view.findViewById(R.id.restrictMieSupplements)
        mciPalliativeSwitch.setOnCheckedChangeListener { _, bool ->
            increaseViewModel.getMieSyncFlag().value = bool
        }

        autoAddMauSwitch = view.findViewById(R.id.autoAddMau)
        autoAddMauSwitch.setOnCheckedChangeListener { _, bool ->
            increaseViewModel.getAutomaticMauAddingAllowed().value = bool
        }

        autoAddMciSwitch = view.findViewById(R.id.autoAddMci)
        autoAddMciSwitch.setOnCheckedChangeListener { _, bool ->
            increaseViewModel.getAutomaticMciAddingAllowed().value = bool
        }
        autoAddMieSwitch = view.findViewById(R.id.autoAddMie)
        autoAddMieSwitch.setOnCheckedChangeListener { _, bool ->
            increaseViewModel.getAutomaticMieAddingAllowed().value = bool
        }

        setupMenu(R.menu.f_menu_continue, clearMenu = true) { menuItem ->
            if (menuItem.itemId == R.id.action_continue) {
                // A null care data value counts as empty, so both null and an empty list lead to
                // toCovidNone, and any non-empty list leads to toCovidSelected.
                val hasCareData = actsViewModel.careData.value?.isNotEmpty() ?: false
                view?.findNavController()?.let { navController ->
                    val action = if (hasCareData) {
                        PrescriptionSettingsDirections.toCovidSelected()
                    } else {
                        PrescriptionSettingsDirections.toCovidNone()
                    }
                    navController.navigateToDirectionsIfFrom(R.id.selectIncreaseFragment, action)
                }
                // Returning true marks the continue item as handled; other item ids return false
                // so they are left to other handlers.
                true
            } else {
                false
            }
        }
        return view
    }


    /**
     * With no argument the current value of periodViewModel.period is used. For example, the
     * launcher callback reloads with the current period, while the period observer passes the
     * value it just received; a null period gives a DateRange with null from and to.
     */
    private fun reloadCovidPeriods(newValue: Period? = null) {
        if (featureDecider.isEnabled(Feature.CABINET_FEATURE_SET)) {
            val periodForQuery = newValue ?: periodViewModel.period.value
            // Cancelling before launching means only the most recent query may call updateItems,
            // even if an older one would have finished later.
            reloadCovidPeriodsJob?.cancel()
            reloadCovidPeriodsJob =
                CoroutineScope(AppServices.primaryService).launch {
                    val newItems = getSummaryUseCase.run(DateRange(periodForQuery?.from, periodForQuery?.to))
                    updateItems(newItems)
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This stops a pending load from updating the adapter after the view is gone; the job is
        // also replaced on each reload.
        reloadCovidPeriodsJob?.cancel()
    }

    /**
     * When there is no activity, or the patient identifier lookup on its intent gives null, a
     * default-constructed CabinetObjIdentifier is used instead.
     */
    private fun getCabinetIdentifier(): CabinetObjIdentifier =
        activity?.intent?.getPatientIdentifier() ?: CabinetObjIdentifier()

    override fun onResume() {
        super.onResume()
        // The header lives in the activity-scoped view model, so it is written on every resume
        // rather than once, which brings this screen's subtitle back after the form activity or
        // another screen has been shown.
        addTreatmentViewModel.headerText.value =
            AddTreatmentViewModel.HeaderText.createTitleOnly(R.string.subtitle_restrict_increase)
    }

    private fun createActivityLauncher(newPeriod: Boolean) =
        registerActivityResult { resultCode, _ ->
            // 101 is returned by the period form when the period was removed
            if (resultCode == Activity.RESULT_OK || resultCode == 101) {
                // If the fragment is no longer attached, nothing happens at all, including the
                // reload.
                activity?.apply {
                    // The removal code is tested first, so a removal reported to the add launcher
                    // still shows the removal text. For example, the edit launcher with RESULT_OK
                    // shows edit_period_ok, and any other code such as RESULT_CANCELED shows
                    // nothing and does not reload.
                    val snackBarText = if (resultCode == 101) {
                        R.string.remove_period_ok
                    } else if (newPeriod) {
                        R.string.add_period_ok
                    } else {
                        R.string.edit_period_ok
                    }

                    TimedSnackbar.make(this, snackBarText).show()
                    reloadCovidPeriods()
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLifecycle {
            addTreatmentViewModel = activity?.let { ViewModelProvider(it).get(AddTreatmentViewModel::class.java) }
                ?: throw IllegalStateException("Cannot retrieve view model of type ${AddTreatmentViewModel::class.java.simpleName}")
            increaseViewModel = activity?.let { ViewModelProvider(it).get(PrescriptionParametersViewModel::class.java) }
                ?: throw IllegalStateException("Cannot retrieve view model of type ${PrescriptionParametersViewModel::class.java.simpleName}")
            actsViewModel = activity?.let { ViewModelProvider(it).get(CareDataViewModel::class.java) }
                ?: throw IllegalStateException("Cannot retrieve view model of type ${CareDataViewModel::class.java.simpleName}")
            periodViewModel = activity?.let { ViewModelProvider(it).get(DurationViewModel::class.java) }
                ?: throw IllegalStateException("Cannot retrieve view model of type ${DurationViewModel::class.java.simpleName}")

            // A null or false value hides the switch that writes getMauSyncFlag, because the
            // visibility test is `it == true`.
            increaseViewModel.getSundaysAndHolidays().observe(viewLifecycleOwner) {
                hasHolidaySwitch.isChecked = it
                holidayIncreaseSwitch.isVisible = it == true
            }

            periodViewModel.period.observe(viewLifecycleOwner) {
                // A period with no start date hides both date-dependent switches, since the elvis
                // fallback is false.
                val visible = it?.from?.let { using -> periodHandler.apply(using) } ?: false
                ehpadSupplementSwitch.isVisible = visible

                val visibleFeature = it?.from?.let { date -> saturdayAllowedUseCase.apply(date) } ?: false
                saturdayIncreaseSwitch.isVisible = visibleFeature

                // Every period change reloads the list with the new value, so the list follows the
                // range chosen in the duration step.
                reloadCovidPeriods(it)
            }

            increaseViewModel.getMieSyncFlag().observe(viewLifecycleOwner) {
                mciPalliativeSwitch.isChecked = it
                // Turning the Mie flag on hides the automatic Mci and Mau switches, and a false or
                // null value shows them again.
                autoAddMciSwitch.isGone = it == true
                autoAddMauSwitch.isGone = it == true
            }

            increaseViewModel.getMciSyncFlag().observe(viewLifecycleOwner) {
                ehpadSupplementSwitch.isChecked = it
            }

            increaseViewModel.getMauSyncFlag().observe(viewLifecycleOwner) {
                holidayIncreaseSwitch.isChecked = it
            }

            increaseViewModel.getAutomaticMauAddingAllowed().observe(viewLifecycleOwner) {
                autoAddMauSwitch.isChecked = it
            }

            increaseViewModel.getAutomaticMciAddingAllowed().observe(viewLifecycleOwner) {
                autoAddMciSwitch.isChecked = it
            }

            increaseViewModel.getAutomaticMieAddingAllowed().observe(viewLifecycleOwner) {
                autoAddMieSwitch.isChecked = it
            }

            increaseViewModel.getHolidaysFlag().observe(viewLifecycleOwner) {
                saturdayIncreaseSwitch.isChecked = it
            }

            (view as? ViewGroup)?.layoutTransition = LayoutTransition()
        }
    }
}
