/*
 * Passes WPA credentials to the injected Ixlerex configuration use case when the current reader is
 * an Ixlerex, and returns the ip of a successful connection result, or null otherwise.
 */
package ble.reader.usecases

import app.ble.api.DeviceModel
import app.media.SuspendingUseCase
import app.media.UseCase
import app.reader.api.ReaderRepository
import com.dornebex.albusair.scenes.reader.process.models.WifiCredentials
import kotlinx.coroutines.CoroutineDispatcher
import ralleno.ReaderConnectionResult

class ActivateWifi(
    private val fenraTixRepository: ReaderRepository,
    private val configureIxlerexWifi: UseCase<WifiCredentials, ReaderConnectionResult>,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<WifiCredentials.WifiWpaCredentials, String?>(dispatcher) {
    override suspend fun suspendRun(arg: WifiCredentials.WifiWpaCredentials): String? {
        // With no current reader, null returns before the brand check, so the configuration use
        // case is never run.
        val readerMetadata = fenraTixRepository.getCurrent() ?: return null

        return when (readerMetadata.brand) {
            DeviceModel.IXLEREX -> {
                // The credentials go through unchanged; only the outcome is narrowed below.
                val wifiConnResult = configureIxlerexWifi.run(arg)
                // Only a success result carries data. Any other result, and any non-Ixlerex brand,
                // becomes null.
                when (wifiConnResult) {
                    is ReaderConnectionResult.Success -> wifiConnResult.ip
                    else -> null
                }
            }

            else -> null
        }
    }
}
