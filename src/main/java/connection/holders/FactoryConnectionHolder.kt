package connection.holders

import com.ixlerex.kapelsefsv.core.AbsIxlerex.ResponseReceivedCallback
import com.ixlerex.kapelsefsv.models.APIResponseModel
import fsv.api.IxlerexApi
import fsv.api.SuspendApi
import fsv.api.SuspendApi.ApiResult
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.KoinComponent

/**
 * Holder that obtains the underlying api from [factory] on every call.
 */
class FactoryConnectionHolder(
    private val factory: () -> SuspendApi = defaultFactory
) : SuspendApi {
    /**
     * The factory is invoked on every call, so connect, proceedData and reset share state
     * only if the factory returns the same instance.
     */
    override suspend fun <E: APIResponseModel> proceedData(
        block: IxlerexApi.(ResponseReceivedCallback<E>) -> Unit
    ): ApiResult<E> = factory().proceedData(block)

    override suspend fun connect(): ApiResult<Unit> = factory().connect()

    override suspend fun observeStatus(): Flow<String> = factory().observeStatus()

    override suspend fun reset() {
        factory().reset()
    }

    private companion object : KoinComponent {
        /**
         * Lambda that resolves a [fsv.api.SuspendApi] from the Koin container.
         */
        val defaultFactory: () -> SuspendApi
            get() {
                // Lookup runs when the lambda is invoked, so Koin must be started before the first
                // call, not before construction.
                return {
                    getKoin().get<SuspendApi>()
                }
            }
    }
}
