/*
 * Shows one patient's periods as a list and opens the period form to add a period or to edit one
 * that is tapped. The injected presenter gets this activity as its view and the patient id from
 * the intent, then is started. It reports back through displayPatientName, displayPeriods and
 * displayNoPeriodsView. A ReloadReceiver built around the same presenter listens for the
 * periods-changed broadcast from onCreate until onDestroy. Two result launchers share one
 * callback, and their flag picks which snackbar a finished form produces.
 */
package com.dornebex.albusair.scenes.home.patient.show.detail.periods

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
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.callbacks.CabinetModelCallback
import com.dornebex.albusair.scenes.home.patient.show.detail.periods.form.PatientPeriodFormActivity
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.utils.registerActivityResultCallback
import ui.recycler.ListDividerDecoration
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.covid.period.CovidPositivePeriod
import app.periods.PatientPeriodsContract
import app.periods.PeriodsAdapter
import app.periods.PeriodsView
import app.lifecycle4.ReloadReceiver
import resources.R
import app.snackbar.TimedSnackbar

class PatientPeriodsActivity : CardReaderBaseActivity(),
    PeriodsView,
    CabinetModelCallback.CabinetObjProvider {

    private lateinit var toolbar: Toolbar
    private lateinit var emptyView: View

    val presenter: PatientPeriodsContract by inject()
    /**
     * Built with the presenter when the activity is constructed; it is registered in onCreate and
     * unregistered in onDestroy.
     */
    private val receiver: ReloadReceiver = ReloadReceiver(presenter)

    private val adapter: PeriodsAdapter = PeriodsAdapter()

    /**
     * The flag passed in is only used to choose snackbar text: true for adding, false for editing.
     */
    private val addLauncher = createResultLauncher(true)
    private val editLauncher = createResultLauncher(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_patient_periods)

        toolbar = findViewById(R.id.patient_periods_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        emptyView = findViewById(R.id.patient_periods_empty)
        findViewById<RecyclerView>(R.id.patient_periods_list).apply {
            addItemDecoration(ListDividerDecoration())
            layoutManager = LinearLayoutManager(get<Context>())
            adapter = this@PatientPeriodsActivity.adapter.apply {
                // The intent pairs this screen's patient identifier with the tapped period's id,
                // so the form opens that existing period.
                setOnItemClickListener {
                    val editIntent = PatientPeriodFormActivity.createEditIntent(
                        intent.getPatientIdentifier(),
                        it.id
                    )
                    editLauncher.launch(editIntent)
                }
            }
        }

        // Cleared until the presenter supplies a name through displayPatientName.
        toolbar.setSubtitle("")
        // The view and patientId are both handed over before start().
        presenter.setValue(this)
        presenter.patientId = intent.getPatientIdentifier()
        presenter.start()

        val filter = IntentFilter("com.dornebex.albusair.ACTION_PATIENT_PERIODS_CHANGED")
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        ContextCompat.registerReceiver(get<Context>(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_show_periods, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is unregistered first and only then is the presenter stopped, matching the
        // order used in onCreate.
        get<Context>().unregisterReceiver(receiver)
        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // createNewIntent gives the form a freshly generated period id in the patient's
            // cabinet.
            R.id.action_add_period -> addLauncher.launch(
                PatientPeriodFormActivity.createNewIntent(intent.getPatientIdentifier())
            )
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        // Handled items fall through to here and report the event as consumed.
        return true
    }

    override fun getCabinetObjDefinition(): CabinetObjDefinition {
        return CabinetObjDefinition(Patient::class, intent.getPatientIdentifier())
    }

    /**
     * Rows are also cleared so stale periods do not stay in the adapter behind the empty view.
     */
    override fun displayNoPeriodsView() {
        adapter.setItems(emptyList())
        emptyView.visibility = View.VISIBLE
    }

    override fun displayPatientName(name: String) {
        toolbar.setSubtitle(name)
    }

    override fun displayPeriods(periods: List<CovidPositivePeriod>) {
        adapter.setItems(periods)
        emptyView.visibility = View.GONE
    }

    /**
     * RESULT_OK shows "saved" when adding and "updated" when editing. Code 101 shows a failure
     * only when editing. Any other code, such as a cancelled form, shows nothing: if an add
     * returns RESULT_CANCELED, no snackbar appears.
     */
    private fun createResultLauncher(isAdding: Boolean) = this.registerActivityResultCallback() { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) {
            TimedSnackbar.make(this, if (isAdding) R.string.saved_patient_period else R.string.updated_patient_period).show()
        } else if (resultCode == 101 && !isAdding) {
            // 101 is the result code the period form finishes with from nextPage()
            TimedSnackbar.make(this, R.string.failed_saving_patient).show()
        }
    }

    companion object : KoinComponent {

        /**
         * The companion is a KoinComponent, so the Context for the intent comes from Koin and no
         * activity instance is needed.
         */
        fun createIntent(
            patientId: CabinetObjIdentifier
        ): Intent {
            return Intent(get<Context>(), PatientPeriodsActivity::class.java).putPatientIdentifier(
                patientId
            )
        }
    }
}
