/*
 * Lets the user pick a duration for a new treatment and then moves the add-treatment flow on. On
 * view creation it shows the next button and, inside observeLifecycle, binds two activity-scoped
 * view models, seeding the shared duration with one unit when none is set yet. Each resume sets
 * the flow's header. A click on next either shows an unavailable-duration dialog, or logs the
 * chosen unit to analytics and navigates to the days or session branch. onResume and the click
 * handler read lateinit fields that the observeLifecycle block must have assigned first.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.add.duration

import directions.DurationDirections
import androidx.navigation.Navigation
import analytics.Analytics
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import app.data2.CabinetParameterRepository
import app.dialog.DialogBuilder
import app.ids.CareDurationOptions
import app.ids.ResourceIds
import app.ids.ViewIds
import com.dornebex.albusair.models.enums.prescriptions.CareDurationType
import com.dornebex.albusair.scenes.prescription.edit.treatment.add.AddTreatmentViewModel
import com.dornebex.albusair.scenes.prescription.edit.treatment.duration.SelectDurationFragment
import com.dornebex.albusair.scenes.prescription.edit.treatment.duration.models.Duration
import com.dornebex.albusair.utils.CollectionUtils
import com.dornebex.albusair.utils.NavigationUtils
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.observeLifecycle
import com.dornebex.albusair.utils.withString
import duration.DurationViewModel
import org.koin.android.ext.android.inject

class SelectNewTreatmentDurationFragment : SelectDurationFragment() {

    /**
     * Both view models come from the host activity's provider, so values written here are seen by
     * the flow's other screens.
     */
    private lateinit var addTreatmentViewModel: AddTreatmentViewModel
    private lateinit var durationViewModel: DurationViewModel

    /**
     * Supplies the cabinet's prescription parameters, read only to choose the default duration
     * unit.
     */
    private val prescriptionParameters: CabinetParameterRepository by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(ViewIds.next_button).apply {
            visibility = View.VISIBLE
            setOnClickListener { onNextButtonClicked(view, it) }
        }
        observeLifecycle {
            addTreatmentViewModel = activity?.let {
                ViewModelProvider(it).get(AddTreatmentViewModel::class.java)
            } ?: throw IllegalStateException(
                "Cannot retrieve view model of type " + AddTreatmentViewModel::class.java.simpleName
            )
            durationViewModel = activity?.let {
                ViewModelProvider(it).get(DurationViewModel::class.java)
            } ?: throw IllegalStateException(
                "Cannot retrieve view model of type " + DurationViewModel::class.java.simpleName
            )
            // Seeds only when empty, so a duration already set in the shared view model is kept.
            if (durationViewModel.duration.value == null) {
                // Default to one unit of the cabinet's configured duration type
                val durationType = prescriptionParameters.getPrescriptionParameter(
                    activity?.intent?.getCabinetId() ?: ""
                )?.let {
                    CareDurationType.from(it.careDurationType)
                }?.let {
                    // NONE becomes null so it falls back to DAYS like a missing parameter. A
                    // cabinet set to WEEKS gives Duration(1, WEEKS), while one set to NONE or with
                    // no parameter gives Duration(1, DAYS).
                    CollectionUtils.nullIf(it) { type -> type == CareDurationType.NONE }
                } ?: CareDurationType.DAYS
                durationViewModel.duration.value = Duration(
                    count = 1,
                    unit = durationType,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        addTreatmentViewModel.headerText.value =
            AddTreatmentViewModel.HeaderText.createTitleOnly(ResourceIds.select_duration_title)
    }

    private fun onNextButtonClicked(rootView: View, clickedView: View) {
        // Without a duration the click does nothing.
        val duration = durationViewModel.duration.value ?: return
        // Units in this list get a dialog naming the unit and no navigation or analytics event;
        // the OK button is given no listener.
        if (duration.unit in CareDurationOptions.getCareDurationTypes()) {
            DialogBuilder(activity).setTitle(ResourceIds.unavailable_duration_title).setMessage(
                getString(ResourceIds.unavailable_duration_message, getString(duration.unit.labelResId))
            ).setFourthButton(android.R.string.ok, null).show()
        } else {
            trackDurationSelected(duration.unit)
            NavigationUtils.navigate(
                Navigation.findNavController(rootView),
                ViewIds.duration_destination,
                if (duration.unit != CareDurationType.RDVS) {
                    DurationDirections.toDaysDirections()
                } else {
                    DurationDirections.toSessionDirections()
                }
            )
        }
    }

    /**
     * Maps the unit to an analytics value. Any unit outside the six listed, such as NONE, yields
     * null, and then no event is logged.
     */
    private fun trackDurationSelected(durationType: CareDurationType) {
        val value = when (durationType) {
            CareDurationType.DAYS -> "day"
            CareDurationType.WEEKS -> "week"
            CareDurationType.MONTHS -> "month"
            CareDurationType.ACTS -> "care"
            CareDurationType.RDVS -> "session"
            CareDurationType.UNSPECIFIED -> "undefined"
            else -> null
        }
        value?.let { durationType ->
            Analytics.logEvent(
                "prescription_treatment_tunnel_duration",
                Bundle().withString("value", durationType),
            )
        }
    }
}
