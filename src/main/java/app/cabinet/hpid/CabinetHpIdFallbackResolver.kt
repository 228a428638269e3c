package app.cabinet.hpid

import app.cabinet.state.CabinetStateDecider
import app.data2.CabinetModelRepository
import app.data2.HpExecuteRepository
import app.mapping.api.Transform

class CabinetHpIdFallbackResolver(
    private val cabinetStateDecider: CabinetStateDecider,
    private val modelResolver: CabinetModelRepository,
    private val hpExecuteRepository: HpExecuteRepository,
) : Transform<String, String?> {
    override fun apply(arg: String): String? {
        // While the user substitutes in the cabinet, the holder of its first inactive HpExecute is used;
        // otherwise the cabinet's associatedHpId.
        return if (cabinetStateDecider.isSubstituted(arg)) {
            hpExecuteRepository.findInactiveHpExecutes(arg).firstOrNull()?.holderHpId
        } else {
            modelResolver.findCabinet(arg)?.associatedHpId
        }
    }
}
