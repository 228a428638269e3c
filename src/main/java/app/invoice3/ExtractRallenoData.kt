package app.invoice3

import app.ble.api.CallResult
import app.ble.api.ReaderData
import app.ble.api.TerminalOperations
import app.bridge.NativeToJsBridge
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineDispatcher
import ralleno.RallenoData

/**
 * Reads a Ralleno card from the terminal, then passes both the full reader JSON and the
 * engine-converted G101 object to the resolver.
 */
class ExtractRallenoData(
    private val fenraTixInterface: TerminalOperations,
    private val nativeToJsBridge: NativeToJsBridge,
    private val dataToJsonMapper: Transform<ReaderData, JsonObject>,
    private val rallenoDataResolver: Transform<Pair<JsonObject, JsonObject>, RallenoData>,
    private val dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Void?, CallResult<RallenoData>>(dispatcher) {

    /**
     * Any throw, including the cast failing when G101 is absent or not an object, becomes a Failed
     * result with code -1 instead of escaping.
     */
    override suspend fun suspendRun(arg: Void?): CallResult<RallenoData> = try {
        fenraTixInterface.readRallenoData()
            .map { data -> dataToJsonMapper(data) }                           // CallResult<JsonObject>
            .map { json -> json to json.get("G101") as JsonObject }            // CallResult<Pair<JsonObject, JsonObject>>
            .map { (json, ralleno) -> json to convertToRallenoData(ralleno) }     // CallResult<Pair<JsonObject, JsonObject>>
            .map { (json, ralleno) -> rallenoDataResolver(json to ralleno) }
    } catch (th: Throwable) {
        CallResult.Failed(CallResult.Failure.Thrown(th), -1)
    }

    // Converts through the JS engine; a result that is not an object falls back to an empty one
    private suspend fun convertToRallenoData(data: JsonObject): JsonObject = nativeToJsBridge
        .executeAsync("MobileUiProvider.singleton.ui2engine.convertRalleno($data, CALLBACK)", dispatcher) { it }
        .await() as? JsonObject ?: JsonObject()
}
