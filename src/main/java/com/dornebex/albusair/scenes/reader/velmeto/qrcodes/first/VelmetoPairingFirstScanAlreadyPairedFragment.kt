package com.dornebex.albusair.scenes.reader.velmeto.qrcodes.first

import com.dornebex.albusair.R
import com.dornebex.albusair.lib.reader.velmeto.VelmetoDeviceInfo
import com.dornebex.albusair.scenes.common.tracking.ErrorTracking
import com.dornebex.albusair.scenes.reader.troubleshoot.TroubleshootFragment
import com.dornebex.albusair.scenes.reader.troubleshoot.TroubleshootFragment.TroubleshootInfo
import org.koin.android.ext.android.get

/**
 * The first-scan errors share one key: APP-103 for a wrong code, APP-104 for an unknown code,
 * APP-105 for an already paired code.
 */
@ErrorTracking.ErrorCode(key = "cardreader_associate_error", value = "APP-105")
class VelmetoPairingFirstScanAlreadyPairedFragment : TroubleshootFragment() {

    /**
     * Title, subtitle, support text and footer use the empty string resource, unlike the
     * unknown-code screen, which keeps the base defaults.
     */
    override fun getTitleRes() = R.string.system_empty
    override fun getSubtitleRes() = R.string.system_empty
    override fun getIconRes() = R.drawable.vd_qrcode
    override fun getIconTintRes() = R.color.albus_orange
    override fun getFirstParagraphRes() = R.string.ble_reader_already_paired_p1
    override fun getSecondParagraphRes() = R.string.ble_reader_already_paired_p2
    override fun getSupportTextRes() = R.string.system_empty
    override fun getPrimaryButtonRes() = R.string.common_ok
    override fun getFooterRes() = R.string.system_empty

    /**
     * The reason text matches the unknown-code screen. The version is read from VelmetoDeviceInfo
     * each time this is called.
     */
    override fun getTroubleshootInfo(): TroubleshootInfo {
        val version = get<VelmetoDeviceInfo>().version
        return TroubleshootInfo(
            readerVersion = "Velmeto version $version",
            reason = "Appairage - Numéro de série - Datamatrix inconnu"
        )
    }
}
