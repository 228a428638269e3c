/*
 * Decorates a PrescriptionBridge so that a request for audio prescription input starts
 * PromoLeadActivity when CabinetFeatureDecider reports the feature disabled. All other calls, and
 * audio input when the feature is enabled, go to the wrapped navigator through
 * ForwardingNavigator. The companion builds the decorator around an existing bridge with
 * dependencies taken from Koin.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import app.ids.DrawableRes
import app.ids.ResourceIds
import app.permission.CabinetFeatureDecider
import billing.PrescriptionBridge
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData
import com.dornebex.albusair.scenes.promo.PromoLeadActivity
import com.dornebex.albusair.scenes.promo.models.PromoLeadData
import feature.flags.FeatureFlag
import org.koin.core.component.KoinComponent

/**
 * Opens the promo lead screen instead of audio prescription input when the feature is not available.
 */
class PromoLeadNavigator(
    private val context: Context,
    private val userStateDecider: CabinetFeatureDecider,
    innerNavigator: PrescriptionBridge
) : ForwardingNavigator(innerNavigator) {

    override fun inputPrescription(
        patientId: CabinetObjIdentifier,
        inputType: PrescriptionInfosData.PrescriptionInputType,
        successHandler: () -> Unit
    ) {
        // Both conditions are needed: non-audio input types always pass through, whatever the
        // decider says.
        if (inputType == PrescriptionInfosData.PrescriptionInputType.AUDIO && !userStateDecider.isEnabled()) {
            // When the promo opens, the inner navigator is not called and successHandler never
            // runs. FLAG_ACTIVITY_NEW_TASK lets startActivity work from a Context that is not an
            // Activity.
            context.startActivity(PromoLeadActivity.createIntent(PromoLeadData(
                title = null,
                subtitle = ResourceIds.audioPromoBody,
                text = ResourceIds.audioPromoOk,
                buttonTitle = ResourceIds.audioPromoClose,
                drawable = DrawableRes.audioPromoIcon,
                drawableWithBackground = false,
                leadType = FeatureFlag.AUDIO_PRESCRIPTION,
                analyticEvents = PromoLeadData.AnalyticsEvents(
                    show = "prescription_harry_promo",
                    subscribe = "prescription_harry_promo_subscribe",
                    confirm = "prescription_harry_promo_confirm"
                )
            )).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            // Only this branch reaches the wrapped navigator with the original arguments.
            super.inputPrescription(patientId, inputType, successHandler)
        }
    }

    companion object FACTORY : KoinComponent {
        /**
         * Used as bridge() inside this companion's scope. It resolves Context and
         * CabinetFeatureDecider from Koin on every call and wraps the receiver as the inner
         * navigator.
         */
        operator fun PrescriptionBridge.invoke(): PrescriptionBridge =
            PromoLeadNavigator(
                context = getKoin().get<Context>(Context::class, null, null),
                userStateDecider = getKoin().get<CabinetFeatureDecider>(CabinetFeatureDecider::class, null, null),
                innerNavigator = this
            )
    }
}
