/*
 * Shows the first onboarding step of Velmeto pairing. It inflates the shared onboarding layout and
 * loads the first QR illustration into its image through CornerRadiusTransformation. Tapping the
 * button navigates to the first scan screen. The layout's own text and button label are used
 * unchanged, and the action bar title is set on each resume.
 */
package com.dornebex.albusair.scenes.reader.velmeto.qrcodes.first

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dornebex.albusair.R
import com.dornebex.albusair.core.image.CornerRadiusTransformation
import com.dornebex.albusair.utils.NavigationHelper
import com.squareup.picasso.Picasso

class VelmetoPairingOnboardFirstScanFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_pair_velmeto_onboard, container, false)
    }

    override fun onResume() {
        super.onResume()

        (activity as? AppCompatActivity)?.supportActionBar?.run {
            setTitle(R.string.ble_reader_pair_title_first_scan)
            setSubtitle(R.string.ble_reader_pair_title_association)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Picasso.get()
            .load(R.drawable.velmeto_qr1)
            .transform(CornerRadiusTransformation())
            .into(view.findViewById<ImageView>(R.id.fragment_pair_velmeto_onboard_image))

        view.findViewById<View>(R.id.fragment_pair_velmeto_onboard_button).setOnClickListener {
            val navController = findNavController()

            val navDirections = FirstOnboardDirections.fragmentVelmetoOnboardToFirstScan()
            NavigationHelper.navigate(navController, R.id.fragment_pair_velmeto_onboard, navDirections)
        }
    }
}
