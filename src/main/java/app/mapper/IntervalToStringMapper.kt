/*
 * Formats an interval, given as a count and a time unit, into localized text. A count of exactly 1
 * gives the singular prefix and the singular unit with no number. Any other count, including 0 or
 * a negative one, gives a prefix, the number and a unit label.
 */
package app.mapper

import android.content.res.Resources
import app.ids.ResourceIds
import app.mapping.api.Transform
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article.ArticleQuantityTimeUnit

class IntervalToStringMapper(
    private val resources: Resources
) : Transform<Pair<Int, ArticleQuantityTimeUnit>, String> {

    override fun apply(arg: Pair<Int, ArticleQuantityTimeUnit>)
        = if (arg.first == 1){
            with(resources.getString(ResourceIds.intervalSinglePrefix)) {
                when(arg.second) {
                    ArticleQuantityTimeUnit.DAY -> "$this ${resources.getString(ResourceIds.timeUnitDay)}"
                    ArticleQuantityTimeUnit.WEEK -> "$this ${resources.getString(ResourceIds.timeUnitWeek)}"
                    ArticleQuantityTimeUnit.MONTH -> "$this ${resources.getString(ResourceIds.timeUnitMonth)}"
                }
            }
        }
        else {
            with(resources.getString(ResourceIds.intervalPluralPrefix)) {
                val weekPrefix = resources.getString(ResourceIds.intervalPluralWeekPrefix)
                when(arg.second) {
                    ArticleQuantityTimeUnit.DAY -> "$this ${arg.first} ${resources.getString(ResourceIds.timeUnitDays)}"
                    // Weeks use their own plural prefix instead of the general one, so (3, WEEK)
                    // gives "<week prefix> 3 <weeks label>" while (3, DAY) gives "<plural prefix>
                    // 3 <days label>".
                    ArticleQuantityTimeUnit.WEEK -> "$weekPrefix ${arg.first} ${resources.getString(ResourceIds.timeUnitWeeks)}"
                    ArticleQuantityTimeUnit.MONTH -> "$this ${arg.first} ${resources.getString(ResourceIds.timeUnitMonth)}"
                }
            }
        }
}
