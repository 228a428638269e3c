/*
 * Shows an options menu holding only the menu_ok items. Each time the fragment resumes, it writes
 * a string resource into the ngapIdState of a view model scoped to the hosting activity, so other
 * screens of that activity read the same value.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.care.add.summary

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.prescription.edit.treatment.care.BridgePrescriptionTreatmentCareFragment
import bridge.treatment.care.BridgeTreatmentCareViewModel

class AddTreatmentCareSummaryFragment : BridgePrescriptionTreatmentCareFragment() {

    /**
     * Assigned in onActivityCreated and read in onResume, which the fragment lifecycle runs later,
     * so the read finds it set.
     */
    private lateinit var addTreatmentCareViewModel: BridgeTreatmentCareViewModel

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items other menus placed there, so only the menu_ok items remain.
        menu.clear()
        inflater.inflate(R.menu.menu_ok, menu)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping the provider to the activity returns the instance that other fragments of the
        // same activity also get. With no activity attached, it throws instead.
        addTreatmentCareViewModel =
            activity?.run {
                ViewModelProvider(this).get(BridgeTreatmentCareViewModel::class.java)
            } ?: throw IllegalStateException("Cannot retrieve view model of type ${BridgeTreatmentCareViewModel::class.java.simpleName}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // Set title
        addTreatmentCareViewModel.ngapIdState.value = getString(R.string.prescription_treatment_careform_title)
    }
}
