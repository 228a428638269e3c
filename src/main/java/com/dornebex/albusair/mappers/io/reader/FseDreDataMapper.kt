/*
 * Converts a prepared FSE/DRE model into the group payload sent to the reader. The content type
 * picks group id 150 or 160, and the secure type and status together pick which of three base64
 * field sets is decoded into bytes. FseDreSignedDataPacker consumes this FseDreData type.
 */
package com.dornebex.albusair.mappers.io.reader

import android.util.Base64
import com.dornebex.albusair.models.PreparedFseDreModel
import com.dornebex.albusair.models.enums.DeprecatedFseDreContentType
import com.dornebex.albusair.models.enums.FseDreState
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import app.mapping.api.Transform

class FseDreDataMapper : Transform<PreparedFseDreModel, FseDreDataMapper.FseDreData> {
    override fun apply(arg: PreparedFseDreModel): FseDreData {
        val secureType = SecureType.from(arg.secureType)
        // FSE maps to group 150 and DRE to 160; the when lists only these two values and has no
        // else branch.
        val groupId = when (DeprecatedFseDreContentType.fromIndex(arg.contentType)) {
            DeprecatedFseDreContentType.FSE -> 150
            DeprecatedFseDreContentType.DRE -> 160
        }
        // Order matters here: a degraded secure type is checked before status, so a degraded
        // record in TO_FINALIZE_SECURISATION still uses the degradable fields. Only non-degraded
        // records in that status use the main fields, and every other record uses the securable
        // fields.
        return when {
            secureType.isDegraded -> FseDreData(
                groupId = groupId,
                crl = arg.degradableCrl,
                data = Base64.decode(arg.degradableBinaryDatas, Base64.DEFAULT),
                hmac = Base64.decode(arg.degradableHmacBinaryDatas, Base64.DEFAULT),
                toSignHash = Base64.decode(arg.degradableToSignHashBinaryDatas, Base64.DEFAULT)
            )
            arg.status == FseDreState.TO_FINALIZE_SECURISATION.rawValue -> FseDreData(
                groupId = groupId,
                crl = arg.crl,
                data = Base64.decode(arg.binaryDatas, Base64.DEFAULT),
                hmac = Base64.decode(arg.hmacBinaryDatas, Base64.DEFAULT),
                toSignHash = Base64.decode(arg.toSignHashBinaryDatas, Base64.DEFAULT)
            )
            else -> FseDreData(
                groupId = groupId,
                crl = arg.securableCrl,
                data = Base64.decode(arg.securableBinaryDatas, Base64.DEFAULT),
                hmac = Base64.decode(arg.securableHmacBinaryDatas, Base64.DEFAULT),
                toSignHash = Base64.decode(arg.securableToSignHashBinaryDatas, Base64.DEFAULT)
            )
        }
    }

    data class FseDreData(
        val groupId: Int,
        val crl: String,
        val data: ByteArray,
        val hmac: ByteArray?,
        val toSignHash: ByteArray?
    )
}
