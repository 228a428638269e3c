package com.dornebex.albusair.scenes.reader.troubleshoot.velmeto.fragments

import com.dornebex.albusair.R
import com.dornebex.albusair.lib.velmeto.device.VelmetoDeviceInfo
import com.dornebex.albusair.scenes.common.tracking.ErrorTracking
import com.dornebex.albusair.scenes.reader.troubleshoot.TroubleshootFragment
import com.dornebex.albusair.scenes.reader.troubleshoot.TroubleshootFragment.TroubleshootInfo
import org.koin.android.ext.android.get

@ErrorTracking.ErrorCode(key = "cardreader_connexion_error", value = "CO-111")
class EnsureVelmetoReaderIsAssociatedUnknownCodeFragment : TroubleshootFragment() {

    override val iconRes = R.drawable.vd_qrcode

    override val detailRes = R.string.ble_reader_scan_code_unknown

    override val retryDetailRes = R.string.ble_reader_scan_code_unknown_retry

    override val primaryActionRes = R.string.ble_reader_contact_support

    override val secondaryActionRes = R.string.system_empty

    /**
     * The device version is read at call time. The second string is a fixed French label for the
     * unknown-datamatrix case.
     */
    override fun getDetails(): TroubleshootInfo =
        TroubleshootInfo(
            "Velmeto version ${get<VelmetoDeviceInfo>().version}",
            "Connexion - Numéro de série - Datamatrix inconnu"
        )
}
