/*
 * Error screen for a scanned code that is neither valid nor recognised as wrong. It keeps the
 * template defaults and supplies the QR illustration and three texts: unknown code, retry and
 * contact support.
 */
package com.dornebex.albusair.scenes.reader.velmeto.qrcodes.first

import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.callbacks.AnalyticsCallbacks
import app.reader.error.ReaderErrorFragment

@AnalyticsCallbacks.TypedEvent(key = "cardreader_associate_error", value = "APP-104")
class VelmetoPairingFirstScanUnknownCodeFragment : ReaderErrorFragment() {

    /**
     * Title, subtitle, icon tint and button are not overridden here, so the ReaderErrorFragment
     * defaults apply.
     */
    override fun getIllustrationRes() = R.drawable.vd_qrcode
    override fun getFirstTextRes() = R.string.ble_reader_scan_code_unknown
    override fun getSecondTextRes() = R.string.ble_reader_scan_code_unknown_retry
    override fun getThirdTextRes() = R.string.ble_reader_contact_support
    /**
     * The fourth text slot is explicitly blanked.
     */
    override fun getFourthTextRes() = R.string.system_empty

    override fun getStepName(): String = "Appairage - Numéro de série - Datamatrix inconnu"
}
