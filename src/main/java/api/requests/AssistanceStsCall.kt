/*
 * Captures a call reason, an assistance code, a reader and its data. Invoking the instance sends
 * an assistance request through the API, and the response model is delivered to the given
 * callback.
 */
package api.requests

import app.ble.api.TerminalOperations.CardTypes.CallReason
import app.ble.api.ReaderData

import fsv.api.IxlerexApi
import fsv.api.toMotifAppel

import com.ixlerex.kapelsefsv.core.AbsIxlerex
import com.ixlerex.kapelsefsv.models.STS.responses.AssistanceSTSResponseModel

internal class AssistanceStsCall(
    private val callReason: CallReason,
    private val assistanceCode: Int,
    private val reader: IxlerexReaderInterface,
    private val readerData: ReaderData
) : (
    IxlerexApi,
    AbsIxlerex.ResponseReceivedCallback<AssistanceSTSResponseModel>
) -> Unit {

    private fun requestAssistance(
        api: IxlerexApi,
        callback: AbsIxlerex.ResponseReceivedCallback<AssistanceSTSResponseModel>
    ) {
        // The call reason goes through toMotifAppel and the reader data through the reader's
        // readerDataToBinaryMapper. Both conversions run each time the instance is invoked, not
        // when it is built.
        api.requestAssistance(
            callReason.toMotifAppel(),
            assistanceCode,
            reader.readerDataToBinaryMapper.apply(readerData),
            callback
        )
    }

    override fun invoke(
        api: IxlerexApi,
        callback: AbsIxlerex.ResponseReceivedCallback<AssistanceSTSResponseModel>
    ) {
        requestAssistance(api, callback)
    }
}
