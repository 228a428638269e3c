/*
 * Hands fixed illustration, tint and text resources to ReaderErrorFragment and is tagged with the
 * associate error analytics key. Its back action closes the whole host activity instead of
 * stepping back one screen.
 */
package com.dornebex.albusair.scenes.reader.association.ixlerex.process

import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.ResourceIds
import app.reader.error.ReaderErrorFragment
import com.dornebex.albusair.scenes.common.callbacks.AnalyticsCallbacks

/**
 * Across these error screens the annotation key stays the same and only the code value changes.
 */
@AnalyticsCallbacks.TypedEvent(key = "cardreader_associate_error", value = "APP-105")
class PairingIxlerexAlreadyPairedFragment : ReaderErrorFragment() {

    override fun getIllustrationRes(): Int = DrawableRes.O1

    override fun getTintColorRes(): Int = ColorRes.u

    override fun getFirstTextRes(): Int = ResourceIds.F4

    override fun getSecondTextRes(): Int = ResourceIds.G4

    override fun getThirdTextRes(): Int = ResourceIds.rA

    override fun getFourthTextRes(): Int = ResourceIds.rA

    override fun getCallButtonTextRes(): Int = ResourceIds.rA

    override fun getReportButtonTextRes(): Int = ResourceIds.rA

    override fun getBackButtonTextRes(): Int = ResourceIds.ea

    override fun navigateBack() {
        activity?.finish()
    }
}
