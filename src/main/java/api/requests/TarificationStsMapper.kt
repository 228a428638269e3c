/*
 * Maps a tarification response to ReaderData via the reader's binaryToReaderDataMapper, passing a
 * zero-length array when the response data is null.
 */
package api.requests

import app.ble.api.ReaderData

import com.ixlerex.kapelsefsv.models.STS.responses.TarificationSTSResponseModel

internal class TarificationStsMapper(private val reader: IxlerexReaderInterface) :
    (TarificationSTSResponseModel) -> ReaderData {

    override fun invoke(response: TarificationSTSResponseModel): ReaderData {
        return reader.binaryToReaderDataMapper.apply(response.data ?: ByteArray(0))
    }
}
