package com.dornebex.albusair.scenes.reader.velmeto.qrcodes.second

import com.dornebex.albusair.R
import com.dornebex.albusair.core.reader.velmeto.VelmetoDeviceInfo
import com.dornebex.albusair.scenes.common.tracking.ErrorTracking
import com.dornebex.albusair.scenes.reader.troubleshoot.TroubleshootFragment
import org.koin.android.ext.android.get

/**
 * Same tracking key as the wrong-code screen but a different value, so unknown codes and wrong
 * codes are counted apart.
 */
@ErrorTracking.ErrorCode(key = "cardreader_associate_error", value = "APP-109")
class VelmetoPairingSecondScanUnknownCodeFragment : TroubleshootFragment() {

    override fun createTroubleshootInfo(): TroubleshootInfo {
        // The version is read from the injected device info each time the info is built.
        return TroubleshootInfo(
            "Velmeto version ${get<VelmetoDeviceInfo>().version}",
            "Appairage - Clef - Datamatrix inconnu"
        )
    }

    override fun getTitleRes(): Int {
        return R.string.ble_reader_scan_code_unknown
    }

    override fun getRetryTextRes(): Int {
        return R.string.ble_reader_scan_code_unknown_retry
    }

    override fun getSupportTextRes(): Int {
        return R.string.ble_reader_contact_support
    }

    override fun getEmptyTextRes(): Int {
        return R.string.system_empty
    }

    override fun getIconRes(): Int {
        return R.drawable.vd_qrcode
    }
}
