/*
 * Holds the resource ids, feature flag, analytics event names and optional extra action for the
 * promo lead screen, and is Parcelable so it can travel as an Intent extra.
 */
package com.dornebex.albusair.scenes.promo.models

import android.content.Intent
import android.os.Parcelable
import com.dornebex.albusair.R
import feature.flags.FeatureFlag
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoLeadData(
    val title: Int? = R.string.promo_lead_default_title,
    val subtitle: Int,
    val text: Int,
    val buttonTitle: Int = R.string.promo_lead_default_button,
    val drawable: Int,
    val drawableWithBackground: Boolean,
    val leadType: FeatureFlag,
    val analyticEvents: AnalyticsEvents = AnalyticsEvents(),
    val extraButtonData: ExtraButton? = null
) : Parcelable {
    @Parcelize
    data class AnalyticsEvents(
        val show: String? = null,
        val subscribe: String? = null,
        val confirm: String? = null
    ) : Parcelable

    @Parcelize
    data class ExtraButton(
        val text: Int,
        val intent: Intent
    ) : Parcelable
}
