/*
 * Shows a 24-hour time picker with a confirm button, backed by two view models owned by the host
 * activity. The lifecycle block fetches both and has the hour view model fill the picker, and
 * confirming hands the picker back to that view model. Each resume sets the care view model's ngap
 * id state to the care action label.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.care.add.hour

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dornebex.albusair.utils.observeLifecycle
import timepicker.TimePickerViewModel
import bridge.treatment.care.BridgeTreatmentCareViewModel

open class SelectHourFragment : Fragment() {

    private lateinit var addTreatmentCareViewModel: BridgeTreatmentCareViewModel
    private lateinit var hourViewModel: TimePickerViewModel

    private lateinit var timePicker: TimePicker

    /**
     * Inflates the layout and keeps the picker in a field, because both the lifecycle block and
     * the confirm handler read it later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(app.R.layout.fragment_hour, container, false)
        timePicker = rootView.findViewById(app.R.id.timePicker)

        timePicker.setIs24HourView(true)

        rootView.findViewById<Button>(app.R.id.confirm).apply {
            visibility = View.VISIBLE
            setOnClickListener { onConfirmClicked(it) }
        }

        return rootView
    }

    /**
     * Reads a lateinit field, so the lifecycle block must have assigned it before the first
     * resume, or Kotlin throws UninitializedPropertyAccessException.
     */
    override fun onResume() {
        super.onResume()
        addTreatmentCareViewModel.ngapIdState.setValue(getString(app.R.string.action_care))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resolve the activity-scoped view models, then let the hour view model fill the picker
        observeLifecycle {
            // The view model is keyed on the activity, so fragments of the same activity share
            // this instance; a fragment with no activity throws IllegalStateException instead.
            addTreatmentCareViewModel = activity
                ?.run { ViewModelProvider(this).get(BridgeTreatmentCareViewModel::class.java) }
                ?: throw IllegalStateException("Cannot retrieve view model of type ${BridgeTreatmentCareViewModel::class.java.simpleName}")

            hourViewModel = activity
                ?.run { ViewModelProvider(this).get(TimePickerViewModel::class.java) }
                ?: throw IllegalStateException("Cannot retrieve view model of type ${TimePickerViewModel::class.java.simpleName}")

            hourViewModel.updateTimePicker(timePicker)
        }
    }

    private fun onConfirmClicked(view: View) {
        hourViewModel.onTimeChanged(timePicker)
    }
}
