/*
 * Chooses the FsvVersion to report from a feature flag: V1_40_14 when the AD8 feature is enabled,
 * otherwise V1_40_13. The flag is checked again on each get() call.
 */
package com.dornebex.albusair.providers.reader

import app.ble.api.TerminalOperations.CardTypes.FsvVersion
import com.dornebex.albusair.deciders.feature.FeatureDecider
import app.common.provider.Provider

class ReaderVersionProvider(
    private val featureStateDecider: FeatureDecider,
): Provider<FsvVersion> {
    override fun get(): FsvVersion {
        return if (featureStateDecider.isEnabled(FeatureDecider.Feature.AD8)) FsvVersion.V1_40_14
        else FsvVersion.V1_40_13
    }
}
