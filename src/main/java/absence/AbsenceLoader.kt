/*
 * Fetches one absence by the object and cabinet ids of the given identifier, and passes the
 * repository's result, possibly null, straight back to the caller.
 */
package absence

import app.data2.AbsenceRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.Absence
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class AbsenceLoader(
    private val absenceRepository: AbsenceRepository,
    dispatcher: CoroutineDispatcher) : SyncUseCase<CabinetObjIdentifier, Absence?>(dispatcher) {


    override fun compute(arg: CabinetObjIdentifier): Absence? {
        return absenceRepository.findAbsence(arg.objectId, arg.cabinetId)
    }

}
