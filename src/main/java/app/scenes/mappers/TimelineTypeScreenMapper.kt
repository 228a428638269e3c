/*
 * Picks the FeedModule lead transmitter for each feature flag; the when has no else branch, so
 * every FeatureFlag value must be listed.
 */
package app.scenes.mappers

import app.di.FeedModule
import app.mapping.api.Transform
import app.salesforce.lead.LeadTransmitter
import feature.flags.FeatureFlag

class TimelineTypeScreenMapper : Transform<FeatureFlag, LeadTransmitter> {
    override fun apply(arg: FeatureFlag) = when (arg) {
        FeatureFlag.LATITUDE -> FeedModule.getFeedDefault()
        FeatureFlag.AUDIO_PRESCRIPTION -> FeedModule.getFeedHarry()
        FeatureFlag.TIMELINE -> FeedModule.getFeedDossier()
    }
}
