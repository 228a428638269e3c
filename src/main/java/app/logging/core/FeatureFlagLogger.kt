/*
 * Prefixes each message with a version tag chosen from the AD8 feature state and passes the result
 * to the wrapped logger.
 */
package app.logging.core

import com.dornebex.albusair.deciders.feature.FeatureDecider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class FeatureFlagLogger(
    private val featureStateDecider: FeatureDecider,
    private val innerLogger: Logger
) : Logger {
    companion object : KoinComponent {
        /**
         * get() resolves FeatureDecider from Koin, so it must be registered before this is called.
         */
        fun Logger.withFeatureFlag() = FeatureFlagLogger(get(), this)
    }

    override fun log(arg: String) {
        // Checked on each call, so toggling the flag changes the prefix of later messages, e.g.
        // enabled gives "[ad8] msg".
        val version = if (featureStateDecider.isEnabled(FeatureDecider.Feature.AD8)) "ad8" else "ad7"
        innerLogger.log("[$version] $arg")
    }

}
