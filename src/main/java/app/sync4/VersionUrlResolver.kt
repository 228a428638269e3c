/*
 * Picks the version URL. On the production host it is the URL of the cabinet found for the given
 * string; on any other host, or when that cabinet or its URL is missing, it is the remote config
 * value default_version_url.
 */
package app.sync4

import app.config.Environment
import app.config3.AppConfig
import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import app.settings.AppPreferences

class VersionUrlResolver(
    private val settingsRepository: AppPreferences,
    private val modelResolver: CabinetModelRepository,
    private val remoteConfig: AppConfig
) : Transform<String, String> {
    override fun apply(arg: String): String {
        val versionUrl = when (settingsRepository.getHost()) {
            Environment.PROD -> {
                modelResolver.findCabinet(arg)?.let {
                    it.versionUrl
                }
            }
            else -> null
        } ?: remoteConfig.getString("default_version_url")

        return versionUrl
    }
}
