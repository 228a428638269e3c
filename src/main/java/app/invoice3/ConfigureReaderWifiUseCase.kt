/*
 * Sends Wi-Fi credentials to the current reader when its brand is IXLEREX. It then polls the
 * reader's network status once a second until it reports an IP. The result is either Success
 * carrying that IP or a Failure whose cause reflects the last status seen.
 */
package app.invoice3

import app.ble.api.DeviceModel
import app.ble.api.IpStatus
import app.ble.api.CallResult
import app.ble.api.TerminalOperations
import app.media.SuspendingUseCase
import app.reader.api.ReaderRepository
import com.dornebex.albusair.scenes.reader.process.models.WifiCredentials
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import ralleno.ReaderConnectionResult
import ralleno.ReaderConnectionResult.Failure.ReaderConnectionCause
import java.util.concurrent.TimeUnit

class ConfigureReaderWifiUseCase(
    private val fenraTix: TerminalOperations,
    private val fenraTixRepository: ReaderRepository,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<WifiCredentials, ReaderConnectionResult>(dispatcher) {
    override suspend fun suspendRun(arg: WifiCredentials): ReaderConnectionResult {
        // Only IXLEREX readers are configured. Other brands, or no current reader, fail as
        // NOT_CONNECTED without any reader call.
        return when (fenraTixRepository.getCurrent()?.brand) {
            DeviceModel.IXLEREX -> {
                // Credentials of any type other than WifiWpaCredentials cast to null, so the
                // network is added with a null password.
                val credentials = arg as? WifiCredentials.WifiWpaCredentials
                fenraTix.addWifiNetwork(arg.ssid, credentials?.password)
                // The outcome is read back by polling status, not from addWifiNetwork.
                getWifiStatus(fenraTix)
            }

            else -> ReaderConnectionResult.Failure(ReaderConnectionCause.NOT_CONNECTED)
        }
    }

    // Polls the reader's IP status, retrying after a delay until it is connected or the attempts run out
    private suspend fun getWifiStatus(
        fenraTix: TerminalOperations,
        attemptCount: Int = 0,
        lastResult: ReaderConnectionResult? = null
    ): ReaderConnectionResult {
        // Attempts 0 to 4 each poll once, giving five polls and about five seconds of waiting at
        // most. At attempt 5 the cause recorded by the fifth poll is returned.
        if (attemptCount > 4) return lastResult
            ?: ReaderConnectionResult.Failure(ReaderConnectionCause.NOT_CONNECTED)

        val status = fenraTix.getWifiNetworkStatus()
        return when {
            // A pending status stops polling at once with CANCELLED, without a retry.
            status is CallResult.Pending -> ReaderConnectionResult.Failure(ReaderConnectionCause.CANCELLED)

            status is CallResult.Success && status.data is IpStatus.Connected -> {
                ReaderConnectionResult.Success(status.data.ip)
            }

            else -> {
                // The wait also runs after the fifth poll, before the recorded cause is returned.
                delay(RETRY_DELAY_MS)

                val result = when {
                    // Connecting is reported as CONNECTED_WITHOUT_INTERNET. Failed calls and other
                    // statuses are reported as NOT_CONNECTED. Only the latest poll's cause
                    // survives.
                    status is CallResult.Success && status.data is IpStatus.Connecting -> {
                        ReaderConnectionResult.Failure(ReaderConnectionCause.CONNECTED_WITHOUT_INTERNET)
                    }
                    else -> ReaderConnectionResult.Failure(ReaderConnectionCause.NOT_CONNECTED)
                }

                getWifiStatus(
                    fenraTix = fenraTix,
                    attemptCount = attemptCount + 1,
                    lastResult = result
                )
            }
        }
    }

    companion object {
        /**
         * 1000 ms between polls.
         */
        private val RETRY_DELAY_MS = TimeUnit.SECONDS.toMillis(1)
    }
}
