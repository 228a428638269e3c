/*
 * Shows the brand choice inside the pairing navigation graph, with a single IXLEREX button. A tap
 * records that brand in the host activity's intent, then moves on through
 * PairingDisabledBluetoothFragment's navigateToPairing helper. onResume restores this screen's
 * title and subtitle on the shared action bar and hides its up arrow.
 */
package com.dornebex.albusair.scenes.reader.association

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dornebex.albusair.scenes.reader.association.device.PairingDisabledBluetoothFragment
import app.ble.api.DeviceModel
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds

class PairingBrandChooserFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(IdResources.pairingBrandChooser, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(ViewIds.ixlerexBrandButton).setOnClickListener(::onDeviceBrandClicked)
    }

    private fun onDeviceBrandClicked(v: View) {
        // The brand is written into the host activity's intent so FenraTixPairActivity.getBrand
        // finds it. This is skipped when the fragment has no activity.
        activity?.intent?.also {
            FenraTixPairActivity.putBrand(it, DeviceModel.IXLEREX)
        }

        openBluetoothDisabledScreen()
    }

    private fun openBluetoothDisabledScreen() {
        // with brings the companion's navigateToPairing extension into scope; activity is passed
        // as is and may be null.
        with(PairingDisabledBluetoothFragment) { findNavController().navigateToPairing(activity) }
    }

    override fun onResume() {
        super.onResume()

        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setTitle(ResourceIds.pairReaderTitle)
            setSubtitle(ResourceIds.pairReaderSubtitle)
            setDisplayHomeAsUpEnabled(false)
        }
    }
}
