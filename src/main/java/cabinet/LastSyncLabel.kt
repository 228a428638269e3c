/*
 * Builds a localized date-and-time label from the timestamp on the first ChecklistMetadata record
 * matched against a cabinet id, reading it inside a RealmExecutor block. The cabinet's enabled
 * state from CabinetStateDecider is passed to nullIfTrue together with that timestamp. The label
 * is null whenever the record, the timestamp or the result of nullIfTrue is missing.
 */
package cabinet

import android.content.res.Resources
import app.R
import app.cabinet.state.CabinetStateDecider
import com.dornebex.albusair.models.system.ChecklistMetadata
import com.dornebex.albusair.utils.nullIfTrue
import com.dornebex.albusair.utils.whereStringEqualToIfPresent
import app.realm.migration.RealmExecutor
import kotlinx.coroutines.CoroutineDispatcher
import app.mapping.api.Transform
import app.media.SyncUseCase
import java.util.Date

class LastSyncLabel(
    private val cabinetStateDecider: CabinetStateDecider,
    private val realmExecutor: RealmExecutor,
    private val resources: Resources,
    private val dateFormatter: Transform<Date, String>,
    private val hourFormatter: Transform<Date, String>,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<String, String?>(dispatcher) {

    /**
     * The query, the filter and the formatting all run inside realmExecutor.execute, and the value
     * of its block is returned; findFirst reads one record even if several match.
     */
    override fun compute(arg: String): String? = realmExecutor.execute { realm ->
        val metadata = realm.where(ChecklistMetadata::class.java)
            .whereStringEqualToIfPresent(ChecklistMetadata::cabinetId, arg)
            .findFirst()

        if (metadata != null) {
            // The flag passed to nullIfTrue is true only when the cabinet is not active, so the
            // same timestamp can be shown differently by cabinet state.
            metadata.timeStamp
                ?.let { dateStr ->
                    dateStr.nullIfTrue(
                        !cabinetStateDecider.isCabinetEnabled(arg)
                    )
                }
                ?.let { date ->
                    val day = dateFormatter.apply(date)
                    val time = hourFormatter.apply(date)

                    resources.getString(R.string.date_and_time, day, time)
                }
        } else {
            null
        }
    }
}
