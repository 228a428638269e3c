/*
 * First step of the association check: it shows a reference QR image and an instruction, and its
 * button moves on to the scan step. The action bar title and subtitle are set in onResume, not in
 * onViewCreated, so they are applied again each time this screen comes back to the foreground,
 * such as after returning from the scan step.
 */
package com.dornebex.albusair.scenes.reader.troubleshoot.velmeto.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dornebex.albusair.R
import com.dornebex.albusair.core.image.CornerRadiusTransformation
import com.dornebex.albusair.utils.NavigationHelper
import com.squareup.picasso.Picasso

class EnsureVelmetoReaderIsAssociatedOnboardFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pair_velmeto_onboard, container, false)
    }

    override fun onResume() {
        super.onResume()

        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setTitle(R.string.ble_reader_no_device)
            setSubtitle(R.string.ble_reader_pair_connexion_issue)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Picasso loads the drawable and sets it on the image view, applying the corner
        // transformation on the way.
        Picasso.get()
            .load(R.drawable.velmeto_qr1)
            .transform(CornerRadiusTransformation())
            .into(view.findViewById<ImageView>(R.id.fragment_pair_velmeto_onboard_image))

        view.findViewById<TextView>(R.id.fragment_pair_velmeto_onboard_text).setText(R.string.ble_reader_troubleshot_velmeto_onboard)

        view.findViewById<View>(R.id.fragment_pair_velmeto_onboard_button).setOnClickListener {
            // The helper gets this fragment's destination id along with the generated direction to
            // the scan step.
            NavigationHelper.navigate(
                findNavController(),
                R.id.fragment_velmeto_is_associated_onboard,
                VelmetoOnboardDirections.fragmentVelmetoIsAssociatedOnboardToScan()
            )
        }
    }
}
