package com.dornebex.albusair.scenes.reader.troubleshoot.velmeto

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dornebex.albusair.R
import com.dornebex.albusair.base.BaseActivity
import com.dornebex.albusair.scenes.common.callbacks.AnalyticsCallbacks
import com.dornebex.albusair.scenes.common.error.dialog.NavigationHandler
import com.dornebex.albusair.utils.hideKeyboard
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Troubleshooting screen for a plugged Velmeto card reader
 */
@AnalyticsCallbacks.ScreenTracked(key = "cardreader_usb_error")
class ReaderIsPluggedActivity : BaseActivity(), NavigationHandler.ErrorDialogListener {

    /**
     * Launcher class for the activity
     */
    companion object Launcher: KoinComponent {

        /**
         * Create the intent to launch the [ReaderIsPluggedActivity]
         *
         * @return The intent to launch the [ReaderIsPluggedActivity]
         */
        internal fun createIntent() = Intent(get<Context>(), ReaderIsPluggedActivity::class.java)
    }

    /**
     * This screen only shows the layout; its buttons are wired as handler methods.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_velmeto_plugged)
    }

    /**
     * Handler method
     */
    fun onCloseClick(view: View) {
        // Closes the troubleshooting screen with no other effect.
        finish()
    }

    /**
     * Only hides the soft keyboard; the screen stays open and nothing else happens.
     */
    fun onPositiveClick(view: View) {
        hideKeyboard()
    }
}
