/*
 * Turns the callback-based SFTP activation on the Ixlerex wrapper into a suspending call that
 * yields the ip from the reader's response, or null. suspendRun picks the path from the current
 * reader's brand. activateIxlerexSFTP then starts the call and suspends until SftpResponseCallback
 * resumes it, all within the per-brand call timeout.
 */
package ble.reader.usecases

import app.ble.api.DeviceModel
import app.media.SuspendingUseCase
import app.reader.api.ReaderRepository
import com.dornebex.albusair.providers.reader.ReaderTimeoutSource
import com.ixlerex.kapelsefsv.core.AbsIxlerex
import com.ixlerex.kapelsefsv.models.internal.responses.ActiveSftpInternalResponseModel
import fsv.api.IxlerexApi
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume

class ActivateSFTP(
    private val ixlerexBleWrapper: IxlerexApi,
    private val fenraTixRepository: ReaderRepository,
    private val fenraTixTimeoutProvider: ReaderTimeoutSource,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<Void?, String?>(dispatcher) {
    /**
     * Only Ixlerex readers are handled here. Any other brand, or no current reader, returns null
     * without calling the wrapper.
     */
    override suspend fun suspendRun(arg: Void?) = when (fenraTixRepository.getCurrent()?.brand) {
        DeviceModel.IXLEREX -> activateIxlerexSFTP()
        else -> null
    }

    /**
     * If neither callback fires before the timeout, withTimeout cancels the wait and throws
     * TimeoutCancellationException instead of returning null.
     */
    private suspend fun activateIxlerexSFTP(): String? = withTimeout(fenraTixTimeoutProvider.getCallTimeout(DeviceModel.IXLEREX)) {
        suspendCancellableCoroutine<String?> { continuation ->
            val callback = SftpResponseCallback(continuation)
            ixlerexBleWrapper.activateSftp(callback)
        }
    }

    private class SftpResponseCallback(
        private val continuation: CancellableContinuation<String?>,
    ) : AbsIxlerex.ResponseReceivedCallback<ActiveSftpInternalResponseModel> {
        override fun onResponseReceived(result: ActiveSftpInternalResponseModel) {
            continuation.resume(result.ip)
        }

        /**
         * A failure resumes with null, so callers get the same result as for a non-Ixlerex reader;
         * the error code and message are dropped.
         */
        override fun onResponseFailed(errorCode: Int, message: String) {
            continuation.resume(null)
        }
    }
}
