/*
 * Gates a wrapped DumpTransmitter behind two checks: the preferences must report a tablet layout,
 * and the remote config integer under the identifier must be positive. Otherwise send returns
 * Success without calling the wrapped transmitter. The companion resolves the config and
 * preferences from Koin.
 */
package app.dump2

import app.config3.AppConfig
import app.settings.AppPreferences
import dump.DumpLevel
import dump.DumpTransmitter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ConditionalTransmitter(
    private val remoteConfig: AppConfig,
    private val settingsRepository: AppPreferences,
    private val identifier: String,
    private val transmitter: DumpTransmitter
) : DumpTransmitter {

    companion object : KoinComponent {

        fun create(transmitter: DumpTransmitter, tag: String): DumpTransmitter {
            return ConditionalTransmitter(
                get(),
                get(),
                tag,
                transmitter
            )
        }
    }

    private fun isEnabled(identifier: String): Boolean {
        // A config value of 0 or below disables sending even on tablets.
        return settingsRepository.isTabletLayout() && remoteConfig.getInt(identifier) > 0
    }

    override suspend fun send(): DumpLevel {
        if (isEnabled(identifier)) {
            return transmitter.send()
        }

        return DumpLevel.Success
    }
}
