/*
 * Handles a batch of reader status queries. For each query, it parses the query's group data into
 * JSON, maps that JSON to ReaderData and sends it to the reader as a pricing or assistance call,
 * chosen by the type in the pair. Each reader result is then turned back into JSON and the list
 * goes to the last mapper, which folds it into one CallResult.
 */
package app.invoice3

import app.ble.api.CallResult
import app.ble.api.ReaderData
import app.ble.api.TerminalOperations
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery.CallSts.Companion.CallStsType
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineDispatcher
import ralleno.StsQuery

class CallStatusUseCase(
    private val fenraTix: TerminalOperations,
    private val jsonToReaderDataMapper: Transform<JsonElement, ReaderData>,
    private val readerDataToJsonMapper: Transform<Pair<JsonElement, ReaderData>, JsonElement>,
    private val bleResponseToSingleResponseMapper: Transform<List<CallResult<JsonElement>>, CallResult<List<JsonElement>>>,
    private val gson: Gson,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Pair<CallStsType, List<StsQuery>>, CallResult<List<JsonElement>>>(dispatcher) {

    /**
     * The calls run one after another inside map, in query order. An empty query list still
     * reaches the final mapper, as an empty list.
     */
    override suspend fun suspendRun(arg: Pair<CallStsType, List<StsQuery>>): CallResult<List<JsonElement>> {
        val bleResult: List<CallResult<JsonElement>> = arg.second.map {
            // The parsed JSON is kept as reason so the success branch can merge the reader's
            // answer back into the same input.
            val reason = gson.fromJson(it.groupDatas, JsonElement::class.java)
            val callResult: CallResult<ReaderData> = jsonToReaderDataMapper.apply(reason)
                .run {
                    when (arg.first) {
                        CallStsType.PRICING -> fenraTix.stsPricing(it.reason, this)
                        // A query with no range is sent with range 0.
                        CallStsType.ASSISTANCE -> fenraTix.stsAssistance(it.reason, it.range ?: 0, this)
                    }
                }

            // Each result is rebuilt because the value type changes from ReaderData to
            // JsonElement. Failed keeps its failure and code.
            when (callResult) {
                is CallResult.Success -> CallResult.Success(
                    data = readerDataToJsonMapper.apply(reason to callResult.data),
                    code = callResult.code
                )
                is CallResult.Failed -> CallResult.Failed(callResult.failure, callResult.code)
                is CallResult.Pending -> CallResult.Pending()
            }
        }

        // How successes, failures and pending results combine into one result is decided entirely
        // by this mapper.
        return bleResponseToSingleResponseMapper.apply(bleResult)
    }
}
