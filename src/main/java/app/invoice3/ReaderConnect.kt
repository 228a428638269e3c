/*
 * Connects to the reader and returns the connector's result.
 */
package app.invoice3

import app.ble.api.CallResult
import ble.connector.FenraTixConnector
import app.media.SuspendingUseCase
import kotlinx.coroutines.CoroutineDispatcher

class ReaderConnect(private val fenraTixConnector: FenraTixConnector,
                    dispatcher              : CoroutineDispatcher)
    : SuspendingUseCase<Void?, CallResult<Unit>>(dispatcher)
{
    /**
     * Returns smartConnect(false) unchanged and ignores the argument.
     */
    override suspend fun suspendRun(arg: Void?) = fenraTixConnector.smartConnect(false)
}
