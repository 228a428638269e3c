/*
 * Reuses the inherited Ngap selection list and fills its NgapSelectViewModel from other
 * activity-scoped view models: the cabinet id as the query, the period start from
 * DurationViewModel, the prescription type, and careRequired as the read-only flag. Because every
 * view model comes from the activity, this state is shared with sibling fragments. onResume sets
 * the header title.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.add.ngap

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.ids.ResourceIds
import app.prescription.duration.DurationViewModel
import bridge.treatment.care.BridgeTreatmentCareViewModel
import com.dornebex.albusair.scenes.prescription.edit.treatment.add.AddTreatmentViewModel
import com.dornebex.albusair.scenes.prescription.edit.treatment.add.AddTreatmentViewModel.HeaderText
import com.dornebex.albusair.scenes.prescription.edit.treatment.care.ngap.SelectNgapListFragment
import com.dornebex.albusair.utils.observeLifecycle
import app.ngap.select.NgapSelectViewModel

/**
 * A simple [Fragment] subclass.
 *
 */
class SelectNgapFragment : SelectNgapListFragment() {

    private lateinit var addTreatmentViewModel: AddTreatmentViewModel
    private lateinit var addTreatmentCareViewModel: BridgeTreatmentCareViewModel
    private lateinit var ngapViewModel: NgapSelectViewModel

    /**
     * View models are fetched here, at attach time, instead of in onViewCreated; each lookup
     * throws IllegalStateException when the fragment has no activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        observeLifecycle {
            addTreatmentViewModel = activity?.let { ViewModelProvider(it).get(AddTreatmentViewModel::class.java) }
                ?: throw IllegalStateException("Cannot retrieve view model of type ${AddTreatmentViewModel::class.java.simpleName}")
            addTreatmentCareViewModel = activity?.let { ViewModelProvider(it).get(BridgeTreatmentCareViewModel::class.java) }
                ?: throw IllegalStateException("Cannot retrieve view model of type ${BridgeTreatmentCareViewModel::class.java.simpleName}")
            ngapViewModel = activity?.let { ViewModelProvider(it).get(NgapSelectViewModel::class.java) }
                ?: throw IllegalStateException("Cannot retrieve view model of type ${NgapSelectViewModel::class.java.simpleName}")

            // Marks the shared care view model as loading before the selection inputs below are
            // filled in.
            addTreatmentCareViewModel.loading = true
            ngapViewModel.query = addTreatmentViewModel.identifier.cabinetId
            val durationViewModel =
                activity?.let { ViewModelProvider(it).get(DurationViewModel::class.java) }
                    ?: throw IllegalStateException("Cannot retrieve view model of type ${DurationViewModel::class.java.simpleName}")
            val period = durationViewModel.period.value
            // Throws IllegalStateException if DurationViewModel has no period yet or its from is
            // null, so the duration must be set before this fragment attaches.
            ngapViewModel.careBeginDate = checkNotNull(period?.from)
            ngapViewModel.prescriptionType = addTreatmentViewModel.prescriptionType
            // careRequired on the add-treatment model decides whether the Ngap selection is
            // read-only.
            ngapViewModel.readOnly = addTreatmentViewModel.careRequired
        }
    }

    override fun onResume() {
        super.onResume()
        // Relies on addTreatmentViewModel having been assigned in the onAttach block; otherwise
        // the lateinit access throws.
        addTreatmentViewModel.headerText.value = HeaderText.createTitleOnly(ResourceIds.services)
    }

}
