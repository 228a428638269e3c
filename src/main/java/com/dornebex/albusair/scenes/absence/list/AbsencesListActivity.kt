package com.dornebex.albusair.scenes.absence.list

import app.absence.AbsenceRow
import app.absence.list.AbsencesListAdapter
import app.absence.list.AbsencesListPresenter
import app.absence.list.AbsencesListView
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.scenes.absence.DeclareAbsenceActivity
import com.dornebex.albusair.scenes.absence.details.AbsenceDetailsActivity
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.utils.registerActivityResultCallback
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.StringResources
import app.ids.ViewIds
import app.lifecycle4.ReloadReceiver
import org.koin.android.ext.android.get
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import ui.recycler.ListDividerDecoration
import app.snackbar.TimedSnackbar
import app.sync5.SyncTrigger

/**
 * Displays all absences linked to the current patient and allows creating new ones.
 *
 * The UI exposes an empty state and a list of existing absences.
 */
class AbsencesListActivity : CardReaderBaseActivity(), AbsencesListView {

    /**
     * Implements KoinComponent so createIntent can resolve a Context without an Activity instance.
     */
    companion object Launcher : KoinComponent {
        /**
         * Builds the launch intent for the absences list.
         *
         * @param patientId Identifier of the patient whose absences should be listed.
         * @return Intent configured to open the absences list screen.
         */
        fun createIntent(patientId: CabinetObjIdentifier): Intent = Intent(get<Context>(), AbsencesListActivity::class.java).putPatientIdentifier(patientId)
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: View
    private lateinit var toolbar: Toolbar

    val presenter: AbsencesListPresenter by inject()
    /**
     * Reading presenter here forces its lazy injection while the activity is being constructed.
     */
    private val changeReceiver = ReloadReceiver(presenter)
    private val adapter = AbsencesListAdapter()

    /**
     * Configures the toolbar, navigation and adapters once the view is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.absencesList)
        toolbar = findViewById(ViewIds.absencesListToolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(ResourceIds.absencesTitle)
        // Starts with an empty subtitle until the presenter calls setSubtitle.
        toolbar.subtitle = ""

        emptyView = findViewById(ViewIds.absencesListEmpty)
        recyclerView = findViewById(ViewIds.absencesListRecycler)
        recyclerView.addItemDecoration(ListDividerDecoration())
        recyclerView.layoutManager = LinearLayoutManager(this)

        // Only the id is forwarded. The presenter decides between the editor, the details screen
        // and the pending message.
        adapter.setOnAbsenceClickListener { row ->
            presenter.onAbsenceClicked(row.absenceId)
        }
        recyclerView.adapter = adapter

        presenter.setValue(this)
        presenter.patientId = intent.getPatientIdentifier()
        presenter.start()

        // Registered on the Koin-provided Context rather than this activity, so it outlives the
        // screen and must be unregistered in onDestroy. NOT_EXPORTED limits delivery to broadcasts
        // from this app.
        ContextCompat.registerReceiver(
            /* context = */ get<Context>(),
            /* receiver = */ changeReceiver,
            /* filter = */ IntentFilter("com.dornebex.albusair.ACTION_ABSENCE_CHANGED"),
            /* flags = */ ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Inflates the screen menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(StringResources.absencesList, menu)
        // Returning true makes the menu visible.
        return true
    }

    /**
     * Routes menu interactions to the presenter and keeps the default navigation behavior.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }

        ViewIds.declareAbsence -> {
            presenter.onAddAbsenceClicked()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Unregisters the change receiver and stops the presenter when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from the same Context used for registration. A different Context would throw
        // IllegalArgumentException.
        get<Context>().unregisterReceiver(changeReceiver)
        presenter.stop()
    }

    /**
     * Handles results of the launched screens: refreshes the list and shows feedback.
     */
    private val resultLauncher = registerActivityResultCallback { resultCode, _ ->
        when (resultCode) {
            // The editor returned RESULT_OK, so the list reloads to show the saved absence.
            Activity.RESULT_OK -> {
                presenter.reload()
                TimedSnackbar.make(this, ResourceIds.absenceSaved).show()
            }

            // absence deleted
            101 -> {
                // Code 101 is sent by the details screen after a deletion. The list reloads and a
                // sync is started.
                presenter.reload()
                get<SyncTrigger>().start()
                TimedSnackbar.make(this, ResourceIds.absenceDeleted).show()
            }

            // Any other result code, including a cancel, is ignored.
            113 -> {
                TimedSnackbar.make(this, ResourceIds.errorTitle, ResourceIds.absenceErrorMessage).show()
            }
        }
    }

    /**
     * Opens the absence editor.
     */
    override fun openAbsenceEditor(patientId: CabinetObjIdentifier, absenceId: CabinetObjIdentifier?) {
        // Uses the shared launcher so the editor's result reaches the callback above.
        resultLauncher.launch(
            DeclareAbsenceActivity.createIntent(patientId, absenceId)
        )
    }

    /**
     * Opens the detailed read-only screen for a previously registered absence.
     */
    override fun showFinalizedAbsenceMessage(absenceId: CabinetObjIdentifier) {
        // Uses the shared launcher so a deletion result (101) from the details screen refreshes
        // this list.
        resultLauncher.launch(
            AbsenceDetailsActivity.createIntent(absenceId)
        )
    }

    /**
     * Shows a snackbar about a pending absence.
     */
    override fun showPendingAbsenceMessage() {
        TimedSnackbar.make(this, ResourceIds.pendingAbsenceTitle, ResourceIds.pendingAbsenceMessage).show()
    }

    /**
     * Displays the empty state when no absence exists.
     */
    override fun displayNoAbsence() {
        // Clears the adapter so hidden stale rows are not shown when the list becomes visible
        // again.
        adapter.setAbsences(emptyList())
        emptyView.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    /**
     * Displays the vertically scrolling list of absences.
     */
    override fun displayAbsences(items: List<AbsenceRow>) {
        adapter.setAbsences(items)
        emptyView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    /**
     * Updates the toolbar subtitle.
     */
    override fun setSubtitle(subtitle: String) {
        toolbar.subtitle = subtitle
    }
}
