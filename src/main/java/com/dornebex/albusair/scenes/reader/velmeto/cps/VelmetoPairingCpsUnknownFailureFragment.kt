/*
 * Fills ReaderErrorFragment with the screen for an unidentified CPS card failure during reader
 * pairing by returning resource ids for titles, texts and an alert illustration.
 */
package com.dornebex.albusair.scenes.reader.velmeto.cps

import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.callbacks.AnalyticsCallbacks
import app.reader.error.ReaderErrorFragment

/**
 * The annotation tags the screen with an analytics event key and value.
 */
@AnalyticsCallbacks.TypedEvent(key = "cardreader_associate_error", value = "APP-125")
class VelmetoPairingCpsUnknownFailureFragment : ReaderErrorFragment() {

    override fun getSubtitleRes(): Int? = R.string.ble_reader_pair_title_association

    override fun getTitleRes(): Int? = R.string.ble_reader_pair_title_cps

    /**
     * Unlike the other getters, this returns a literal string, not a resource id.
     */
    override fun getStepName(): String = "Appairage - CPS - Autre"

    override fun getFirstTextRes(): Int = R.string.ble_reader_insert_cps_failure

    override fun getSecondTextRes(): Int = R.string.ble_reader_insert_cps_retry

    override fun getThirdTextRes(): Int = R.string.ble_reader_contact_support

    override fun getFourthTextRes(): Int = R.string.system_empty

    override fun getIllustrationRes(): Int = R.drawable.vd_card_alert
}
