package com.dornebex.albusair.domain.reader.velmeto

import com.velmeto.sylibrary.SYBuffer
import com.velmeto.sylibrary.SYManager
import kotlinx.coroutines.flow.Flow

/** The link to the paired Velmeto reader: each call finds the reader and connects to it first when it is not connected. */
interface ConnexionHolder {

    suspend fun connect(): Result<Unit>

    /** The names of the readers that a search finds, while it is collected. */
    suspend fun discover(): Flow<String>

    suspend fun proceedState(): Result<String>

    suspend fun proceedBuffer(
        block: (wrapper: VelmetoDeviceInfo, handler: SYManager.SYManagerResponseHandler) -> Unit
    ): Result<SYBuffer>

    suspend fun proceedMap(
        block: (wrapper: VelmetoDeviceInfo, handler: SYManager.SYManagerResponseHandlerDict) -> Unit
    ): Result<Map<String, String>>

    sealed class Result<out T> {
        class Success<T>(val data: T, val code: Int) : Result<T>()
        class Failure(val e: Throwable) : Result<Nothing>()
        class NotFound : Result<Nothing>()
        class CannotConnect : Result<Nothing>()
        class ReaderError(val code: Int) : Result<Nothing>()
    }
}
