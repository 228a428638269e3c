/*
 * Resolves the executing hp of an agenda row within its cabinet and maps its physical hp, paired
 * with its holder hp, to a list of colour ints.
 */
package app.rdv.agenda2

import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.rdv.agenda.RdvAgendaRow
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.holderHp
import com.dornebex.albusair.models.physicalHp
import kotlinx.coroutines.CoroutineDispatcher

class GetHpColorsUseCase(
    private val modelResolver: CabinetModelRepository,
    private val hpToColorsMapper: Transform<Pair<CabinetPractitioner, CabinetPractitioner?>, List<Int>>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<RdvAgendaRow, List<Int>?>(dispatcher) {
    override fun compute(arg: RdvAgendaRow): List<Int>? {
        val hpExecute = modelResolver.findHpExecute(arg.newHpExecuteId, arg.identifier.cabinetId)
        // Returns null when the executing hp is not found or has no physical hp; the holder hp may
        // be null and is passed on as is.
        hpExecute?.physicalHp()?.let {
            return hpToColorsMapper.apply(Pair(it, hpExecute.holderHp()))
        }

        return null
    }
}
