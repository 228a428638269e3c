/*
 * Reports, on the given dispatcher, whether an absence record is stored for a cabinet-scoped
 * object.
 */
package app.rdv.usecases

import app.data2.AbsenceRepository
import app.media.SyncUseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class CheckCabinetAbsence(
    private val absenceRepository: AbsenceRepository,
    ioDispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, Boolean>(ioDispatcher) {
    override fun compute(arg: CabinetObjIdentifier): Boolean {
        // True only when the repository returns an absence for this object id within this cabinet;
        // null means none.
        return absenceRepository.findAbsence(arg.objectId, arg.cabinetId) != null
    }
}
