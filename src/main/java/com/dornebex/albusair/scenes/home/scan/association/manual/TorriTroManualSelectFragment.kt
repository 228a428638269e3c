/*
 * Lists patients and cloud cabinets so the user can pick where a scanned document goes, and serves
 * as the view for a DocumentScannerPresenter. onViewCreated binds the views, the list and the
 * search menu, then gives itself to the presenter, sets the descriptor and starts it.
 * onDestroyView stops it again. The presenter calls back into the show methods: the loading and
 * empty states swap a message frame for the list, and the row methods feed the adapter. Selection
 * outcomes either navigate onward or finish the activity with a result, while search text and row
 * taps travel back into the presenter.
 */
package com.dornebex.albusair.scenes.home.scan.association.manual

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.association2.AssociationCloudCabinetRow
import app.association2.AssociationPatientRow
import app.association2.AssociationRow
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.utils.getDocumentDescriptor
import com.dornebex.albusair.utils.hideKeyboardFromFragment
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.putIsCloudDocument
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import com.dornebex.albusair.utils.setOnTextChangeListener
import com.dornebex.albusair.utils.setupMenu
import com.dornebex.albusair.views.recycler.AlbusFastScrollerView
import ui.recycler.ListDividerDecoration
import app.torritro.ResultsAdapter
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.scanner.DocumentScannerPresenter
import app.scanner.DocumentScannerView

class TorriTroManualSelectFragment : Fragment(), DocumentScannerView {
    /**
     * Injected lazily by Koin, so the first access in onViewCreated is what resolves it.
     */
    val presenter by inject<DocumentScannerPresenter>()
    private val adapter = ResultsAdapter()
    private lateinit var noPatientView: View
    private lateinit var noPatientTextView: TextView
    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(
        R.layout.association_manual_select_fragment,
        container,
        false,
    )

    /**
     * Stops the presenter, which pairs with the start call in onViewCreated and ties the presenter
     * to the view lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.stop()
    }

    /**
     * showNoPatient and showLoading share one frame and differ only in its message.
     * showFilteredRows is the only method here that hides the frame and shows the list again.
     */
    override fun showNoPatient() {
        noPatientTextView.setText(R.string.no_patient_message)
        noPatientView.isVisible = true
        recyclerView.isVisible = false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        noPatientView = view.findViewById(R.id.no_patients_frame)
        noPatientTextView = view.findViewById(R.id.no_patients_text_view)
        recyclerView = view.findViewById(R.id.list)
        recyclerView.addOnScrollListener(ScrollStateListener())
        recyclerView.addItemDecoration(
            ListDividerDecoration(
                shouldIgnoreForPosition = { _, position -> position == 0 },
            ),
        )
        recyclerView.setLayoutManager(LinearLayoutManager(get<Context>()))
        // A patient row sends its id and a cabinet row sends its cabinetId. A row of any other
        // AssociationRow type does nothing when clicked.
        adapter.onItemClick = { patient ->
            if (patient is AssociationPatientRow) {
                presenter.onPatientSelected(patient.id)
            } else if (patient is AssociationCloudCabinetRow) {
                presenter.onCabinetSelected(patient.cabinetId)
            }
        }
        recyclerView.setAdapter(adapter)
        val fastScroller = view.findViewById<AlbusFastScrollerView>(R.id.fast_scroller)
        fastScroller.attachRecyclerView(recyclerView)
        setupMenu(
            R.menu.fast_scan_manual_select,
            onMenuCreated = {
                val searchIcon = it.findItem(R.id.action_search)
                val searchView = searchIcon.actionView as? SearchView
                searchView?.setOnTextChangeListener {
                    // Every text change is sent to the presenter after passing through
                    // nullIfBlank.
                    presenter.onSearchChanged(it.nullIfBlank())
                }
            },
        ) {
            // Returns whether the item was handled: Up navigates within the graph and every other
            // item reports false.
            if (it.itemId == android.R.id.home) {
                findNavController().navigateUp()
            } else {
                false
            }
        }
        activity?.setTitle(R.string.fast_scan_manual_select_title)
        // The view and the descriptor are both set before start is called. checkNotNull throws
        // IllegalStateException if the activity or its descriptor extra is missing.
        presenter.setValue(this)
        presenter.descriptor = checkNotNull(activity?.intent?.getDocumentDescriptor())
        presenter.start()
    }

    override fun showLoading() {
        noPatientTextView.setText(R.string.loading_message)
        noPatientView.isVisible = true
        recyclerView.isVisible = false
    }

    override fun showRows(rows: List<AssociationRow>) {
        // Unlike showFilteredRows, this does not change which view is visible.
        adapter.addItems(rows)
    }

    override fun showFilteredRows(rows: List<AssociationRow>) {
        adapter.replaceItems(rows)
        noPatientView.isVisible = false
        recyclerView.isVisible = true
    }

    override fun setCloudMode(isCloudDocument: Boolean) {
        // Returns RESULT_OK with the cloud flag to whoever launched the activity, then finishes it
        // and ends the flow.
        activity?.run {
            setResult(Activity.RESULT_OK, Intent().putIsCloudDocument(isCloudDocument))
            finish()
        }
    }

    override fun showCloudDocument(
        patientId: CabinetObjIdentifier,
        descriptor: DocumentDescriptor,
    ) {
        // Both show methods pass the subscriptions fragment id to navigateToDirectionsIfFrom. They
        // differ only in direction: toPrescription for a cloud document and toDestination for a
        // local one.
        findNavController().navigateToDirectionsIfFrom(
            R.id.torritroSubscriptionsFragment,
            TorriTroManualSelectFragmentDirections.toPrescription(
                patientId,
                descriptor,
            ),
        )
    }

    override fun showLocalDocument(
        patientId: CabinetObjIdentifier,
        descriptor: DocumentDescriptor,
    ) {
        findNavController().navigateToDirectionsIfFrom(
            R.id.torritroSubscriptionsFragment,
            TorriTroManualSelectFragmentDirections.toDestination(
                patientId,
                descriptor,
            ),
        )
    }

    /**
     * Hides the keyboard on every scroll-state change, including the return to idle. The qualified
     * this refers to the fragment, not the listener.
     */
    private inner class ScrollStateListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int,
        ) {
            this@TorriTroManualSelectFragment.hideKeyboardFromFragment()
        }
    }
}
