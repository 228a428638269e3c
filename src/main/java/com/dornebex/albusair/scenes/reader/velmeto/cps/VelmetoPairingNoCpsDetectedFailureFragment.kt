/*
 * Fills the shared reader error screen for the case where no inserted card was detected. The base
 * ReaderErrorFragment supplies the layout and behaviour, and this subclass only returns the title,
 * the subtitle, four text resources, an illustration and a step name.
 */
package com.dornebex.albusair.scenes.reader.velmeto.cps

import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.callbacks.AnalyticsCallbacks
import app.reader.error.ReaderErrorFragment

/**
 * Tags this screen with an analytics event key and value for AnalyticsCallbacks.
 */
@AnalyticsCallbacks.TypedEvent(key = "cardreader_associate_error", value = "APP-122")
class VelmetoPairingNoCpsDetectedFailureFragment : ReaderErrorFragment() {
    override fun getSubtitleRes(): Int? = R.string.ble_reader_pair_title_association
    override fun getTitleRes(): Int? = R.string.ble_reader_pair_title_cps

    /**
     * The step name is a literal string, not a resource, so it does not change with the device
     * language.
     */
    override fun getStepName(): String = "Appairage - CPS - Pas d’insertion"

    override fun getFirstTextRes(): Int {
        return R.string.ble_reader_insert_no_detected_card
    }

    override fun getSecondTextRes(): Int {
        return R.string.ble_reader_insert_no_detected_card_retry
    }

    override fun getThirdTextRes(): Int {
        return R.string.ble_reader_contact_support
    }

    override fun getFourthTextRes(): Int {
        return R.string.system_empty
    }

    override fun getIllustrationRes(): Int {
        return R.drawable.vd_card_alert
    }
}
