/*
 * Error screen shown when a scanned serial already belongs to a stored reader. It fills the
 * ReaderErrorFragment template with the QR illustration, orange tint, two explanatory texts and an
 * OK back button. The remaining text slots are set to system_empty.
 */
package com.dornebex.albusair.scenes.reader.velmeto.qrcodes.first

import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.callbacks.AnalyticsCallbacks
import app.reader.error.ReaderErrorFragment

@AnalyticsCallbacks.TypedEvent(key = "cardreader_associate_error", value = "APP-105")
class VelmetoPairingFirstScanAlreadyPairedFragment : ReaderErrorFragment() {

    override fun getTitleRes() = R.string.system_empty
    override fun getSubtitleRes() = R.string.system_empty
    override fun getIllustrationRes() = R.drawable.vd_qrcode
    override fun getTintColorRes() = R.color.albus_orange
    override fun getFirstTextRes() = R.string.ble_reader_already_paired_p1
    override fun getSecondTextRes() = R.string.ble_reader_already_paired_p2
    override fun getThirdTextRes() = R.string.system_empty
    override fun getBackButtonTextRes() = R.string.common_ok
    override fun getFourthTextRes() = R.string.system_empty

    /**
     * This step name is identical to the unknown-code screen's, so only the event value APP-105
     * tells the two apart.
     */
    override fun getStepName(): String = "Appairage - Numéro de série - Datamatrix inconnu"
}
