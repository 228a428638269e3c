/*
 * Maps AMO support ALD beneficiary dates to a Period: when begin and end are both null the period
 * is unlimited; otherwise both dates pass through as from and to, so one may still be null.
 */
package app.mapping.period

import app.mapping.api.Transform
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.scenes.common.models.Period

class AmoAldPeriodMapper : Transform<AmoSupport, Period> {
    override fun apply(arg: AmoSupport): Period {
        return if (arg.aldBeneficiaryBegin == null && arg.aldBeneficiaryEnd == null) {
            Period(unlimited = true)
        } else {
            Period(from = arg.aldBeneficiaryBegin, to = arg.aldBeneficiaryEnd)
        }
    }
}
