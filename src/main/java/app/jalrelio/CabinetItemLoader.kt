/*
 * Builds the list of practitioner items for one cabinet from a query of cabinet id and optional
 * search text. It reads the cabinet model, the cabinet's hp executes and the matching
 * practitioners, then keys the practitioners by id. Each execute becomes an Evmevan through the
 * three injected mappers, with a null result when its physical or holder practitioner is not in
 * that lookup. Null results are dropped and the items are sorted by initials.
 */
package app.jalrelio

import android.content.res.Resources
import app.cabinet.query.HpCabinetQuery
import app.data2.CabinetDataRepository
import app.data2.CabinetModelRepository
import app.ids.ResourceIds
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.evmevan.Evmevan
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.whenBothNotNull
import kotlinx.coroutines.CoroutineDispatcher

class CabinetItemLoader(
        private val cabinetRepository: CabinetDataRepository,
        private val modelResolver: CabinetModelRepository,
        private val resource: Resources,
        private val hpToInitialsMapper : Transform<Pair<CabinetPractitioner, CabinetPractitioner?>, String>,
        private val hpToNameMapper: Transform<Pair<CabinetPractitioner, CabinetPractitioner?>, String>,
        private val hpToColorsMapper: Transform<Pair<CabinetPractitioner, CabinetPractitioner?>, List<Int>>,
        dispatcher: CoroutineDispatcher
): SyncUseCase<HpCabinetQuery, List<Evmevan>>(dispatcher) {

    override fun compute(arg: HpCabinetQuery): List<Evmevan> {
        val (cabId, search) = arg
        val activeCabinet = modelResolver.findCabinet(cabId)
        val hpExecutes = cabinetRepository.findHpExecutes(cabId)
        // A null search takes the list without inactive practitioners; any search text goes to
        // findHps, which may include them.
        val hps = when(search) {
            null -> cabinetRepository.findHpsExcludingInactive(cabId)
            else -> cabinetRepository.findHps(cabId, search)
        }.associateBy(CabinetPractitioner::id)
        return hpExecutes.map {
            whenBothNotNull(hps[it.physicalHpId], hps[it.holderHpId]) { physical, holder ->
                val shouldUseHolder = it.holderHpId != it.physicalHpId
                // The holder is passed only when it differs from the physical practitioner: ids 7
                // and 7 give (hp7, null), while 7 and 9 give (hp7, hp9).
                val hp = physical to if(shouldUseHolder) holder else null
                val formattedName = hpToNameMapper.apply(hp).let { name ->
                    when {
                        // The physical practitioner who is the cabinet's associated hp gets the
                        // suffix string appended to the name.
                        hp.first.id == activeCabinet?.associatedHpId -> name + " " + resource.getString(ResourceIds.associatedHpSuffix)
                        else -> name
                    }
                }
                Evmevan(
                    id = CabinetObjIdentifier(it.id, cabId),
                    initials = hpToInitialsMapper.apply(hp),
                    name = formattedName,
                    colors = hpToColorsMapper.apply(hp)
                )
            }
        }.filterNotNull().sortedWith(ItemNameComparator())
    }

    /**
     * Sorts by initials only, so the suffixed name never affects order.
     */
    private  class ItemNameComparator: Comparator<Evmevan> {
        override fun compare(o1: Evmevan, o2: Evmevan): Int {
            return compareValues(o1.initials, o2.initials)
        }

    }
}
