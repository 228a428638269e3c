package network

import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature.LONG_NETWORK_TIMEOUT
import app.common.provider.Provider

/**
 * Provides the network timeout, long when the dedicated feature is enabled.
 *
 * @property featureStateDecider  flags state to check whether timeout must be long or not.
 */
class NetworkTimeoutProvider(
    private val featureStateDecider: FeatureDecider
) : Provider<Long> {

    private companion object {}

    /**
     * The flag is read on every call, so a change applies to the next caller. The number carries
     * no unit here.
     */
    override fun get(): Long =
        if (featureStateDecider.isEnabled(LONG_NETWORK_TIMEOUT)) {
            30L
        } else {
            2L
        }

}
