package app.invoice3

import app.ble.api.TerminalOperations
import app.media.SuspendingUseCase
import com.dornebex.albusair.providers.reader.ReaderTimeoutSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/**
 * A use case to wait for a Ralleno card to be inserted into a reader.
 */
class WaitForRallenoCard(
        private val fenraTixInterface: TerminalOperations,
        private val fenraTixTimeoutProvider: ReaderTimeoutSource,
        dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Void?, Unit>(dispatcher) {

    override suspend fun suspendRun(arg: Void?) {
        try {
            val waitingTimeout = fenraTixTimeoutProvider.getCardInsertionTimeout(null)

            // Polls every 500 ms until a card is present. A timeout or a reader error is caught
            // below, so the call returns normally whether or not a card arrived.
            withTimeout(waitingTimeout) {
                while (!fenraTixInterface.hasRallenoCard()) {
                    delay(500)
                }
            }
        } catch (e: Exception) {
            // A timeout or a reader error ends the wait silently.
        }
    }

}
