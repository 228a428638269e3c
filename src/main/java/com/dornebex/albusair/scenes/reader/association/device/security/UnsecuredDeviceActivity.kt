/*
 * Shows a screen with a toolbar where both the up arrow and the system back log a cancel event
 * under cardreader_security, with origin associate, before the screen closes. Koin supplies the
 * Context for the launch intent, so callers need no context of their own.
 */
package com.dornebex.albusair.scenes.reader.association.device.security

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import analytics.Analytics
import app.cardreader2.CardReaderBaseActivity
import app.ids.IdResources
import app.ids.ViewIds
import com.dornebex.albusair.utils.withString
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class UnsecuredDeviceActivity : CardReaderBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.J0)

        setSupportActionBar(findViewById<Toolbar>(ViewIds.N7))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The callback disables itself before re-dispatching, so the default back handling runs
        // once; if it stayed enabled it would catch its own dispatch again.
        onBackPressedDispatcher.addCallback(this) {
            trackCancel()
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            trackCancel()
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Both exit paths call this, so each cancel is logged exactly once.
     */
    private fun trackCancel() {
        Analytics.logEvent(
            "cardreader_security",
            Bundle()
                .withString("value", "cancel")
                .withString("origin", "associate")
        )
    }

    companion object Launcher : KoinComponent {

        /**
         * Build an intent to open the activity.
         */
        fun createIntent(): Intent =
            Intent(get<Context>(), UnsecuredDeviceActivity::class.java)
    }
}
