/*
 * Maps AMC support rights dates to a Period: when begin and end are both null the period is
 * unlimited; otherwise both dates pass through as from and to, so one may still be null.
 */
package app.mapping.period

import app.mapping.api.Transform
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.scenes.common.models.Period

class AmcRightsPeriodMapper : Transform<AmcSupport, Period> {
    override fun apply(arg: AmcSupport): Period {
        return if (arg.rightsPeriodBegin == null && arg.rightsPeriodEnd == null) {
            Period(unlimited = true)
        } else {
            Period(from = arg.rightsPeriodBegin, to = arg.rightsPeriodEnd)
        }
    }
}
