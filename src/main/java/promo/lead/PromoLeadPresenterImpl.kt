/*
 * Drives a promo lead screen from its PromoLeadData. Start logs the show event and sets the title,
 * and learn-more picks which detail to show. Cancel and confirm both log the confirm event with a
 * value. Confirm also maps the lead type to a LeadTransmitter, sends the lead in a coroutine and
 * reports the result between showing and hiding progress. View and data are lateinit and must be
 * assigned before any method runs. The pending send job is kept so that a later confirm or stop
 * cancels it.
 */
package promo.lead

import analytics.Analytics
import android.os.Bundle
import app.config3.AppConfig
import app.ids.ResourceIds
import app.mapping.api.Transform
import app.salesforce.lead.LeadResult
import app.salesforce.lead.LeadTransmitter
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.scenes.promo.models.PromoLeadData
import com.dornebex.albusair.utils.withString
import feature.flags.FeatureFlag
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PromoLeadPresenterImpl(
    private val featureStateDecider: FeatureDecider,
    private val analytics: Analytics,
    private val remoteConfig: AppConfig,
    private val leadTypeToSimpleLeadTransmitterMapper: Transform<FeatureFlag, LeadTransmitter>,
    private val dispatcher: CoroutineDispatcher
) : PromoLeadPresenter {
    override lateinit var view: PromoLeadView
    override lateinit var data: PromoLeadData
    private var leadJob: Job? = null

    override fun onLearnMore() {
        data.analyticEvents.subscribe?.let { analytics.logEvent(it, null) }

        when {
            // The LATITUDE branch applies only when LATITUDE_PROMO_SF is on; otherwise LATITUDE
            // falls through to showPromoDetails.
            data.leadType == FeatureFlag.LATITUDE && featureStateDecider.isEnabled(FeatureDecider.Feature.LATITUDE_PROMO_SF) ->
                view.showLatitudePromo()
            data.leadType == FeatureFlag.AUDIO_PRESCRIPTION ->
                view.showMarketingText(remoteConfig.getString("harry_subscription_marketing_text"))
            else ->
                view.showPromoDetails()
        }
    }

    override fun onCancel() {
        data.analyticEvents.confirm?.let {
            val params = Bundle().withString("value", "cancel")
            analytics.logEvent(it, params)
        }
    }

    override fun onConfirm() {
        data.analyticEvents.confirm?.let {
            val params = Bundle().withString("value", "confirm")
            analytics.logEvent(it, params)
        }

        view.showProgress()

        // Cancelling first keeps at most one send in flight when confirm is tapped repeatedly.
        leadJob?.cancel()
        leadJob = CoroutineScope(dispatcher).launch {
            when (val leadResult = leadTypeToSimpleLeadTransmitterMapper.apply(data.leadType).send()) {
                is LeadResult.Success -> view.showMessage(
                    when (data.leadType) {
                        // This when has no else, so it must cover every FeatureFlag value; adding
                        // a value forces this mapping to be extended.
                        FeatureFlag.LATITUDE, FeatureFlag.TIMELINE -> ResourceIds.promo_latitude_showed
                        FeatureFlag.AUDIO_PRESCRIPTION -> ResourceIds.audio_prescriptions_showed
                    }
                )
                is LeadResult.Failure -> view.showError(leadResult.error)
            }

            // Runs after either result, so the progress shown before launch is hidden on both
            // success and failure.
            view.hideProgress()
        }
    }

    override fun start() {
        data.analyticEvents.show?.let { analytics.logEvent(it, null) }

        view.setTitle(
            if (data.leadType == FeatureFlag.LATITUDE && featureStateDecider.isEnabled(FeatureDecider.Feature.LATITUDE_PROMO_SF)) {
                ResourceIds.get_in_touch_with_a_patient_advocate
            } else {
                data.buttonTitle
            }
        )
    }

    override fun stop() {
        leadJob?.cancel()
    }
}
