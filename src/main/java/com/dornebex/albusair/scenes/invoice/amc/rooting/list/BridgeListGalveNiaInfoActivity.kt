/*
 * Hosts the routing list in a navigation host under a toolbar. The toolbar's up button is sent
 * through the same back dispatcher as the system back. The companion defines the intent extras the
 * fragment reads: the display-only flag and the key for the large JSON payload. On a destination
 * below the start, back only pops. On the start destination, back first tells the bridge through
 * openPatientList (when a callback id is present) and then lets the default back run.
 */
package com.dornebex.albusair.scenes.invoice.amc.rooting.list

import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.navigation.NavController
import billing.PrescriptionBridge
import androidx.navigation.Navigation
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.getCallbackId
import org.koin.android.ext.android.inject

@ActivityMarker
class BridgeListGalveNiaInfoActivity : CardReaderBaseActivity() {
    companion object {
        const val IS_ONLY_DISPLAY_KEY: String = "IS_ONLY_DISPLAY_KEY"
        const val EXTRA_JSON_LIST_RID = "com.dornebex.albusair.extra.JSON"

        fun Intent.putOnlyDisplay(onlyDisplay: Boolean): Intent = putExtra(IS_ONLY_DISPLAY_KEY, onlyDisplay)

        /**
         * Returns false when the extra is absent, so a missing flag means the list can be edited
         * rather than causing an error.
         */
        fun Intent.isOnlyDisplay(): Boolean = getBooleanExtra(IS_ONLY_DISPLAY_KEY, false)
    }

    private val bridgeNavigator: PrescriptionBridge by inject()

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bridge_list_amc_routing_info)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
        }

        // The back callback reads this controller, so it must be assigned before the callback is
        // registered.
        this.navController = Navigation.findNavController(
            findViewById(R.id.nav_host_fragment)
        )

        onBackPressedDispatcher.addCallback(this) {
            // Only the start destination reports back to the bridge; deeper screens just pop.
            if (navController.currentDestination != null &&
                navController.currentDestination?.id != navController.graph.startDestinationId
            ) {
                // The callback disables itself before dispatching again so the press reaches the
                // next handler instead of re-entering here. It is re-enabled afterwards so the
                // next press is intercepted again.
                this.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                this.isEnabled = true
                return@addCallback
            }
            intent.getCallbackId()?.also {
                bridgeNavigator.openPatientList(it)
            }
            // Unlike the pop branch, the callback stays disabled after this dispatch, so the
            // bridge is notified only once.
            this.isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // Up goes through the dispatcher so it follows the same path as system back, including
            // the bridge notification.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
