/*
 * Shows a screen that asks for the location permissions and for location to be switched on, with
 * one button for each. updateButtonStates is the hub: it runs when the view is created, on every
 * onStart and after a full grant. When both conditions hold, it hands off to
 * PairingDisabledBluetoothFragment's handleLaunchIntent; otherwise it enables only the buttons for
 * the conditions still unmet. The grant button either requests the permissions at runtime or, if
 * any was denied forever, shows a dialog pointing to the app settings.
 */
package com.dornebex.albusair.scenes.reader.association.device

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.device.checks.DeviceChecks
import com.dornebex.albusair.R
import app.dialog.DialogBuilder
import org.koin.android.ext.android.inject
import permission.store.PermissionStore
import permission.store.PermissionStore.PermissionExtensions.allGranted
import permission.store.PermissionStore.PermissionExtensions.anyDeniedForever
import app.providers2.LocationPermissionsProvider
import app.permissions.ActivityPermissionRequester
import app.permissions.PermissionRequester.Companion.requestPermissions

/**
 * [Fragment] that asks the user to grant the location permissions and to enable location.
 */
class PairingDisabledLocationFragment : Fragment() {

    // check permissions and location/bluetooth state
    private val permissionHelper: PermissionStore by inject()

    private val bluetoothState: DeviceChecks by inject()

    // Requests the location permissions
    private val permissionRequester = ActivityPermissionRequester(this)

    private val permissions: LocationPermissionsProvider by inject()

    // Fragment UI
    private lateinit var grantButton: View
    private lateinit var enableButton: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.s3, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Re-checked on every start because the user may return from the location or app settings
        // screens with either state changed. onViewCreated runs before onStart, so both lateinit
        // buttons are already assigned here.
        updateButtonStates()

        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setTitle(R.string.s6)
            setSubtitle(R.string.o6)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // handle buttons click actions for UI
        grantButton = view.findViewById<View>(R.id.Om).apply {
            setOnClickListener { checkPermissions() }
        }

        enableButton = view.findViewById<View>(R.id.Nm).apply {
            setOnClickListener {
                startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }

        // Sets the button states as soon as the views exist.
        updateButtonStates()
    }

    private fun checkPermissions() {
        val currentPermissions = permissions.get()
        // If everything is already granted, this only refreshes the buttons, which may trigger the
        // hand-off.
        if (permissionHelper.allGranted(currentPermissions)) {
            updateButtonStates()
        } else if (permissionHelper.anyDeniedForever(requireActivity(), currentPermissions)) {

            // Permissions permanently denied: offer to open the app settings
            DialogBuilder(requireActivity())
                .setMessage(R.string.Hy)
                .setDismissButton(R.string.J9)
                .setFourthButton(R.string.U8) {
                    // The dialog can outlive the fragment, and requireActivity would throw once
                    // the fragment is detached.
                    if (isAdded) {
                        startActivity(
                            Intent(
                                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            ).setData(Uri.fromParts("package", requireActivity().packageName, null))
                        )
                    }
                }
                .show()
        } else {
            // Permissions missing: request them
            requestPermissions()
        }
    }

    private fun requestPermissions() {
        permissionRequester.requestPermissions(permissions.get()) { results ->
            if (results.values.any { !it }) {
                results.filter {
                    !it.value
                }.forEach {
                    permissionHelper.updateDeniedForever(requireActivity(), it.key)
                }
            } else {
                updateButtonStates()
            }
        }
    }

    private fun updateButtonStates() {
        val locationEnabled = bluetoothState.isLocationEnabled()
        val permissionsGranted = permissionHelper.allGranted(permissions.get())

        // Example: location on but one permission missing, so the grant button is enabled at full
        // opacity and the enable button is disabled at half opacity.
        if (locationEnabled && permissionsGranted) {
            // with puts the companion object in scope, making its NavController extension callable
            // here.
            with(PairingDisabledBluetoothFragment) {
                findNavController().handleLaunchIntent(activity)
            }
        } else {
            // if permission is granted, set gran button to false, permission ok so button disabled
            setButtonState(grantButton, !permissionsGranted)
            setButtonState(enableButton, !locationEnabled)
        }
    }

    /**
     * A disabled button is also dimmed to 0.5 alpha, so the state stays visible even where the
     * layout does not style disabled views.
     */
    private fun setButtonState(button: View, isEnabled: Boolean) {
        button.isEnabled = isEnabled
        button.alpha = if (isEnabled) 1f else 0.5f
    }

}
