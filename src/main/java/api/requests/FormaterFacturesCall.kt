/*
 * Captures facture types, a securisation mode, a reader, reader data and a card type. Invoking it
 * asks the API to format invoices with them and hands the response to the callback;
 * FormaterFacturesMapper takes that same response type.
 */
package api.requests

import app.ble.api.TerminalOperations.CardTypes.CardType
import app.ble.api.ReaderData

import fsv.api.IxlerexApi

import com.ixlerex.kapelsefsv.core.AbsIxlerex
import com.ixlerex.kapelsefsv.models.SSV.FactureType
import com.ixlerex.kapelsefsv.models.SSV.SecurisationMode
import com.ixlerex.kapelsefsv.models.SSV.responses.FormaterFacturesSSVResponseModel

internal class FormaterFacturesCall(
    private val factureTypes: Set<FactureType>,
    private val securisationMode: SecurisationMode,
    private val reader: IxlerexReaderInterface,
    private val readerData: ReaderData,
    private val cardType: CardType
) :
    (IxlerexApi, AbsIxlerex.ResponseReceivedCallback<FormaterFacturesSSVResponseModel>) -> Unit {

    private fun formatFactures(
        api: IxlerexApi,
        callback: AbsIxlerex.ResponseReceivedCallback<FormaterFacturesSSVResponseModel>
    ) {
        // The reader data is encoded by the reader's readerDataToBinaryMapper at invocation time,
        // and the card type is sent as its rawValue rather than as the enum itself.
        api.formatInvoices(
            factureTypes,
            securisationMode,
            reader.readerDataToBinaryMapper.apply(readerData),
            cardType.rawValue,
            callback
        )
    }

    override fun invoke(
        api: IxlerexApi,
        callback: AbsIxlerex.ResponseReceivedCallback<FormaterFacturesSSVResponseModel>
    ) {
        formatFactures(api, callback)
    }
}
