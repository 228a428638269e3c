/*
 * Fills the shared reader error screen with texts, a battery image and a support line for a search
 * that found no usable reader. The step name sent to analytics depends on a navigation argument
 * telling whether no reader at all was seen.
 */
package com.dornebex.albusair.scenes.reader.velmeto.pair

import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.callbacks.AnalyticsCallbacks.TypedEvent
import app.reader.error.ReaderErrorFragment
import com.dornebex.albusair.utils.argumentsOrEmpty

@TypedEvent(key = "cardreader_associate_error", value = "APP-115")
class VelmetoPairingNoDeviceFoundFailureFragment : ReaderErrorFragment() {

    override fun getSubtitleRes(): Int? = R.string.ble_reader_pair_title_association

    override fun getTitleRes(): Int? = R.string.ble_reader_pair_connexion_issue

    /**
     * The second part of the step name depends on whether any reader was seen.
     */
    override fun getStepName(): String = "Appairage - Recherche du lecteur - " + if(noDeviceFound)
        "Aucun lecteur détecté"
    else "Autres lecteurs détectés"

    override fun getFirstTextRes(): Int = R.string.ble_reader_pair_no_device_found_title

    override fun getSecondTextRes(): Int = R.string.ble_reader_pair_no_device_found_text_1

    override fun getThirdTextRes(): Int = R.string.ble_reader_pair_no_device_found_text_2

    override fun getFourthTextRes(): Int = R.string.ble_reader_contact_support

    override fun getIllustrationRes(): Int = R.drawable.vd_battery_charging

    /**
     * This is read once, on first use, from the navigation arguments, or from an empty bundle when
     * the fragment has none. For example, true gives "Appairage - Recherche du lecteur - Aucun
     * lecteur détecté".
     */
    private val noDeviceFound by lazy { VelmetoPairingNoDeviceFoundFailureFragmentArgs.fromBundle(argumentsOrEmpty()).noDeviceFound }
}
