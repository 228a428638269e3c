package com.dornebex.albusair.scenes.reader.velmeto.cps

import com.dornebex.albusair.R
import com.dornebex.albusair.core.reader.velmeto.VelmetoDeviceInfo
import com.dornebex.albusair.scenes.common.error.ErrorTracking
import com.dornebex.albusair.scenes.reader.troubleshoot.TroubleshootFragment
import org.koin.android.ext.android.get

/**
 * Shares its key with the other CPS pairing failures. The value APP-125 tells this case apart in
 * error tracking.
 */
@ErrorTracking.ErrorCode(key = "cardreader_associate_error", value = "APP-125")
class VelmetoPairingCpsUnknownFailureFragment : TroubleshootFragment() {

    override fun getPairingTitleRes(): Int? = R.string.ble_reader_pair_title_association

    override fun getCpsTitleRes(): Int? = R.string.ble_reader_pair_title_cps

    override fun buildTroubleshootInfo(): TroubleshootInfo {
        // Resolved from Koin on each call, so the version shown is the one current at that time.
        val velmetoVersion = get<VelmetoDeviceInfo>()
        return TroubleshootInfo(
            "Velmeto version ${velmetoVersion.version}",
            "Appairage - CPS - Autre"
        )
    }

    override fun getErrorMessageRes(): Int = R.string.ble_reader_insert_cps_failure

    override fun getRetryMessageRes(): Int = R.string.ble_reader_insert_cps_retry

    override fun getSupportMessageRes(): Int = R.string.ble_reader_contact_support

    override fun getSecondaryMessageRes(): Int = R.string.system_empty

    override fun getIconRes(): Int = R.drawable.vd_card_alert
}
