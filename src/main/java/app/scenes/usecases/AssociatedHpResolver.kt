/*
 * Decides whether a cabinet's data may be edited. A cabinet with no associated HP id is read-only
 * for that reason; otherwise the rights decider's access check chooses between read-only (denied)
 * and writable.
 */
package app.scenes.usecases

import app.data2.CabinetModelRepository
import app.media.SyncUseCase
import app.rdv.AccessState
import permissions.Permission
import permissions.RightsDecider
import kotlinx.coroutines.CoroutineDispatcher

class AssociatedHpResolver(private val rightsDecider: RightsDecider,private val modelResolver: CabinetModelRepository, dispatcher: CoroutineDispatcher): SyncUseCase<String, AccessState>(dispatcher) {

    override fun compute(arg: String): AccessState {

        val cabinet = modelResolver.findCabinet(arg)
        // An unknown cabinet gives a null id here, so it counts as having no associated HP, just
        // like an empty id.
        return if(!cabinet?.associatedHpId.isNullOrEmpty()){

            if(rightsDecider.isDenied(Permission.AccessPermission(arg)))
                AccessState.ReadOnly(AccessState.ReadOnly.ReadOnlyReason.DENIED)
            else AccessState.Writable
        } else AccessState.ReadOnly(AccessState.ReadOnly.ReadOnlyReason.NO_ASSOCIATED_HP)
    }
}
