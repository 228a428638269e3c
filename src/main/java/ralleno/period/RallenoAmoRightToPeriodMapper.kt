/*
 * Maps an optional rights record to a Period built from false and its rights begin and end dates.
 * A null record gives null dates.
 */
package ralleno.period

import com.dornebex.albusair.models.ralleno.RallenoAmoRight
import com.dornebex.albusair.scenes.common.models.Period
import app.mapping.api.Transform

class RallenoAmoRightToPeriodMapper : Transform<RallenoAmoRight?, Period> {

    override fun apply(argument: RallenoAmoRight?): Period {
        return Period(
            false,
            argument?.rightsBegin,
            argument?.rightsEnd

        )
    }
}
