/*
 * Wraps another SuspendApi so that the results of connect and proceedData are checked for CPS code
 * conditions whenever the ReaderRequirementStore says a code is required. Each wrapped call runs
 * through promptIfNeededDuring, which inspects the result code and may open CpsCodeActivity or
 * CpsBlockedActivity. Opening a screen suspends the coroutine until a broadcast with the exit
 * action arrives. A code taken from that broadcast is passed to IxlerexApi.configure, and then the
 * call is repeated. observeStatus and reset delegate without checks.
 */
package connection.holders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.reader.api.ReaderRequirementStore
import com.dornebex.albusair.scenes.reader.CpsBlockedActivity
import com.dornebex.albusair.scenes.reader.CpsCodeActivity
import com.dornebex.albusair.utils.ReceiverFactory
import com.ixlerex.kapelsefsv.core.AbsIxlerex
import com.ixlerex.kapelsefsv.models.APIResponseModel
import fsv.api.IxlerexApi
import fsv.api.SuspendApi
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ManagingCpsCodeIxlerexConnectionHolder(
    private val holder: SuspendApi,
    private val ixlerexBleWrapper: IxlerexApi,
    private val cpsCodeRepository: ReaderRequirementStore,
    private val context: Context,
) : SuspendApi {

    private fun <E> SuspendApi.ApiResult<E>.isCardAbsentResult(): Boolean =
        resultCode() == 61442

    private fun <E> SuspendApi.ApiResult<E>.isWrongCodeResult(): Boolean =
        resultCode() == 61443

    private fun <E> SuspendApi.ApiResult<E>.isConnectionLostResult(): Boolean =
        resultCode() == 65313

    /** Starts the given screen and suspends until it broadcasts its exit action. */
    private suspend fun launchAndAwaitBroadcast(
        intent: Intent,
        predicate: (Intent) -> Boolean,
    ): Boolean = suspendCancellableCoroutine { continuation ->
        context.startActivity(intent)
        // The receiver removes itself on the first exit broadcast, so the continuation is resumed
        // only once, with the predicate's verdict.
        val exitReceiver = ReceiverFactory.createReceiver { receiver, _, intent ->
            context.unregisterReceiver(receiver)
            continuation.resume(predicate(intent))
        }
        ContextCompat.registerReceiver(
            context,
            exitReceiver,
            IntentFilter("com.dornebex.albusair.ACTION_CARD_READER_CPS_CODE_SET_EXIT"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // If the waiting coroutine is cancelled first, the receiver is removed here instead.
        continuation.invokeOnCancellation { context.unregisterReceiver(exitReceiver) }
    }

    private suspend fun showBlockedScreen() {
        // Any exit broadcast counts as done, and the returned Boolean is ignored.
        launchAndAwaitBroadcast(CpsBlockedActivity.newIntent(), { true })
    }

    private suspend fun promptForCode(isWrongCode: Boolean): Boolean {
        return launchAndAwaitBroadcast(CpsCodeActivity.newIntent(isWrongCode, true)) { intent ->
            val cpsNumber = CpsCodeActivity.extractCpsCode(intent)
            cpsNumber?.let {
                // The entered code is set on ixlerexBleWrapper before the block runs again.
                ixlerexBleWrapper.configure(it)
            }
            cpsNumber != null
        }
    }

    /** Runs the block and, when the reader asks for a CPS code, prompts for it and retries. */
    private suspend fun <E> promptIfNeededDuring(
        isFirstTry: Boolean = true,
        block: suspend () -> SuspendApi.ApiResult<E>,
    ): SuspendApi.ApiResult<E> {
        val result = block()
        val needsCode = result.isConnectionLostResult() || result.isWrongCodeResult()
        // The store is queried only after the block has run. When no code is required, every
        // result is returned unchanged, card-absent included.
        if (!cpsCodeRepository.isRequired()) {
            return result
        } else if (!needsCode) {
            if (result.isCardAbsentResult()) {
                this.showBlockedScreen()
                // The caller gets a new Error carrying the card-absent code, and only after the
                // blocked screen has broadcast its exit.
                return SuspendApi.ApiResult.Error(61442)
            }
            return result
        } else if (!promptForCode(isWrongCode = result.isWrongCodeResult())) {
            return result
        }
        // Retrying recurses for as long as each result needs a code and each prompt yields one.
        return promptIfNeededDuring(false, block = block)
    }

    override suspend fun <E : APIResponseModel> proceedData(
        request: (IxlerexApi, AbsIxlerex.ResponseReceivedCallback<E>) -> Unit,
    ): SuspendApi.ApiResult<E> {
        return promptIfNeededDuring(
            isFirstTry = true
        ) {
            holder.proceedData(request)
        }
    }

    override suspend fun connect() = promptIfNeededDuring(
        isFirstTry = true
    ) {
        holder.connect()
    }

    override suspend fun observeStatus() = holder.observeStatus()

    override suspend fun reset() = holder.reset()
}
