/*
 * Hosts the HP prescription flow: a caller builds the launch intent with createIntent, which
 * stores a SummaryData holding the patient id under one extra key, and the activity reads it back
 * when the user leaves. In onCreate the activity inflates the navigation graph and picks its start
 * destination from the repository's disclaimer flag. It then wires the toolbar, up button and back
 * button to the NavController and binds itself to the presenter. The home menu item, and back on a
 * destination without the up arrow, both go through loadPatientSummary. That method shows a dialog
 * whose callback hands the patient id to presenter.onExit. The presenter is started in onCreate,
 * stopped in onDestroy and ends the screen through close().
 */
package com.dornebex.albusair.scenes.prescription.hpprescription

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.repositories.hpprescription.HpPrescriptionRepository
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.hpprescription.models.SummaryData
import com.dornebex.albusair.utils.isHomeAsUpEnabled
import com.dornebex.albusair.utils.setupToolbar
import org.koin.core.component.KoinComponent
import app.dialog.UpdateAlertDialog
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import prescription.PrescriptionPresenter
import prescription.PrescriptionView

class HpPrescriptionActivity : CardReaderBaseActivity(), KoinComponent, PrescriptionView {

    companion object : KoinComponent {

        /**
         * The Context comes from Koin rather than from a caller, so the intent can be built
         * anywhere; the SummaryData is built from the patient id alone.
         */
        fun createIntent(patientId: CabinetObjIdentifier): Intent {
            val context = getKoin().get<Context>(Context::class, null, null)
            val initialSummaryData = SummaryData(patientId)
            return Intent(context, HpPrescriptionActivity::class.java)
                .putSummaryData(initialSummaryData)
        }

        /**
         * The key must match putSummaryData exactly. API 33 and later use the typed overload and
         * older versions the untyped one; either returns null when the extra is absent.
         */
        val Intent.summaryData: SummaryData?
            get() {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableExtra("com.dornebex.albusair.extra.KEY_SUMMARY_DATA", SummaryData::class.java)
                } else {
                    getParcelableExtra("com.dornebex.albusair.extra.KEY_SUMMARY_DATA")
                }
            }

        /**
         * Returns the same Intent so the call chains onto the constructor in createIntent.
         */
        fun Intent.putSummaryData(value: SummaryData): Intent {
            return putExtra("com.dornebex.albusair.extra.KEY_SUMMARY_DATA", value)
        }
    }

    /**
     * Resolved on first use, which is the setValue call in onCreate.
     */
    val presenter: PrescriptionPresenter by lazy {
        getKoin().get<PrescriptionPresenter>(PrescriptionPresenter::class, null, null)
    }
    /**
     * Resolved at construction, before onCreate; here it is only read for the disclaimer flag.
     */
    private val repository = getKoin().get<HpPrescriptionRepository>(HpPrescriptionRepository::class, null, null)
    private val loadingDialog = UpdateAlertDialog(
        true,
        R.string.hpprescription_exit_dialog_title,
        R.string.hpprescription_exit_dialog_message,
        true
    )
    /**
     * Assigned in onCreate; onSupportNavigateUp and the back callback both need it set.
     */
    private lateinit var navController: NavController

    override fun close() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hp_prescription_activity)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Returning true marks the home item as handled; any other item falls through with false.
        setupToolbar(R.menu.menu_hp_prescription) {
            when (it.itemId) {
                R.id.fs_home -> {
                    loadPatientSummary()
                    true
                }
                else -> false
            }
        }

        navController = Navigation.findNavController(findViewById<View>(R.id.nav_host_fragment))
        // The graph starts on the disclaimer by default. Once the repository reports the
        // disclaimer as shown, it opens straight on the carousel. The start destination must be
        // set before setGraph, because setGraph navigates to it.
        var startDestinationId = R.id.hpPrescriptionDisclaimerFragment
        val graph = navController.navInflater.inflate(R.navigation.hp_prescription_navigation)

        val isDisclaimerShown = repository.isDisclaimerShown
        if (isDisclaimerShown) {
            startDestinationId = R.id.prescriptionCarouselFragment
        }

        graph.setStartDestination(startDestinationId)
        navController.setGraph(graph, null)
        // Up is not shown on these three destinations, so the back callback sends them to the exit
        // dialog instead of popping.
        setupNavigation(setOf(R.id.hpPrescriptionDisclaimerFragment, R.id.prescriptionCarouselFragment, R.id.articlesFragment))

        // The view is attached before start so the presenter can call back into it while starting.
        presenter.setValue(this)
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    private fun setupNavigation(topLevelDestinationIds: Set<Int>) {
        // There is no drawer, and the fallback returns false, so up on a top-level destination
        // does nothing.
        val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)

        // This replaces default back handling. Without the up arrow (a top-level destination) back
        // opens the exit dialog; otherwise it pops one entry and ignores whether anything was
        // popped.
        onBackPressedDispatcher.addCallback(this) {
            if (!this@HpPrescriptionActivity.isHomeAsUpEnabled()) {
                loadPatientSummary()
            } else {
                navController.popBackStack()
            }
        }
    }

    fun loadPatientSummary() {
        // The dialog shows even when the intent has no summary data or patient id, but the
        // callback then skips onExit.
        loadingDialog.show(this) {
            intent?.summaryData?.patientId?.let { patientIdentifier ->
                presenter.onExit(patientIdentifier)
            }
        }
    }
}
