/*
 * Connects the terminal to a reader: either the reader already stored in the repository, or one
 * found by a time-limited scan. Troubleshooting screens are shown when no reader is detected.
 * smartConnect drives the flow: it reuses the stored reader, or scans and stores the chosen id,
 * then calls autoConnect, which may fall through to displayUndetectedReader. Both the scan and the
 * undetected-reader path go through troubleshotK300, which allows one retry after the user
 * confirms the reader is on. One AttemptCounter is created per smartConnect call and shared by
 * every step, so a retry used during the scan leaves none for the connect.
 */
package ble.connector

import android.content.Context
import android.content.Intent
import app.ble.api.CallResult
import app.ble.api.DeviceModel
import app.ble.api.ReaderKind
import app.ble.api.TerminalOperations
import app.logging3.ErrorLogger
import app.reader.api.ReaderMetadata.IxlerexReaderMetadata
import app.reader.api.ReaderRepository
import com.dornebex.albusair.providers.reader.ReaderTimeoutSource
import com.dornebex.albusair.scenes.reader.selection.SelectFenraTixActivity
import com.dornebex.albusair.scenes.reader.troubleshoot.EnsureReaderIsOnActivity
import com.dornebex.albusair.scenes.reader.troubleshoot.UndetectedFenraTixActivity
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.collect

class PromptingFenraTixConnector(
    private val context: Context,
    private val fenraTixInterface: TerminalOperations,
    private val fenraTixRepository: ReaderRepository,
    private val fenraTixTimeoutProvider: ReaderTimeoutSource,
    private val errorLogger: ErrorLogger,
    private val fromBackground: Boolean
): FenraTixConnector {
    /**
     * Returns success at once when already connected, so no scan or prompt happens.
     */
    override suspend fun smartConnect(auto: Boolean): CallResult<Unit> {
        if (fenraTixInterface.isConnected()) {
            return CallResult.Success(Unit, 0)
        }

        val attemptCounter = AttemptCounter()

        // Repeat configuration as a paired reader will taken precedence over
        // reader scan
        val metadata = fenraTixRepository.getCurrent()
        if (metadata != null) {
            // With a stored reader, troubleshooting prompts on an undetected failure are shown
            // only when the call is not auto.
            return autoConnect(!auto, attemptCounter)
        }

        val readerIds = scanNearbyReaderIds(attemptCounter)
        // Zero ids give null from singleOrNull and so an Undetected failure; one id is used
        // directly; two or more ask the user through the selection screen.
        val readerId = when (readerIds.size) {
            0, 1 -> readerIds.singleOrNull()
            else -> SelectFenraTixActivity.selectReader(readerIds)
        } ?: return CallResult.Failed(CallResult.Failure.Undetected, code = -1) // No reader chosen is treated as undetected

        // The reader found becomes the current one (the repository's disassociate sets it).
        fenraTixRepository.disassociate(readerId)

        // Prompting on an undetected failure happens only when the user picked among several
        // readers.
        return autoConnect(readerIds.size > 1, attemptCounter)
    }

    private suspend fun autoConnect(shouldPrompt: Boolean, attemptCounter: AttemptCounter): CallResult<Unit> {
        val result = fenraTixInterface.connect()
        // yield gives cancellation of the calling coroutine a chance to take effect before the
        // result is acted on.
        yield()

        return when {
            shouldPrompt
                    && result is CallResult.Failed
                    && result.failure == CallResult.Failure.Undetected -> displayUndetectedReader(shouldPrompt, attemptCounter)

            else -> result
        }
    }

    /**
     * Offers the troubleshooting flow for an undetected Ixlerex reader; any other reader is
     * reported as undetected to the caller
     */
    private suspend fun displayUndetectedReader(shouldPrompt: Boolean, attemptCounter: AttemptCounter): CallResult<Unit> {
        val metadata = fenraTixRepository.getCurrent()

        // The retry lambda ignores the counter it receives and reuses the captured one, which is
        // the same object because increment returns this.
        when (metadata) {
            is IxlerexReaderMetadata -> return troubleshotK300(
                attemptCounter,
                cancelled = CallResult.Pending(),
                failure = CallResult.Failed(CallResult.Failure.Undetected, -1)
            ) { autoConnect(shouldPrompt, attemptCounter) }

            else -> Unit
        }

        return CallResult.Failed(CallResult.Failure.Undetected, -1)
    }

    /**
     * @return ids of the nearby paired readers
     */
    private suspend fun scanNearbyReaderIds(attemptCounter: AttemptCounter): List<String> {
        val nearbyReaders: MutableList<ReaderKind> = mutableListOf()
        try {
            val timeout = when {
                fromBackground -> fenraTixTimeoutProvider.getBackgroundDetectionTimeout(null)
                else -> fenraTixTimeoutProvider.getDetectionTimeout(null)
            }
            withTimeout(timeout) {
                try {
                    // Null emissions are dropped; readers are gathered until the timeout cancels
                    // the collection.
                    fenraTixInterface.nearbyReaderIds()
                        .collect { it?.let(nearbyReaders::add) }
                } catch (e: TimeoutCancellationException) {
                    // The scan ends when the timeout expires
                }
            }
        } catch (e: TimeoutCancellationException) {
            // Do nothing
        } catch (e: Throwable) {
            // Other errors are logged, and the readers gathered before the error are still used.
            errorLogger.recordException(e)
        }

        val discoveredReaders = nearbyReaders.toList() // copy the list
        yield()

        // See if there is new (non-trivial) reader device
        val newReaderDevices = discoveredReaders
            .filterIsInstance<ReaderKind.PairedFenraTix>()

        // Only PairedFenraTix entries count as found readers; other kinds are ignored.
        if (newReaderDevices.isNotEmpty()) {
            return newReaderDevices.map { it.readerId }
        }

        return when {
            // In the background no troubleshooting UI is shown, and the empty list makes
            // smartConnect report Undetected.
            fromBackground -> emptyList()
            else -> troubleshotK300(
                attemptCounter,
                cancelled = emptyList(),
                failure = emptyList()
            ) { scanNearbyReaderIds(it) }
        }
    }

    private suspend fun <E> troubleshotK300(
        attemptCounter: AttemptCounter,
        cancelled: E,
        failure: E,
        block: suspend (AttemptCounter) -> E
    ): E {
        // Every subsequent connect request is only allowed up to 1 attempt
        return when {
            // Example: the first call sees count 1, and if the user confirms the reader is on,
            // count becomes 2 and block runs again. If that also fails, the nested call takes the
            // else branch and shows the undetected screen.
            attemptCounter.count == 1 -> {
                val sniffed = EnsureReaderIsOnActivity.isReaderTurnedOn()

                when {
                    !sniffed -> cancelled
                    else -> block(attemptCounter.increment())
                }
            }
            else -> {
                // Starting an activity from a non-Activity Context requires
                // FLAG_ACTIVITY_NEW_TASK.
                val intent = UndetectedFenraTixActivity.createIntentForBrand(DeviceModel.IXLEREX)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // Careful of the context (e.g. appContext vs act ctx) used

                context.startActivity(intent)

                // The caller gets failure straight away; the screen runs on its own.
                failure
            }
        }
    }

    /**
     * Mutable counter starting at 1; only increment changes it, and increment returns the same
     * instance.
     */
    private class AttemptCounter() {
        var count: Int = 1
            private set

        fun increment(): AttemptCounter {
            count++

            return this
        }
    }
}
