/*
 * Shows the dates-based interval picker as a step of adding a new treatment. On each start it sets
 * the shared header to the intervals-dates title and the new-treatment subtitle. It installs a
 * validator that shows the confirm button once at least one date is picked and sends its click to
 * saveDates().
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.add.intervals

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import app.ids.ResourceIds
import app.ids.ViewIds
import com.dornebex.albusair.scenes.prescription.edit.treatment.add.AddTreatmentViewModel
import com.dornebex.albusair.scenes.prescription.edit.treatment.add.AddTreatmentViewModel.HeaderText
import com.dornebex.albusair.scenes.prescription.edit.treatment.intervals.SelectIntervalsDatesFragment
import com.dornebex.albusair.utils.observeLifecycle

class SelectNewTreatmentIntervalsDatesFragment: SelectIntervalsDatesFragment() {

    private lateinit var addTreatmentViewModel: AddTreatmentViewModel

    override fun onStart() {
        super.onStart()

        addTreatmentViewModel.headerText.value = HeaderText.createWithSubtitle(ResourceIds.intervalsDatesTitle, ResourceIds.newTreatmentSubtitle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The base class decides when validator runs, and the lambda captures this view so it can
        // find the button.
        validator = {
            if (dateAdapter.dates.isNotEmpty()) { // Validate selection
                with (view.findViewById<Button>(ViewIds.confirmButton)) {
                    visibility = View.VISIBLE
                    // setOnClickListener replaces any earlier listener, so repeated validation
                    // leaves a single saveDates() handler.
                    setOnClickListener { saveDates() }
                }
            }
        }

        observeLifecycle {
            addTreatmentViewModel = ViewModelProvider(activity ?: throw IllegalStateException("Cannot retrieve view model of type ${AddTreatmentViewModel::class.java.simpleName}"))
                    .get(AddTreatmentViewModel::class.java) ?: throw IllegalStateException("Cannot retrieve view model of type ${AddTreatmentViewModel::class.java.simpleName}")
        }
    }
}
