/*
 * Turns the last inventory date for one key string into a localized last-sync text. The same date
 * is formatted with two formatters, and both results are filled into one resource string.
 */
package app.cabinet.sync2

import android.content.res.Resources
import app.ids.ResourceIds
import app.mapping.api.Transform
import app.media.SyncUseCase
import cabinet.data.CabinetDates
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher

class SyncTimeTextLoader internal constructor(
    private val alteMexStateResolver: CabinetDates,
    private val resources: Resources,
    private val dateFormatter: Transform<Date, String>,
    private val hourFormatter: Transform<Date, String>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<String, String?>(dispatcher) {
    override fun compute(arg: String): String? {
        val lastInventoryDate = alteMexStateResolver.getLastInventoryDate(arg)
        // With no recorded inventory date, the result is null rather than a placeholder text, so
        // callers must handle the missing case.
        return lastInventoryDate?.let {
            resources.getString(
                ResourceIds.lastSyncDateTime,
                dateFormatter.apply(lastInventoryDate),
                hourFormatter.apply(lastInventoryDate)
            )
        }
    }
}
