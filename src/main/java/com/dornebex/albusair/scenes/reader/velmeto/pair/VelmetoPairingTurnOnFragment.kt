/*
 * Shows the pairing step that asks the user to turn the reader on, and guards it behind a
 * device-security check. In onCreate, if the device has neither a system lock nor an in-app PIN,
 * it starts the unsecured-device activity for a result. onActivityResult closes the host activity
 * unless that screen returns OK. Once the view exists, a rounded illustration is loaded and the
 * button moves on to the onboarding destination. onResume sets the action bar title and subtitle.
 */
package com.dornebex.albusair.scenes.reader.velmeto.pair

import android.app.Activity
import android.content.Intent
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
import app.device.checks.DeviceChecks
import app.session2.PinLockStore
import com.dornebex.albusair.scenes.reader.velmeto.device.security.VelmetoUnsecuredDeviceActivity
import com.dornebex.albusair.utils.navigate
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject

class VelmetoPairingTurnOnFragment : Fragment() {

    /**
     * Koin resolves both dependencies lazily, on first access, which happens in the security check
     * in onCreate.
     */
    private val readerDevice by inject<DeviceChecks>()
    private val pairingService by inject<PinLockStore>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_pair_velmeto_turn_on, container, false)

    /**
     * The check runs before any view exists, and its outcome comes back through onActivityResult
     * below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The unsecured-device screen opens only when there is neither a system lock nor an in-app
        // PIN. If either one is set, this screen shows directly.
        if (!readerDevice.isDeviceSecure() && !pairingService.isPinCodeDefined()) {
            startActivityForResult(VelmetoUnsecuredDeviceActivity.createIntent(), REQUEST_ERROR_OOBE)
        }
    }

    /**
     * Setting the title here, rather than once, reapplies it each time the fragment returns to the
     * foreground. One such case is after the unsecured-device activity closes. The safe cast makes
     * this a no-op when the host is not an AppCompatActivity or has no support action bar.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setTitle(R.string.ble_reader_pair_title_turn_on)
            setSubtitle(R.string.ble_reader_pair_title_association)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Picasso loads the drawable asynchronously and applies CornerRadiusTransformation before
        // setting the result on the image view.
        Picasso.get()
                .load(R.drawable.velmeto_turning_on)
                .transform(CornerRadiusTransformation())
                .into(view.findViewById<ImageView>(R.id.fragment_pair_velmeto_turn_on_image))

        // The project's navigate helper receives this screen's destination id together with the
        // generated direction to the onboarding step.
        view.findViewById<View>(R.id.fragment_pair_velmeto_turn_on_button).setOnClickListener {
            findNavController().navigate(
                R.id.fragment_pair_velmeto_turn_on,
                VelmetoPairingTurnOnFragmentDirections.fragmentVelmetoTurnOnToOnboard()
            )
        }
    }

    /**
     * Only results for this fragment's own request code are handled here; any other request is
     * passed on to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_ERROR_OOBE) {
            // Any result other than OK from the unsecured device screen ends the pairing flow
            if (resultCode != Activity.RESULT_OK) {
                // If the fragment is already detached, activity is null and nothing is finished.
                activity?.finish()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val REQUEST_ERROR_OOBE = 964
    }
}
