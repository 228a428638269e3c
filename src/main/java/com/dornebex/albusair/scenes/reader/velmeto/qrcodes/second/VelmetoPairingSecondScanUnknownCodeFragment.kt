/*
 * Error screen for a second scan that is not a recognised code. It gives ReaderErrorFragment its
 * step name, title, three text lines and illustration as resources. The class annotation tags it
 * with the cardreader_associate_error analytics event.
 */
package com.dornebex.albusair.scenes.reader.velmeto.qrcodes.second

import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.callbacks.AnalyticsCallbacks
import app.reader.error.ReaderErrorFragment

@AnalyticsCallbacks.TypedEvent(key = "cardreader_associate_error", value = "APP-109")
class VelmetoPairingSecondScanUnknownCodeFragment : ReaderErrorFragment() {

    override fun getStepName(): String = "Appairage - Clef - Datamatrix inconnu"

    override fun getTitleRes(): Int {
        return R.string.ble_reader_scan_code_unknown
    }

    override fun getSecondTextRes(): Int {
        return R.string.ble_reader_scan_code_unknown_retry
    }

    override fun getThirdTextRes(): Int {
        return R.string.ble_reader_contact_support
    }

    override fun getFourthTextRes(): Int {
        return R.string.system_empty
    }

    override fun getIllustrationRes(): Int {
        return R.drawable.vd_qrcode
    }
}
