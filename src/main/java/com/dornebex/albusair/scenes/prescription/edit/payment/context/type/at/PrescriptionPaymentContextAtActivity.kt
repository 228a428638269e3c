/*
 * Hosts a navigation graph in a card-reader screen whose toolbar up button and back button both
 * step back through that graph. The companion moves AtInfosData between screens as JSON in an
 * Intent. writeArgs stores it, readArgs parses it with the shared Gson instance, and
 * updateAtInfosData combines the two. Other screens bring these extensions into scope with
 * `with(PrescriptionPaymentContextAtActivity)`.
 */
package com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.cardreader2.CardReaderBaseActivity
import app.di.GsonFactory
import app.ids.IdResources
import app.ids.ViewIds
import com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at.models.AtInfosData
import com.dornebex.albusair.utils.getJson
import com.dornebex.albusair.utils.putJsonData
import org.koin.core.component.KoinComponent
import androidx.navigation.ui.setupActionBarWithNavController

class PrescriptionPaymentContextAtActivity : CardReaderBaseActivity() {

    companion object : KoinComponent {

        // Argument Processing

        fun Intent.readArgs(): AtInfosData? =
                getJson()?.let { GsonFactory.gson.fromJson(it, AtInfosData::class.java) }

        /**
         * Returns what putJsonData returns, so a caller can chain it while building a launch
         * intent, as createIntent does.
         */
        fun Intent.writeArgs(args: AtInfosData): Intent =
                putJsonData(args)

        /**
         * Does nothing when the intent holds no readable data. Gson builds a fresh object on each
         * read, so the change made by block is kept only because it is written back afterwards.
         */
        fun Intent.updateAtInfosData(block: AtInfosData.() -> Unit) {
            readArgs()?.let { data ->
                data.block()
                putJsonData(data)
            }
        }
    }

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(IdResources.activity_payment_context_at)
        setSupportActionBar(findViewById<Toolbar>(ViewIds.payment_context_at_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Clears the static title; the nav setup below then takes over the action bar for each
        // destination.
        title = null

        val navhostFragment = supportFragmentManager.findFragmentById(ViewIds.payment_context_at_nav_host) as NavHostFragment
        navController = navhostFragment.navController

        setupActionBarWithNavController(navController)

        // This callback consumes every back press. Away from the start destination it pops one
        // entry; at the start destination nothing happens and the activity stays open.
        onBackPressedDispatcher.addCallback(this) {
            var exit = false

            // Back only pops while the current destination is not the graph's start destination
            navController.currentDestination?.let { if (it.id != navController.graph.startDestinationId) exit = true }

            if (exit) {
                navController.popBackStack()
            }
        }
    }

    /**
     * Returns false when the controller has nothing to go up to.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }
}
