/*
 * Error screen for a scanned code that neither validator check accepts. It fills the
 * ReaderErrorFragment slots with a QR illustration and support text, and leaves the title,
 * subtitle and buttons to the base class.
 */
package com.dornebex.albusair.scenes.reader.troubleshoot.velmeto.fragments

import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.callbacks.AnalyticsCallbacks
import app.reader.error.ReaderErrorFragment

@AnalyticsCallbacks.TypedEvent(key = "cardreader_connexion_error", value = "CO-111")
class EnsureVelmetoReaderIsAssociatedUnknownCodeFragment : ReaderErrorFragment() {

    override fun getIllustrationRes() = R.drawable.vd_qrcode

    override fun getFirstTextRes() = R.string.ble_reader_scan_code_unknown

    override fun getSecondTextRes() = R.string.ble_reader_scan_code_unknown_retry

    override fun getThirdTextRes() = R.string.ble_reader_contact_support

    override fun getFourthTextRes() = R.string.system_empty

    /**
     * A fixed step label for this screen; the never-paired screen does not override it.
     */
    override fun getStepName() = "Connexion - Numéro de série - Datamatrix inconnu"
}
