package com.dornebex.albusair.scenes.reader.velmeto.pair

import com.dornebex.albusair.R
import com.dornebex.albusair.core.device.velmeto.VelmetoDeviceInfo
import com.dornebex.albusair.scenes.common.tracking.ErrorTracking.ErrorCode
import com.dornebex.albusair.scenes.reader.troubleshoot.TroubleshootFragment
import com.dornebex.albusair.scenes.reader.troubleshoot.TroubleshootFragment.TroubleshootInfo
import com.dornebex.albusair.utils.argumentsOrEmpty
import org.koin.android.ext.android.get

@ErrorCode(key = "cardreader_associate_error", value = "APP-115")
class VelmetoPairingNoDeviceFoundFailureFragment : TroubleshootFragment() {

    override fun getTitleRes(): Int? = R.string.ble_reader_pair_title_association

    override fun getHeaderRes(): Int? = R.string.ble_reader_pair_connexion_issue

    /**
     * VelmetoDeviceInfo is fetched from Koin each time this runs. The second part of niceToHave
     * depends on whether any reader was seen.
     */
    override fun buildTroubleshootContent(): TroubleshootInfo {
        val deviceInfo: VelmetoDeviceInfo = get()
        return TroubleshootInfo(
                header = "Velmeto version ${deviceInfo.version}",
                niceToHave = "Appairage - Recherche du lecteur - " + if(noDeviceFound)
                    "Aucun lecteur détecté"
                else "Autres lecteurs détectés"
        )
    }

    override fun getParagraph1Res(): Int = R.string.ble_reader_pair_no_device_found_title

    override fun getParagraph2Res(): Int = R.string.ble_reader_pair_no_device_found_text_1

    override fun getSecondaryTextRes(): Int = R.string.ble_reader_pair_no_device_found_text_2

    override fun getFooterRes(): Int = R.string.ble_reader_contact_support

    override fun getIconRes(): Int = R.drawable.vd_battery_charging

    /**
     * Lazy, so the arguments are read once, on first access. That access must come after the
     * arguments are set, and later changes to them are ignored.
     */
    private val noDeviceFound by lazy { VelmetoPairingNoDeviceFoundFailureFragmentArgs.fromBundle(argumentsOrEmpty()).noDeviceFound }
}
