/*
 * Builds the base URL for API calls. The host comes from the remote-config override when
 * HOST_OVERRIDE is enabled, otherwise from the remote test host for eligible users, otherwise from
 * apiHostProvider. A blank result falls back to a fixed default. The scheme is http only for the
 * LOCAL environment.
 */
package network.host

import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.utils.nullIfBlank
import app.config.Environment
import app.permission.CabinetFeatureDecider
import app.settings.AppPreferences
import app.common.provider.Provider
import app.config3.AppConfig
import app.session.SessionRepository

class HostUrlProvider(
    private val settingsRepository: AppPreferences,
    private val sessionRepository: SessionRepository,
    private val userStateDecider: CabinetFeatureDecider,
    private val featureStateDecider: FeatureDecider,
    private val apiHostProvider: Provider<String>,
    private val remoteConfig: AppConfig
) : Provider<String> {

    private val isTestApiEnabled: Boolean
        get() {
            val canTestersUseTestApi = remoteConfig.getBoolean("network_testapi_for_testers")
            val testApiTestersEmails = remoteConfig.getStringList("network_testapi_users")
            val isTester = sessionRepository.getSession()?.userId in testApiTestersEmails

            val isDelegated = userStateDecider.isDelegated()
            // && binds tighter than ||. A listed user qualifies alone, while a delegated user also
            // needs the tester flag; for example, not listed, delegated, and flag false gives
            // false.
            return isTester || isDelegated && canTestersUseTestApi
        }

    override fun get(): String {
        val customHost = when {
            featureStateDecider.isEnabled(FeatureDecider.Feature.HOST_OVERRIDE) ->
                remoteConfig.getString("network_host_overridden")

            isTestApiEnabled -> remoteConfig.getString("network_host_test")

            else -> apiHostProvider.get()
        }.nullIfBlank()

        // Falls back to the default host when the chosen one is blank
        val host = customHost ?: "api.host.example"
        // The scheme depends only on the saved environment, not on which host source won above, so
        // an overridden host under LOCAL still gets http.
        val protocol = when (settingsRepository.getHost()) {
            Environment.LOCAL -> "http"
            else -> "https"
        }
        return "${protocol}://$host/"
    }
}
