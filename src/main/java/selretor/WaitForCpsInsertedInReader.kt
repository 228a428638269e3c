/*
 * Waits for a card in the reader and turns the outcome into a CardReaderStatus. suspendRun first
 * polls through waitForCps under the device's insertion timeout. If no card is seen, it rechecks
 * the position flag to choose WRONG_POSITION or UNDETECTED. Otherwise it reads the card result and
 * maps it.
 */
package selretor

import app.ble.api.CallResult
import app.ble.api.DeviceModel
import app.ble.api.TerminalOperations
import app.media.SuspendingUseCase
import app.smartcard.CardReaderStatus
import com.dornebex.albusair.providers.reader.ReaderTimeoutSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

class WaitForCpsInsertedInReader(
    private val fenraTixInterface: TerminalOperations,
    private val fenraTixTimeoutProvider: ReaderTimeoutSource,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Nothing?, CardReaderStatus>(dispatcher) {

    // Polls the reader every 500 ms until a card is detected or misplaced; any failure or timeout yields false
    private suspend fun waitForCps(): Boolean {
        return try {
            val timeout = fenraTixTimeoutProvider.getCardInsertionTimeout(DeviceModel.IXLEREX)
            withTimeout(timeout) {
                var isCpsInReader = false
                var wrongPosition = false
                while (!isCpsInReader && !wrongPosition) {
                    // A null answer from isCpsInReader counts as no card.
                    isCpsInReader = fenraTixInterface.isCpsInReader() == true
                    wrongPosition = fenraTixInterface.isWrongPosition()
                    delay(500)
                }
                // Yields false when the loop stopped on a misplaced card, which makes suspendRun
                // recheck the position.
                isCpsInReader
            }
        } catch (e: TimeoutCancellationException) {
            // Reached when the insertion timeout expires.
            false
        } catch (e: CancellationException) {
            // Other cancellations are rethrown so the caller's cancellation still propagates. The
            // timeout case must be caught first because TimeoutCancellationException is a
            // CancellationException.
            throw e
        } catch (e: Throwable) {
            false
        }
    }

    override suspend fun suspendRun(arg: Nothing?): CardReaderStatus {
        val cpsInReader = waitForCps()
        if (!cpsInReader) {
            return if (fenraTixInterface.isWrongPosition()) CardReaderStatus.WRONG_POSITION
            else CardReaderStatus.UNDETECTED
        }
        delay(100)
        val result = fenraTixInterface.readCardResult()
        return when {
            (result is CallResult.Success && result.status == 0) || result.code == 0xFF21 -> CardReaderStatus.INSERTED
            result.code == 0xF001 -> CardReaderStatus.WRONG_CARD
            result is CallResult.Failed && result.failure == CallResult.Failure.ReaderPlugged -> CardReaderStatus.READER_PLUGGED
            else -> CardReaderStatus.ERROR
        }
    }
}
