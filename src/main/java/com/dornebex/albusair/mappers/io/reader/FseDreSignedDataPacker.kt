/*
 * Packs prepared FSE/DRE models into one ReaderData. Each model is mapped to FseDreData and
 * becomes a group whose fields are crl, data, hmac and toSignHash in that order, which is the
 * layout findSignedData reads back.
 */
package com.dornebex.albusair.mappers.io.reader

import app.ble.api.ReaderData
import com.dornebex.albusair.mappers.io.reader.FseDreDataMapper.FseDreData
import com.dornebex.albusair.models.PreparedFseDreModel
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.whenAllNotNull
import app.mapping.api.Transform

class FseDreSignedDataPacker(
    private val securedFseDreToFseDreDataMapper: Transform<PreparedFseDreModel, FseDreData>
) : Transform<List<PreparedFseDreModel>, ReaderData> {
    override fun apply(arg: List<PreparedFseDreModel>): ReaderData =
        ReaderData(arg.mapNotNull { preparedFseDreModel ->
            with(securedFseDreToFseDreDataMapper.apply(preparedFseDreModel)) {
                // A model is skipped when its CRL is blank or its hmac or toSignHash is null, so
                // the output can hold fewer groups than there are inputs.
                whenAllNotNull(crl.nullIfBlank(), hmac, toSignHash) { validCrl, validHmac, validToSignHash ->
                    ReaderData.Group(
                        id = groupId,
                        fields = listOf(validCrl, data, validHmac, validToSignHash)
                    )
                }
            }
        })
}
