/*
 * Hosts the reader upgrade navigation graph under a toolbar and passes the launch origin into it.
 * The companion factories put the origin ordinal under "ORIGIN_EXTRA" and a reader id into the
 * intent. onCreate reads that extra back, falls back to SETTINGS if it is missing, and reapplies
 * the graph with an "origin" argument. A back callback finishes the activity on the exit
 * destination and otherwise hands back presses to the default handling. The toolbar home item goes
 * through the same dispatcher.
 */
package com.dornebex.albusair.scenes.reader.upgrade.ixlerex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.utils.putReaderId
import com.dornebex.albusair.utils.withInt
import app.ids.IdResources
import app.ids.ViewIds
import org.koin.core.component.KoinComponent

class IxlerexReaderUpgradeActivity : CardReaderBaseActivity() {

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(IdResources.activity_ixlerex_reader_upgrade)

        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        this.setSupportActionBar(toolbar)

        val navHostFragment = findViewById<View>(ViewIds.nav_host_fragment)
        this.navController = Navigation.findNavController(navHostFragment)
        val navGraph = navController.graph

        val arguments = Bundle()

        // A missing extra or a null intent both give SETTINGS.ordinal (0). An intent from
        // createVersionControlIntent gives 2.
        arguments.withInt("origin", this.intent?.getIntExtra("ORIGIN_EXTRA", UpgradeOrigin.SETTINGS.ordinal) ?: UpgradeOrigin.SETTINGS.ordinal)

        // The graph read above is set again unchanged, this time with arguments, so its start
        // destination receives "origin".
        this.navController.setGraph(navGraph, arguments)
        // On the exit destination back closes the activity; elsewhere the default back handling applies
        this.onBackPressedDispatcher.addCallback(this) {
            if (navController.currentDestination == null) {
                // With no current destination the callback turns itself off for good and
                // re-dispatches, so the next handler or the activity default takes this press and
                // later ones.
                isEnabled = false
                this@IxlerexReaderUpgradeActivity.onBackPressedDispatcher.onBackPressed()
            } else {
                if (navController.currentDestination?.id != ViewIds.exit_on_back_destination) {
                    // Disabling before re-dispatching stops this callback from getting the same
                    // event again. Re-enabling afterwards keeps it active for later presses.
                    isEnabled = false
                    this@IxlerexReaderUpgradeActivity.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                } else {
                    finish()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.getItemId() == android.R.id.home) {
            // Up is treated as back, so the exit-destination rule also applies to the toolbar
            // arrow.
            this.onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object : KoinComponent {
        fun createVersionControlIntent(readerId: String): Intent {
            val context = getKoin().get<Context>()
            val intent = Intent(context, IxlerexReaderUpgradeActivity::class.java)
                .putExtra("ORIGIN_EXTRA", UpgradeOrigin.VERSION_CONTROL.ordinal)
            return intent.putReaderId(readerId)
        }

        /**
         * Differs from createVersionControlIntent only in the origin ordinal stored under
         * "ORIGIN_EXTRA".
         */
        fun createSettingsIntent(readerId: String): Intent {
            val context = getKoin().get<Context>()
            val intent = Intent(context, IxlerexReaderUpgradeActivity::class.java)
                .putExtra("ORIGIN_EXTRA", UpgradeOrigin.SETTINGS.ordinal)
            return intent.putReaderId(readerId)
        }
    }
}
