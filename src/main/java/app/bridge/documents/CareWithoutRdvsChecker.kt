package app.bridge.documents

import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.enums.prescriptions.CareDurationType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.media.SyncUseCase
import kotlinx.coroutines.CoroutineDispatcher
import app.permission.CabinetFeatureDecider
import predicate.Predicate
import app.data2.PrescriptionDao

class CareWithoutRdvsChecker(
    private val userStateDecider: CabinetFeatureDecider,
    private val featureStateDecider: FeatureDecider,
    private val prescriptionRepository: PrescriptionDao,
    private val bridgeSessionHolder: BridgeSession,
    private val hasSomeCareWithoutNgapPredicate: Predicate<CabinetObjIdentifier>,
    dispatcher: CoroutineDispatcher
): SyncUseCase<CabinetObjIdentifier, Boolean>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): Boolean {
        // The is-check accepts every ReadOnlyPrescription variant. The result is true only when
        // the cabinet feature set is on, the user is not the owner, no treatment uses the RDVS
        // duration type and the predicate is false. A prescription without treatments passes the
        // none() check.
        return (bridgeSessionHolder.mode == BridgeSessionMode.EditPrescription || bridgeSessionHolder.mode is BridgeSessionMode.ReadOnlyPrescription)
                && featureStateDecider.isEnabled(FeatureDecider.Feature.CABINET_FEATURE_SET)
                && !userStateDecider.isOwner(CabinetFeatureDecider.CabinetTarget.NoTarget.forCabinet(arg.cabinetId))
                && prescriptionRepository.getTreatments(arg.objectId, arg.cabinetId)
            .none { it.careDurationType == CareDurationType.RDVS.rawValue }
                && !hasSomeCareWithoutNgapPredicate.apply(arg)
    }
}
