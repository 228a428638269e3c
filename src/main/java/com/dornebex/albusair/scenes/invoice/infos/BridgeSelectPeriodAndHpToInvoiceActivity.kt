/*
 * Hosts a navigation graph under a toolbar whose menu offers up-navigation and a reload action,
 * with reloads sent to the injected PrescriptionBridge. Reload and back share one rule: when the
 * launching intent carries a callback id, the presenter's reloadView gets it, and otherwise
 * nothing happens. Back presses away from the root destination fall through to the default
 * handling.
 */
package com.dornebex.albusair.scenes.invoice.infos

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.navigation.NavController
import app.ids.IdResources
import app.ids.StringResources
import app.ids.ViewIds
import app.scenes.activityfilter.ActivityMarkerPredicate
import billing.PrescriptionBridge
import com.dornebex.albusair.utils.getCallbackId
import androidx.navigation.findNavController
import org.koin.android.ext.android.inject

@ActivityMarkerPredicate.ActivityMarker
class BridgeSelectPeriodAndHpToInvoiceActivity : AppCompatActivity() {

    private val presenter: PrescriptionBridge by inject()
    private lateinit var navController: NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.activityBridgeSelectPeriodAndHpToInvoice)
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        setSupportActionBar(toolbar)

        addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(item: MenuItem): Boolean {
                when (item.itemId) {
                    android.R.id.home -> {
                        // Up re-dispatches through the back dispatcher, so the callback registered
                        // below decides, exactly as for a hardware back press.
                        onBackPressedDispatcher.onBackPressed()
                    }
                    ViewIds.reloadAction -> {
                        val receiverId = intent.getCallbackId()
                        if (receiverId != null)
                            presenter.reloadView(callbackId = receiverId)
                    }
                    else -> return false
                }
                // Home and reload are reported as consumed even when no callback id was found;
                // unknown ids return false so other menu handlers can take them.
                return true
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(StringResources.invoiceMenu, menu)
            }
        })
        // Looked up only after setContentView, since the nav host view lives in that layout; the
        // back callback reads this lateinit field on every press.
        navController = findViewById<View>(ViewIds.navHost).findNavController()
        // On the root destination, back is handed to the presenter instead of leaving the screen.
        onBackPressedDispatcher.addCallback(this) {
            // A null destination counts as not-root and takes the default path.
            if (navController.currentDestination == null || navController.currentDestination?.id != ViewIds.rootDestination) {
                // Disabling this callback makes the nested onBackPressed skip it and reach the
                // next handler; without it the call would re-enter this block. Re-enabling keeps
                // it active for the next press.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            } else {
                val receiverId = intent.getCallbackId()
                if (receiverId != null)
                    presenter.reloadView(callbackId = receiverId)
            }
        }
    }
}
