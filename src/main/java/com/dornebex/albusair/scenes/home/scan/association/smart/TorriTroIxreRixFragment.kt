/*
 * Shows the list used to associate a scanned document with a patient or cloud cabinet, and acts as
 * the passive view for an injected IxreRixPresenter. onViewCreated wires the list and its click
 * handler, gives the presenter this view and the document taken from the host activity's intent,
 * and then starts it. Row taps and dialog choices go to the presenter, which answers through the
 * show, open and finish methods below. A patient created in the launched add-patient activity
 * comes back to the presenter flagged as new.
 */
package com.dornebex.albusair.scenes.home.scan.association.smart

import app.torritro.ResultsAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cabinet.picker.CabinetSelectDialog
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.home.patient.add.AddPatientActivity
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.utils.addAllIfFlag
import com.dornebex.albusair.utils.addFlaggedItem
import com.dornebex.albusair.utils.getDocumentDescriptor
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import com.dornebex.albusair.utils.putIsCloudDocument
import com.dornebex.albusair.utils.putIsNewPatient
import com.dornebex.albusair.utils.registerOkResult
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.ui.overlay.DismissableOverlay
import ui.recycler.ListDividerDecoration
import app.association2.AssociationCloudCabinetRow
import app.association2.AssociationFooterRow
import app.association2.AssociationPatientRow
import app.association2.AssociationRow
import app.association2.AssociationSectionRow
import app.association2.AssociationSpacerRow
import ixrerix.view.IxreRixView

internal class TorriTroIxreRixFragment : Fragment(), IxreRixView {

    val presenter: IxreRixPresenter by inject()

    // region Variables

    private val adapter = ResultsAdapter()

    /**
     * Kept so that onDestroy can dismiss a cabinet picker that is still showing; it is set from
     * the picker's selection callback.
     */
    private var cabinetDialog: DismissableOverlay? = null

    /**
     * Created at construction, so it exists before openCabinet launches it. If the returned value
     * is null or holds no patient identifier, the callback returns without telling the presenter.
     */
    private val intentLauncher = registerOkResult {
        val patientId = it?.getPatientIdentifier() ?: return@registerOkResult
        // Marked as new because the id comes back from the add-patient screen.
        presenter.onPatientSelected(patientId, isNewPatient = true)
    }

    private var finishOnResume: Boolean = false

    // endregion

    // region Overridden methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment does not receive onOptionsItemSelected for the home button.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.torritro_smart_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.items_list).apply {

            // Add some dividers.
            ListDividerDecoration(viewTypeToIgnore = listOf(0)).let {
                addItemDecoration(it)
            }

            // Add layout manager.
            layoutManager = LinearLayoutManager(get<Context>())

            // Set event handler.
            this@TorriTroIxreRixFragment.adapter.onItemClick = { item ->
                when (item) {

                    is AssociationPatientRow -> {
                        // An existing patient, so isNewPatient keeps its default of false.
                        presenter.onPatientSelected(item.id)
                    }
                    is AssociationFooterRow -> {
                        presenter.openNewPatient()
                    }
                    is AssociationSpacerRow -> {
                        // The spacer row navigates directly to the action-only destination without
                        // going through the presenter, passing this fragment's destination id with
                        // the directions.
                        findNavController().navigateToDirectionsIfFrom(
                            R.id.torriTroIxreRixFragment,
                            TorriTroIxreRixDirections.toActionOnly()
                        )
                    }
                    is AssociationCloudCabinetRow -> {
                        presenter.selectCloudCabinet(item.cabinetId)
                    }
                    else -> Unit
                }
            }

            // Set adapter.
            adapter = this@TorriTroIxreRixFragment.adapter
        }

        // Set title.
        activity?.setTitle(R.string.common_page_title_associate_your_document)

        // Start presenter.
        presenter.view = this
        // checkNotNull throws IllegalStateException if there is no activity, no intent or no
        // document descriptor. The document is set before start, so the presenter has it when it
        // begins.
        presenter.setDocument(checkNotNull(activity?.intent?.getDocumentDescriptor()))
        presenter.start()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up closes the whole host activity instead of popping the navigation stack.
                activity?.finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        if (finishOnResume) activity?.finish()
    }

    override fun onPause() {
        super.onPause()
        presenter.stop()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Dismisses a picker that is still open and then drops the reference, so the destroyed
        // fragment no longer holds it.
        cabinetDialog?.dismiss()
        cabinetDialog = null
    }

    // endregion

    // region Interface methods

    override fun showLinkDocumentDialog(patientId: CabinetObjIdentifier, descriptor: DocumentDescriptor) {
        findNavController().navigateToDirectionsIfFrom(
            R.id.torriTroIxreRixFragment,
            TorriTroIxreRixDirections.toDestination(patientId, descriptor)
        )
    }

    /**
     * Works like showLinkDocumentDialog but uses the prescription direction, with the same patient
     * id and descriptor.
     */
    override fun showLinkDocumentUpsell(patientId: CabinetObjIdentifier, descriptor: DocumentDescriptor) {
        findNavController().navigateToDirectionsIfFrom(
            R.id.torriTroIxreRixFragment,
            TorriTroIxreRixDirections.toPrescription(patientId, descriptor)
        )
    }

    override fun showPatients(patientItems: List<AssociationPatientRow>, cloudItems: List<AssociationCloudCabinetRow>) {
        // Rebuilds the list in this order: local header, patient rows, cloud header, footer,
        // spacer, cloud rows. Both headers and the patient rows depend on patientItems being
        // non-empty, while the footer, spacer and cloud rows are always added. For example, two
        // patients and one cloud cabinet give seven rows, and no patients with one cloud cabinet
        // give three.
        adapter.replaceItems(
            mutableListOf<AssociationRow>().apply {

                addFlaggedItem(
                    shouldAdd = patientItems.isNotEmpty(),
                    arg = AssociationSectionRow(
                        labelRes = R.string.ras_local_section_header
                    )
                )

                addAllIfFlag(
                    flag = patientItems.isNotEmpty(),
                    args = patientItems
                )

                addFlaggedItem(
                    shouldAdd = patientItems.isNotEmpty(),
                    arg = AssociationSectionRow(
                        labelRes = R.string.ras_cloud_section_header
                    )
                )

                add(AssociationFooterRow)

                add(AssociationSpacerRow)

                addAll(
                    elements = cloudItems
                )
            }
        )
    }

    override fun showCabinets(cabinets: List<DisplayableItem>) {
        // The picker gets the presenter's cabinets, and the chosen id goes back through
        // selectCabinet.
        CabinetSelectDialog.showIn(fragment = this, cabinets = cabinets) { dialog, cabinetId ->
            cabinetDialog = dialog
            presenter.selectCabinet(cabinetId)
        }
    }

    override fun openCabinet(cabinetId: String) {
        // The id of the created patient returns through intentLauncher.
        intentLauncher.launch(AddPatientActivity.createCabinetIntent(cabinetId))
    }

    override fun finishWithSuccess(isNewPatient: Boolean, isCloudDocument: Boolean) {
        activity?.apply {
            // The result is set before finish, so the caller receives RESULT_OK with both flags;
            // nothing happens if the fragment is detached.
            setResult(Activity.RESULT_OK, Intent().putIsNewPatient(isNewPatient).putIsCloudDocument(isCloudDocument))
            finish()
        }
    }

    // endregion
}
