/*
 * Returns true only when four checks all pass. The user decider must report holder-only and
 * CABINET_FEATURE_SET must be enabled. The rdv must exist with the PATIENT raw type and must not
 * be charged.
 */
package rdv.usecase

import app.data2.CabinetModelRepository
import app.data2.RdvDao
import app.media.SyncUseCase
import app.permission.CabinetFeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class RdvPatientEligibilityUseCase(
    private val modelResolver: CabinetModelRepository,
    private val userStateDecider: CabinetFeatureDecider,
    private val featureStateDecider: FeatureDecider,
    private val rdvRepository: RdvDao,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, Boolean>(dispatcher) {
    override fun compute(arg: CabinetObjIdentifier): Boolean {
        // The && chain short-circuits. The rdv lookup runs only after both deciders pass, and the
        // charge check runs only for an existing PATIENT rdv.
        return userStateDecider.isHolderOnly() && featureStateDecider.isEnabled(FeatureDecider.Feature.CABINET_FEATURE_SET) && modelResolver.findRdv(arg.objectId, arg.cabinetId).let { it != null && it.type == RdvType.PATIENT.rawValue && !rdvRepository.isRdvCharged(arg.objectId, arg.cabinetId)}
    }
}
