/*
 * Turns a Period into display text through Android string resources. The apply method formats each
 * date with the beautifier and picks one of five string ids from StringIds, passing the formatted
 * dates as format arguments. The companion factories build ready-made mappers that differ only in
 * those ids, and each takes Resources from Koin.
 */
package app.mapping.period

import android.content.res.Resources
import app.ids.ResourceIds
import app.di.DateFormats
import app.mapping.api.Transform
import com.dornebex.albusair.scenes.common.models.Period
import org.koin.core.component.KoinComponent
import java.util.Date

class PeriodTextMapper(
    private val resources: Resources,
    private val dateBeautifier: Transform<Date, String>,
    private val stringIds: StringIds
) : Transform<Period, String> {

    override fun apply(arg: Period): String {
        // Both dates are formatted up front, even when the period is unlimited and the resulting
        // text ignores them.
        val fromString = arg.from?.run(dateBeautifier::apply)
        val toString = arg.to?.run(dateBeautifier::apply)
        // Branch order matters: unlimited wins even when dates are set, then both bounds, then
        // one, then none.
        return when {
            arg.unlimited -> resources.getString(stringIds.unlimited)
            // Example: with unlimited false, from unset and to set, this branch and the next are
            // skipped, and the to resource is formatted with that one date.
            fromString != null && toString != null -> resources.getString(stringIds.fromAndTo, fromString, toString)
            fromString != null -> resources.getString(stringIds.from, fromString)
            toString != null -> resources.getString(stringIds.to, toString)
            else -> resources.getString(stringIds.closed)
        }
    }

    /**
     * These are the resource ids for the five cases apply can pick. Each must name a string whose
     * format arguments match what apply passes: none for unlimited and closed, one for from and
     * for to, and two for fromAndTo.
     */
    data class StringIds(
        val unlimited: Int,
        val from: Int,
        val to: Int,
        val fromAndTo: Int,
        val closed: Int
    )

    // Resources are resolved from the dependency container
    companion object : KoinComponent {

        /**
         * Each factory call fetches Resources from Koin, so a binding must exist before any
         * factory runs, and each call returns a new mapper. This one pairs rights-specific
         * unlimited wording with the shared period from and to labels.
         */
        fun createForRights(): PeriodTextMapper {
            return PeriodTextMapper(
                resources = getKoin().get(Resources::class, null, null),
                dateBeautifier = DateFormats.formatterFor(),
                stringIds = StringIds(
                    unlimited = ResourceIds.rightsUnlimitedLabel,
                    from = ResourceIds.periodFromLabel,
                    to = ResourceIds.periodToLabel,
                    fromAndTo = ResourceIds.periodFromAndToLabel,
                    closed = ResourceIds.rightsUnlimitedLabel
                )
            )
        }

        /**
         * Uses the same shared period labels as the rights mapper, but with the ALD unlimited
         * wording.
         */
        fun createForAld(): PeriodTextMapper {
            return PeriodTextMapper(
                resources = getKoin().get(Resources::class, null, null),
                dateBeautifier = DateFormats.formatterFor(),
                stringIds = StringIds(
                    unlimited = ResourceIds.aldUnlimitedLabel,
                    from = ResourceIds.periodFromLabel,
                    to = ResourceIds.periodToLabel,
                    fromAndTo = ResourceIds.periodFromAndToLabel,
                    closed = ResourceIds.aldUnlimitedLabel
                )
            )
        }

        /**
         * Uses the generic labels for all five cases.
         */
        fun createDefault(): PeriodTextMapper {
            return PeriodTextMapper(
                resources = getKoin().get(Resources::class, null, null),
                dateBeautifier = DateFormats.formatterFor(),
                stringIds = StringIds(
                    unlimited = ResourceIds.unlimitedLabel,
                    from = ResourceIds.fromLabel,
                    to = ResourceIds.toLabel,
                    fromAndTo = ResourceIds.fromAndToLabel,
                    closed = ResourceIds.closedLabel
                )
            )
        }

        /**
         * Same as the default mapper, except the two-date case uses the compact from-and-to
         * string.
         */
        fun createWithoutFromAndTo(): PeriodTextMapper {
            return PeriodTextMapper(
                resources = getKoin().get(Resources::class, null, null),
                dateBeautifier = DateFormats.formatterFor(),
                stringIds = StringIds(
                    unlimited = ResourceIds.unlimitedLabel,
                    from = ResourceIds.fromLabel,
                    to = ResourceIds.toLabel,
                    fromAndTo = ResourceIds.fromAndToCompactLabel,
                    closed = ResourceIds.closedLabel
                )
            )
        }
    }

}
