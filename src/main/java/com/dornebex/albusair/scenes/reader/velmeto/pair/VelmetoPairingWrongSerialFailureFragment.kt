package com.dornebex.albusair.scenes.reader.velmeto.pair

import androidx.navigation.fragment.findNavController
import com.dornebex.albusair.R
import com.dornebex.albusair.core.reader.velmeto.VelmetoDeviceInfo
import com.dornebex.albusair.scenes.common.error.ErrorMessage.ErrorCode
import com.dornebex.albusair.scenes.reader.troubleshoot.TroubleshootFragment
import com.dornebex.albusair.utils.navigate
import org.koin.android.ext.android.get

/**
 * This shares its key with the other pairing failures. Only the value tells these cases apart.
 */
@ErrorCode(
        key = "cardreader_associate_error",
        value = "APP-118")
class VelmetoPairingWrongSerialFailureFragment : TroubleshootFragment() {

    override fun getToolbarTitleRes(): Int? = R.string.ble_reader_pair_title_association

    override fun getTitleRes(): Int? = R.string.ble_reader_pair_title_qrcode

    override fun getMessageRes(): Int = R.string.ble_reader_pair_wrong_serial

    override fun getActionLabelRes(): Int = R.string.ble_reader_pair_wrong_serial_retry

    override fun getIconRes(): Int = R.drawable.vd_qrcode

    /**
     * The reader version is resolved through Koin on each call. The fixed label names the
     * unknown-datamatrix case.
     */
    override fun createDetails(): TroubleshootInfo? {
        val version = "Velmeto version ${get<VelmetoDeviceInfo>().version}"
        return TroubleshootInfo(version, "Appairage - Clef - Datamatrix inconnu")
    }

    override fun getSupportLabelRes(): Int = R.string.ble_reader_contact_support

    override fun getExtraLabelRes(): Int = R.string.system_empty

    /**
     * Retry uses the direction generated for this screen, together with the process wrong-serial
     * destination id.
     */
    override fun navigateToRetry() {
        findNavController().navigate(
            R.id.fragment_pair_velmeto_process_wrong_serial,
            VelmetoPairingWrongSerialFailureFragmentDirections.fragmentPairVelmetoProcessWrongSerialToRetry()
        )
    }
}
