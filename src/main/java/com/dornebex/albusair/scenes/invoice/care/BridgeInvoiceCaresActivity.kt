/*
 * Hosts a navigation graph under a toolbar and decides how leaving the screen is reported. The
 * back callback reads `navController`, which `onCreate` sets before registering it. On the start
 * destination, or when there is no destination, back hands the intent's callback id to
 * `openPatientList`, passes the back press on and finishes. Any other destination just finishes.
 * The confirm menu item shows a dialog whose block calls `reloadView` with the same callback id
 * and then finishes.
 */
package com.dornebex.albusair.scenes.invoice.care

import androidx.navigation.Navigation
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import app.cardreader2.CardReaderBaseActivity
import app.dialog.UpdateAlertDialog
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.StringResources
import app.ids.ViewIds
import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker
import billing.PrescriptionBridge
import com.dornebex.albusair.utils.getCallbackId
import org.koin.android.ext.android.inject

@ActivityMarker
class BridgeInvoiceCaresActivity : CardReaderBaseActivity() {
    /**
     * Resolved lazily by Koin on first use, so nothing is injected unless back or confirm actually
     * reaches the controller.
     */
    private val controller by inject<PrescriptionBridge>()

    /**
     * Built once per activity and reused on every confirm tap.
     */
    private val actionRunner = UpdateAlertDialog(hasBeenUpdated = true, message = ResourceIds.invoice_cares_action_message)

    /**
     * Must be set before any back press; `onCreate` assigns it before registering the callback
     * that reads it.
     */
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.activity_bridge_invoice_cares)
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        this.setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val hostFragment = findViewById<View>(ViewIds.nav_host_fragment)
        navController = Navigation.findNavController(hostFragment)

        // Registered enabled (true), so this block handles back presses until it disables
        // itself. It is removed with the activity's lifecycle.
        this@BridgeInvoiceCaresActivity.onBackPressedDispatcher.addCallback(this@BridgeInvoiceCaresActivity, true) {
            // Away from the start destination the activity is simply closed
            if (navController.currentDestination != null) {
                // If the destination is gone by this read, the activity closes without notifying
                // the controller.
                val currentDestination = navController.currentDestination ?: run {
                    finish()
                    return@addCallback
                }
                if (currentDestination.id != navController.graph.startDestinationId) {
                    finish()
                    return@addCallback
                }
            }
            // With no callback id in the intent, the controller is skipped, but the press is still
            // passed on and the activity still finishes.
            intent.getCallbackId()?.let {
                controller.openPatientList(it)
            }
            // Disabling first lets the re-dispatched press reach the next handler instead of
            // re-entering this block.
            this.isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            this@BridgeInvoiceCaresActivity.finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(StringResources.menu_bridge_invoice_cares, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Up arrow goes through the dispatcher so it gets exactly the same handling as a
            // hardware back press.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            ViewIds.action_confirm -> {
                handleIntentAndFinish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The block given to the dialog reloads the view for the intent's callback id, when present,
     * and then finishes; without an id it only finishes.
     */
    private fun handleIntentAndFinish() {
        actionRunner.show(this) {
            intent.getCallbackId()?.let {
                controller.reloadView(it)
            }
            finish()
        }
    }
}
