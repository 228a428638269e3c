/*
 * Reuses the hour picker inside the add-treatment flow. It takes the AddTreatmentViewModel shared
 * by the host activity and, each time the fragment starts, sets that model's header to the
 * select-hour title with no subtitle.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.add.hour

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ids.ResourceIds
import com.dornebex.albusair.scenes.prescription.edit.treatment.add.AddTreatmentViewModel
import com.dornebex.albusair.scenes.prescription.edit.treatment.add.AddTreatmentViewModel.HeaderText
import com.dornebex.albusair.scenes.prescription.edit.treatment.care.add.hour.SelectHourFragment
import com.dornebex.albusair.utils.observeLifecycle

class SelectHourInAddTreatmentFragment: SelectHourFragment() {

    private lateinit var addTreatmentViewModel: AddTreatmentViewModel

    override fun onStart() {
        super.onStart()

        // This reads a lateinit field, so if the observeLifecycle block has not assigned it yet,
        // Kotlin throws UninitializedPropertyAccessException here.
        addTreatmentViewModel.headerText.value = HeaderText.createTitleOnly(ResourceIds.selectHourTitle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLifecycle {
            // The provider is keyed on the activity, so every fragment in that activity gets the
            // same model instance; with no attached activity this throws IllegalStateException.
            addTreatmentViewModel = ViewModelProvider(activity ?: throw IllegalStateException("Cannot retrieve view model of type ${AddTreatmentViewModel::class.java.simpleName}"))
                    .get(AddTreatmentViewModel::class.java) ?: throw IllegalStateException("Cannot retrieve view model of type ${AddTreatmentViewModel::class.java.simpleName}")
        }
    }
}
