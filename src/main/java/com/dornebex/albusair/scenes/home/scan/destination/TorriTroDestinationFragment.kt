/*
 * Lets the user choose whether a document goes to a patient file or becomes a prescription, and
 * acts as the view for an injected TorriTroDestinationPresenter. The two choices are fixed rows
 * built at construction, and a tap maps its row to a DocumentType2 for the presenter. The patient
 * id and descriptor come from the navigation arguments and are passed to the presenter before
 * start. The presenter answers in one of two ways: it navigates on to the prescription screen with
 * the same arguments, or it finishes the host activity with RESULT_OK.
 */
package com.dornebex.albusair.scenes.home.scan.destination

import app.torritro.ResultsAdapter
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import app.document.DocumentType2
import torritro.TorriTroDestinationArgs
import ixrelor.TorriTroDestinationPresenter
import ixrelor.TorriTroDestinationView
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import ui.recycler.ListDividerDecoration
import app.association2.AssociationIconRow

internal class TorriTroDestinationFragment : Fragment(), TorriTroDestinationView {

    val presenter: TorriTroDestinationPresenter by inject()

    // region Variables

    private val patientFileItem = AssociationIconRow(
        icon = R.drawable.ic_patient_file_48,
        caption = R.string.ras_patient_file
    )

    private val prescriptionItem = AssociationIconRow(
        icon = R.drawable.ic_prescription_48,
        caption = R.string.ras_prescription
    )

    /**
     * The items and the click handler are set once here. when compares a tapped row with the two
     * fields using equals, and any other row is ignored.
     */
    private val adapter = ResultsAdapter().apply {
        replaceItems(listOf(patientFileItem, prescriptionItem))
        onItemClick = {
            when (it) {

                patientFileItem -> {
                    presenter.onDestinationSelected(DocumentType2.PATIENT_FILE)
                }
                prescriptionItem -> {
                    presenter.onDestinationSelected(DocumentType2.PRESCRIPTION)
                }
                else -> Unit
            }
        }
    }

    // endregion

    // region Arguments

    private val patientId by lazy { TorriTroDestinationArgs.fromBundle(argumentsOrEmpty()).patientId }

    /**
     * Like patientId, this is parsed from the arguments bundle on first access, which happens in
     * onViewCreated when the presenter is set up.
     */
    private val descriptor by lazy { TorriTroDestinationArgs.fromBundle(argumentsOrEmpty()).descriptor }

    // endregion

    // region Overridden methods

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.torritro_destination, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.destination_items_list).apply {

            // Add some dividers.
            ListDividerDecoration(viewTypeToIgnore = listOf(0)).let {
                addItemDecoration(it)
            }

            // Add layout manager.
            layoutManager = LinearLayoutManager(get<Context>())

            // Set adapter.
            adapter = this@TorriTroDestinationFragment.adapter
        }

        // Set title.
        activity?.setTitle(R.string.common_page_title_associate_your_document)

        // Start presenter.
        presenter.view = this
        // Both values must be set on the presenter before start.
        presenter.patientId = patientId
        presenter.descriptor = descriptor
        presenter.start()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up goes back through the navigation graph instead of finishing the activity.
                return findNavController().navigateUp()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        presenter.stop()
    }

    // endregion

    // region Interface methods

    override fun showPrescription() {
        // Passes on the same patient id and descriptor that this screen received.
        findNavController().navigateToDirectionsIfFrom(
            R.id.torriTroDestinationFragment,
            IxreLorDirections.toTorriTroPrescription(patientId, descriptor)
        )
    }

    override fun showDocumentScreen(destination: DocumentType2) {

        // Does nothing if the fragment is detached; otherwise it ends the host activity with
        // RESULT_OK and no result data.
        val activity = activity ?: return

        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    // endregion
}
