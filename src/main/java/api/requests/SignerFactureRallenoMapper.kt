/*
 * Maps a SignerFactureRalleno response to ReaderData through the reader's
 * binaryToReaderDataMapper, using a zero-length array when the response data is null.
 */
package api.requests

import app.ble.api.ReaderData

import com.ixlerex.kapelsefsv.models.SSV.responses.SignerFactureRallenoSSVResponseModel

internal class SignerFactureRallenoMapper(private val reader: IxlerexReaderInterface) :
    (SignerFactureRallenoSSVResponseModel) -> ReaderData {

    override fun invoke(response: SignerFactureRallenoSSVResponseModel): ReaderData {
        return reader.binaryToReaderDataMapper.apply(response.data ?: ByteArray(0))
    }
}
