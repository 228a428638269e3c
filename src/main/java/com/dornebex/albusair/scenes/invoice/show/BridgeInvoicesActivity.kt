/*
 * Hosts the invoice screens in a navigation graph and decides what leaving them means. The
 * toolbar's up button and the system back button both go through the back dispatcher. On the
 * graph's start destination, and also when there is no destination, back shows a quit
 * confirmation. Otherwise back is handed on for ordinary back handling. The done menu item always
 * shows the confirmation. The dialog's block reloads the controller view for the intent's callback
 * id, if the intent has one, and then finishes the activity.
 */
package com.dornebex.albusair.scenes.invoice.show

import app.scenes.activityfilter.ActivityMarkerPredicate
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.NavController
import billing.PrescriptionBridge
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.getCallbackId
import app.dialog.UpdateAlertDialog
import androidx.navigation.Navigation
import org.koin.android.ext.android.inject

@ActivityMarkerPredicate.ActivityMarker
class BridgeInvoicesActivity : CardReaderBaseActivity() {

    /**
     * Injected through Koin and used only to reload the view that matches the callback id carried
     * by the launching intent.
     */
    private val controller: PrescriptionBridge by inject()

    private lateinit var navController: NavController

    /**
     * Built once for each activity instance, when the activity is constructed, and reused for
     * every quit request.
     */
    private val confirmDialog = UpdateAlertDialog(hasBeenUpdated = true, message = R.string.bridge_invoices_quit_confirmation)

    /**
     * The intent's callback id is read inside the dialog's block, so it is read when the block
     * runs, not when the dialog is shown; finish() runs whether or not an id is present.
     */
    private fun openInvoiceFromIntent() {
        confirmDialog.show(this) {
            intent.getCallbackId()?.let {
                controller.reloadView(it)
            }
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bridge_invoices)

        setSupportActionBar(findViewById(R.id.toolbar))

        val navHostFragment: View = findViewById(R.id.nav_host_fragment)
       navController = Navigation.findNavController(navHostFragment)

        onBackPressedDispatcher.addCallback(this) {
            if (navController.currentDestination == null || navController.currentDestination?.id == navController.graph.startDestinationId) {
                openInvoiceFromIntent()
            } else {
                // Disabling this callback first makes the nested onBackPressed() skip it, so the
                // press goes to the next handler instead of recursing here; it is enabled again
                // afterwards so later presses are caught.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_bridge_invoices, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Routing up through the dispatcher gives it exactly the same start-destination
                // rule as the system back button.
                onBackPressedDispatcher.onBackPressed()
            }
            R.id.action_done -> {
                openInvoiceFromIntent()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

}
