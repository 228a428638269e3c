/*
 * Shows the pairing error for a code that failed, with a reader image, an explanation naming the
 * reader's serial code and two buttons. The serial number is read from the host activity's intent
 * each time it is needed. The title and subtitle are set on the host action bar whenever the
 * fragment resumes. The cancel button follows the wrong-cover direction and the confirm button
 * follows the wrong-serial direction, and both pass the same source destination id.
 */
package com.dornebex.albusair.scenes.reader.velmeto.pair

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dornebex.albusair.R
import com.dornebex.albusair.core.image.CornerRadiusTransformation
import com.dornebex.albusair.scenes.common.callbacks.AnalyticsCallbacks.TypedEvent
import com.dornebex.albusair.scenes.reader.velmeto.VelmetoReaderPairActivity.VelmetoExtras.getVelmetoSerialNumber
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import com.squareup.picasso.Picasso
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

@TypedEvent(key = "cardreader_associate_error", value = "APP-117")
class VelmetoPairingCodeFailureFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_pair_velmeto_code_failure, container, false)
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setTitle(R.string.ble_reader_pair_connexion_issue)
            setSubtitle(R.string.ble_reader_pair_title_association)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(view) {
            // Picasso loads the drawable with rounded corners into the ImageView without blocking
            // the view setup.
            Picasso.get()
                    .load(R.drawable.velmeto_name)
                    .transform(CornerRadiusTransformation())
                    .into(findViewById<ImageView>(R.id.fragment_pair_velmeto_code_failure_image))

            // The serial number gets a fixed prefix, so a serial of 1234 gives DSC-BT1234. A null
            // at any step of the chain is printed as the text null.
            val serialCode = "DSC-BT${activity?.intent?.getVelmetoSerialNumber()}"
            findViewById<TextView>(R.id.fragment_pair_velmeto_code_failure_text).text = SpannableStringBuilder().apply {
                append(getString(R.string.ble_reader_pair_code_failure_text))
                append(" ")
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold on the serial code only, so the "."
                // added next stays in the normal style.
                append(serialCode, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(".")
            }
            findViewById<View>(R.id.fragment_pair_velmeto_code_failure_cancel_button).setOnClickListener {
                val navController = findNavController()
                val action = VelmetoPairingCodeFailureFragmentDirections.fragmentVelmetoCodeFailureToWrongCover()
                navController.navigateToDirectionsIfFrom(R.id.fragment_pair_velmeto_process_code_failure, action)
            }
            findViewById<Button>(R.id.fragment_pair_velmeto_code_failure_confirm_button).apply {
                // The button label gets the raw serial number as a format argument, without the
                // DSC-BT prefix used in the text above.
                text = getString(R.string.ble_reader_pair_code_failure_confirm, activity?.intent?.getVelmetoSerialNumber())
                setOnClickListener {
                    val navController = findNavController()
                    val action = VelmetoPairingCodeFailureFragmentDirections.fragmentVelmetoCodeFailureToWrongSerial()
                    navController.navigateToDirectionsIfFrom(R.id.fragment_pair_velmeto_process_code_failure, action)
                }
            }
        }
    }
}
