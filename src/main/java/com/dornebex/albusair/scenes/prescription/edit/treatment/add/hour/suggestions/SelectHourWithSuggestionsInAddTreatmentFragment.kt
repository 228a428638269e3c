/*
 * Puts the suggestions-based hour picker into the add-treatment flow. After the view is created it
 * looks up the activity-scoped AddTreatmentViewModel, and on every start it resets that model's
 * header to the select-hour title alone.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.add.hour.suggestions

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ids.ResourceIds
import com.dornebex.albusair.scenes.prescription.edit.treatment.add.AddTreatmentViewModel
import com.dornebex.albusair.scenes.prescription.edit.treatment.add.AddTreatmentViewModel.HeaderText
import com.dornebex.albusair.scenes.prescription.edit.treatment.care.add.hour.SelectHourWithSuggestionsFragment
import com.dornebex.albusair.utils.observeLifecycle
import org.koin.core.component.KoinComponent

class SelectHourWithSuggestionsInAddTreatmentFragment: SelectHourWithSuggestionsFragment(), KoinComponent {

    private lateinit var addTreatmentViewModel: AddTreatmentViewModel

    override fun onStart() {
        super.onStart()

        // This runs on each start, not once, so coming back to this screen from a later step puts
        // its title back in the shared header.
        addTreatmentViewModel.headerText.value = HeaderText.createTitleOnly(ResourceIds.selectHourTitle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLifecycle {
            // activity is null only when the fragment is detached, and then this throws instead of
            // building a provider.
            addTreatmentViewModel = ViewModelProvider(activity ?: throw IllegalStateException("Cannot retrieve view model of type ${AddTreatmentViewModel::class.java.simpleName}"))
                    .get(AddTreatmentViewModel::class.java) ?: throw IllegalStateException("Cannot retrieve view model of type ${AddTreatmentViewModel::class.java.simpleName}")
        }
    }
}
