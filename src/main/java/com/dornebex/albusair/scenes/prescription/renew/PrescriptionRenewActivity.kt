/*
 * Hosts the renewal flow for one prescription, with its steps shown as destinations of a
 * navigation graph under a toolbar. onCreate sets things up in order: it inflates the layout,
 * configures the toolbar and navController, then gives the injected presenter this view and the
 * prescription identifier read from the launching intent, and only then calls start. This order
 * lets presenter callbacks navigate as soon as it starts. The presenter drives the screen through
 * showTreatments and showSelection, while renewTreatment and cancelRenew pass the user's choices
 * back to it, and it is stopped in onDestroy.
 */
package com.dornebex.albusair.scenes.prescription.renew

import app.scenes.activityfilter.ActivityMarkerPredicate
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.renew.models.TreatmentToRenew
import com.dornebex.albusair.scenes.prescription.renew.steps.RenewTreatmentFragmentArgs
import com.dornebex.albusair.utils.getPrescriptionIdentifier
import com.dornebex.albusair.utils.putPrescriptionIdentifier
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import renew.RenewContract
import renew.RenewView
import java.util.Date

/**
 * The [PrescriptionRenewActivity] is an activity that can be activated to allow
 * for renewing treatments of a given prescription.
 */
@ActivityMarkerPredicate.ActivityMarker
class PrescriptionRenewActivity : CardReaderBaseActivity(), RenewView {

    /**
     * Assigned in onCreate before the presenter starts; because it is lateinit, any navigation
     * call made before that would throw.
     */
    private lateinit var navController: NavController

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    override fun showTreatments() {
        navController.navigate(ViewIds.treatment_list)
    }

    override fun showSelection(
        treatment: TreatmentToRenew,
        selection: Date?
    ) {
        // Passes the treatment and the optional preselected date to the selection step as its
        // fragment arguments.
        navController.navigate(
            ViewIds.treatment_selection,
            RenewTreatmentFragmentArgs.Builder(treatment, selection).build().toBundle()
        )
    }

    /**
     * Forwards the chosen date for the given treatment to the presenter; the date may be null.
     */
    fun renewTreatment(treatmentId: CabinetObjIdentifier, date: Date?) {
        presenter.selectDate(treatmentId, date)
    }

    fun cancelRenew() {
        presenter.loadFirstTreatment()
    }

    /**
     * Back closes the activity at the graph's start destination or when there is no current
     * destination; otherwise it pops one step.
     */
    override fun onBackPressed() {
        navController.currentDestination?.let {
            if (it.id == navController.graph.startDestinationId) {
                finish()
            } else {
                navController.popBackStack()
            }
        } ?: finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.activity_prescription_renew)

        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        toolbar.setSubtitle(ResourceIds.prescription_renew_subtitle)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        navController = findViewById<View>(ViewIds.nav_host_fragment).findNavController()
        setupActionBarWithNavController(navController)
        presenter.view = this
        presenter.prescriptionId = intent.getPrescriptionIdentifier()
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item finishes the whole activity instead of stepping back within the graph.
        return if (item.itemId == ViewIds.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Resolved lazily by Koin on first access, which happens in onCreate.
     */
    private val presenter: RenewContract by inject()

    companion object : KoinComponent {
        // Uses the Context from Koin instead of a caller's context, and stores the prescription
        // identifier as an extra that onCreate reads back.
        fun createIntent(prescriptionId: CabinetObjIdentifier): Intent =
            get<Context>().run {
                Intent(this, PrescriptionRenewActivity::class.java)
            }.putPrescriptionIdentifier(prescriptionId)
    }
}
