/*
 * Error screen with two ways out, each logging the chosen option under cardreader_security before
 * it acts. The report action opens the system security settings and closes the host activity at
 * once. The back action opens the in-app authentication settings for a result and closes the host
 * with a result only after that screen returns.
 */
package com.dornebex.albusair.scenes.reader.association.device.security

import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import app.ids.DrawableRes
import app.ids.ResourceIds
import app.reader.error.ReaderErrorFragment
import com.dornebex.albusair.scenes.login.authentication.AuthenticationSettingsActivity
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.withString

class UnsecuredDeviceFragment : ReaderErrorFragment() {

    /**
     * Both result arguments are ignored, so the host finishes with a result whatever the settings
     * screen returned, cancel included.
     */
    private val settingsLauncher = registerActivityResult { _, _ ->
        activity?.finishWithResult()
    }

    override fun getIllustrationRes(): Int = DrawableRes.m1

    override fun getTitleRes(): Int? = ResourceIds.X5

    override fun getSubtitleRes(): Int? = ResourceIds.o6

    override fun getCallButtonTextRes(): Int = ResourceIds.rA

    override fun getReportButtonTextRes(): Int = ResourceIds.U5

    override fun getBackButtonTextRes(): Int = ResourceIds.T5

    override fun getFirstTextRes(): Int = ResourceIds.V5

    override fun getSecondTextRes(): Int = ResourceIds.W5

    override fun getThirdTextRes(): Int = ResourceIds.rA

    override fun getFourthTextRes(): Int = ResourceIds.rA

    override fun reportProblem() {
        trackSecurityChoice("native")
        startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
        // Finishes right away, so the host does not wait for the user to come back from system
        // settings.
        activity?.finish()
    }

    override fun navigateBack() {
        trackSecurityChoice("pin")
        settingsLauncher.launch(AuthenticationSettingsActivity.createIntent(false, true, false))
    }

    private fun trackSecurityChoice(choice: String) {
        Analytics.logEvent(
            "cardreader_security",
            Bundle()
                .withString("value", choice)
                .withString("origin", "associate")
        )
    }
}
