/*
 * Shows a scrollable list of appointment rows for the patient cabinet identifier taken from the
 * fragment arguments, with pull-to-refresh tied to a background sync. onCreateView binds the
 * views, adapter callbacks, speed-dial button and menu. onViewCreated then hands this view to the
 * injected presenter, opens and starts it, and subscribes to sync events. onDestroyView
 * unsubscribes and stops the presenter. The presenter drives the screen through the DraftView
 * callbacks, while the two activity-result launchers chain the add screen into the details screen
 * and turn details results into snackbars.
 */
package agenda2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.patient.cabinet.PatientCabinetView
import app.soltelor.RdvRow
import app.soltelor.RdvRowCell
import app.snackbar.TimedSnackbar
import app.sync5.SyncObserver
import app.sync5.SyncTrigger
import app.ids.ColorRes
import app.ids.IdResources
import ids.MenuResources
import app.ids.StringResources
import app.ids.ViewIds
import app.ui.overlay.DismissableOverlay
import ui.recycler.ListDividerDecoration
import analytics.Analytics
import com.dornebex.albusair.scenes.absence.list.AbsencesListActivity
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.rdvs.add.AddRdvActivity
import com.dornebex.albusair.scenes.rdvs.show.RdvDetailsActivity
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.getPatientCabinetObjIdentifier
import com.dornebex.albusair.utils.getRdvIdentifier
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.setClickAction
import com.dornebex.albusair.utils.setupMenu
import com.dornebex.albusair.utils.withString
import com.dornebex.albusair.views.form.AlbusSpeedDialView
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class AgendaFragment : Fragment(), DraftView {
    private lateinit var snackWrapper: ViewGroup
    private lateinit var swipeToRefresh: SwipeRefreshLayout
    private lateinit var progressView: View
    private lateinit var emptyView: View
    private lateinit var emptyViewDescription: TextView
    private lateinit var recyclerView: RecyclerView

    /**
     * Injected through Koin and public; it receives this fragment through setValue in
     * onViewCreated.
     */
    val presenter: DraftPresenter by inject()
    private val refreshManager: SyncObserver by inject()

    /**
     * A single instance is kept so that the object removed in onDestroyView is the same one added
     * in onViewCreated.
     */
    private val refreshListener = RefreshCallbacks()
    /**
     * This is a field built with the fragment, so it outlives a destroyed view and is reattached
     * to each new RecyclerView in onCreateView.
     */
    private val agendaAdapter = RowAdapter()

    // Each result code from the details screen maps to its own confirmation message
    private val rdvDetailsLauncher = registerActivityResult { code, _ ->
        when (code) {
            115 -> showSnackbar(StringResources.ku)
            114 -> showSnackbar(StringResources.qu)
            116 -> showSnackbar(StringResources.lu)
        }
    }

    /**
     * The presenter is notified whatever the result is. A details screen opens, with true as its
     * second argument, only when the returned intent carries an appointment identifier.
     */
    private val addRdvLauncher = registerActivityResult { _, result ->
        presenter.onAddRequested()
        if (result != null) {
            result.getRdvIdentifier()?.let {
                rdvDetailsLauncher.launch(RdvDetailsActivity.newIntent(it, true))
            }
        }
    }

    private lateinit var fab: AlbusSpeedDialView

    /**
     * snackWrapper is lateinit, so this works only after onCreateView has run. After the warning
     * it also notifies the presenter.
     */
    private fun showSnackbar(message: Int) {
        TimedSnackbar.showWarningIn(snackWrapper, message).show()
        presenter.onAddRequested()

    }

    /**
     * Sync callbacks are posted to the UI thread before touching views. If the fragment has no
     * activity, the update is skipped.
     */
    private inner class RefreshCallbacks : SyncObserver.NoOpSyncListener() {
        override fun onSyncStart() {
            activity?.runOnUiThread { swipeToRefresh.isRefreshing = true }
        }

        override fun onSyncStop() {
            activity?.runOnUiThread { swipeToRefresh.isRefreshing = false }
        }

        override fun onSyncCompleted() {
            activity?.runOnUiThread {
                presenter.onAddRequested()
            }
        }
    }

    /**
     * Here "showing progress" only hides the adapter's footer row.
     */
    override fun showProgress() {
        agendaAdapter.setFooterVisible(false)
    }

    /**
     * Shows a detailed error snackbar rather than changing any progress view.
     */
    override fun hideProgress() {
        TimedSnackbar.showErrorDetailedIn(snackWrapper, StringResources.ib, StringResources.z).show()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(IdResources.F3, container, false)
        snackWrapper = view.findViewById(ViewIds.Co)
        swipeToRefresh = view.findViewById(ViewIds.Do)
        swipeToRefresh.setColorSchemeColors(ContextCompat.getColor(get<Context>(), ColorRes.n))
        // Pulling down schedules a sync instead of calling the presenter. The spinner then follows
        // RefreshCallbacks.
        swipeToRefresh.setOnRefreshListener { get<SyncTrigger>().schedule() }

        progressView = view.findViewById(ViewIds.Ao)
        emptyView = view.findViewById(ViewIds.xo)
        emptyViewDescription = view.findViewById(ViewIds.yo)
        recyclerView = view.findViewById(ViewIds.Bo)
        // Dividers are not drawn for view type 0.
        recyclerView.addItemDecoration(ListDividerDecoration(viewTypeToIgnore = listOf(0)))
        recyclerView.layoutManager = LinearLayoutManager(get<Context>())
        // Tapping a row opens its details through rdvDetailsLauncher, so the result codes above
        // apply. It also logs an analytics event with origin "patient".
        agendaAdapter.setOnItemClick { rdv: RdvRowCell ->
            rdvDetailsLauncher.launch(RdvDetailsActivity.newIntent(rdv.rdvId))
            Analytics.logEvent("agenda_rdv_detail", Bundle().withString("origin", "patient"))
        }
        // The footer, which showError makes visible, asks the presenter to refresh.
        agendaAdapter.setOnFooterClick { presenter.refreshDraft() }
        recyclerView.adapter = agendaAdapter
        fab = view.findViewById(ViewIds.zo)
        val mainFab = fab.mainFab
        // Only the main button of the speed dial is wired, to the presenter's cancel handler.
        mainFab.setClickAction(presenter::onCancelRequested)


        // Returns true only for the P0 item, even when there is no activity. Confirming the
        // overlay opens the absences list for the same cabinet identifier.
        setupMenu(MenuResources.P) { item ->
            if (item.itemId == ViewIds.P0) {
                activity?.let {
                    PatientCabinetView(it, argumentsOrEmpty().getPatientCabinetObjIdentifier(), object : PatientCabinetView.Listener {
                        override fun onConfirm(view: DismissableOverlay) {
                            startActivity(AbsencesListActivity.createIntent(argumentsOrEmpty().getPatientCabinetObjIdentifier()))
                        }
                    })
                }
                return@setupMenu true
            } else return@setupMenu false
        }

        return view
    }

    override fun showEmptyState() {
        emptyView.visibility = View.VISIBLE
        emptyViewDescription.setText(StringResources.z)
        recyclerView.visibility = View.GONE
    }

    /**
     * Unsubscribing here stops sync callbacks from touching the released views. The presenter is
     * stopped only after that.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        refreshManager.removeListener(refreshListener)
        presenter.stop()
    }

    override fun showError() {
        agendaAdapter.setFooterVisible(true)
    }

    /**
     * The add screen's result returns through addRdvLauncher.
     */
    override fun showDraft(draftId: CabinetObjIdentifier) {
        addRdvLauncher.launch(AddRdvActivity.createIntent(draftId))
    }

    /**
     * Adds to the existing rows, whereas showRowsAtPosition replaces them all.
     */
    override fun showRows(rows: List<RdvRow>) {
        agendaAdapter.appendRows(rows)
    }

    override fun showLoading() {
    }

    /**
     * A null position leaves the current scroll unchanged. Otherwise the list jumps to that
     * adapter index.
     */
    override fun showRowsAtPosition(rows: List<RdvRow>, focusedPosition: Int?) {
        emptyView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        agendaAdapter.replaceRows(rows)
        if (focusedPosition != null) {
            recyclerView.scrollToPosition(focusedPosition)
        }
    }

    /**
     * The presenter gets this view before openDraft and start are called. The spinner is set from
     * isRunning before subscribing, so a sync already under way still shows as refreshing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setValue(this)
        presenter.openDraft(argumentsOrEmpty().getPatientCabinetObjIdentifier())
        presenter.start()
        swipeToRefresh.isRefreshing = refreshManager.isRunning
        refreshManager.addListener(refreshListener)
    }

    /**
     * Only the progress view is hidden; the list's visibility is not changed.
     */
    override fun hideList() {
        progressView.visibility = View.GONE
    }

    override fun showDiscardPrompt() {
        TimedSnackbar.showSuccessIn(snackWrapper, StringResources.vf, StringResources.Gu).show()
    }

    /**
     * Shows the same empty layout as showEmptyState but with a different message.
     */
    override fun dismiss() {
        emptyView.visibility = View.VISIBLE
        emptyViewDescription.setText(StringResources.Hu)
        recyclerView.visibility = View.GONE
    }
}
