/*
 * Error screen shown during pairing when the scanned serial is not recognised. Its
 * ReaderErrorFragment hooks supply the QR-code title, the wrong-serial texts, a contact-support
 * line and the QR-code illustration. The TypedEvent annotation attaches an analytics key and
 * value. navigateBack is overridden to lead to the retry destination for this error.
 */
package com.dornebex.albusair.scenes.reader.velmeto.pair

import androidx.navigation.fragment.findNavController
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.callbacks.AnalyticsCallbacks.TypedEvent
import app.reader.error.ReaderErrorFragment
import com.dornebex.albusair.utils.navigate

@TypedEvent(
        key = "cardreader_associate_error",
        value = "APP-118")
class VelmetoPairingWrongSerialFailureFragment : ReaderErrorFragment() {

    override fun getSubtitleRes(): Int? = R.string.ble_reader_pair_title_association

    override fun getTitleRes(): Int? = R.string.ble_reader_pair_title_qrcode

    override fun getFirstTextRes(): Int = R.string.ble_reader_pair_wrong_serial

    override fun getSecondTextRes(): Int = R.string.ble_reader_pair_wrong_serial_retry

    override fun getIllustrationRes(): Int = R.drawable.vd_qrcode

    override fun getStepName(): String = "Appairage - Clef - Datamatrix inconnu"

    override fun getThirdTextRes(): Int = R.string.ble_reader_contact_support

    override fun getFourthTextRes(): Int = R.string.system_empty

    /**
     * The back action is overridden to open the wrong-serial retry destination. The navigate
     * helper receives this screen's destination id and the generated direction.
     */
    override fun navigateBack() {
        findNavController().navigate(
            R.id.fragment_pair_velmeto_process_wrong_serial,
            VelmetoPairingWrongSerialFailureFragmentDirections.fragmentPairVelmetoProcessWrongSerialToRetry()
        )
    }
}
