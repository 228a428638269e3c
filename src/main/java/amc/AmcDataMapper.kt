/*
 * Converts an AmcSupport record into an AmcData model. Each integer code is turned into its enum
 * through fromIndex and grouped into an AmcDescriptor, and the rights period is built from the
 * begin and end dates.
 */
package amc

import app.mapping.api.Transform
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.enums.am.AmcDataType
import com.dornebex.albusair.models.enums.am.AmcManagementType
import com.dornebex.albusair.models.enums.am.AmcSupportContentType
import com.dornebex.albusair.models.enums.am.CmuOrAmeType
import com.dornebex.albusair.models.enums.am.MutNum
import com.dornebex.albusair.models.enums.am.RightsSupportType
import com.dornebex.albusair.scenes.common.amc.models.AmcData
import com.dornebex.albusair.scenes.common.amc.models.AmcDescriptor
import com.dornebex.albusair.scenes.common.models.Period

class AmcDataMapper : Transform<AmcSupport, AmcData> {
    override fun apply(arg : AmcSupport) : AmcData {
        // The comparison `amoCmuAttestation == true` turns both a null and a false attestation
        // into false.
        val descriptor = AmcDescriptor(
            AmcManagementType.fromIndex(arg.managementType),
            CmuOrAmeType.fromIndex(arg.cmuOrAmeType),
            AmcDataType.fromIndex(arg.dataType),
            AmcSupportContentType.fromIndex(arg.contentType),
            MutNum.fromIndex(arg.mutnum),
            arg.amoCmuAttestation == true
        )
        // The single-boolean Period constructor is used only when both bounds are null. If just
        // one bound is null, the from/to form still receives that null.
        val period = if (arg.rightsPeriodBegin == null && arg.rightsPeriodEnd == null) Period(true) else Period(from = arg.rightsPeriodBegin, to = arg.rightsPeriodEnd)

        // mutnum goes in twice: once as the MutNum enum inside the descriptor, and here as the raw
        // value.
        return AmcData(
            descriptor,
            RightsSupportType.fromIndex(arg.rightsSupportType),
            period,
            arg.mutnum,
            arg.amcCode,
            arg.amcId,
            arg.membershipNumber,
            arg.assuredIdentification,
            arg.conventionType,
            arg.secondaryEndPoint
        )
    }
}
