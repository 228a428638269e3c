package amc

import android.content.res.Resources
import app.ids.ResourceIds
import app.mapping.api.Transform
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.enums.am.CmuOrAmeType

/**
 * Unlike the name built in AmcDescriptionMapper, AME_B and AME_C share one label here, and no
 * Ralleno suffix is added.
 */
class AmcSupportLabelResolver(private val resources: Resources)
    : Transform<AmcSupport, String> {

    override fun apply(arg: AmcSupport) =
        resources.getString(
            when (CmuOrAmeType.fromIndex(arg.cmuOrAmeType)) {
                CmuOrAmeType.CMU_OUTGOING,
                CmuOrAmeType.CMU_C -> ResourceIds.amc_type_cmu
                CmuOrAmeType.AME_B,
                CmuOrAmeType.AME_C -> ResourceIds.amc_type_ame
                CmuOrAmeType.ACS_TPI_A,
                CmuOrAmeType.ACS_TPI_B,
                CmuOrAmeType.ACS_TPI_C -> ResourceIds.amc_type_acs_tpi
                else -> ResourceIds.amc_type_default
            })
}
