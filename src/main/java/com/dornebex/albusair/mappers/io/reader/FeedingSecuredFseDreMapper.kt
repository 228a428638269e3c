/*
 * Builds SecuredFseDre records from reader responses for one invoice. For each requested group,
 * the signed reader data with that group id supplies the main CRL and base64 payloads. Optional
 * formatted data fills either the degradable or the securable field set, depending on the group's
 * secure type. Each record then passes through feedingSecuringDeviceFieldsMapper and is dropped
 * when the existence predicate accepts it.
 */
package com.dornebex.albusair.mappers.io.reader

import android.util.Base64
import app.ble.api.ReaderData
import com.dornebex.albusair.mappers.io.reader.FseDreDataMapper.FseDreData
import com.dornebex.albusair.models.enums.DeprecatedFseDreContentType
import com.dornebex.albusair.models.enums.FseDreState
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.models.invoices.SecuredFseDre
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.nullIf
import com.dornebex.albusair.utils.whenBothNotNull
import app.mapping.api.Transform
import predicate.Predicate
import java.util.UUID

class FeedingSecuredFseDreMapper(
    private val doesSecuredFseDreAlreadyExistPredicate: Predicate<SecuredFseDre>,
    private val feedingSecuringDeviceFieldsMapper: Transform<SecuredFseDre, SecuredFseDre>,
    private val uuidFactory: () -> String = { UUID.randomUUID().toString() }
) : Transform<FeedingSecuredFseDreMapper.SecuringInput, List<SecuredFseDre>> {
    // A group produces no element when its signed data is absent or malformed, or when its
    // finished record already exists, so the result keeps the order of arg.groups but can be
    // shorter.
    override fun apply(arg: SecuringInput): List<SecuredFseDre> =
        arg.groups.mapNotNull { securingGroupInput ->
            arg.signedData.findSignedData(securingGroupInput.id)
                ?.buildSecuredFseDre(securingGroupInput, arg)
                ?.let(feedingSecuringDeviceFieldsMapper::apply)
                ?.nullIf(doesSecuredFseDreAlreadyExistPredicate::apply)
        }

    private fun FseDreData.buildSecuredFseDre(
        securingGroupInput: SecuringInput.SecuringGroup,
        arg: SecuringInput
    ): SecuredFseDre {
        val securedFse = SecuredFseDre().apply {
            // A fresh id is drawn for every record built, including records the existence
            // predicate later discards.
            id = uuidFactory()
            cabinetId = arg.invoiceToSecureId.cabinetId
            invoiceId = arg.invoiceToSecureId.objectId
            contentType = securingGroupInput.contentType.rawValue
            secureType = securingGroupInput.secureType.rawValue
            status = securingGroupInput.status.rawValue
            crl = this@buildSecuredFseDre.crl
            binaryDatas = data.encodeBase64()
            // A missing hmac or toSignHash is stored as an empty string, not null.
            hmacBinaryDatas = hmac?.encodeBase64().orEmpty()
            toSignHashBinaryDatas = toSignHash?.encodeBase64().orEmpty()
        }
        // If formattedData is null or lacks this group, neither the degradable nor the securable
        // fields are set.
        arg.formattedData?.findSignedData(securingGroupInput.id)?.let { formattedData ->
            if (securingGroupInput.secureType.isDegraded) {
                securedFse.degradableCrl = formattedData.crl
                securedFse.degradableBinaryDatas = formattedData.data.encodeBase64()
                securedFse.degradableHmacBinaryDatas = formattedData.hmac?.encodeBase64().orEmpty()
                securedFse.degradableToSignHashBinaryDatas = formattedData.toSignHash?.encodeBase64().orEmpty()
            } else {
                securedFse.securableCrl = formattedData.crl
                securedFse.securableBinaryDatas = formattedData.data.encodeBase64()
                securedFse.securableHmacBinaryDatas = formattedData.hmac?.encodeBase64().orEmpty()
                securedFse.securableToSignHashBinaryDatas = formattedData.toSignHash?.encodeBase64().orEmpty()
            }
        }
        return securedFse
    }

    // Group fields are: crl, data, then optional hmac and toSignHash
    private fun ReaderData.findSignedData(groupId: Int): FseDreData? =
        findGroup(groupId)
            ?.let { groupData ->
                groupData.nullIf { it.fields.size < 2 }
                    ?.let { signedData ->
                        whenBothNotNull(signedData.fields[0] as? String, signedData.fields[1] as? ByteArray) { crl, data ->
                            FseDreData(
                                groupId = groupId,
                                crl = crl,
                                data = data,
                                hmac = signedData.fields.getOrNull(2) as? ByteArray,
                                toSignHash = signedData.fields.getOrNull(3) as? ByteArray,
                            )
                        }
                    }
            }

    // Base64.DEFAULT inserts a line break every 76 output characters; removing them leaves a
    // single-line string, which Base64.decode with DEFAULT still reads back.
    private fun ByteArray.encodeBase64() = Base64.encodeToString(this, Base64.DEFAULT).replace("\n", "")

    // Reader responses are matched to groups by SecuringGroup.id.
    data class SecuringInput(
        val invoiceToSecureId: CabinetObjIdentifier,
        val groups: List<SecuringGroup>,
        val signedData: ReaderData,
        val formattedData: ReaderData?,
    ) {
        // id is the reader group id used to find this group in both signedData and formattedData.
        // contentType, secureType and status are copied as raw values onto the record, and
        // secureType.isDegraded decides which extra field set is filled.
        data class SecuringGroup(
            val id: Int,
            val contentType: DeprecatedFseDreContentType,
            val secureType: SecureType,
            val status: FseDreState,
        )
    }
}
