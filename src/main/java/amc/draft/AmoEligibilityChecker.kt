/*
 * Decides AMO eligibility for a cabinet object: the user must hold the AMO biller permission for
 * the object's cabinet, and the loaded patient's AMO support id must be empty.
 */
package amc.draft

import app.data.repository.CabinetRepository
import app.media.SyncUseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import permissions.Permission
import permissions.RightsDecider

class AmoEligibilityChecker(
    private val repository: CabinetRepository,
    private val rightsDecider: RightsDecider,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, Boolean>(dispatcher) {
  override fun compute(arg: CabinetObjIdentifier): Boolean {
    val hasRights = rightsDecider.isGranted(Permission.BillerPermission(arg.cabinetId, Permission.BillerPermission.Kind.AMO))
    // The && skips loading the patient when the permission is not granted.
    return hasRights && repository.loadPatient(arg).amoSupportId.isEmpty()
  }
}
