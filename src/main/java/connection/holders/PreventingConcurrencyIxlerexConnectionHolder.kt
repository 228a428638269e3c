/*
 * Runs each call on the wrapped holder while holding one Mutex, so at most one call reaches it at
 * a time and others suspend until the lock frees; passing in a shared mutex serializes several
 * wrappers together.
 */
package connection.holders

import com.ixlerex.kapelsefsv.core.AbsIxlerex.ResponseReceivedCallback
import com.ixlerex.kapelsefsv.models.APIResponseModel
import fsv.api.IxlerexApi
import fsv.api.SuspendApi
import fsv.api.SuspendApi.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A [fsv.api.SuspendApi] wrapper that serializes all access to the inner [holder]
 * through a single [Mutex], preventing concurrent calls.
 */
class PreventingConcurrencyIxlerexConnectionHolder(
    private val holder: SuspendApi,
    private val mutex: Mutex = Mutex(),
) : SuspendApi {
    override suspend fun <E: APIResponseModel> proceedData(
        block: IxlerexApi.(ResponseReceivedCallback<E>) -> Unit
    ): ApiResult<E> = mutex.withLock {
        // The Mutex is not reentrant, so block must not call back into this wrapper, or it
        // suspends forever.
        holder.proceedData(block)
    }

    override suspend fun connect(): ApiResult<Unit> = mutex.withLock {
        holder.connect()
    }

    override suspend fun observeStatus(): Flow<String> = mutex.withLock {
        // The lock covers only obtaining the flow, not its later collection.
        holder.observeStatus()
    }

    override suspend fun reset() {
        mutex.withLock {
            holder.reset()
        }
    }
}
