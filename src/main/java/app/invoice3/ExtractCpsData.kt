package app.invoice3

import app.ble.api.CallResult
import app.ble.api.ReaderData
import app.ble.api.TerminalOperations
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import com.google.gson.JsonObject
import ralleno.CpsData
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Reads raw data from the reader and returns it as CpsData built from its JsonObject form.
 */
class ExtractCpsData(private val fenraTixInterface: TerminalOperations,
                     private val dataToJsonMapper   : Transform<ReaderData, JsonObject>,
                     dispatcher: CoroutineDispatcher)
    : SuspendingUseCase<Void?, CallResult<CpsData>>(dispatcher)
{
    /**
     * hasCps is compared with true, so a null or false answer skips the read and returns
     * Failed Unknown with code -1. On success the code from readCpsData is kept through both
     * conversions.
     */
    override suspend fun suspendRun(arg: Void?): CallResult<CpsData>
        = if (fenraTixInterface.hasCps() == true) fenraTixInterface.readCpsData().let { readResult ->
            when (readResult) {
                is CallResult.Success -> CallResult.Success(dataToJsonMapper.apply(readResult.data), readResult.code)
                is CallResult.Failed  -> CallResult.Failed<JsonObject>(readResult.failure, readResult.code)
                is CallResult.Pending -> CallResult.Pending<JsonObject>()
            }
        }.let { jsonResult ->
            when (jsonResult) {
                is CallResult.Success -> CallResult.Success(CpsData(jsonResult.data), jsonResult.code)
                is CallResult.Failed  -> CallResult.Failed(jsonResult.failure, jsonResult.code)
                is CallResult.Pending -> CallResult.Pending()
            }
        }
        else
            // Reader not ready
            CallResult.Failed(CallResult.Failure.Unknown, -1)
}
