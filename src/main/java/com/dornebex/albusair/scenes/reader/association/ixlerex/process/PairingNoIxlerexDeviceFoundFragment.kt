/*
 * Error screen filled entirely from fixed title, four body texts, illustration and tint resources,
 * plus a step label and an analytics annotation. All of its behavior comes from
 * ReaderErrorFragment.
 */
package com.dornebex.albusair.scenes.reader.association.ixlerex.process

import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.ResourceIds
import app.reader.error.ReaderErrorFragment
import com.dornebex.albusair.scenes.common.callbacks.AnalyticsCallbacks

@AnalyticsCallbacks.TypedEvent(key = "cardreader_associate_error", value = "APP-115")
class PairingNoIxlerexDeviceFoundFragment : ReaderErrorFragment() {

    override fun getTitleRes(): Int? = ResourceIds.Y5

    override fun getSubtitleRes(): Int? = ResourceIds.o6

    override fun getFirstTextRes(): Int = ResourceIds.j6

    override fun getSecondTextRes(): Int = ResourceIds.h6

    override fun getThirdTextRes(): Int = ResourceIds.i6

    override fun getFourthTextRes(): Int = ResourceIds.V4

    override fun getIllustrationRes(): Int = DrawableRes.O1

    override fun getTintColorRes(): Int = ColorRes.u

    /**
     * Fixed step label, returned unchanged to the base class.
     */
    override fun getStepName(): String = "Appairage - Recherche du lecteur - Aucun lecteur détecté"
}
