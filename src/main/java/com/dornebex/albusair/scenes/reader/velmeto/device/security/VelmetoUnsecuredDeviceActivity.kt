/*
 * Shows the screen for pairing on a device that is not secured, with a toolbar used as the action
 * bar and an up arrow. Both ways out, the up arrow and the back key, send the same cancel event to
 * analytics before the activity closes. Callers build the launch intent through the companion,
 * which takes its Context from the Koin container.
 */
package com.dornebex.albusair.scenes.reader.velmeto.device.security

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.dornebex.albusair.R
import analytics.Analytics
import com.dornebex.albusair.base.BaseActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class VelmetoUnsecuredDeviceActivity : BaseActivity() {
    companion object : KoinComponent {
        /**
         * The Context comes from Koin, so a Context must be registered there before this is
         * called; the intent carries no extras.
         */
        fun createIntent(): Intent {
            val context: Context = get()
            return Intent(context, VelmetoUnsecuredDeviceActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_pair_unsecured_device)
        // This must follow setContentView, because the toolbar is looked up in the layout inflated
        // there.
        setSupportActionBar(findViewById<Toolbar>(R.id.activity_pair_unsecured_device_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow logs the cancel event and finishes directly instead of calling super,
            // and returns true to mark the item as handled.
            android.R.id.home -> {
                logCancelEvent()

                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // This logs the same cancel event as the up arrow, so both exits report it alike.
        logCancelEvent()
        super.onBackPressed()
    }

    private fun logCancelEvent() {
        Analytics.logEvent(
                "cardreader_security",
                Bundle().apply {
                    putString("value", "cancel")
                    putString("origin", "associate")
                }
        )
    }
}
