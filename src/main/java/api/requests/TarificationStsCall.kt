/*
 * Captures a call reason, a reader and its data. Invoking it sends a tarification request through
 * the API and hands the response model to the callback; TarificationStsMapper takes that same
 * response type.
 */
package api.requests

import app.ble.api.TerminalOperations.CardTypes.CallReason
import app.ble.api.ReaderData

import fsv.api.IxlerexApi
import fsv.api.toMotifAppel

import com.ixlerex.kapelsefsv.core.AbsIxlerex
import com.ixlerex.kapelsefsv.models.STS.responses.TarificationSTSResponseModel

internal class TarificationStsCall(
    private val callReason: CallReason,
    private val reader: IxlerexReaderInterface,
    private val readerData: ReaderData
) : (IxlerexApi, AbsIxlerex.ResponseReceivedCallback<TarificationSTSResponseModel>) -> Unit {

    private fun requestTarification(
        api: IxlerexApi,
        callback: AbsIxlerex.ResponseReceivedCallback<TarificationSTSResponseModel>
    ) {
        // Unlike the assistance request, no assistance code is sent, only the call reason
        // converted by toMotifAppel and the reader data encoded by readerDataToBinaryMapper.
        api.requestTarification(
            callReason.toMotifAppel(),
            reader.readerDataToBinaryMapper.apply(readerData),
            callback
        )
    }

    override fun invoke(
        api: IxlerexApi,
        callback: AbsIxlerex.ResponseReceivedCallback<TarificationSTSResponseModel>
    ) {
        requestTarification(api, callback)
    }
}
