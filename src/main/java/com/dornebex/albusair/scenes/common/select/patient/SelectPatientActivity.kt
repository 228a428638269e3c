/*
 * Lets the user pick a patient, optionally within one cabinet, and returns the choice as an OK
 * result that carries the patient identifier and an is-new flag. onCreate builds the list and
 * search UI, then hands itself and the cabinet id to the injected presenter and starts it. From
 * then on the presenter drives the screen through the SelectPatientView callbacks. A cabinet
 * choice can lead to AddPatientActivity, whose returned patient is passed back marked as new.
 */
package com.dornebex.albusair.scenes.common.select.patient

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cabinet.picker.CabinetSelectDialog
import app.cabinets.PatientsAdapter
import app.cardreader2.CardReaderBaseActivity
import app.patient.PatientRow
import app.patient.select.SelectPatientContract
import app.patient.select.SelectPatientView
import app.ui.overlay.DismissableOverlay
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.home.patient.add.AddPatientActivity
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putIsNewPatient
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.utils.registerIntentResultCallback
import com.dornebex.albusair.utils.setOnTextChangeListener
import com.dornebex.albusair.views.recycler.AlbusFastScrollerView
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ui.recycler.ListDividerDecoration

class SelectPatientActivity : CardReaderBaseActivity(), SelectPatientView {
    private lateinit var noPatientView: View
    private lateinit var noPatientTextView: TextView
    private lateinit var recyclerView: RecyclerView
    /**
     * Koin resolves the presenter lazily, on the first read of presenter.
     */
    private val presenterLazy = inject<SelectPatientContract>()
    val presenter by presenterLazy

    /**
     * Held so that onStop can dismiss the cabinet dialog that produced a cabinet click; cleared
     * afterwards.
     */
    private var pendingDialog: DismissableOverlay? = null
    private val adapter = PatientsAdapter()

    /**
     * Result of AddPatientActivity: a returned patient identifier finishes this screen with that
     * patient flagged as new, while a null result or a missing identifier leaves the screen open.
     */
    private val activityLauncher = registerIntentResultCallback {
        if (it != null) {
            it.getPatientIdentifier()?.let { patId ->
                onPatientSelected(patId, true)
            }
        }
    }

    override fun showCabinets(cabinets: List<DisplayableItem>) {
        CabinetSelectDialog.create(this, cabinets) { dialog, cabinetId ->
            pendingDialog = dialog
            // The dialog is stored before the presenter is told about the click, so it is already
            // tracked when the presenter reacts.
            presenter.onCabinetClick(cabinetId)
        }
    }

    override fun showEndOfPatients() {
        // Unlike showEmptyState, this leaves the list visible.
        noPatientTextView.setText(R.string.no_results)
        noPatientView.visibility = View.VISIBLE
    }

    override fun navigateToCabinet(cabinetId: String?) {
        // A null cabinet id returns without launching anything.
        activityLauncher.launch(AddPatientActivity.createCabinetIntent(cabinetId ?: return))
    }

    override fun showEmptyState() {
        noPatientTextView.setText(R.string.no_patients)
        noPatientView.visibility = View.VISIBLE
        // Only showSearchResults makes the list visible again.
        recyclerView.visibility = View.GONE
    }

    override fun showPatients(rows: List<PatientRow>) {
        adapter.addPatients(rows)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_patient)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The label extra is the string resource id that createIntent stores.
        title = getString(intent.getIntExtra("label", 0))

        noPatientView = findViewById(R.id.no_patient_view)
        noPatientTextView = findViewById(R.id.no_patient_text_view)

        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.addOnScrollListener(ScrollStateListener())
        recyclerView.addItemDecoration(ListDividerDecoration(viewTypeToIgnore = listOf(1)))
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Placeholder rows start the add-patient flow through the presenter, patient cells finish
        // with that patient, and section rows do nothing.
        adapter.setOnPatientClickListener {
            when (it) {
                is PatientRow.PatientRowPlaceholder -> presenter.onAddPatientClick()
                is PatientRow.PatientRowCell -> onPatientSelected(it.id)
                is PatientRow.PatientRowSection -> Unit
            }
        }
        recyclerView.adapter = adapter

        val alphabetScroller = findViewById<AlbusFastScrollerView>(R.id.fast_scroller)
        alphabetScroller.attachRecyclerView(recyclerView)

        presenter.setValue(this)
        // An empty cabinet extra, which createIntent writes for a null cabinetId, becomes null
        // here through nullIfBlank.
        presenter.setCabinetId(intent.getCabinetId().nullIfBlank())
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)

        val item = menu.findItem(R.id.action_search)
        val search = item?.actionView as SearchView
        search.setOnTextChangeListener {
            // Blank queries, including a cleared field, reach the presenter as null.
            presenter.onSearch(it.nullIfBlank())
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                this.finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        super.onStop()
        // Closes a cabinet dialog left open when the screen stops, and drops the reference.
        pendingDialog?.dismiss()
        pendingDialog = null
    }

    override fun showSearchResults(rows: List<PatientRow>) {
        adapter.setPatients(rows)
        noPatientView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    private fun onPatientSelected(patientId: CabinetObjIdentifier, isNewPatient: Boolean = false) {
        val data = Intent()
            .putPatientIdentifier(patientId)
            .putIsNewPatient(isNewPatient)
        // The caller reads the patient identifier and the isNewPatient flag from this intent.
        setResult(Activity.RESULT_OK, data)
        this.finish()
    }

    private inner class ScrollStateListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Every scroll state change, including the list coming to rest, hides the keyboard.
            hideKeyboard()
        }
    }

    companion object : KoinComponent {
        /**
         * Uses the Context that Koin provides, so no activity is needed to build the intent; a
         * null cabinetId is stored as an empty string.
         */
        fun createIntent(@StringRes label: Int, cabinetId: String? = null) =
            Intent(get<Context>(), SelectPatientActivity::class.java)
                .putExtra("label", label)
                .putCabinetId(cabinetId.orEmpty())
    }
}
