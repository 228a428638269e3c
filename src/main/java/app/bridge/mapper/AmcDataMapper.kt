/*
 * Builds the JSON for an AmcData value by filling a fresh AmcSupport model from the value and its
 * descriptor, then serializing that model through the injected CabinetModel-to-JSON transform.
 * Enum fields are stored as their raw values, so the JSON shape comes entirely from that
 * transform.
 */
package app.bridge.mapper

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.enums.am.MutNum
import com.dornebex.albusair.scenes.common.amc.models.AmcData
import com.google.gson.JsonElement
import app.mapping.api.Transform

class AmcDataMapper(
    private val bridgeObjectMapper: Transform<CabinetModel, JsonElement>
) : Transform<AmcData, JsonElement> {

    override fun apply(arg: AmcData): JsonElement {
        // The inner apply is Kotlin's scope function on the new AmcSupport, not Transform.apply,
        // so every assignment below sets a field on that model.
        return bridgeObjectMapper.apply(AmcSupport().apply {
            rightsSupportType = arg.rightsSupportType.rawValue
            cmuOrAmeType = arg.descriptor.cmuOrAmeType.rawValue
            managementType = arg.descriptor.managementType.rawValue
            dataType = arg.descriptor.dataType.rawValue
            contentType = arg.descriptor.contentType.rawValue
            amoCmuAttestation = arg.descriptor.withCmuAttestation
            // The descriptor's mutual number is used unless it is MutNum.NONE, in which case the
            // mutNum stored directly on AmcData is used instead.
            mutnum = when (arg.descriptor.mutNum) {
                MutNum.NONE -> arg.mutNum
                else -> arg.descriptor.mutNum.rawValue
            }
            conventionType = arg.conventionType
            secondaryEndPoint = arg.secondaryEndPoint
            amcCode = arg.amcCode
            amcId = arg.amcId
            membershipNumber = arg.membershipNumber
            assuredIdentification = arg.assuredIdentification
            // The opened flag is set true even when rightPeriod is null, in which case begin and
            // end both stay null.
            rightsPeriodOpened = true
            rightsPeriodBegin = arg.rightPeriod?.from
            rightsPeriodEnd = arg.rightPeriod?.to
            dataMatrix = arg.dataMatrix
        })
    }
}
