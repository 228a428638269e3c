package app.date

import app.mapping.api.Transform
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.utils.startOfDay
import kotlin.math.roundToInt

/** Counts the days a period covers, both bounds included; null when a bound is missing. */
class PeriodDays : Transform<Period, Int?> {

    override fun apply(arg: Period): Int? {
        val from = arg.from?.startOfDay() ?: return null
        val to = arg.to?.startOfDay() ?: return null
        // Rounded, so a day made shorter or longer by a clock change still counts as one.
        return ((to.time - from.time) / 86_400_000.0).roundToInt() + 1
    }
}
