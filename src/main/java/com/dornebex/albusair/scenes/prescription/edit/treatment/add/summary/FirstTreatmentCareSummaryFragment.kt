/*
 * Builds the first care entry of a new treatment from values picked on earlier steps and lets the
 * user confirm it. In onActivityCreated it gets the activity-scoped view models, resolves NGAP
 * data for the selected act and the period start date, seeds the treatment care view model, and
 * only then calls the base implementation. On OK, the prepared care data is appended to the shared
 * care list, and the acts screen opens only when acts are required. The lateinit view models must
 * be set in onActivityCreated before any menu action reads them.
 */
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
import app.prescription.care3.CareDataViewModel
import com.dornebex.albusair.scenes.prescription.edit.treatment.care.BridgePrescriptionTreatmentCareFragment
import app.prescription.care.TreatmentCareViewModel
import timepicker.TimePickerViewModel
import app.state.CounterViewModel
import app.ngap.select.NgapSelectViewModel
import com.dornebex.albusair.scenes.prescription.edit.treatment.period.PeriodViewModel
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import com.dornebex.albusair.utils.withField
import app.bridge.mapper.NgapAgreementResolver
import app.di.DateFormats
import predicates.CabinetNgapFilter

import org.koin.android.ext.android.inject

import java.util.Calendar
import java.util.Date
import java.util.Locale

class FirstTreatmentCareSummaryFragment : BridgePrescriptionTreatmentCareFragment() {

    private lateinit var addTreatmentViewModel: AddTreatmentViewModel
    private lateinit var actsViewModel: CareDataViewModel
    private lateinit var treatmentCareViewModel: TreatmentCareViewModel
    private lateinit var ngapViewModel: NgapSelectViewModel
    private lateinit var hourViewModel: TimePickerViewModel
    private lateinit var bsiViewModel: CounterViewModel

    private val service: NgapAgreementResolver by inject()

    /**
     * Formats the picked time. Because seconds are zeroed first, 08:30:41 becomes "08:30:00".
     */
    private val timeFormatter = DateFormats.formatterFor("HH:mm:ss", Locale.getDefault())
    private val identifierChecker: CabinetNgapFilter by inject()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items added by other menu owners, so only the OK entry shows.
        menu.clear()
        inflater.inflate(R.menu.menu_ok, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_ok -> {
            // If prepareCareData returns null, nothing is added or navigated, yet the event is
            // still consumed.
            treatmentCareViewModel.prepareCareData(requireActivity())?.let { data ->
                val list: MutableList<BridgeTreatmentCareData> =
                    actsViewModel.careData.value?.toMutableList() ?: mutableListOf()

                // Appended at the end with no duplicate check, so confirming twice adds two
                // entries.
                list.add(data)

                // Assigning a new list to the LiveData notifies its observers. This callback runs
                // on the main thread, as setting the value needs.
                actsViewModel.careData.value = list

                // Moves on to the acts list when the flow requires acts.
                if (addTreatmentViewModel.actsRequired) {
                    // The view is null once destroyed, in which case navigation is skipped.
                    view?.let { v ->
                        Navigation.findNavController(v)?.navigateToDirectionsIfFrom(
                            R.id.fragment_add_treatment_summary,
                            FirstTreatmentCareSummaryFragmentDirections.fragmentAddTreatmentSummaryToActs()
                        )
                    }
                }
            }

            // Returned whether or not care data was produced.
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never invoked for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()

        // Set on every resume, so returning from a later screen restores this title.
        addTreatmentViewModel.headerText.value = AddTreatmentViewModel.HeaderText.createTitleOnly(
            R.string.prescription_treatment_careform_title
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Activity scope shares each instance with the other steps of the flow. A detached
        // fragment has no activity, so the lookup throws instead.
        addTreatmentViewModel = activity?.let { ViewModelProvider(it).get(AddTreatmentViewModel::class.java) }
            ?: throw IllegalStateException("Cannot retrieve view model of type ${AddTreatmentViewModel::class.java.simpleName}")
        actsViewModel = activity?.let { ViewModelProvider(it).get(CareDataViewModel::class.java) }
            ?: throw IllegalStateException("Cannot retrieve view model of type ${CareDataViewModel::class.java.simpleName}")
        treatmentCareViewModel = activity?.let { ViewModelProvider(it).get(TreatmentCareViewModel::class.java) }
            ?: throw IllegalStateException("Cannot retrieve view model of type ${TreatmentCareViewModel::class.java.simpleName}")
        ngapViewModel = activity?.let { ViewModelProvider(it).get(NgapSelectViewModel::class.java) }
            ?: throw IllegalStateException("Cannot retrieve view model of type ${NgapSelectViewModel::class.java.simpleName}")
        hourViewModel = activity?.let { ViewModelProvider(it).get(TimePickerViewModel::class.java) }
            ?: throw IllegalStateException("Cannot retrieve view model of type ${TimePickerViewModel::class.java.simpleName}")
        // Only needed here for the start date, so it is kept local.
        val periodViewModel = activity?.let { ViewModelProvider(it).get(PeriodViewModel::class.java) }
            ?: throw IllegalStateException("Cannot retrieve view model of type ${PeriodViewModel::class.java.simpleName}")
        bsiViewModel = activity?.let { ViewModelProvider(it).get(CounterViewModel::class.java) }
            ?: throw IllegalStateException("Cannot retrieve view model of type ${CounterViewModel::class.java.simpleName}")

        // With no NGAP selection, a default identifier is used and the cabinet id is not attached.
        val ngap = ngapViewModel.searchResults.value
        val identifier = if (ngap != null) CabinetObjIdentifier(
            ngap,
            addTreatmentViewModel.identifier.cabinetId
        ) else CabinetObjIdentifier()
        // A period start is mandatory; without it, setup fails with an exception.
        val startDate = periodViewModel.period.value?.from
            ?: throw IllegalStateException("Required value was null.")

        val infos = service.apply(identifier to startDate)

        // Hour falls back to the current time when none was picked. BSI distribution is set only
        // when the filter accepts the identifier, otherwise null.
        val treatmentCareData = BridgeTreatmentCareData(
            hour = timeFormatter.apply((hourViewModel.dateLiveData.value ?: Date()).withField(Calendar.SECOND, 0)),
            ngap = infos.json,
            bsiDistribution = if (identifierChecker.apply(identifier)) bsiViewModel.count.value else null
        )

        // Both the plain field and the LiveData get the same instance, so direct readers and
        // observers start from identical data.
        treatmentCareViewModel.careData = treatmentCareData
        treatmentCareViewModel.careDataLiveData.value = treatmentCareData

        // Flags and context are copied from the add-treatment flow. For example, careRequired true
        // marks the care as locked.
        treatmentCareViewModel.hasChanges = addTreatmentViewModel.editable
        treatmentCareViewModel.isLocked = addTreatmentViewModel.careRequired
        treatmentCareViewModel.prescriptionType = addTreatmentViewModel.prescriptionType
        treatmentCareViewModel.cabinetObjId = addTreatmentViewModel.identifier
        treatmentCareViewModel.careBeginDate = startDate

        // Called last so the base implementation runs after the view models above are seeded.
        super.onActivityCreated(savedInstanceState)
    }
}
