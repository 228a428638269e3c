package com.dornebex.albusair.scenes.prescription.edit.treatment.add.summary

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import com.dornebex.albusair.scenes.prescription.edit.treatment.add.AddTreatmentViewModel
import com.dornebex.albusair.scenes.prescription.edit.treatment.add.acts.ActsViewModel
import com.dornebex.albusair.scenes.prescription.edit.treatment.care.BridgePrescriptionTreatmentCareFragment
import com.dornebex.albusair.scenes.prescription.edit.treatment.care.TreatmentCareViewModel
import com.dornebex.albusair.scenes.prescription.edit.treatment.care.add.hour.HourViewModel
import com.dornebex.albusair.scenes.prescription.edit.treatment.care.bsi.BsiViewModel
import com.dornebex.albusair.scenes.prescription.edit.treatment.care.ngap.NgapViewModel
import com.dornebex.albusair.scenes.prescription.edit.treatment.period.PeriodViewModel
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import com.dornebex.albusair.utils.withField
import com.dornebex.albusair.core.formatters.TimeFormatter
import com.dornebex.albusair.core.services.TreatmentService
import com.dornebex.albusair.rules.identifiers.IdentifierChecker

import org.koin.android.ext.android.inject

import java.util.Calendar
import java.util.Date
import java.util.Locale

class FirstTreatmentCareSummaryFragment : BridgePrescriptionTreatmentCareFragment() {

    private lateinit var addTreatmentViewModel: AddTreatmentViewModel
    private lateinit var actsViewModel: ActsViewModel
    private lateinit var treatmentCareViewModel: TreatmentCareViewModel
    private lateinit var ngapViewModel: NgapViewModel
    private lateinit var hourViewModel: HourViewModel
    private lateinit var bsiViewModel: BsiViewModel

    private val service: TreatmentService by inject()

    private val timeFormatter = TimeFormatter("HH:mm:ss", Locale.getDefault())
    private val identifierChecker: IdentifierChecker by inject()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first leaves the OK action as the only item, dropping any inherited entries.
        menu.clear()
        inflater.inflate(R.menu.menu_ok, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_ok -> {
            // A null result adds nothing and stays on screen, but the item is still reported as
            // handled.
            treatmentCareViewModel.buildTreatmentCareData(requireActivity())?.let { data ->
                val list: MutableList<BridgeTreatmentCareData> =
                    actsViewModel.treatments.value?.toMutableList() ?: mutableListOf()

                // Appends to a copy, so the list already published is not mutated; assigning the
                // copy notifies observers.
                list.add(data)

                actsViewModel.treatments.value = list

                // When a summary is required, the screen stays here after adding the care.
                if (!addTreatmentViewModel.isSummaryRequired()) {
                    view?.let { v ->
                        Navigation.findNavController(v)?.navigateToDirectionsIfFrom(
                            R.id.fragment_add_treatment_summary,
                            FirstTreatmentCareSummaryFragmentDirections.fragmentAddTreatmentSummaryToActs()
                        )
                    }
                }
            }

            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()

        // Set on every resume so the title is restored when returning from a later step.
        addTreatmentViewModel.titleLiveData.value = AddTreatmentViewModel.AddTreatmentStep.fromTitle(
            R.string.prescription_treatment_careform_title
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // View models are scoped to the activity so the other add-treatment steps share them; each
        // lookup throws if the fragment is not attached.
        addTreatmentViewModel = activity?.let { ViewModelProvider(it).get(AddTreatmentViewModel::class.java) }
            ?: throw IllegalStateException("Cannot retrieve view model of type ${AddTreatmentViewModel::class.java.simpleName}")
        actsViewModel = activity?.let { ViewModelProvider(it).get(ActsViewModel::class.java) }
            ?: throw IllegalStateException("Cannot retrieve view model of type ${ActsViewModel::class.java.simpleName}")
        treatmentCareViewModel = activity?.let { ViewModelProvider(it).get(TreatmentCareViewModel::class.java) }
            ?: throw IllegalStateException("Cannot retrieve view model of type ${TreatmentCareViewModel::class.java.simpleName}")
        ngapViewModel = activity?.let { ViewModelProvider(it).get(NgapViewModel::class.java) }
            ?: throw IllegalStateException("Cannot retrieve view model of type ${NgapViewModel::class.java.simpleName}")
        hourViewModel = activity?.let { ViewModelProvider(it).get(HourViewModel::class.java) }
            ?: throw IllegalStateException("Cannot retrieve view model of type ${HourViewModel::class.java.simpleName}")
        val periodViewModel = activity?.let { ViewModelProvider(it).get(PeriodViewModel::class.java) }
            ?: throw IllegalStateException("Cannot retrieve view model of type ${PeriodViewModel::class.java.simpleName}")
        bsiViewModel = activity?.let { ViewModelProvider(it).get(BsiViewModel::class.java) }
            ?: throw IllegalStateException("Cannot retrieve view model of type ${BsiViewModel::class.java.simpleName}")

        val ngap = ngapViewModel.ngapLiveData.value
        // Without an NGAP value a default identifier is used, and the cabinet id is not applied.
        val identifier = if (ngap != null) CabinetObjIdentifier(
            ngap,
            addTreatmentViewModel.source.cabinetId
        ) else CabinetObjIdentifier()
        // A start date from the period step is mandatory; the screen cannot be built without one.
        val startDate = periodViewModel.period.value?.from
            ?: throw IllegalStateException("Required value was null.")

        val infos = service.getTreatmentCareInfos(identifier to startDate)

        // Seconds are zeroed before formatting, so 08:30:45 becomes "08:30:00"; with no hour
        // chosen, the current time is used.
        val treatmentCareData = BridgeTreatmentCareData(
            hour = timeFormatter.format((hourViewModel.hour.value ?: Date()).withField(Calendar.SECOND, 0)),
            ngap = infos.ngap,
            bsiDistribution = if (identifierChecker.requiresBsi(identifier)) bsiViewModel.bsiLiveData.value else null
        )

        treatmentCareViewModel.setTreatmentCareData(treatmentCareData)
        treatmentCareViewModel.dataLiveData.value = treatmentCareData

        treatmentCareViewModel.setNgap(addTreatmentViewModel.ngap)
        treatmentCareViewModel.setDetail(addTreatmentViewModel.detail)
        treatmentCareViewModel.setNote(addTreatmentViewModel.note)
        treatmentCareViewModel.setSource(addTreatmentViewModel.source)
        treatmentCareViewModel.setDate(startDate)

        // The base class runs only after the care view model has been filled from the earlier
        // steps.
        super.onActivityCreated(savedInstanceState)
    }
}
