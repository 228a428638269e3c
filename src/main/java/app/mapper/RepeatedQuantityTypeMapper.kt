/*
 * Builds the text for a repeated quantity: the repeated prefix, the interval text from the
 * injected interval transform, a separator, then the duration. ArticleQuantityStringMapper
 * lowercases the result.
 */
package app.mapper

import android.content.res.Resources
import app.ids.ResourceIds
import app.mapping.api.Transform
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article.ArticleQuantityTimeUnit
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article.ArticleQuantityType

class RepeatedQuantityTypeMapper(
    private val intervalToStringMapper: Transform<Pair<Int, ArticleQuantityTimeUnit>, String>,
    private val resources: Resources
) : Transform<ArticleQuantityType.Repeated, String> {

    /**
     * Unlike the interval text, the duration always shows its number and only the unit label
     * changes, singular for a count of 1 and plural otherwise, so (1, DAY) gives "1 <day label>".
     */
    private fun Pair<Int, ArticleQuantityTimeUnit>.toDurationString(): String =
        if (first == 1)
            when (second) {
                ArticleQuantityTimeUnit.DAY -> "$first ${resources.getString(ResourceIds.timeUnitDay)}"
                ArticleQuantityTimeUnit.WEEK -> "$first ${resources.getString(ResourceIds.timeUnitWeek)}"
                ArticleQuantityTimeUnit.MONTH -> "$first ${resources.getString(ResourceIds.timeUnitMonth)}"
            }
        else
            when (second) {
                ArticleQuantityTimeUnit.DAY -> "$first ${resources.getString(ResourceIds.timeUnitDays)}"
                ArticleQuantityTimeUnit.WEEK -> "$first ${resources.getString(ResourceIds.timeUnitWeeks)}"
                ArticleQuantityTimeUnit.MONTH -> "$first ${resources.getString(ResourceIds.timeUnitMonth)}"
            }

    override fun apply(arg: ArticleQuantityType.Repeated): String {
        val prefix = resources.getString(ResourceIds.repeatedPrefix)
        val durationSeparator = resources.getString(ResourceIds.repeatedDurationSeparator)
        // Parts are joined by single spaces, so interval (2, DAY) with duration (3, WEEK) reads
        // "<prefix> <interval text> <separator> 3 <weeks label>".
        return "$prefix ${intervalToStringMapper.apply(arg.interval)} $durationSeparator ${arg.duration.toDurationString()}"
    }
}
