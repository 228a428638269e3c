/*
 * Second onboarding step of Velmeto pairing. It reuses the first step's layout but swaps in the
 * second-scan illustration, body text and button label in onViewCreated. Tapping the button
 * navigates to the second scan screen. The action bar title and subtitle are re-applied on every
 * resume.
 */
package com.dornebex.albusair.scenes.reader.velmeto.qrcodes.second

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dornebex.albusair.R
import com.dornebex.albusair.core.image.CornerRadiusTransformation
import com.dornebex.albusair.utils.NavigationHelper
import com.squareup.picasso.Picasso

class VelmetoPairingOnboardSecondScanFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_pair_velmeto_onboard, container, false)
    }

    override fun onResume() {
        super.onResume()

        (activity as? AppCompatActivity)?.supportActionBar?.run {
            setTitle(R.string.ble_reader_pair_title_second_scan)
            setSubtitle(R.string.ble_reader_pair_title_association)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Picasso.get()
            .load(R.drawable.velmeto_qr2)
            .transform(CornerRadiusTransformation())
            .into(view.findViewById<ImageView>(R.id.fragment_pair_velmeto_onboard_image))

        // Sets the text explicitly because this layout is shared with the first step, which leaves
        // its text as the layout defines it.
        view.findViewById<TextView>(R.id.fragment_pair_velmeto_onboard_text).setText(R.string.ble_reader_pair_onboard_second)

        view.findViewById<Button>(R.id.fragment_pair_velmeto_onboard_button).run {
            setText(R.string.ble_reader_scan_second)

            setOnClickListener {
                val navController = findNavController()

                val navDirections = SecondOnboardDirections.fragmentVelmetoOnboardToSecondScan()
                // Passes this step's own destination id with the directions. The first step passes
                // fragment_pair_velmeto_onboard instead, so each step names itself separately to
                // NavigationHelper.
                NavigationHelper.navigate(navController, R.id.fragment_pair_velmeto_second_scan_onboard, navDirections)
            }
        }
    }
}
