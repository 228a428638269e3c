/*
 * Handles the result of the second QR scan in Velmeto pairing and picks the next screen. Scanning
 * is switched off first, then QrCodeValidator classifies the code. The expected second code is
 * written into the activity intent with putVelmetoKey, and routeAfterScan checks whether the
 * device is ready. A known but wrong code leads to the wrong-code screen, and anything else leads
 * to the unknown-code screen. The validator, device checks and permission store come from Koin
 * injection.
 */
package com.dornebex.albusair.scenes.reader.velmeto.qrcodes.second

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.dornebex.albusair.R
import com.dornebex.albusair.domain.qrcode.QrCodeValidator
import com.dornebex.albusair.scenes.reader.velmeto.VelmetoReaderPairActivity.VelmetoExtras.putVelmetoKey
import com.dornebex.albusair.scenes.reader.velmeto.scan.VelmetoPairingBaseFragment
import app.device.checks.DeviceChecks
import permission.store.PermissionStore
import com.dornebex.albusair.utils.NavigationHelper
import org.koin.android.ext.android.inject

class VelmetoPairingSecondScanFragment : VelmetoPairingBaseFragment() {
    private val qrCodeValidator: QrCodeValidator by inject()
    private val bluetoothState: DeviceChecks by inject()
    private val permissionChecker: PermissionStore by inject()

    override fun onQrCodeScanned(qrCode: String) {
        // Disabled before classifying, so every outcome below leaves scanning off.
        scanner.setScanEnabled(false)

        when {
            // Expected code: keep it on the activity intent and move on
            qrCodeValidator.isSecondScanCode(qrCode) -> {
                // If the fragment has no activity, the key is not stored, but routeAfterScan still
                // runs.
                activity?.intent?.let {
                    it.putVelmetoKey(qrCode)
                }

                routeAfterScan()
            }
            // Recognised code, but not the one expected at this step
            qrCodeValidator.isKnownCode(qrCode) -> {
                val navController = findNavController()
                val navDirections = SecondScanDirections.fragmentVelmetoSecondScanToWrongCode()
                NavigationHelper.navigate(navController, R.id.fragment_pair_velmeto_second_scan, navDirections)
            }
            else -> {
                val navController = findNavController()
                val navDirections = SecondScanDirections.fragmentVelmetoSecondScanToUnknownCode()
                NavigationHelper.navigate(navController, R.id.fragment_pair_velmeto_second_scan, navDirections)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        (activity as? AppCompatActivity)?.supportActionBar?.run {
            setTitle(R.string.ble_reader_pair_title_second_scan)
            setSubtitle(R.string.ble_reader_pair_title_association)
        }
    }

    /**
     * Checks run in order: Bluetooth first, then location, and with Bluetooth off the location
     * state is never consulted. Example: with Bluetooth on, location services on and
     * ACCESS_FINE_LOCATION not granted, the user goes to the location screen. With all three
     * satisfied, the user goes to the process screen.
     */
    private fun routeAfterScan() {
        if (!bluetoothState.isBluetoothEnabled()) {
            val navController = findNavController()
            val navDirections = SecondScanDirections.fragmentVelmetoSecondScanToBluetooth()
            NavigationHelper.navigate(navController, R.id.fragment_pair_velmeto_second_scan, navDirections)
        } else if (!bluetoothState.isLocationEnabled() || !permissionChecker.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            val navController = findNavController()
            val navDirections = SecondScanDirections.fragmentVelmetoSecondScanToLocation()
            NavigationHelper.navigate(navController, R.id.fragment_pair_velmeto_second_scan, navDirections)
        } else {
            val navController = findNavController()
            val navDirections = SecondScanDirections.fragmentVelmetoSecondScanToProcess()
            NavigationHelper.navigate(navController, R.id.fragment_pair_velmeto_second_scan, navDirections)
        }
    }
}
