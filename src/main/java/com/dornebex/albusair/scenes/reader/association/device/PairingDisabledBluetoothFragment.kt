/*
 * Shows a screen asking the user to turn Bluetooth on before pairing. Once Bluetooth is on, it
 * moves either to the location screen or on through the launch-intent handling. A tap on the
 * button first checks Bluetooth. If Bluetooth is off, it asks for BLUETOOTH_CONNECT and, once that
 * is granted, launches the system enable request; the return from that request re-enters
 * checkAndNavigate. checkAndNavigate and the companion's navigateToPairing apply the same rule:
 * location enabled plus every location permission granted leads to handleLaunchIntent. The
 * companion injects its own dependencies through Koin, so code outside this fragment can call its
 * NavController extensions.
 */
package com.dornebex.albusair.scenes.reader.association.device

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.ble.api.DeviceModel
import app.device.checks.DeviceChecks
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.reader.association.FenraTixPairActivity
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import com.dornebex.albusair.utils.registerActivityResult
import directions.PairingDisabledBluetoothFragmentDirections
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import permission.store.PermissionStore
import permission.store.PermissionStore.PermissionExtensions.allGranted
import app.providers2.LocationPermissionsProvider
import app.permissions.ActivityPermissionRequester
import app.permissions.PermissionRequester.Companion.requestPermission
import app.permissions.PreMarshmallowPermissions.FACTORY.forVersion

/**
 * A [Fragment] that prompts the user to enable Bluetooth.
 */
class PairingDisabledBluetoothFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View
    {
        return inflater.inflate(R.layout.o3, container, false)
    }

    override fun onStart() {
        super.onStart()
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setTitle(R.string.p6)
            setSubtitle(R.string.o6)
        }
    }

    /**
     * The suppression covers the BLUETOOTH_CONNECT constant, which exists only from API level 31;
     * the requester below is built with forVersion(Build.VERSION_CODES.S).
     */
    @SuppressLint("InlinedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.sm).setOnClickListener {
            // With Bluetooth already on, no permission request or system dialog is shown and the
            // next step is chosen at once.
            if (this.bluetoothState.isBluetoothEnabled()) {
                checkAndNavigate()
            } else {
                permissionRequester.requestPermission(Manifest.permission.BLUETOOTH_CONNECT) {
                    // A denied request does nothing, so the user stays on this screen and can tap
                    // again.
                    if (it) {
                        this.enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    }
                }
            }
        }
    }

    /**
     * Example: Bluetooth on, location on, but one location permission missing, so the call goes to
     * the location fragment through the action from rm.
     */
    private fun checkAndNavigate() {
        if (bluetoothState.isLocationEnabled()
            && permissionHelper.allGranted(permissions.get()))
        {
            findNavController().handleLaunchIntent(activity)
        } else {
            findNavController().navigateToDirectionsIfFrom(R.id.rm, PairingDisabledBluetoothFragmentDirections.fragmentBluetoothToLocation())
        }
    }

    private val permissionHelper: PermissionStore by inject()

    private val bluetoothState: DeviceChecks by inject()

    private val permissions: LocationPermissionsProvider by inject()

    private val permissionRequester = ActivityPermissionRequester(this).forVersion(Build.VERSION_CODES.S)

    /**
     * The result is not inspected: a return from the enable request re-runs checkAndNavigate only
     * once Bluetooth is on.
     */
    private val enableBluetoothLauncher = registerActivityResult { _, _ ->
        if (bluetoothState.isBluetoothEnabled()) {
            checkAndNavigate()
        }
    }

    /**
     * Holds its own injected copies of the three dependencies, because these extension functions
     * run without a fragment instance.
     */
    companion object : KoinComponent {

        private val bluetoothHelper: PermissionStore by inject()

        private val deviceChecks: DeviceChecks by inject()

        private val locationPermissions: LocationPermissionsProvider by inject()

        /**
         * Bluetooth is checked first, so location state and permissions are never read while it is
         * off. Bluetooth off leads to rm, both location checks passing go straight to
         * handleLaunchIntent, and anything else leads to Mm.
         */
        fun NavController.navigateToPairing(activity: Activity?): Unit? =
            when {
                !deviceChecks.isBluetoothEnabled() -> {
                    navigate(R.id.rm)
                }
                deviceChecks.isLocationEnabled()
                    && bluetoothHelper.allGranted(locationPermissions.get()) -> {
                    handleLaunchIntent(activity)
                }
                else -> {
                    navigate(R.id.Mm)
                }
            }

        /**
         * Only IXLEREX has a further destination. Any other model or a missing model finishes the
         * activity. A null activity does nothing and returns null.
         */
        fun NavController.handleLaunchIntent(activity: Activity?): Unit? =
            when (activity?.intent?.let { FenraTixPairActivity.getBrand(it) }) {
                DeviceModel.IXLEREX -> {
                    navigate(R.id.Em)
                }

                else -> {
                    activity?.finish()
                }
            }
    }

}
