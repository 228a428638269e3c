/*
 * Plain Fragment, not a ReaderErrorFragment, shown when the scan step classifies the code as
 * wrong. It shows the same reference QR image as the onboarding step with a message about a wrong
 * first scan, and its button sends the user back to scan again.
 */
package com.dornebex.albusair.scenes.reader.troubleshoot.velmeto.fragments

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
 * This screen carries its own connection-error code through the same annotation the
 * ReaderErrorFragment screens use, even though it builds its own layout.
 */
@AnalyticsCallbacks.TypedEvent(key = "cardreader_connexion_error", value = "CO-110")
class EnsureVelmetoReaderIsAssociatedWrongCodeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pair_velmeto_wrong_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Picasso.get()
            .load(R.drawable.velmeto_qr1)
            .transform(CornerRadiusTransformation())
            .into(view.findViewById<ImageView>(R.id.fragment_pair_velmeto_wrong_code_image))

        view.findViewById<TextView>(R.id.fragment_pair_velmeto_wrong_code_text).setText(R.string.ble_reader_pair_wrong_first_scan)
        view.findViewById<Button>(R.id.fragment_pair_velmeto_wrong_code_button).apply {
            setText(R.string.ble_reader_scan)
            setOnClickListener {
                // navigateUp pops this destination and returns to the screen that navigated here,
                // which in this flow is the scan step.
                findNavController().navigateUp()
            }
        }
    }
}
