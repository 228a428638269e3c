package com.dornebex.albusair.scenes.reader.velmeto.cps

import com.dornebex.albusair.R
import com.dornebex.albusair.core.reader.velmeto.VelmetoDeviceInfo
import com.dornebex.albusair.scenes.common.error.ErrorTracking
import com.dornebex.albusair.scenes.reader.troubleshoot.TroubleshootFragment
import org.koin.android.ext.android.get

/**
 * Same key as the other CPS pairing failures. APP-124 marks the wrong-card case.
 */
@ErrorTracking.ErrorCode(key = "cardreader_associate_error", value = "APP-124")
class VelmetoPairingCpsWrongCardFailureFragment : TroubleshootFragment() {

    override fun getPairingTitleRes(): Int? = R.string.ble_reader_pair_title_association

    override fun getCpsTitleRes(): Int? = R.string.ble_reader_pair_title_cps

    override fun buildTroubleshootInfo(): TroubleshootInfo {
        // Looked up from Koin on each call, so the reported version reflects the device info at
        // build time.
        val velmetoVersion = get<VelmetoDeviceInfo>()
        return TroubleshootInfo(
            "Velmeto version ${velmetoVersion.version}",
            "Appairage - CPS - Mauvais sens ?"
        )
    }

    override fun getErrorMessageRes(): Int = R.string.ble_reader_insert_wrong_card

    override fun getRetryMessageRes(): Int = R.string.ble_reader_insert_wrong_card_retry

    override fun getSupportMessageRes(): Int = R.string.ble_reader_contact_support

    override fun getSecondaryMessageRes(): Int = R.string.system_empty

    override fun getIconRes(): Int = R.drawable.vd_card_alert
}
