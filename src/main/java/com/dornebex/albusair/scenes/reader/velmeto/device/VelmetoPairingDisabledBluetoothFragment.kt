/*
 * Shows the pairing step for when Bluetooth is off, and moves the user on once it is turned on.
 * Tapping the button either routes at once, if Bluetooth is already on, or opens the system prompt
 * to enable Bluetooth and routes when that prompt returns OK. Routing goes to the location screen
 * unless location services are on and fine-location permission is granted, in which case it skips
 * straight to the process screen.
 */
package com.dornebex.albusair.scenes.reader.velmeto.device

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity.RESULT_OK
import android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dornebex.albusair.R
import app.device.checks.DeviceChecks
import permission.store.PermissionStore
import com.dornebex.albusair.utils.NavigationHelper
import org.koin.android.ext.android.inject

class VelmetoPairingDisabledBluetoothFragment : Fragment() {

	companion object {
		/**
		 * Request code for the Bluetooth enable prompt, matched in onActivityResult to tell its
		 * result apart from others.
		 */
		private const val REQUEST_ENABLE_BT = 10
	}

	private val permissionChecker: PermissionStore by inject()
	private val bluetoothState: DeviceChecks by inject()

	/**
	 * Both branches navigate from the fragment_pair_velmeto_bluetooth destination; for example,
	 * location on but permission missing leads to the location screen.
	 */
	private fun navigateAfterPermissionCheck() =
		if (bluetoothState.isLocationEnabled() && permissionChecker.isGranted(ACCESS_FINE_LOCATION)) {
			NavigationHelper.navigate(findNavController(), R.id.fragment_pair_velmeto_bluetooth,
				VelmetoPairingDisabledBluetoothFragmentDirections.fragmentVelmetoBluetoothToProcess())
		} else {
			NavigationHelper.navigate(findNavController(), R.id.fragment_pair_velmeto_bluetooth,
				VelmetoPairingDisabledBluetoothFragmentDirections.fragmentVelmetoBluetoothToLocation())
		}


	override fun onResume() {
		// The toolbar title is set on every resume, so it is restored when the user comes back to
		// this screen.
		super.onResume()
		(activity as? AppCompatActivity)?.supportActionBar?.apply {
			setTitle(R.string.ble_reader_pair_title_bluetooth)
			setSubtitle(R.string.ble_reader_pair_title_association)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = inflater.inflate(R.layout.fragment_pair_velmeto_bluetooth, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val button = view.findViewById<View>(R.id.fragment_pair_velmeto_bluetooth_button)
		button.setOnClickListener {
			when {
				bluetoothState.isBluetoothEnabled() -> navigateAfterPermissionCheck()
				else -> startActivityForResult(Intent(ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT)
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		when (requestCode) {
			// A cancelled or refused prompt does nothing, so the user stays here and can tap the
			// button again.
			REQUEST_ENABLE_BT -> if (resultCode == RESULT_OK) {
				navigateAfterPermissionCheck()
			}
			else -> super.onActivityResult(requestCode, resultCode, data)
		}
	}
}
