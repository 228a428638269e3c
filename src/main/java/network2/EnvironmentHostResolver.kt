package network2

import app.config.Environment as Environment2
import app.config3.AppConfig
import app.mapping.api.Transform
import app.settings.AppPreferences

/**
 * Environment host resolver according to environment [Environment2]
 */
internal class EnvironmentHostResolver(
    private val settingsRepository: AppPreferences,
    private val remoteConfig: AppConfig
) : Transform<Environment2, String?> {

    companion object {

        /**
         * Network default host key
         */
        internal const val CONFIG_NETWORK_HOST_DEFAULT_KEY = "network_host_default"

        /**
         * Network test host key
         */
        internal const val CONFIG_NETWORK_HOST_TEST_KEY = "network_host_test"

        /**
         * Network beta host key
         */
        internal const val CONFIG_NETWORK_HOST_BETA_KEY = "network_host_beta"

        /**
         * Network dev CA host key
         */
        internal const val CONFIG_NETWORK_HOST_DEV_CA_KEY = "network_host_dev_ca"

    }

    /**
     * Resolve host according to environment [Environment2]
     *
     * @param arg Environment [Environment2]
     * @return Host [String]
     */
    override fun apply(arg: Environment2): String? {
        // The when is exhaustive over Environment2, so a new environment will not compile until it
        // is mapped. Any remote key may be missing, giving null.
        return when (arg) {
            Environment2.PROD -> remoteConfig.getString(CONFIG_NETWORK_HOST_DEFAULT_KEY)
            Environment2.TEST -> remoteConfig.getString(CONFIG_NETWORK_HOST_TEST_KEY)
            Environment2.BETA -> remoteConfig.getString(CONFIG_NETWORK_HOST_BETA_KEY)
            Environment2.DEV_CA -> remoteConfig.getString(CONFIG_NETWORK_HOST_DEV_CA_KEY)
            // LOCAL is the only environment whose host comes from local settings rather than
            // remote config.
            Environment2.LOCAL -> settingsRepository.getDomain()
        }
    }

}
