/*
 * Builds the entries for a patient's appointment timeline. A fixed "now" label always comes first.
 * It is followed by one entry for each recent appointment that the DAO returns for the
 * identifier's object and cabinet ids, and each of those entries is anchored to its appointment
 * date and labelled with the formatted date.
 */
package app.rdv2

import android.content.res.Resources
import app.data2.RdvDao
import app.ids.ResourceIds
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.timeline.form.TypedLabel
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher

class RdvTimelineLoader(
    private val resources: Resources,
    private val rdvRepository: RdvDao,
    private val dateFormatter: Transform<Date, String>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, List<TypedLabel>>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): List<TypedLabel> {
        val nowTimelineRdv = TypedLabel(
            TypedLabel.TimeAnchor.NowAnchor,
            resources.getString(ResourceIds.now_label)
        )
        // The DAO decides which appointments are returned and in what order, and the map keeps
        // that order after the "now" entry.
        val timeLineRdvs = rdvRepository.getPatientRecentRdvs(arg.objectId, arg.cabinetId, 3L)
            .map {
                return@map TypedLabel(TypedLabel.TimeAnchor.SpecificRdvAnchor(it.rdvDateTime), dateFormatter(it.rdvDateTime))
            }

        val timeline = mutableListOf<TypedLabel>()
        timeline.add(nowTimelineRdv)
        timeline.addAll(timeLineRdvs)

        return timeline
    }
}
