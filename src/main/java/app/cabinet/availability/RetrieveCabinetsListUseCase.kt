package app.cabinet.availability

import app.data2.CabinetDataRepository
import app.media.SyncUseCase
import app.session.SessionRepository
import com.dornebex.albusair.models.core.Cabinet
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The cabinets of the signed-in user, which the first synchronization downloads one by one; none
 * without a session.
 */
class RetrieveCabinetsListUseCase(
    private val sessionRepository: SessionRepository,
    private val cabinetRepository: CabinetDataRepository,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<Nothing?, List<Cabinet>>(dispatcher) {

    override fun compute(arg: Nothing?): List<Cabinet> =
        sessionRepository.getSession()?.let { cabinetRepository.findUserCabinets(it.userId) }.orEmpty()
}
