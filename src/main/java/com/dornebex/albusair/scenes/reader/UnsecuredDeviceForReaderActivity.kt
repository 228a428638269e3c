/*
 * Tells the user the device has no secure screen lock and offers three ways forward: set up an
 * in-app PIN through AuthenticationSettingsActivity, open the system security settings, or clear
 * the stored reader. Each choice first logs a cardreader_security analytics event tagged with its
 * value. The two result launchers decide when to go home: the PIN flow goes home whatever its
 * result, while the system-settings flow goes home only once DeviceChecks reports the device as
 * secure.
 */
package com.dornebex.albusair.scenes.reader

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import app.cardreader2.CardReaderBaseActivity
import app.device.checks.DeviceChecks
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.login.authentication.AuthenticationSettingsActivity
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.utils.registerIntentResultCallback
import com.dornebex.albusair.utils.withString
import app.activitycallbacks.ReadingRallenoActivityCallback
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.reader.api.ReaderRepository
import app.ids.IdResources

/**
 * Info static screen about ralleno reader use devices without secured access (pin/pattern/...)
 */
class UnsecuredDeviceForReaderActivity : CardReaderBaseActivity(), ReadingRallenoActivityCallback.ReaderHostActivity {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.unsecuredDeviceForReader)
    }

    fun onInAppClick(view: View) {
        logSecurityEvent(value = "pin")
        val intent = AuthenticationSettingsActivity.createIntent(false, true, false)
        authLauncher.launch(intent)
    }

    fun onNativeClick(view: View) {
        logSecurityEvent(value = "native")
        securitySettingsLauncher.launch(Intent(Settings.ACTION_SECURITY_SETTINGS))
    }

    fun onUnpairClick(view: View) {
        // The reader is cleared before the event is logged and before going home.
        get<ReaderRepository>().clear()

        logSecurityEvent(value = "dissociate")

        HomeActivity.startWithTab()
    }


    private fun logSecurityEvent(
        value: String,
    ) {
        Analytics.logEvent("cardreader_security", Bundle()
            .withString("value", value)
            .withString("origin", "launch")
        )
    }

    /**
     * The callback never looks at the result, so cancelling the PIN setup still leads home.
     */
    private val authLauncher = registerIntentResultCallback {
        HomeActivity.startWithTab()
    }

    /**
     * Result code and data are ignored and security is checked again directly, so leaving settings
     * without adding a lock keeps this screen open.
     */
    private val securitySettingsLauncher = registerActivityResultCallback { _: Int, _: Intent? ->
        if (get<DeviceChecks>().isDeviceSecure()) {
            HomeActivity.startWithTab()
        }
    }

    companion object : KoinComponent {
        fun createIntent(): Intent = Intent(get<Context>(), UnsecuredDeviceForReaderActivity::class.java)
    }
}
