/*
 * Shows the pairing step for when location is not usable, and moves on once location services are
 * on and fine-location permission is granted. updateButtons is the single check: it either
 * navigates to the process screen or leaves only the buttons for the missing steps active. It runs
 * when the view is created, on every resume and after each permission prompt. The grant button
 * asks for the permission, and the enable button opens the system location settings, whose outcome
 * is picked up by the next resume.
 */
package com.dornebex.albusair.scenes.reader.velmeto.device

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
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
import app.dialog.DialogBuilder
import org.koin.android.ext.android.inject

class VelmetoPairingDisabledLocationFragment : Fragment() {

	companion object {
		/**
		 * Passed to requestPermissions; the result handler below does not check it.
		 */
		private const val REQUEST_LOCATION_PERMISSIONS = 88
	}

	private val permissionChecker: PermissionStore by inject()
	private val bluetoothState: DeviceChecks by inject()

	/**
	 * Both buttons are assigned in onViewCreated, so updateButtons must not run before the view
	 * exists.
	 */
	private lateinit var grantButton: View
	private lateinit var enableButton: View

	// Moves on once location is enabled and permitted; otherwise only the buttons for the missing steps stay active.
	private fun updateButtons() {
		val isLocationEnabled = bluetoothState.isLocationEnabled()
		val isLocationPermissionGranted = permissionChecker.isGranted(ACCESS_FINE_LOCATION)
		if (isLocationEnabled && isLocationPermissionGranted) {
			NavigationHelper.navigate(findNavController(), R.id.fragment_pair_velmeto_location,
				VelmetoPairingDisabledLocationFragmentDirections.fragmentVelmetoLocationToProcess())
		} else {
			// For example, with permission granted but location off, the grant button is disabled
			// and dimmed while the enable button stays active.
			grantButton.setButtonEnabled(!isLocationPermissionGranted)
			enableButton.setButtonEnabled(!isLocationEnabled)
		}
	}

	override fun onResume() {
		super.onResume()
		// Rechecks on resume because the user may return from system settings with location or
		// permission changed.
		updateButtons()
		(activity as? AppCompatActivity)?.supportActionBar?.apply {
			setTitle(R.string.ble_reader_pair_title_location)
			setSubtitle(R.string.ble_reader_pair_title_association)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = inflater.inflate(R.layout.fragment_pair_velmeto_location, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		grantButton = view.findViewById<View>(R.id.fragment_pair_velmeto_location_button_grant).apply {
			setOnClickListener {
				// When the permission was denied for good, a dialog points to the app settings
				// instead of the system prompt.
				if (permissionChecker.isDeniedForever(requireActivity(),
						ACCESS_FINE_LOCATION)
				) {
					DialogBuilder(requireActivity()).apply {
						setMessage(R.string.settings_geolocation_permission_revoked)
						setDismissButton(R.string.common_ignore)
						setFourthButton(R.string.common_accept) {
							// Opens the app's system settings page so the permission can be granted there.
							if (isAdded) {
								startActivity(Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
									.setData(Uri.fromParts("package", "com.dornebex.albusair", null)))
							}
						}
					}.show()
				} else {
					requestPermissions(arrayOf(ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSIONS)
				}
			}
		}

		enableButton = view.findViewById<View>(R.id.fragment_pair_velmeto_location_button_enable).apply {
			setOnClickListener {
				// No result is awaited here; the change is seen by onResume when the user comes
				// back.
				startActivity(Intent(ACTION_LOCATION_SOURCE_SETTINGS))
			}
		}

		// Sets the buttons as soon as the view is built.
		updateButtons()
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<String>,
		grantResults: IntArray
	) {
		// The request code and grant results are ignored; the current state is read again instead.
		updateButtons()
	}

	private fun View.setButtonEnabled(state: Boolean) {
		isEnabled = state
		// Disabled buttons are drawn at half opacity.
		alpha = if (state) 1f else 0.5f
	}
}
