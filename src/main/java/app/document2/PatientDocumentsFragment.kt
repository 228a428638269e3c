/*
 * Shows a patient's documents in a RecyclerView and acts as the DocumentListView that a
 * Koin-resolved DocumentListPresenter drives, so list, empty-state, snackbar and speed-dial
 * updates all arrive through the overridden view methods. onViewCreated connects the presenter and
 * registers a non-exported receiver that reloads the list on the documents-changed action, and
 * onDestroyView undoes both. Two activity-result launchers handle returns from the speed-dial flow
 * and from the document viewer: on their success codes they start a SyncTrigger, show a snackbar
 * and refresh. DocumentsNavigator carries speed-dial actions out to activities, dialogs and the
 * result launcher.
 */
package app.document2

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.Analytics
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.AlbuSoinsDialog
import app.documents3.DocumentRow
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.patient.actions2.CabinetViewFactory
import app.patient.actions2.DocumentFab.DocumentFabNavigator
import app.patient.actions2.FabClickListener
import app.snackbar.TimedSnackbar
import app.sync5.SyncTrigger
import app.ui.overlay.DismissableOverlay
import com.dornebex.albusair.scenes.home.patient.show.documents.viewer.PatientDocumentViewerActivity
import com.dornebex.albusair.utils.FabItem
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.getPatientCabinetObjIdentifier
import com.dornebex.albusair.utils.withInt
import com.dornebex.albusair.utils.withString
import com.dornebex.albusair.views.form.AlbusSpeedDialView
import org.koin.android.ext.android.get
import ui.recycler.ListDividerDecoration

class PatientDocumentsFragment : Fragment(), DocumentListView {

    private lateinit var emptyView: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var snackWrapper: ViewGroup
    private lateinit var fab: AlbusSpeedDialView

    /**
     * Assigned only in showItems, so reading it before the presenter has delivered items throws.
     */
    private lateinit var fabAdapter: FabClickListener

    private var dialog: DismissableOverlay? = null

    /**
     * Lazy, so the presenter is first fetched in onViewCreated. Each later use, including from the
     * receiver and the launchers, reuses that same instance.
     */
    private val presenter: DocumentListPresenter by lazy {
        get<DocumentListPresenter>()
    }

    /**
     * Created with the fragment rather than the view, so it outlives a view being destroyed and
     * recreated.
     */
    private val adapter = DocumentListAdapter()

