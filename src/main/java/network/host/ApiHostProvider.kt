/*
 * Returns the API host by mapping the environment saved in preferences through the injected
 * transform, recomputed on every get.
 */
package network.host

import app.config.Environment
import app.mapping.api.Transform
import app.settings.AppPreferences
import app.common.provider.Provider

class ApiHostProvider(
    private val settingsRepository: AppPreferences,
    private val apiHostTypeToHostMapper: Transform<Environment, String>
) : Provider<String> {

    override fun get(): String {
        return apiHostTypeToHostMapper.apply(settingsRepository.getHost())
    }
}
