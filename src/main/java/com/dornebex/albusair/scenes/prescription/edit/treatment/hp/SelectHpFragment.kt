/*
 * Shows a selectable list of items loaded for the cabinet chosen in a shared selection view model,
 * and writes the user's pick back to that view model. Both view models are activity-scoped, so the
 * choice is shared with other screens of the same activity. onViewCreated wires the adapter,
 * starts a coroutine that queries the loader and filters results by the allowed ids from
 * navigation arguments, then observes the selection. onDestroyView cancels that load, and onResume
 * sets the shared header.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.hp

import analytics.Analytics
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.jalrelio.CabinetItemLoader
import com.dornebex.albusair.scenes.prescription.edit.treatment.add.AddTreatmentViewModel
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.observeLifecycle
import com.dornebex.albusair.utils.withString
import ui.recycler.ListDividerDecoration
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.cabinet.query.HpCabinetQuery
import app.select.SelectionAdapter
import app.select.SelectionViewModel
import app.services.AppServices

class SelectHpFragment : Fragment() {

    private lateinit var hpViewModel: SelectionViewModel
    private lateinit var addTreatmentViewModel: AddTreatmentViewModel
    /**
     * Allowed ids from the navigation arguments; lazy so the arguments are read only on first use.
     */
    private val cabinetObjs by lazy { SelectHpFragmentArgs.fromBundle(argumentsOrEmpty()).availableHpExecuteIds }
    private val singleHpFlag by lazy { SelectHpFragmentArgs.fromBundle(argumentsOrEmpty()).isFromPlanningEnabled }
    /**
     * Initial selection, used only while the selection view model holds no value.
     */
    private val defaultName by lazy { SelectHpFragmentArgs.fromBundle(argumentsOrEmpty()).initialHpId }
    private val hpRepository: CabinetItemLoader by inject()
    private val adapter = SelectionAdapter()
    /**
     * Kept so onDestroyView can cancel the load, whose scope is not tied to the view lifecycle.
     */
    private var loadJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(IdResources.select_hp_fragment, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this the load could still call setItems on the adapter after the view is gone.
        loadJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so returning to this screen restores its title;
        // addTreatmentViewModel must already be assigned by onViewCreated.
        addTreatmentViewModel.headerText.value = AddTreatmentViewModel.HeaderText.createTitleOnly(ResourceIds.select_hp_header)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLifecycle {
            // Throws when the fragment has no activity, because the view model cannot be scoped
            // without one.
            addTreatmentViewModel = activity?.let { ViewModelProvider(it).get(AddTreatmentViewModel::class.java) }
                ?: throw IllegalStateException("Cannot retrieve view model of type " + AddTreatmentViewModel::class.java.simpleName)
            hpViewModel = activity?.let { ViewModelProvider(it).get(SelectionViewModel::class.java) }
                ?: throw IllegalStateException("Cannot retrieve view model of type " + SelectionViewModel::class.java.simpleName)
            adapter.readOnly = addTreatmentViewModel.actsRequired
            // If the view model holds "A", "A" is preselected; if it holds null, defaultName is
            // used instead.
            adapter.selectedId = hpViewModel.values.value ?: defaultName
            // A null item is the planning choice: it clears the stored value and logs "planning";
            // any other item logs "custom".
            adapter.onSelected = {
                hpViewModel.values.value = it?.objectId
                Analytics.logEvent(
                    "prescription_tunnel_treatment_affected",
                    Bundle().withString("value", if (it == null) "planning" else "custom")
                )
            }
            val recycler = view.findViewById<RecyclerView>(ViewIds.hp_list)
            if (recycler != null) {
                recycler.addItemDecoration(ListDividerDecoration())
                recycler.layoutManager = LinearLayoutManager(get<Context>())
                recycler.adapter = adapter
            }
            loadJob = CoroutineScope(AppServices.primaryService).launch() {
                val selectedHpCabinet = hpViewModel.selectedValue
                // With no cabinet selected the list stays empty, and singleHpFlag alone decides
                // whether the placeholder shows.
                if (selectedHpCabinet == null) {
                    adapter.showPlaceholder = singleHpFlag
                    adapter.setItems(emptyList())
                    return@launch
                }
                // Allowed ids ["a","b"] and loaded items a and c leave only a; a null loader
                // result becomes an empty list.
                val items = hpRepository
                    .run(HpCabinetQuery(cabinetId = selectedHpCabinet))
                    // A missing or empty set of allowed identifiers means no restriction.
                    ?.filter { it -> cabinetObjs.isNullOrEmpty() || cabinetObjs?.contains(it.id) == true }
                    ?: emptyList()
                adapter.showPlaceholder = singleHpFlag
                adapter.setItems(items)
            }
            // Keeps the highlighted row in step with the stored value, including changes made
            // outside this screen.
            hpViewModel.values.observe(viewLifecycleOwner, { adapter.selectedId = it })
        }
    }
}