    /**
     * Reacts only to the documents-changed action and ignores any other intent. It is registered
     * in onViewCreated and unregistered in onDestroyView, so it only triggers refreshes while a
     * view exists.
     */
    private val documentsChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.dornebex.albusair.ACTION_DOCUMENTS_CHANGED" -> presenter.refresh()
            }
        }
    }

    /**
     * Reached through DocumentsNavigator.showFallback.
     */
    private fun showErrorSnackbar() {
        TimedSnackbar
            .showErrorTitleIn(snackWrapper, getString(ResourceIds.fallbackMessage, getString(ResourceIds.fallbackMessageArgument)))
            .show()
    }

    /**
     * Set up as a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val albuSoinsLauncher = registerActivityResult { resultCode, data ->
        if (resultCode != Activity.RESULT_OK) {
            // Of the non-OK codes, only 10 gets feedback. Every other cancel or failure code is
            // ignored silently.
            if (resultCode == 10) {
                TimedSnackbar.showSuccessIn(
                    snackWrapper, ResourceIds.albuSoinsResultTitle, ResourceIds.albuSoinsResultMessage
                ).show()
            }
        } else {
            // Each success resolves a SyncTrigger from Koin again and starts it before the list is
            // reloaded.
            val syncTrigger: SyncTrigger = get()
            syncTrigger.start()
            TimedSnackbar.showWarningIn(snackWrapper, ResourceIds.albuSoinsSuccessMessage)
                .show()
            presenter.refresh()
        }
    }

    /**
     * Reacts only to result code 101. RESULT_OK and every other code leave the list untouched.
     */
    private val documentViewerLauncher = registerActivityResult { resultCode, _ ->
        if (resultCode == 101) {
            val syncTrigger: SyncTrigger = get()
            syncTrigger.start()
            TimedSnackbar.showWarningIn(snackWrapper, ResourceIds.documentViewerResultMessage)
                .show()
            presenter.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(IdResources.fragmentPatientDocuments, container, false)
        emptyView = view.findViewById(ViewIds.patientDocumentsEmpty)
        recyclerView = view.findViewById(ViewIds.patientDocumentsList)

        recyclerView.addItemDecoration(
            ListDividerDecoration(true, false, listOf(0))
        )
        // Built with the Koin-provided Context rather than the fragment's own context.
        recyclerView.layoutManager = LinearLayoutManager(get<Context>())

        // The presenter decides whether the document can open, then an analytics event records the
        // origin and the numeric raw value of the document's nature.
        adapter.setOnDocumentClickListener { presenter.onDocumentSelected(it.cabinetId, it.id)
            Analytics.logEvent(
                "common_document",
                Bundle().withString("origin", "patient")
                    .withInt("type_num", it.nature.rawValue)
            )
        }

        recyclerView.adapter = adapter

        snackWrapper = view.findViewById(ViewIds.patientDocumentsSnackWrapper)
        fab = view.findViewById(ViewIds.patientDocumentsFab)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must use the same Koin Context that the receiver was registered on in onViewCreated,
        // otherwise unregistering would throw.
        get<Context>().unregisterReceiver(documentsChangedReceiver)
        // Cancels the presenter's job so that loads still in flight do not call back into views
        // that are being torn down.
        presenter.stop()
    }

    override fun onDestroy() {
        super.onDestroy()

        dialog?.dismiss()
        dialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the view and the cabinet must be set before start, because start
        // immediately loads data and calls showItems with the cabinet identifier.
        presenter.setValue(this)
        presenter.selectCabinet(this.argumentsOrEmpty().getPatientCabinetObjIdentifier())
        presenter.start()

        val filter = IntentFilter("com.dornebex.albusair.ACTION_DOCUMENTS_CHANGED")
        ContextCompat.registerReceiver(
            get<Context>(), documentsChangedReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Called by the presenter when the device is offline and the selected document is not stored
     * locally, so it reports the document as unavailable.
     */
    override fun showLoading() {
        TimedSnackbar
            .showErrorDetailedIn(snackWrapper, ResourceIds.documentUnavailableTitle, ResourceIds.documentUnavailableMessage)
            .show()
    }

    override fun hideLoading() {
    }

    override fun showEmpty() {
    }

    /**
     * The presenter calls this both when loading fails and when the result has no rows, so both
     * cases show the empty view in place of the list.
     */
    override fun showError() {
        emptyView.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    override fun showRows(rows: List<DocumentRow>) {
        emptyView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        adapter.setDocuments(rows)
    }

    /**
     * Launched through documentViewerLauncher so that the viewer's result code 101 can trigger a
     * sync and a refresh.
     */
    override fun openDocument(cabinetId: String, documentId: String) {
        documentViewerLauncher.launch(PatientDocumentViewerActivity.buildIntent(cabinetId, documentId))
    }

    /**
     * Rebuilds the speed-dial listener on every call, pairing the presenter's current cabinet
     * identifier with a new navigator that is bound to this fragment.
     */
    override fun showItems(items: List<FabItem>) {
        val navigator = DocumentsNavigator()
        fabAdapter = CabinetViewFactory.createDocumentView(
            presenter.getCabinetObjIdentifier(), navigator
        )

        with(FabClickListener) { fabAdapter.setUpSpeedDial(fab, items) }
    }

    private inner class DocumentsNavigator : DocumentFabNavigator {
        override fun startActivity(intent: Intent) {
            this@PatientDocumentsFragment.startActivity(intent)
        }

        /**
         * requireActivity throws if the fragment is no longer attached when the dialog is
         * requested.
         */
        override fun showOptions(useAlbuSoinsCallback: (View) -> Unit) {
            AlbuSoinsDialog.showAlbuSoinsDialog(
                requireActivity(),
                useAlbuSoinsCallback
            )
        }

        override fun showFallback() {
            this@PatientDocumentsFragment.showErrorSnackbar()
        }

        /**
         * Routed through albuSoinsLauncher so that its result codes produce the snackbars and the
         * refresh.
         */
        override fun startForResult(intent: Intent) {
            albuSoinsLauncher.launch(intent)
        }

        override fun showOptionsWithContinue(
            useAlbuSoinsCallback: (View) -> Unit,
            continueCallback: (View) -> Unit
        ) {
            AlbuSoinsDialog.showContinueDialog(
                requireActivity(),
                useAlbuSoinsCallback,
                continueCallback
            )
        }
    }
}
