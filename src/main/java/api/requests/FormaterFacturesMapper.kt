/*
 * Maps a FormaterFactures response to ReaderData via the reader's binaryToReaderDataMapper,
 * mapping a zero-length array when the response data is null.
 */
package api.requests

import app.ble.api.ReaderData

import com.ixlerex.kapelsefsv.models.SSV.responses.FormaterFacturesSSVResponseModel

internal class FormaterFacturesMapper(private val reader: IxlerexReaderInterface) :
    (FormaterFacturesSSVResponseModel) -> ReaderData {

    override fun invoke(response: FormaterFacturesSSVResponseModel): ReaderData {
        return reader.binaryToReaderDataMapper.apply(response.data ?: ByteArray(0))
    }
}
