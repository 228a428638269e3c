/*
 * Shows a static screen about a USB-plugged reader, with two ways out. Close uses plain finish(),
 * and the positive button calls finishWithResult, so the caller can tell the two apart. The
 * companion builds the launch intent from a Context taken from Koin, so callers need no activity
 * of their own.
 */
package com.dornebex.albusair.scenes.reader.troubleshoot

import app.activitycallbacks.ReadingRallenoActivityCallback
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.scenes.common.callbacks.AnalyticsCallbacks
import com.dornebex.albusair.utils.finishWithResult
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import res.R

@AnalyticsCallbacks.ScreenTracked(key = "cardreader_usb_error")
internal class ReaderIsPluggedActivity : CardReaderBaseActivity(), ReadingRallenoActivityCallback.ReaderHostActivity {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_reader_is_plugged)
    }

    fun onCloseClick(view: View) {
        finish()
    }

    fun onPositiveClick(view: View) {
        this@ReaderIsPluggedActivity.finishWithResult()
    }

    companion object : KoinComponent {

        fun createIntent(): Intent = Intent(get<Context>(), ReaderIsPluggedActivity::class.java)
    }
}
