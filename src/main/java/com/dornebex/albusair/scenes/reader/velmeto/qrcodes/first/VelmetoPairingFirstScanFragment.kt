/*
 * First-scan screen of Velmeto pairing; it classifies a scanned QR code and navigates to one of
 * four destinations. A valid code is checked against serials of stored readers: a known serial
 * leads to the already-paired screen, and a new one is saved on the activity intent before the
 * dashboard. Wrong and unknown codes each get their own error screen.
 */
package com.dornebex.albusair.scenes.reader.velmeto.qrcodes.first

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.reader.velmeto.VelmetoReaderPairActivity.VelmetoExtras.putVelmetoSerialNumber
import com.dornebex.albusair.scenes.reader.velmeto.scan.VelmetoPairingBaseFragment
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import com.dornebex.albusair.domain.qrcode.QrCodeValidator
import org.koin.android.ext.android.get

class VelmetoPairingFirstScanFragment : VelmetoPairingBaseFragment() {

    /**
     * Dependencies are resolved from Koin on first use inside onQrCodeScanned, not when the
     * fragment is created.
     */
    private val validatorLazy = lazy { get<QrCodeValidator>() }
    private val repositoryLazy = lazy { get<ReaderRepository>() }

    private val qrCodeValidator: QrCodeValidator by validatorLazy
    private val fenraTixRepository: ReaderRepository by repositoryLazy

    override fun onQrCodeScanned(qrCode: String) {
        // Scanning is turned off before classifying, so no second code arrives while navigating.
        // Every branch then leaves this screen.
        scanner.setScanEnabled(false)
        // isValidCode is tested first, so a code accepted by both checks takes the valid branch.
        if (qrCodeValidator.isValidCode(qrCode)) {
            // Only stored readers' serials count, and they must equal the scanned string exactly.
            fenraTixRepository.getMetadataList()
                .filterIsInstance<ReaderMetadata.IxlerexReaderMetadata>()
                .map { it.serial }
                .toSet()
                .contains(qrCode)
                .let { alreadyPaired ->
                    val directions = if (alreadyPaired) {
                        VelmetoPairingFirstScanFragmentDirections.fragmentVelmetoFirstScanToAlreadyPaired()
                    } else {
                        // The serial is stored only for new readers. If the fragment has no
                        // activity, it is skipped silently but navigation still happens.
                        activity?.intent?.putVelmetoSerialNumber(qrCode)
                        VelmetoPairingFirstScanFragmentDirections.fragmentVelmetoFirstScanToDashboard()
                    }
                    // This screen's destination id is passed together with the chosen directions.
                    findNavController().navigateToDirectionsIfFrom(R.id.fragment_pair_velmeto_first_scan, directions)
                }
        } else if (qrCodeValidator.isWrongCode(qrCode)) {
            val directions = VelmetoPairingFirstScanFragmentDirections.fragmentVelmetoFirstScanToWrongCode()
            findNavController().navigateToDirectionsIfFrom(R.id.fragment_pair_velmeto_first_scan, directions)
        } else {
            val directions = VelmetoPairingFirstScanFragmentDirections.fragmentVelmetoFirstScanToUnknownCode()
            findNavController().navigateToDirectionsIfFrom(R.id.fragment_pair_velmeto_first_scan, directions)
        }
    }

    /**
     * The titles are set on every start, so they are restored when returning here from an error
     * screen.
     */
    override fun onStart() {
        super.onStart()
        (activity as? AppCompatActivity)?.supportActionBar?.run {
            setTitle(R.string.ble_reader_pair_title_first_scan)
            setSubtitle(R.string.ble_reader_pair_title_association)
        }
    }
}
