/*
 * Returns a service name chosen by the saved environment. LOCAL gets a fixed name, DEV_CA gets the
 * trimmed schema version, and every other environment gets an empty string.
 */
package network.host

import app.config.Environment
import app.settings.AppPreferences
import app.common.provider.Provider

class ServiceNameProvider(private val settingsRepository: AppPreferences) : Provider<String> {

    companion object {
        private const val LOCAL_SERVICE_NAME = "Snal.Medical.MobileApi.Web"
    }

    override fun get(): String {
        return when (settingsRepository.getHost()) {
            Environment.LOCAL -> LOCAL_SERVICE_NAME
            Environment.DEV_CA -> settingsRepository.getSchemaVersion().toString().trim()
            else -> ""
        }
    }
}
