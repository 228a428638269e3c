/*
 * Hosts the reader pairing flow, whose steps come from the layout's nav host fragment; the
 * toolbar's up arrow and title are wired to its NavController. The close menu item cancels the
 * pairing named by a key read from the launching intent before finishing. The companion builds the
 * launch intent and adds Intent extension functions that store and read the Velmeto key and serial
 * number extras.
 */
package com.dornebex.albusair.scenes.reader.velmeto

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.dornebex.albusair.R
import com.dornebex.albusair.service.reader.pairing.PairingController
import com.dornebex.albusair.base.BaseActivity
import com.dornebex.albusair.scenes.common.error.dialog.NavigationHandler
import com.dornebex.albusair.utils.getPairingKey
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class VelmetoReaderPairActivity : BaseActivity(), NavigationHandler.ErrorDialogListener {

    private lateinit var navController: NavController

    /**
     * Resolved lazily from Koin on first use, which here is only when close is pressed.
     */
    private val pairingController: PairingController by inject()

    override fun onSupportNavigateUp(): Boolean {
        // Delegating to the NavController makes the up arrow step back through the flow's
        // destinations.
        return navController.navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pair_reader)
        setSupportActionBar(findViewById(R.id.activity_pair_reader_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Set before setupActionBarWithNavController, which can then replace the title with each
        // destination's label.
        setTitle(R.string.ble_reader_pair_title_association)
        // The nav host must already be inflated, so this follows setContentView.
        navController = Navigation.findNavController(this, R.id.activity_pair_reader_nav_host_fragment)
        NavigationUI.setupActionBarWithNavController(this, navController)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_activity_tunnel, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_close -> {
                // With no intent or no pairing key, cancelling is skipped and the activity still
                // finishes.
                intent?.getPairingKey()?.let {
                    pairingController.cancelPairing(it)
                }
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    companion object VelmetoExtras : KoinComponent {

        /**
         * Both keys carry the app's package prefix to keep them apart from other extras on the
         * same intent.
         */
        private const val KEY_VELMETO_KEY = "com.dornebex.albusair.extra.KEY_VELMETO_KEY"
        private const val KEY_VELMETO_SERIAL_NUMBER = "com.dornebex.albusair.extra.KEY_VELMETO_SERIAL_NUMBER"

        fun createIntent(): Intent {
            return Intent(get<Context>(), VelmetoReaderPairActivity::class.java)
        }

        /**
         * A missing extra comes back as an empty string, so callers never receive null.
         */
        fun Intent.getVelmetoKey(): String = getStringExtra(KEY_VELMETO_KEY).orEmpty()

        fun Intent.getVelmetoSerialNumber(): String = getStringExtra(KEY_VELMETO_SERIAL_NUMBER).orEmpty()

        /**
         * Null is accepted here. Reading it back with getVelmetoKey then gives an empty string.
         */
        fun Intent.putVelmetoKey(value: String?): Intent = putExtra(KEY_VELMETO_KEY, value)

        /**
         * As with putVelmetoKey, null is stored and reads back through getVelmetoSerialNumber as
         * an empty string.
         */
        fun Intent.putVelmetoSerialNumber(value: String?): Intent = putExtra(KEY_VELMETO_SERIAL_NUMBER, value)
    }
}
