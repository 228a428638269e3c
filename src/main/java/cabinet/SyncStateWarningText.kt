/*
 * Formats the date from CabinetDates.getStartDate for the given cabinet id as localized
 * day-and-hour text through the date_and_time resource. The two injected formatters both work on
 * the same Date.
 */
package cabinet

import android.content.res.Resources
import app.R
import kotlinx.coroutines.CoroutineDispatcher
import app.mapping.api.Transform
import cabinet.data.CabinetDates
import app.media.SyncUseCase
import java.util.Date

class SyncStateWarningText(
    private val alteMexStateResolver: CabinetDates,
    private val resources: Resources,
    private val dateFormatter: Transform<Date, String>,
    private val hourFormatter: Transform<Date, String>,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<String, String?>(dispatcher) {

    override fun compute(arg: String): String? {
        val currentDate: Date? = alteMexStateResolver.getStartDate(arg)

        // Nothing is formatted when the lookup returns null; the method then returns null, like
        // the other date-text classes here.
        return currentDate?.let {
            val day = dateFormatter.apply(it)
            val time = hourFormatter.apply(it)

            resources.getString(R.string.date_and_time, day, time)
        }
    }
}
