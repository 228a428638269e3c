/*
 * Error screen shown when a scanned code is valid but matches no stored reader. It fills the
 * ReaderErrorFragment text and illustration slots with fixed resources, hides the call button and
 * gives the back and report buttons new labels and actions. The back button tells the host
 * activity the reader was associated and closes it. The report button closes the activity, opens
 * reader pairing and logs where pairing was started from.
 */
package com.dornebex.albusair.scenes.reader.troubleshoot.velmeto.fragments

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dornebex.albusair.R
import analytics.Analytics
import com.dornebex.albusair.scenes.common.callbacks.AnalyticsCallbacks
import com.dornebex.albusair.scenes.reader.velmeto.VelmetoReaderPairActivity
import app.reader.error.ReaderErrorFragment
import org.koin.android.ext.android.get

/**
 * The annotation attaches this connection-error key and code to the screen, separate from the code
 * carried by the other error screens in this package.
 */
@AnalyticsCallbacks.TypedEvent(key = "cardreader_connexion_error", value = "CO-112")
class EnsureVelmetoReaderIsAssociatedNeverPairedFragment : ReaderErrorFragment() {

    override fun getTitleRes() = R.string.ble_reader_pair_connexion_issue

    override fun getSubtitleRes() = R.string.ble_reader_unknown_reader

    override fun getFirstTextRes() = R.string.ble_reader_never_paired

    override fun getSecondTextRes() = R.string.ble_reader_never_paired_retry

    override fun getThirdTextRes() = R.string.system_empty

    override fun getIllustrationRes() = R.drawable.vd_add_circle

    override fun getFourthTextRes() = R.string.system_empty

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Super is called before the lookups, so any text or listener the base class puts on these
        // buttons is replaced below and not the other way round.
        super.onViewCreated(view, savedInstanceState)

        // This screen wires its own actions onto the back and report buttons below, so the call
        // button is hidden.
        view.findViewById<View>(R.id.error_scene_call_support_button).visibility = View.GONE
        view.findViewById<TextView>(R.id.error_scene_back_button).apply {
            setText(R.string.ble_reader_retry_with_reader)
            // This sends the same broadcast as the scan screen's match path, so the activity gets
            // one signal whether a scan matched or the user confirms here.
            setOnClickListener {
                // Warn activity that a velmeto was associated
                get<LocalBroadcastManager>().sendBroadcast(Intent("com.dornebex.albusair.ACTION_VELMETO_READER_WAS_ASSOCIATED"))

                // Finishing activity
                activity?.finish()
            }
        }

        view.findViewById<TextView>(R.id.error_scene_report_button).apply {
            setText(R.string.ble_reader_pair_new_device)
            setOnClickListener {
                // Open pair activity
                activity?.finish()
                // Finish only schedules the close, so the same activity can still start the
                // pairing screen. If the fragment is detached, activity is null, both calls are
                // skipped, and the analytics event is still logged.
                activity?.startActivity(VelmetoReaderPairActivity.createIntent())

                // Log event
                Analytics.logEvent("cardreader_associate", Bundle().apply { putString("origin", "connexion") })
            }
        }
    }
}
