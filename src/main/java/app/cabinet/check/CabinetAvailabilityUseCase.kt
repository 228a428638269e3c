/*
 * Reports whether the session user's permitted cabinets include one with more than one inactive HP
 * execute entry, always answering true or false, never null.
 */
package app.cabinet.check

import app.data2.CabinetDataRepository
import app.data2.HpExecuteRepository
import app.media.SyncUseCase
import app.session.SessionRepository
import kotlinx.coroutines.CoroutineDispatcher
import permissions.Permission
import permissions.RightsDecider

class CabinetAvailabilityUseCase(
    private val sessionRepository: SessionRepository,
    private val cabinetRepository: CabinetDataRepository,
    private val hpExecuteRepository: HpExecuteRepository,
    private val rightsDecider: RightsDecider,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<Void?, Boolean?>(dispatcher) {

    // True when any cabinet the user has rights on has more than one HP execute entry.
    override fun compute(args: Void?): Boolean? {
        // Any missing link (no session, no userId, no cabinet list) falls to false. Example:
        // granted cabinet A has 2 inactive entries and B is filtered out, giving [2], so true; an
        // empty granted list also gives false.
        return sessionRepository.getSession()?.userId
                ?.let { cabinetRepository.findUserCabinets(it) }
                ?.filter { rightsDecider.isGranted(Permission.CabinetPermission(it.id)) }
                ?.map { hpExecuteRepository.findInactiveHpExecutes(it.id) }
                ?.takeIf { it.isNotEmpty() }
                ?.any { it.size > 1 }
                ?: false
    }
}
