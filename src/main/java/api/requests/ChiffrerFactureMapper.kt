/*
 * Maps a ChiffrerFacture response to ReaderData through the reader's binaryToReaderDataMapper,
 * substituting a zero-length array when the response data is null.
 */
package api.requests

import app.ble.api.ReaderData

import com.ixlerex.kapelsefsv.models.SSV.responses.ChiffrerFactureSSVResponseModel

internal class ChiffrerFactureMapper(private val reader: IxlerexReaderInterface) :
    (ChiffrerFactureSSVResponseModel) -> ReaderData {

    override fun invoke(response: ChiffrerFactureSSVResponseModel): ReaderData {
        return reader.binaryToReaderDataMapper.apply(response.data ?: ByteArray(0))
    }
}
