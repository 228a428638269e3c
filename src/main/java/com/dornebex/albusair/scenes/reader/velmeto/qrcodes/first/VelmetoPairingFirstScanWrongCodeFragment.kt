/*
 * Error screen for a code recognised as the wrong one. It inflates its own layout, shows a rounded
 * reference QR image and an explanation, and offers a scan button that leaves the screen.
 */
package com.dornebex.albusair.scenes.reader.velmeto.qrcodes.first

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dornebex.albusair.R
import com.dornebex.albusair.core.image.CornerRadiusTransformation
import com.dornebex.albusair.scenes.common.callbacks.AnalyticsCallbacks
import com.squareup.picasso.Picasso

/**
 * This is a plain Fragment with its own layout, not a ReaderErrorFragment, so it sends no
 * step name.
 */
@AnalyticsCallbacks.TypedEvent(key = "cardreader_associate_error", value = "APP-103")
class VelmetoPairingFirstScanWrongCodeFragment : Fragment() {

    /**
     * attachToRoot is false because the fragment manager attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pair_velmeto_wrong_code, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Picasso loads the drawable asynchronously and rounds its corners through
        // CornerRadiusTransformation before setting it on the image view.
        Picasso.get().load(R.drawable.velmeto_qr1).transform(CornerRadiusTransformation())
            .into(view.findViewById<ImageView>(R.id.fragment_pair_velmeto_wrong_code_image))
        view.findViewById<TextView>(R.id.fragment_pair_velmeto_wrong_code_text).setText(R.string.ble_reader_pair_wrong_first_scan)
        view.findViewById<Button>(R.id.fragment_pair_velmeto_wrong_code_button).apply {
            setText(R.string.ble_reader_scan)
            // The button only navigates up to the previous destination; it does not start a scan
            // itself.
            setOnClickListener { findNavController().navigateUp() }
        }
    }
}
