/*
 * Fits the days-of-week interval picker into the new-treatment flow. On each start it sets the
 * header to the days-of-week title and the new-treatment subtitle, and after any selection change
 * it shows the confirm button wired to saveSelection(). The header lives in the activity-scoped
 * AddTreatmentViewModel, which is looked up once the view exists.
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
import com.dornebex.albusair.scenes.prescription.edit.treatment.intervals.SelectIntervalsDaysOfWeekFragment
import com.dornebex.albusair.utils.observeLifecycle

class SelectNewTreatmentIntervalsDaysOfWeekFragment: SelectIntervalsDaysOfWeekFragment() {

    private lateinit var addTreatmentViewModel: AddTreatmentViewModel

    override fun onStart() {
        super.onStart()

        addTreatmentViewModel.headerText.value = HeaderText.createWithSubtitle(ResourceIds.intervalsDaysOfWeekTitle, ResourceIds.newTreatmentSubtitle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the button on every change, whatever the resulting selection is, and it stays
        // visible afterwards because nothing here hides it.
        onSelectionChanged = {
            with (view.findViewById<Button>(ViewIds.confirmButton)) {
                visibility = View.VISIBLE
                // Setting the listener again on each change just replaces the previous one.
                setOnClickListener { saveSelection() }
            }
        }

        observeLifecycle {
            addTreatmentViewModel = ViewModelProvider(activity ?: throw IllegalStateException("Cannot retrieve view model of type ${AddTreatmentViewModel::class.java.simpleName}"))
                    .get(AddTreatmentViewModel::class.java) ?: throw IllegalStateException("Cannot retrieve view model of type ${AddTreatmentViewModel::class.java.simpleName}")
        }
    }
}
