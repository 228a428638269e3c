/*
 * Shows a searchable list of NGAP rows and reports the tapped row through the NgapSelectViewModel
 * it shares with its activity. onViewCreated copies the setup values from that view model into the
 * injected NgapSelectView presenter and then starts it. The presenter pushes rows back through
 * showNgaps, and the search box feeds presenter.search. A row click writes the row's objectId into
 * searchResults, which the activity observes to return its result. The presenter is stopped when
 * the view is destroyed.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.care.ngap

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.utils.hideKeyboardFromFragment
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.observeLifecycle
import com.dornebex.albusair.utils.setOnTextChangeListener
import com.dornebex.albusair.utils.setupMenu
import ui.recycler.ListDividerDecoration
import app.ngap.select.NgapListAdapter
import app.ngap.select.NgapListDisplay
import app.ngap.select.NgapSelectView
import app.ngap.select.NgapSelectViewModel
import app.ngap.NgapRow
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import res.R
import bridge.treatment.care.BridgeTreatmentCareViewModel

open class SelectNgapListFragment : Fragment(), NgapListDisplay {

    private lateinit var recyclerView: RecyclerView
    private lateinit var addTreatmentCareViewModel: BridgeTreatmentCareViewModel
    private lateinit var ngapViewModel: NgapSelectViewModel
    /**
     * Open so a subclass can supply a different presenter. Koin's inject is lazy, so the presenter
     * is resolved on first access.
     */
    open val presenter by inject<NgapSelectView>()
    private val adapter = NgapListAdapter()

    /**
     * Does nothing: the list keeps its rows until the next showNgaps call.
     */
    override fun clear() {
        // Do nothing
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_select_ngap_list, container, false)
        recyclerView = view.findViewById(R.id.recycler_view)
        // Any scroll state change hides the keyboard.
        recyclerView.addOnScrollListener(ScrollListener())
        recyclerView.layoutManager = LinearLayoutManager(get<Context>())
        recyclerView.apply {
            addItemDecoration(ListDividerDecoration(viewTypeToIgnore = listOf(0)))
            // The click handler reads ngapViewModel, which is assigned only in onViewCreated, so a
            // click depends on that having run.
            adapter = this@SelectNgapListFragment.adapter.apply {
                onCellClick = {
                    ngapViewModel.searchResults.value = it.objectId
                }
            }
        }
        setupMenu(
            R.menu.menu_search,
            true,
            onMenuCreated = { menu ->
                val searchView = menu.findItem(R.id.action_search).actionView as? SearchView ?: return@setupMenu
                searchView.setOnTextChangeListener { text -> presenter.search(text.nullIfBlank()) }
            },
        )
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the presenter together with the view. onViewCreated configures and starts it again
        // when the view is recreated.
        presenter.stop()
    }

    override fun onResume() {
        super.onResume()
        // Writes the select-NGAP title into the shared care view model's ngapIdState on every
        // resume.
        addTreatmentCareViewModel.ngapIdState.value = getString(R.string.select_ngap_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLifecycle {
            // Both view models come from the activity's provider, so they are the instances the
            // activity holds. With no activity attached, this throws IllegalStateException.
            addTreatmentCareViewModel = activity?.let { ViewModelProvider(it)[BridgeTreatmentCareViewModel::class.java] }
                ?: error("Cannot retrieve view model of type " + BridgeTreatmentCareViewModel::class.java.simpleName)
            ngapViewModel = activity?.let { ViewModelProvider(it)[NgapSelectViewModel::class.java] }
                ?: error("Cannot retrieve view model of type " + NgapSelectViewModel::class.java.simpleName)
            // The adapter gets the care view model's loading value, plus the identifier the
            // activity stored in cabinetId as its selectedValue.
            adapter.tunnel = addTreatmentCareViewModel.loading
            adapter.selectedValue = ngapViewModel.cabinetId
            // All the setters must run before start(). checkNotNull throws if careBeginDate or
            // prescriptionType is still null.
            presenter.apply {
                setValue(this@SelectNgapListFragment)
                setCabinetId(ngapViewModel.query)
                setCareBeginDate(checkNotNull(ngapViewModel.careBeginDate))
                setMinDate(ngapViewModel.minDate)
                setMaxDate(ngapViewModel.maxDate)
                setPrescriptionType(checkNotNull(ngapViewModel.prescriptionType))
                setReadOnly(ngapViewModel.readOnly)
                start()
            }
        }
    }

    override fun showNgaps(rows: List<NgapRow>) {
        // Replaces the adapter's rows with each list the presenter sends.
        adapter.setRows(rows)
    }

    inner class ScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            hideKeyboardFromFragment()
        }
    }
}
