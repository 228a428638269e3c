package app.scenes.mappers

import app.di.FeedModule
import app.mapping.api.Transform
import app.salesforce.lead.SalesforceLeadTransmitter
import feature.flags.FeatureFlag

class TimelineTypeScreenMapper : Transform<FeatureFlag, SalesforceLeadTransmitter> {
    /**
     * This when has no else, so a new FeatureFlag value fails compilation here until it is mapped.
     */
    override fun apply(arg: FeatureFlag) = when (arg) {
        FeatureFlag.LATITUDE -> FeedModule.feedM4
        FeatureFlag.AUDIO_PRESCRIPTION -> FeedModule.feedAudioPrescription
        FeatureFlag.TIMELINE -> FeedModule.feedDossier
    }
}
