/*
 * Gathers the HpExecute records of each cabinet the user has, keys them by cabinetObjId, and turns
 * each into a CabinetObjIdentifier built from its physicalHpId. The result follows the order of
 * the object ids held by the filter store.
 */
package cabinet.checklist

import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.cabinet.filter.CabinetFilterStore
import app.common.provider.Provider
import app.data2.CabinetDataRepository
import app.data2.UserContext

class CabinetObjIdentifierProvider(
    private val cabinetRepository: CabinetDataRepository,
    private val checklistHpExecuteFilterRepository: CabinetFilterStore,
    private val userRepository: UserContext
) : Provider<List<CabinetObjIdentifier>> {

    override fun get(): List<CabinetObjIdentifier> {
        val hpExecutes = mutableListOf<HpExecute>()

        userRepository
            .cabinets
            .map { it.id }
            .forEach { hpExecutes += cabinetRepository.findHpExecutes(cabinetId = it) }

        // associateBy keeps the last record per key, so if two cabinets share a cabinetObjId, the
        // cabinet later in userRepository.cabinets wins.
        val cabinetObjIdentifiers = hpExecutes
            .associateBy(HpExecute::cabinetObjId)
            .mapValues { (_, hpExecute) ->
                CabinetObjIdentifier.CREATOR.fromSameCabinet(hpExecute) { physicalHpId }
            }

        // mapNotNull drops stored ids that have no matching record. An empty filter store gives an
        // empty list.
        return checklistHpExecuteFilterRepository
            .getAllObjIds()
            .mapNotNull(cabinetObjIdentifiers::get)
    }
}
