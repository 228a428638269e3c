package com.dornebex.albusair.scenes.reader.troubleshoot.velmeto.fragments

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.analytics.Analytics
import com.dornebex.albusair.scenes.common.tracking.ErrorTracking
import com.dornebex.albusair.scenes.reader.velmeto.VelmetoReaderPairActivity
import com.dornebex.albusair.scenes.reader.troubleshoot.TroubleshootFragment
import org.koin.android.ext.android.get

/**
 * Each screen under the cardreader_connexion_error key has its own code: CO-110 wrong code, CO-111
 * unknown code, CO-112 a valid reader that was never paired.
 */
@ErrorTracking.ErrorCode(key = "cardreader_connexion_error", value = "CO-112")
class EnsureVelmetoReaderIsAssociatedNeverPairedFragment : TroubleshootFragment() {

    override val titleRes = R.string.ble_reader_pair_connexion_issue

    override val subtitleRes = R.string.ble_reader_unknown_reader

    override val detailRes = R.string.ble_reader_never_paired

    override val retryDetailRes = R.string.ble_reader_never_paired_retry

    override val primaryActionRes = R.string.system_empty

    override val iconRes = R.drawable.vd_add_circle

    override val secondaryActionRes = R.string.system_empty

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This screen wires its own actions onto the neutral1 and positive views below, so
        // neutral2 is hidden.
        view.findViewById<View>(R.id.fragment_pair_velmeto_abstract_failure_neutral2).visibility = View.GONE
        view.findViewById<TextView>(R.id.fragment_pair_velmeto_abstract_failure_neutral1).apply {
            setText(R.string.ble_reader_retry_with_reader)
            // Sends the same intent the scan step sends for a known reader, so the host takes the
            // same path whether the user retries or the scan matched.
            setOnClickListener {
                // Warn activity that a velmeto was associated
                get<LocalBroadcastManager>().sendBroadcast(Intent("com.dornebex.albusair.ACTION_VELMETO_READER_WAS_ASSOCIATED"))

                // Finishing activity
                activity?.finish()
            }
        }

        view.findViewById<TextView>(R.id.fragment_pair_velmeto_abstract_failure_positive).apply {
            setText(R.string.ble_reader_pair_new_device)
            setOnClickListener {
                // Open pair activity
                activity?.finish()
                activity?.startActivity(VelmetoReaderPairActivity.createIntent())

                // Log event
                Analytics.logEvent("cardreader_associate", Bundle().apply { putString("origin", "connexion") })
            }
        }
    }
}
