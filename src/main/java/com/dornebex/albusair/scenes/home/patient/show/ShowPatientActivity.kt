/*
 * Shows one patient's record as a set of swipeable tabbed pages under a toolbar titled with the
 * patient's name. The patient identifier comes from the launching intent built by createIntent,
 * and is passed both to the pager adapter and to the presenter. The pager and the tab bar drive
 * each other: swiping selects the matching tab, and tapping a tab moves the pager and logs
 * breadcrumbs and analytics. In onCreate the presenter is bound, started and subscribed to
 * patients-changed broadcasts; onDestroy unregisters that receiver and stops the presenter.
 */
package com.dornebex.albusair.scenes.home.patient.show

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import analytics.Analytics
import analytics.Breadcrumbs
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.callbacks.CabinetModelCallback
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putPatientId
import com.dornebex.albusair.views.tabs.AbstractTabBarView
import org.koin.android.ext.android.get
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.patient.show.PatientPagerAdapter
import app.patient.show.PatientShowPresenter
import app.patient.show.ShowPatientView
import app.lifecycle4.ReloadReceiver
import app.snackbar.TimedSnackbar

class ShowPatientActivity : CardReaderBaseActivity(), ShowPatientView,
    CabinetModelCallback.CabinetObjProvider {
    companion object : KoinComponent {
        /**
         * The creation flag makes the opened screen show a one-time "created" snackbar, and the
         * identifier is split into separate patient and cabinet id extras.
         */
        fun createIntent(patientId: CabinetObjIdentifier, isNew: Boolean = false) =
            Intent(get<Context>(), ShowPatientActivity::class.java)
                .putExtra("com.dornebex.albusair.EXTRA_SHOW_CREATION_SUCCESS", isNew)
                .putPatientId(patientId.objectId)
                .putCabinetId(patientId.cabinetId)

    }

    val presenter: PatientShowPresenter by lazy { get<PatientShowPresenter>() }
    /**
     * This initializer runs when the activity is constructed, so reading presenter here triggers
     * the lazy Koin lookup before onCreate.
     */
    private val patientsReceiver = ReloadReceiver(presenter)

    private lateinit var pager: ViewPager

    /**
     * Gives the cabinet model callback the Patient type and the identifier read from the launching
     * intent.
     */
    override fun getCabinetObjDefinition() =
        CabinetObjDefinition(Patient::class, intent.getPatientIdentifier())

    override fun showPatientName(name: String) =
        setTitle(name)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_patient)

        setSupportActionBar(findViewById<Toolbar>(R.id.patient_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val tabBarView = findViewById<AbstractTabBarView>(R.id.patient_tabs)
        val pagerAdapter = PatientPagerAdapter(
            patientId = intent.getPatientIdentifier(),
            fm = supportFragmentManager
        )
        pager = findViewById(R.id.patient_pager)

        pager.apply {
            // Keeps up to five pages alive on each side of the current one, so switching tabs does
            // not rebuild the neighbouring fragments.
            offscreenPageLimit = 5
            adapter = pagerAdapter
        }

        // Keeps the tab bar in sync with the page swiped to
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                var tabId = pagerAdapter.getTabId(position)
                tabBarView.selectTab(tabId)
            }
        })
        // The patient breadcrumb and event are logged when the screen opens, matching what the tab
        // listener logs for the patient tab.
        get<Breadcrumbs>().add("patient")
        Analytics.logEvent("patient_detail_patient")
        // Each selection moves the pager to that tab's index. The prescription and document tabs
        // log an event but add no breadcrumb, and any other tab id only moves the pager.
        tabBarView.onTabSelectedListener = {
            pager.setCurrentItem(pagerAdapter.indexOfTab(it))
            when (it) {
                R.id.tab_patient -> {
                    get<Breadcrumbs>().add("patient")
                    Analytics.logEvent("patient_detail_patient")
                }
                R.id.tab_rdv -> {
                    get<Breadcrumbs>().add("patientrdv")
                    Analytics.logEvent("patient_detail_rdv")
                }
                R.id.tab_prescription -> {
                    Analytics.logEvent("patient_detail_prescription")
                }
                R.id.tab_document -> {
                    Analytics.logEvent("patient_detail_document")
                }
            }
        }

        // Respond to creation
        if (savedInstanceState == null &&
            intent?.getBooleanExtra("com.dornebex.albusair.EXTRA_SHOW_CREATION_SUCCESS", false) == true) {
            // The savedInstanceState check stops the snackbar from reappearing when the activity
            // is re-created after a configuration change.
            val snackbarContainer = findViewById<ViewGroup>(R.id.patient_snackbar_container)
            TimedSnackbar.showWarningIn(
                snackbarContainer,
                R.string.card_created
            )
                .show()
        }

        // The title stays blank until the presenter supplies the name through showPatientName.
        setTitle("")
        // The view and the patient id are both set before start, so the presenter has them when it
        // begins.
        presenter.setValue(this)
        presenter.patientId = intent.getPatientIdentifier()
        presenter.start()
        // Registered as not exported, so only the app's own patients-changed broadcasts reach the
        // receiver built around the presenter.
        ContextCompat.registerReceiver(
            this,
            patientsReceiver,
            IntentFilter("com.dornebex.albusair.ACTION_PATIENTS_CHANGED"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in onCreate, then stops the presenter.
        unregisterReceiver(patientsReceiver)
        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow simply finishes this activity, returning to whatever screen is beneath
            // it.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
