/*
 * Slows every data request by a fixed pause: proceedData suspends for the configured milliseconds
 * and then hands the block to the wrapped SuspendApi, while connect, status observation and reset
 * pass straight through with no pause.
 */
package connection.holders

import com.ixlerex.kapelsefsv.core.AbsIxlerex
import com.ixlerex.kapelsefsv.models.APIResponseModel
import fsv.api.IxlerexApi
import fsv.api.SuspendApi
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.KoinComponent

/**
 * Decorates requests by waiting [timeInMillis] before forwarding each of them to [holder].
 **/
class DelayingIxlerexConnectionHolder(private val holder: SuspendApi, private val timeInMillis: Long) : SuspendApi by holder {

    override suspend fun <E : APIResponseModel> proceedData(block: IxlerexApi.(listener: AbsIxlerex.ResponseReceivedCallback<E>) -> Unit): SuspendApi.ApiResult<E> {
        // The wait suspends the coroutine rather than blocking its thread; a zero or negative
        // value does not pause at all, and cancellation during the wait throws before the request
        // is sent.
        delay(timeInMillis)
        return holder.proceedData(block)
    }


    /**
     * Forwards request to internal API instance.
     */
    override suspend fun connect(): SuspendApi.ApiResult<Unit> = holder.connect()

    /**
     * @see SuspendApi.observeStatus
     */
    override suspend fun observeStatus(): Flow<String> = holder.observeStatus()

    /**
     * @see SuspendApi.reset
     */
    override suspend fun reset() = holder.reset()

    companion object : KoinComponent {

        // Converts the amount to milliseconds once at creation, e.g. create(2, TimeUnit.SECONDS)
        // pauses 2000 ms before each request.
        fun SuspendApi.create(delay: Long, unit: TimeUnit): DelayingIxlerexConnectionHolder =
            DelayingIxlerexConnectionHolder(this, unit.toMillis(delay))
    }
}
