package com.dornebex.albusair.scenes.reader.velmeto.qrcodes.first

import com.dornebex.albusair.R
import com.dornebex.albusair.lib.reader.velmeto.VelmetoDeviceInfo
import com.dornebex.albusair.scenes.common.tracking.ErrorTracking
import com.dornebex.albusair.scenes.reader.troubleshoot.TroubleshootFragment
import com.dornebex.albusair.scenes.reader.troubleshoot.TroubleshootFragment.TroubleshootInfo
import org.koin.android.ext.android.get

/**
 * Same error key as the other first-scan screens, with its own code.
 */
@ErrorTracking.ErrorCode(key = "cardreader_associate_error", value = "APP-104")
class VelmetoPairingFirstScanUnknownCodeFragment : TroubleshootFragment() {

    /**
     * Title, subtitle, icon tint and button are not overridden here, so the TroubleshootFragment
     * defaults apply.
     */
    override fun getIconRes() = R.drawable.vd_qrcode
    override fun getFirstParagraphRes() = R.string.ble_reader_scan_code_unknown
    override fun getSecondParagraphRes() = R.string.ble_reader_scan_code_unknown_retry
    override fun getSupportTextRes() = R.string.ble_reader_contact_support
    override fun getFooterRes() = R.string.system_empty

    override fun getTroubleshootInfo(): TroubleshootInfo {
        val version = get<VelmetoDeviceInfo>().version
        return TroubleshootInfo(
            readerVersion = "Velmeto version $version",
            reason = "Appairage - Numéro de série - Datamatrix inconnu"
        )
    }
}
