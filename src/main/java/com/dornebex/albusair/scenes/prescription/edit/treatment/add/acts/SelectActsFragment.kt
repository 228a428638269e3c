/*
 * Shows the care acts of a treatment being added and lets the user add, edit, remove and reorder
 * them. After each change the whole adapter list is written back to the activity-scoped
 * CareDataViewModel's careData. Adding launches the add-care activity with the period bounds and a
 * date taken from the first act's hour or from selectedId. Tapping a row launches the care
 * activity with that row's index, and the result updates or removes that row. The four view models
 * are assigned in onViewCreated, and the listeners and launchers read them, so they work only
 * after that block has run.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.add.acts

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import app.date.MultiFormatDateParser
import app.ids.ResourceIds
import app.ids.SceneResources
import app.ids.ViewIds
import app.prescription.care3.CareDataViewModel
import app.prescription.duration.DurationViewModel
import com.dornebex.albusair.bridge.models.EditableLevel
import com.dornebex.albusair.scenes.prescription.edit.treatment.add.AddTreatmentViewModel
import com.dornebex.albusair.scenes.prescription.edit.treatment.add.BridgePrescriptionAddTreatmentActivity
import com.dornebex.albusair.scenes.prescription.edit.treatment.care.BridgePrescriptionTreatmentCareActivity
import com.dornebex.albusair.scenes.prescription.edit.treatment.care.add.BridgePrescriptionTreatmentAddCareActivity
import com.dornebex.albusair.utils.getIndex
import com.dornebex.albusair.utils.getTreatmentCare
import com.dornebex.albusair.utils.observeLifecycle
import com.dornebex.albusair.utils.registerOkResult
import com.dornebex.albusair.utils.registerActivityResult
import org.koin.android.ext.android.getKoin
import java.util.Collections
import app.ngap.select.NgapSelectViewModel
import drag.DragCallback
import drag.ItemMoveCallback
import treatment.TreatmentCareAdapter
import ui.recycler.ListDividerDecoration

internal class SelectActsFragment : Fragment() {

    /**
     * The ItemTouchHelper sends drag moves to ActsItemTouchCallback and is handed to the adapter.
     */
    private val differ = ItemTouchHelper(DragCallback(ActsItemTouchCallback()))
    private val actsAdapter = TreatmentCareAdapter(differ)
    private lateinit var recyclerView: RecyclerView

    private lateinit var addTreatmentViewModel: AddTreatmentViewModel
    private lateinit var actsViewModel: CareDataViewModel
    private lateinit var periodViewModel: DurationViewModel
    private lateinit var ngapViewModel: NgapSelectViewModel

    /**
     * Result of the add-care activity: a returned care is appended and careData is replaced with
     * the adapter's list. A null intent or a missing care changes nothing.
     */
    private val treatmentLauncher = registerOkResult { intent ->
        if (intent != null) {
            intent.getTreatmentCare()?.let {
                actsAdapter.addItem(it)
                actsViewModel.careData.setValue(actsAdapter.getItems())
            }
        }
    }

    /**
     * Results from the care activity. RESULT_OK carries an edited care and its index; code 11
     * carries only the index. Any other code, such as a cancel, falls through the when and leaves
     * the list untouched.
     */
    private val careLauncher = registerActivityResult { resultCode, intent ->
        when (resultCode) {
            Activity.RESULT_OK -> if (intent != null) {
                intent.getTreatmentCare()?.let {
                    val index = intent.getIndex()
                    // A negative index is ignored, so neither the adapter nor careData changes.
                    if (index >= 0) {
                        actsAdapter.updateItem(index, it)
                        actsViewModel.careData.setValue(actsAdapter.getItems())
                    }
                }
            }
            // result code returned when the care was removed
            11 -> if (intent != null) {
                val index = intent.getIndex()
                if (index >= 0) {
                    actsAdapter.removeItem(index)
                    actsViewModel.careData.setValue(actsAdapter.getItems())
                }
            }
        }
    }

    /**
     * Inflates the layout and wires the list, the add button, the validate button and row clicks.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(SceneResources.prescription_edit_treatment_care, container, false).also { view ->
        recyclerView = view.findViewById<RecyclerView>(ViewIds.treatment_care_list).apply {
            adapter = actsAdapter
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(ListDividerDecoration(displayLastDecoration = true))
        }

        view.findViewById<View>(ViewIds.add_treatment_care).setOnClickListener {
            launchAddCare(it)
        }

        view.findViewById<Button>(ViewIds.validate).also {
            it.visibility = View.VISIBLE
            it.setOnClickListener { onBackClick(it) }
        }

        // The clicked row's index goes into the intent and comes back to careLauncher, which uses
        // it to pick the row to replace or remove. checkNotNull throws IllegalStateException when
        // the period or its start is null.
        actsAdapter.setOnItemClickListener { index, item ->
            val from = checkNotNull(periodViewModel.period.value?.from)
            val intent = BridgePrescriptionTreatmentCareActivity.createIntent(
                    addTreatmentViewModel.identifier,
                    from,
                    EditableLevel.FULL_EDITABLE.rawValue,
                    addTreatmentViewModel.editable,
                    addTreatmentViewModel.careRequired,
                    addTreatmentViewModel.prescriptionType,
                    item,
                    index,
                    ngapViewModel.minDate,
                    ngapViewModel.maxDate)
            careLauncher.launch(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // The header is set on every resume, so the acts title comes back after returning from a
        // launched activity or another fragment.
        addTreatmentViewModel.headerText.setValue(AddTreatmentViewModel.HeaderText.Companion.createTitleOnly(ResourceIds.prescription_act_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLifecycle {
            // Each lookup throws IllegalStateException when activity yields null. The fields are
            // lateinit, so any listener that uses them before this runs fails.
            addTreatmentViewModel = activity?.let { ViewModelProvider(it)[AddTreatmentViewModel::class.java] }
                    ?: throw IllegalStateException("Cannot retrieve view model of type " + AddTreatmentViewModel::class.java.simpleName)
            actsViewModel = activity?.let { ViewModelProvider(it)[CareDataViewModel::class.java] }
                    ?: throw IllegalStateException("Cannot retrieve view model of type " + CareDataViewModel::class.java.simpleName)
            periodViewModel = activity?.let { ViewModelProvider(it)[DurationViewModel::class.java] }
                    ?: throw IllegalStateException("Cannot retrieve view model of type " + DurationViewModel::class.java.simpleName)
            ngapViewModel = activity?.let { ViewModelProvider(it)[NgapSelectViewModel::class.java] }
                    ?: throw IllegalStateException("Cannot retrieve view model of type " + NgapSelectViewModel::class.java.simpleName)

            // Seeds the adapter from careData, using an empty list when careData is null. From
            // then on the adapter's list is what gets pushed back to careData.
            actsAdapter.setItems(actsViewModel.careData.value ?: emptyList())
        }
    }

    /**
     * Both period bounds are required: checkNotNull throws IllegalStateException if the period,
     * its from or its to is null.
     */
    private fun launchAddCare(view: View) {
        val from = checkNotNull(periodViewModel.period.value?.from)
        val to = checkNotNull(periodViewModel.period.value?.to)
        val careRequired = addTreatmentViewModel.careRequired
        // The default date is the first act's hour when the list has an act, otherwise selectedId.
        // If both are null, actsDate is null and no parsing happens.
        val firstCare = actsViewModel.careData.value?.firstOrNull()?.hour ?: actsViewModel.selectedId
        val actsDate = firstCare?.let {
            getKoin().get<MultiFormatDateParser>(MultiFormatDateParser::class, null, null).apply(it)
        }
        val intent = BridgePrescriptionTreatmentAddCareActivity.createIntent(
                addTreatmentViewModel.identifier,
                from,
                to,
                careRequired,
                EditableLevel.FULL_EDITABLE.rawValue,
                addTreatmentViewModel.editable,
                addTreatmentViewModel.prescriptionType,
                actsDate,
                ngapViewModel.minDate,
                ngapViewModel.maxDate)
        treatmentLauncher.launch(intent)
    }

    /**
     * Validation does not close the screen here. It only asks the host to show loading when the
     * host is BridgePrescriptionAddTreatmentActivity, and does nothing otherwise.
     */
    private fun onBackClick(view: View) {
        (activity as? BridgePrescriptionAddTreatmentActivity)?.showLoading()
    }

    private inner class ActsItemTouchCallback : ItemMoveCallback {
        override fun onItemSelected(position: Int) {
            // do nothing
        }

        /**
         * Moves the adapter row, then swaps the same two positions in careData's list in place and
         * sets that list again so observers are notified. For a step from 2 to 3, the row and the
         * list entry at 2 both trade places with the one at 3.
         */
        override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
            actsAdapter.moveItem(fromPosition, toPosition)
            // The same list instance is passed back after being changed in place, so observers
            // receive the object they already had.
            actsViewModel.careData.setValue(actsViewModel.careData.value.also {
                Collections.swap(it, fromPosition, toPosition)
            })
            return true
        }
    }
}
