/*
 * Shows the prescriptions a scanned document can be attached to for one patient, acting as the
 * view side of a presenter pair. Navigation arguments supply the patient id and the document
 * descriptor, which onViewCreated hands to the injected presenter before starting it. The
 * presenter is stopped again in onDestroyView. Row taps go to the presenter, and onDocumentLinked
 * closes the host activity with RESULT_OK.
 */
package com.dornebex.albusair.scenes.home.scan.prescriptions

import navargs.FastScanPrescriptionsFragmentArgs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.scan.prescriptions.PrescriptionsAdapter
import app.scan.prescriptions.PrescriptionsView
import app.scan.prescriptions.ScanPrescriptionsPresenter

import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import app.documents.association.SuitablePrescription
import com.dornebex.albusair.utils.argumentsOrEmpty

import org.koin.android.ext.android.inject

import ui.recycler.ListDividerDecoration

class TorriTroPrescriptionsFragment : Fragment(), PrescriptionsView {
    val presenter: ScanPrescriptionsPresenter by inject()

    /**
     * Read lazily because the arguments bundle is not yet attached when property initializers run;
     * the first read happens in onViewCreated.
     */
    private val patientId: CabinetObjIdentifier by lazy {
        FastScanPrescriptionsFragmentArgs.fromBundle(argumentsOrEmpty()).patientId
    }

    private val descriptor: DocumentDescriptor by lazy {
        FastScanPrescriptionsFragmentArgs.fromBundle(argumentsOrEmpty()).descriptor
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: View

    /**
     * Built once per fragment instance, so the same adapter is reused when the view is recreated.
     * The bound reference presenter::onPrescriptionSelected resolves the lazily injected presenter
     * when the fragment is constructed.
     */
    private val adapter = PrescriptionsAdapter().apply {
        setOnPrescriptionClickListener(presenter::onPrescriptionSelected)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.setTitle(R.string.fast_scan_prescriptions_title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_fast_scan_prescriptions, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Up pops this destination within the nav graph rather than finishing the activity,
            // and navigateUp's Boolean becomes the handled flag.
            findNavController().navigateUp()
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both views must be assigned before presenter.start. The display callbacks below write to
        // these lateinit fields and would throw UninitializedPropertyAccessException if either
        // were unset.
        emptyView = view.findViewById(R.id.fast_scan_prescriptions_empty_view)

        recyclerView = view.findViewById<RecyclerView>(R.id.fast_scan_prescriptions_recycler_view).apply {
            addItemDecoration(ListDividerDecoration())
            layoutManager = LinearLayoutManager(activity)
            adapter = this@TorriTroPrescriptionsFragment.adapter
        }

        // View, patient and descriptor are all set before start, so the presenter has every input
        // when it begins. These reads are also where the lazy properties parse the navigation
        // arguments.
        presenter.view = this
        presenter.patientId = patientId
        presenter.descriptor = descriptor

        presenter.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with start in onViewCreated, so the presenter is stopped when the views it writes
        // to go away. A recreated view gets a fresh start.
        presenter.stop()
    }

    override fun onDocumentLinked() {
        // Finishes the whole host activity with RESULT_OK instead of navigating within the graph.
        // Nothing happens if the fragment has no activity.
        activity?.run {
            setResult(AppCompatActivity.RESULT_OK)
            finish()
        }
    }

    override fun displayPrescriptions(rows: List<SuitablePrescription>) {
        // The two views are kept mutually exclusive. This call shows the list and hides the empty
        // state, while displayNoPrescriptionsView does the reverse and leaves the adapter's
        // previous rows in place.
        emptyView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE

        adapter.setPrescriptions(rows)
    }

    override fun displayNoPrescriptionsView() {
        emptyView.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }
}
