package com.dornebex.albusair.scenes.reader.velmeto.cps

import com.dornebex.albusair.R
import com.dornebex.albusair.core.device.velmeto.VelmetoDeviceInfo
import com.dornebex.albusair.scenes.common.tracking.ErrorTracking
import com.dornebex.albusair.scenes.reader.troubleshoot.TroubleshootFragment
import org.koin.android.ext.android.getKoin

/**
 * Tags this screen for error tracking under key cardreader_associate_error with code APP-122.
 */
@ErrorTracking.ErrorCode(key = "cardreader_associate_error", value = "APP-122")
class VelmetoPairingNoCpsDetectedFailureFragment : TroubleshootFragment() {
    override fun getAssociationTitleRes(): Int? = R.string.ble_reader_pair_title_association
    override fun getCpsTitleRes(): Int? = R.string.ble_reader_pair_title_cps

    override fun createContent(): TroubleshootFragment.TroubleshootInfo {
        // The version is read each time content is built, not when the fragment is created.
        val velmetoDeviceInfo = getKoin().get<VelmetoDeviceInfo>()

        // The label text is fixed in French, not taken from string resources.
        return TroubleshootInfo(
            "Velmeto version ${velmetoDeviceInfo.version()}",
            "Appairage - CPS - Pas d’insertion"
        )
    }

    override fun getInsertMessageRes(): Int {
        return R.string.ble_reader_insert_no_detected_card
    }

    override fun getRetryMessageRes(): Int {
        return R.string.ble_reader_insert_no_detected_card_retry
    }

    override fun getSupportRes(): Int {
        return R.string.ble_reader_contact_support
    }

    override fun getEmptyRes(): Int {
        return R.string.system_empty
    }

    override fun getIconRes(): Int {
        return R.drawable.vd_card_alert
    }
}
