/*
 * Hosts the interval-in-days picker as a step of adding a treatment. Each start writes the in-days
 * title and the new-treatment subtitle into the header of the AddTreatmentViewModel shared through
 * the host activity. The first selection change makes the confirm button visible and hooks it to
 * saveInterval().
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
import com.dornebex.albusair.scenes.prescription.edit.treatment.intervals.SelectIntervalsInDaysFragment
import com.dornebex.albusair.utils.observeLifecycle

class SelectNewTreatmentIntervalsInDaysFragment: SelectIntervalsInDaysFragment() {

    private lateinit var addTreatmentViewModel: AddTreatmentViewModel

    override fun onStart() {
        super.onStart()

        addTreatmentViewModel.headerText.value = HeaderText.createWithSubtitle(ResourceIds.intervalsInDaysTitle, ResourceIds.newTreatmentSubtitle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs whenever the base picker reports a change. The button is found through the view
        // passed to onViewCreated, so that view must contain ViewIds.confirmButton; otherwise
        // findViewById returns null and setting visibility inside the with block throws.
        onSelectionChanged = {
            with (view.findViewById<Button>(ViewIds.confirmButton)) {
                visibility = View.VISIBLE
                setOnClickListener { saveInterval() }
            }
        }

        observeLifecycle {
            addTreatmentViewModel = ViewModelProvider(activity ?: throw IllegalStateException("Cannot retrieve view model of type ${AddTreatmentViewModel::class.java.simpleName}"))
                    .get(AddTreatmentViewModel::class.java) ?: throw IllegalStateException("Cannot retrieve view model of type ${AddTreatmentViewModel::class.java.simpleName}")
        }
    }
}
