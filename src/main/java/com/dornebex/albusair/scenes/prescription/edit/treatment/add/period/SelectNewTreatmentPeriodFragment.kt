/*
 * Fragment for the add-treatment flow's period step, extending the shared period screen with a
 * holiday switch and a next button. Once the view exists, the observeLifecycle block fetches the
 * activity-scoped view models, seeds the holiday switch from the stored cabinet parameter, copies
 * ngapRequired into isolatedCare and ties the done item to the period's start date. The next
 * button runs nextClick, which reads those lateinit view models, so a click before that block has
 * assigned them throws UninitializedPropertyAccessException.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.add.period

import directions.AddTreatmentPeriodDirections
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.data2.CabinetParameterRepository
import app.di.GsonFactory
import app.prescription.care3.CareDataViewModel
import duration.DurationViewModel
import app.prescription.settings.PrescriptionParametersViewModel
import app.reminder.ReminderDelayViewModel
import com.dornebex.albusair.scenes.prescription.edit.treatment.period.PeriodViewModel
import com.dornebex.albusair.R
import com.dornebex.albusair.models.enums.prescriptions.CareDurationType
import com.dornebex.albusair.models.enums.prescriptions.CareIntervalType
import com.dornebex.albusair.models.enums.prescriptions.ReminderDelay
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.dornebex.albusair.scenes.prescription.edit.treatment.add.AddTreatmentViewModel
import com.dornebex.albusair.scenes.prescription.edit.treatment.period.SelectTreatmentPeriodFragment
import com.dornebex.albusair.utils.NavigationUtils
import com.dornebex.albusair.utils.isSameDay
import com.dornebex.albusair.utils.observeLifecycle
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.views.form.AlbusSwitch
import com.google.gson.JsonArray
import treatment.intervals.ui.TreatmentIntervalViewModel
import org.koin.android.ext.android.inject

class SelectNewTreatmentPeriodFragment : SelectTreatmentPeriodFragment() {

    private val parameterRepository: CabinetParameterRepository by inject()

    private var doneMenuItem: MenuItem? = null
    /**
     * Assigned only inside the observeLifecycle block in onViewCreated and shared with the hosting
     * activity, so other screens of the flow see the same instances.
     */
    private lateinit var addTreatmentViewModel: AddTreatmentViewModel
    private lateinit var periodViewModel: PeriodViewModel
    private lateinit var intervalViewModel: TreatmentIntervalViewModel
    private lateinit var reminderViewModel: ReminderDelayViewModel
    private lateinit var increaseViewModel: PrescriptionParametersViewModel
    private lateinit var actsViewModel: CareDataViewModel
    private lateinit var durationViewModel: DurationViewModel

    private lateinit var holidaySwitch: AlbusSwitch

    /**
     * Serializes TreatmentInterval objects into JSON trees for intervalsLiveData, which holds a
     * JsonArray rather than typed intervals.
     */
    private val gson = GsonFactory.createCabinetStringGson()

    private fun showTitle() {
        addTreatmentViewModel.headerText.value =
            AddTreatmentViewModel.HeaderText.createTitleOnly(R.string.treatment_add)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        holidaySwitch = view.findViewById(R.id.switchHolidays)
        view.findViewById<Button>(R.id.floatingActionButton).apply {
            visibility = View.VISIBLE
            setOnClickListener {
                nextClick(view, it)
            }
        }

        observeLifecycle {
            addTreatmentViewModel = createParentViewModel(AddTreatmentViewModel::class.java)
            periodViewModel = createParentViewModel(PeriodViewModel::class.java)
            intervalViewModel = createParentViewModel(TreatmentIntervalViewModel::class.java)
            reminderViewModel = createParentViewModel(ReminderDelayViewModel::class.java)
            increaseViewModel = createParentViewModel(PrescriptionParametersViewModel::class.java)
            actsViewModel = createParentViewModel(CareDataViewModel::class.java)
            durationViewModel = createParentViewModel(DurationViewModel::class.java)
            showTitle()

            // A missing duration gives a null unit and a count of 0, so it never counts as one
            // day; 1 DAYS is one day, while 2 DAYS or 1 of any other unit are not.
            val durationUnit = durationViewModel.duration.value?.unit
            val durationCount = durationViewModel.duration.value?.count ?: 0
            val isOneDayTreatment = durationUnit == CareDurationType.DAYS && durationCount == 1
            // The listener is attached before isChecked is assigned below, so the stored parameter
            // is also pushed into the view model's sundaysAndHolidays.
            holidaySwitch.setOnCheckedChangeListener { _, isChecked ->
                increaseViewModel.getSundaysAndHolidays().value = isChecked
            }
            holidaySwitch.resetLabelMargins()
            // A single-day treatment hides the Sundays-and-holidays choice entirely.
            holidaySwitch.setVisible(!isOneDayTreatment)

            // A null parameter for this cabinet leaves the switch unchecked.
            val parameter = parameterRepository.getPrescriptionParameter(addTreatmentViewModel.identifier.cabinetId)
            holidaySwitch.isChecked = parameter?.sundaysAndHolidays ?: false

            // The period screen learns whether the care is isolated from the same ngapRequired
            // flag that nextClick branches on.
            periodViewModel.isolatedCare.value = addTreatmentViewModel.ngapRequired

            // The done item is shown as soon as the period has a start date, even without an end
            // date.
            periodViewModel.period.observe(viewLifecycleOwner) {
                doneMenuItem?.isVisible = it?.from != null
            }
        }
    }

    private fun nextClick(view: View, button: View) {
        if (isPeriodValid()) {
            // ALL DAY CARE FORCED FOR A SINGLE DAY PERIOD OR WHEN NGAP IS REQUIRED
            intervalViewModel.intervalsLiveData.value = JsonArray()
                .apply {
                    val interval = TreatmentInterval().apply {
                        intervalType = CareIntervalType.ALL_DAYS.code
                    }
                    val jsonElement = gson.toJsonTree(interval)
                    add(jsonElement)
                }

            // When the period is valid but NGAP is not required, only the all-days interval is
            // stored and this method navigates nowhere.
            if (addTreatmentViewModel.ngapRequired) {
                reminderViewModel.reminderDelay.value = ReminderDelay.NEVER
                // A null or empty careData list counts as no acts and leads to withoutActs.
                val hasActs = !actsViewModel.careData.value.isNullOrEmpty()
                val navController = Navigation.findNavController(view)
                val destination =
                    if (hasActs) {
                        AddTreatmentPeriodDirections.withActs()
                    } else {
                        AddTreatmentPeriodDirections.withoutActs()
                    }
                NavigationUtils.navigate(navController, R.id.period, destination)
            }
        } else {
            // Reached when NGAP is not required and the period is missing, open-ended or longer
            // than one day, so the user goes on to choose intervals.
            val navController = Navigation.findNavController(view)
            NavigationUtils.navigate(
                navController,
                R.id.period,
                AddTreatmentPeriodDirections.toIntervals()
            )
        }
    }

    private fun isPeriodValid(): Boolean {
        val period = periodViewModel.period.value

        // Because && binds tighter than ||, NGAP alone makes the period valid; otherwise both
        // dates are needed, e.g. from and to on the same day give true, from one day to the next
        // gives false.
        return addTreatmentViewModel.ngapRequired || period != null && with(period) {
            from != null && to != null && from.isSameDay(to)
        }
    }

    // View models are shared with the hosting activity
    private inline fun <T : ViewModel> createParentViewModel(modelClass: Class<T>): T =
        activity?.let { ViewModelProvider(it).get(modelClass) }
            ?: throw IllegalStateException("Cannot retrieve view model of type ${modelClass.simpleName}")

}
