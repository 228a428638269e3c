/*
 * Builds a remote config key for the K300 reader vendor id from feature and environment flags, and
 * returns that key's string value.
 */
package app.config2

import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider.FeatureDeciderCompanion.negated
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature.FORCING_PROD_K300_VENDORID_IN_DEV
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature.READER_K300_VENDORID_ALPHA1
import app.feature.flags.AppDecider
import app.common.provider.Provider
import app.config3.AppConfig

class ReaderK300VendorIdProvider(
    private val featureStateDecider: FeatureDecider,
    private val appDecider: AppDecider,
    private val remoteConfig: AppConfig
) : Provider<String> {

    override fun get(): String {
        val toResolve = when {
            // Conditions are tested in order: "test" applies outside production when
            // negated(FORCING_PROD_K300_VENDORID_IN_DEV) holds, and it takes precedence over the
            // alpha1 flag.
            !appDecider.isProduction() && featureStateDecider.negated(FORCING_PROD_K300_VENDORID_IN_DEV) -> "test"
            featureStateDecider.isEnabled(READER_K300_VENDORID_ALPHA1) -> "alpha1"
            else -> ""
        }

        // Removing the prefix handles the empty case: "" gives "reader_k300_vendorid", while
        // "test" gives "test_reader_k300_vendorid".
        val key = "${toResolve}_reader_k300_vendorid".removePrefix("_")
        return remoteConfig.getString(key)
    }
}
