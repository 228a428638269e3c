/*
 * Fills the shared reader error screen with texts, a padlock image and two actions for a device
 * that is not secured. One action logs "native" and opens the system security settings, then
 * closes the host activity. The other logs "pin" and opens the in-app authentication settings for
 * a result. When that result comes back as OK under its request code, the keyboard is hidden;
 * other request codes go to the parent class.
 */
package com.dornebex.albusair.scenes.reader.velmeto.device.security

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import com.dornebex.albusair.R
import analytics.Analytics
import com.dornebex.albusair.scenes.login.authentication.AuthenticationSettingsActivity
import app.reader.error.ReaderErrorFragment
import com.dornebex.albusair.utils.hideKeyboard

class VelmetoUnsecuredDeviceFragment : ReaderErrorFragment() {

    override fun reportProblem() {
        // This is logged before the settings screen opens, so the event is sent even if the user
        // leaves settings without a change.
        logAssociateEvent("native")
        startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
        // The host activity is finished, so this screen is gone when the user comes back from the
        // system settings.
        activity?.finish()
    }

    override fun navigateBack() {
        logAssociateEvent("pin")
        // The host stays open here, so the result returns to onActivityResult in this fragment
        // under REQUEST_CODE_SETTINGS.
        startActivityForResult(AuthenticationSettingsActivity.createIntent(false, true, false), REQUEST_CODE_SETTINGS)
    }

    override fun getSubtitleRes(): Int? = R.string.ble_reader_pair_title_association

    override fun getTitleRes(): Int? = R.string.ble_reader_not_secure_title

    override fun getReportButtonTextRes(): Int = R.string.ble_reader_not_secure_activate_native

    override fun getBackButtonTextRes(): Int = R.string.ble_reader_not_secure_activate_inapp

    override fun getFirstTextRes(): Int = R.string.ble_reader_not_secure_p1

    override fun getSecondTextRes(): Int = R.string.ble_reader_not_secure_p2

    /**
     * The third and fourth texts and the call button text all point to the same system_empty
     * string.
     */
    override fun getThirdTextRes(): Int = R.string.system_empty

    override fun getFourthTextRes(): Int = R.string.system_empty

    override fun getIllustrationRes(): Int = R.drawable.vd_padlock

    override fun getCallButtonTextRes(): Int = R.string.system_empty

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_SETTINGS -> {
                // Only RESULT_OK acts; a cancelled or any other result leaves the screen
                // unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    activity?.let { it.hideKeyboard() }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun logAssociateEvent(value: String) {
        Analytics.logEvent(
                "cardreader_security",
                Bundle().apply {
                    putString("value", value)
                    putString("origin", "associate")
                }
        )
    }

    private companion object {
        /**
         * This value tells the settings result apart from request codes that are passed on to
         * super.
         */
        private const val REQUEST_CODE_SETTINGS = 14
    }
}
