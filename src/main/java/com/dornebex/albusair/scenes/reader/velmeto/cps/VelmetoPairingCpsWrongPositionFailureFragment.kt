/*
 * Fills ReaderErrorFragment with the screen for a CPS card placed in the wrong position during
 * reader pairing. Titles, support text, fourth text and illustration match the other CPS failures,
 * and only the step name, analytics value and first two texts differ.
 */
package com.dornebex.albusair.scenes.reader.velmeto.cps

import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.callbacks.AnalyticsCallbacks
import app.reader.error.ReaderErrorFragment

@AnalyticsCallbacks.TypedEvent(key = "cardreader_associate_error", value = "APP-123")
class VelmetoPairingCpsWrongPositionFailureFragment : ReaderErrorFragment() {

    override fun getSubtitleRes(): Int? = R.string.ble_reader_pair_title_association

    override fun getTitleRes(): Int? = R.string.ble_reader_pair_title_cps

    /**
     * Returned as a literal string rather than a resource id.
     */
    override fun getStepName(): String = "Appairage - CPS - Mauvais emplacement"

    override fun getFirstTextRes(): Int = R.string.ble_reader_insert_wrong_position

    override fun getSecondTextRes(): Int = R.string.ble_reader_insert_wrong_position_retry

    override fun getThirdTextRes(): Int = R.string.ble_reader_contact_support

    override fun getFourthTextRes(): Int = R.string.system_empty

    override fun getIllustrationRes(): Int = R.drawable.vd_card_alert
}
