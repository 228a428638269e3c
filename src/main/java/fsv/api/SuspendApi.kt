/*
 * Declares a coroutine wrapper over IxlerexApi whose requests return an ApiResult instead of
 * taking callbacks, plus a status Flow and a reset.
 */
package fsv.api

import com.ixlerex.kapelsefsv.core.AbsIxlerex
import com.ixlerex.kapelsefsv.models.APIResponseModel

import kotlinx.coroutines.flow.Flow

interface SuspendApi {
    suspend fun connect(): ApiResult<Unit>
    suspend fun <E : APIResponseModel> proceedData(
        block: IxlerexApi.(AbsIxlerex.ResponseReceivedCallback<E>) -> Unit
    ): ApiResult<E>
    /**
     * Kotlin accepts a two-argument lambda where a receiver lambda is expected, so this just
     * forwards block to proceedData.
     */
    suspend fun <E : APIResponseModel> executeRequest(
        block: (IxlerexApi, AbsIxlerex.ResponseReceivedCallback<E>) -> Unit
    ): ApiResult<E> = proceedData(block)

    suspend fun observeStatus(): Flow<String>
    suspend fun reset()

    sealed class ApiResult<E> {
        data class Success<E>(val result: E, val code: Int) : ApiResult<E>()
        class Loading<E> : ApiResult<E>()
        class Idle<E> : ApiResult<E>()
        class Failure<E>(val throwable: Throwable) : ApiResult<E>()
        class Error<E>(val errorCode : Int) : ApiResult<E>()

        // Loading, Idle and Failure all give 0, so a 0 here cannot be told apart from a Success
        // whose code is 0.
        fun resultCode(): Int {
            return when (this) {
                is Success -> code

                is Error -> errorCode

                else -> 0
            }
        }
    }
}
