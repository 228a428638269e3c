/*
 * Screen shown when the second scan reads a code that is known but not the expected one. It
 * inflates its own layout and shows the second QR illustration again through
 * CornerRadiusTransformation. It sets a wrong-second-scan message and a scan button label, and it
 * is tagged with the cardreader_associate_error analytics event.
 */
package com.dornebex.albusair.scenes.reader.velmeto.qrcodes.second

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

@AnalyticsCallbacks.TypedEvent(key = "cardreader_associate_error", value = "APP-108")
class VelmetoPairingSecondScanWrongCodeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_pair_velmeto_wrong_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Picasso.get()
            .load(R.drawable.velmeto_qr2)
            .transform(CornerRadiusTransformation())
            .into(view.findViewById<ImageView>(R.id.fragment_pair_velmeto_wrong_code_image))

        view.findViewById<TextView>(R.id.fragment_pair_velmeto_wrong_code_text)
            .setText(R.string.ble_reader_pair_wrong_second_scan)

        view.findViewById<Button>(R.id.fragment_pair_velmeto_wrong_code_button).run {
            setText(R.string.ble_reader_scan)

            setOnClickListener {
                // Goes back up rather than forward, so the user returns to the screen that opened
                // this one and can scan again.
                findNavController().navigateUp()
            }
        }
    }
}
