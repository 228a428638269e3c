/*
 * Adapts the shared BSI selection screen to the add-treatment flow. After the view is built, it
 * fetches the AddTreatmentViewModel scoped to the host activity, so it shares one instance with
 * the flow's other screens, and each resume writes a title-only header into it.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.add.bsi

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ids.ResourceIds
import com.dornebex.albusair.scenes.prescription.edit.treatment.add.AddTreatmentViewModel
import com.dornebex.albusair.scenes.prescription.edit.treatment.care.bsi.SelectBsiFragment
import com.dornebex.albusair.utils.observeLifecycle

class SelectBsiInAddTreatmentFragment : SelectBsiFragment() {

    private lateinit var addTreatmentViewModel: AddTreatmentViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLifecycle {
            addTreatmentViewModel = activity?.let {
                ViewModelProvider(it).get(AddTreatmentViewModel::class.java)
            } ?: throw IllegalStateException(
                "Cannot retrieve view model of type " + AddTreatmentViewModel::class.java.simpleName
            )
        }
    }

    /**
     * Reads the lateinit field assigned in the observeLifecycle block; if that block has not run
     * yet, this access throws.
     */
    override fun onResume() {
        super.onResume()
        addTreatmentViewModel.headerText.value =
            AddTreatmentViewModel.HeaderText.createTitleOnly(ResourceIds.select_bsi_title)
    }
}
