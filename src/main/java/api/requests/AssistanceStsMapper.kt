/*
 * Turns an assistance response into ReaderData using the reader's binaryToReaderDataMapper. When
 * the response data is null, a zero-length array is mapped instead.
 */
package api.requests

import app.ble.api.ReaderData

import com.ixlerex.kapelsefsv.models.STS.responses.AssistanceSTSResponseModel

internal class AssistanceStsMapper(private val reader: IxlerexReaderInterface) :
    (AssistanceSTSResponseModel) -> ReaderData {

    override fun invoke(response: AssistanceSTSResponseModel): ReaderData {
        return reader.binaryToReaderDataMapper.apply(response.data ?: ByteArray(0))
    }
}
