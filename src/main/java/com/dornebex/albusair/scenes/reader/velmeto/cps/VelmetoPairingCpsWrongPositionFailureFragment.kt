package com.dornebex.albusair.scenes.reader.velmeto.cps

import com.dornebex.albusair.R
import com.dornebex.albusair.core.reader.velmeto.VelmetoDeviceInfo
import com.dornebex.albusair.scenes.common.error.ErrorTracking
import com.dornebex.albusair.scenes.reader.troubleshoot.TroubleshootFragment
import org.koin.android.ext.android.get

/**
 * Same key as the other CPS pairing failures. APP-123 identifies the wrong-position case.
 */
@ErrorTracking.ErrorCode(key = "cardreader_associate_error", value = "APP-123")
class VelmetoPairingCpsWrongPositionFailureFragment : TroubleshootFragment() {

    override fun getPairingTitleRes(): Int? = R.string.ble_reader_pair_title_association

    override fun getCpsTitleRes(): Int? = R.string.ble_reader_pair_title_cps

    override fun buildTroubleshootInfo(): TroubleshootInfo {
        // Fetched from Koin each time the info is built, not cached by this fragment.
        val velmetoVersion = get<VelmetoDeviceInfo>()
        return TroubleshootInfo(
            "Velmeto version ${velmetoVersion.version}",
            "Appairage - CPS - Mauvais emplacement"
        )
    }

    override fun getErrorMessageRes(): Int = R.string.ble_reader_insert_wrong_position

    override fun getRetryMessageRes(): Int = R.string.ble_reader_insert_wrong_position_retry

    override fun getSupportMessageRes(): Int = R.string.ble_reader_contact_support

    /**
     * Uses the shared system_empty resource, as the sibling CPS failure screens do.
     */
    override fun getSecondaryMessageRes(): Int = R.string.system_empty

    override fun getIconRes(): Int = R.drawable.vd_card_alert
}
