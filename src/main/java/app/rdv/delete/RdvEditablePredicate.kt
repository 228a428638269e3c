/*
 * Decides whether an rdv may be edited. A cabinet permission grant always allows it. Without that
 * grant, only an rdv that is not SANTE and is not charged is editable.
 */
package app.rdv.delete

import app.data2.RdvDao
import app.media.SyncUseCase
import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import permissions.Permission
import permissions.RightsDecider

class RdvEditablePredicate(
    private val rdvRepository: RdvDao,
    private val rightsDecider: RightsDecider,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, Boolean>(dispatcher) {
    
    /**
     * An rdv that cannot be found counts as SANTE, so only the cabinet permission can make it
     * editable.
     */
    private fun CabinetObjIdentifier.rdvType(): RdvType =
        rdvRepository.getRdv(objectId, cabinetId)
            ?.let { RdvType.from(it.type) } ?: RdvType.SANTE
    
    /**
     * For example, a charged rdv that is not SANTE is editable only when the cabinet permission is
     * granted.
     */
    override fun compute(arg: CabinetObjIdentifier): Boolean =
        (arg.rdvType() != RdvType.SANTE &&
                !rdvRepository.isRdvCharged(arg.objectId, arg.cabinetId)) ||
                rightsDecider.isGranted(Permission.CabinetPermission(arg.cabinetId))
}
