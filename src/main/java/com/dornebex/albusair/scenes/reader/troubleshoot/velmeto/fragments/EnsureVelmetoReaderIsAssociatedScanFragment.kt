/*
 * Scan step of the association check. The base pairing fragment delivers decoded QR text to
 * onQrCodeScanned. That method turns scanning off, sorts the code with QrCodeValidator and, for
 * valid codes, looks it up in the stored reader metadata. A match broadcasts that the reader is
 * associated and closes the activity. A valid code with no match goes to the never-paired screen,
 * a wrong code to the wrong-code screen, and anything else to the unknown-code screen.
 */
package com.dornebex.albusair.scenes.reader.troubleshoot.velmeto.fragments

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import com.dornebex.albusair.R
import com.dornebex.albusair.domain.qrcode.QrCodeValidator
import com.dornebex.albusair.scenes.reader.velmeto.scan.VelmetoPairingBaseFragment
import com.dornebex.albusair.utils.NavigationHelper
import com.dornebex.albusair.utils.anyMatches
import org.koin.android.ext.android.get

class EnsureVelmetoReaderIsAssociatedScanFragment : VelmetoPairingBaseFragment() {

    /**
     * Both dependencies are resolved from Koin lazily, on first use during a scan, not when the
     * fragment is built.
     */
    private val pairingValidator by lazy { get<QrCodeValidator>() }

    private val scannedCodeRepository by lazy { get<ReaderRepository>() }

    override fun onResume() {
        super.onResume()

        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setTitle(R.string.ble_reader_checking)
            setSubtitle(R.string.ble_reader_pair_connexion_issue)
        }
    }

    /**
     * Scanning is turned off before any branch runs, so a code detected again while the navigation
     * is in progress cannot start a second navigation.
     */
    override fun onQrCodeScanned(qrCode: String) {
        // Disable detection
        scanner.setScanEnabled(false)

        // Order matters: a code accepted by both isValidCode and isWrongCode takes the valid path,
        // because isWrongCode is only asked after isValidCode fails.
        if (pairingValidator.isValidCode(qrCode)) {

            // Only stored readers with a serial count, and the scanned text must equal the serial number
            // exactly. With no stored entries, the reader counts as never paired.
            val knownReader = scannedCodeRepository.getMetadataList().anyMatches { it is ReaderMetadata.IxlerexReaderMetadata && it.serial == qrCode }
            // Example: if one stored entry of that metadata type has serial equal to the scanned
            // text, this is true. An empty list or a mismatch of a single character gives false,
            // and the never-paired screen follows.
            if (knownReader) {
                // Warn activity that a velmeto was associated
                get<LocalBroadcastManager>().sendBroadcast(Intent("com.dornebex.albusair.ACTION_VELMETO_READER_WAS_ASSOCIATED"))

                // Finishing activity
                activity?.finish()
            } else {
                // Navigate to fallback
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.fragment_velmeto_is_associated_scan,
                    VelmetoAssociationDirections.fragmentVelmetoIsAssociatedScanToNeverPaired()
                )
            }

        } else if (pairingValidator.isWrongCode(qrCode)) {
            // Navigate to wrong code fallback
            NavigationHelper.navigate(
                findNavController(),
                R.id.fragment_velmeto_is_associated_scan,
                VelmetoAssociationDirections.fragmentVelmetoIsAssociatedScanToWrongCode()
            )
        } else {
            // Navigate to unknown code fallback
            NavigationHelper.navigate(
                findNavController(),
                R.id.fragment_velmeto_is_associated_scan,
                VelmetoAssociationDirections.fragmentVelmetoIsAssociatedScanToUnknownCode()
            )
        }
    }
}
