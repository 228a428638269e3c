/*
 * Tells whether isolated care should be shown as disabled for a prescription. Each early exit
 * returns false: when the cabinet feature set is enabled, when the user owns the cabinet, or when
 * no prescription exists. Otherwise the result is true unless isolatedCare is exactly true, so a
 * null flag counts as disabled.
 */
package app.bridge.documents

import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.media.SyncUseCase
import kotlinx.coroutines.CoroutineDispatcher
import app.permission.CabinetFeatureDecider
import app.data2.CabinetModelRepository

class IsolatedCareDisabledChecker(

    private val modelResolver: CabinetModelRepository,
    private val userStateDecider: CabinetFeatureDecider,
    private val featureStateDecider: FeatureDecider,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, Boolean>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): Boolean {
        if (featureStateDecider.isEnabled(FeatureDecider.Feature.CABINET_FEATURE_SET)) return false
        if (userStateDecider.isOwner(CabinetFeatureDecider.CabinetTarget.NoTarget.forCabinet(arg.cabinetId))) return false
        val pr = modelResolver.findPrescription(arg.objectId, arg.cabinetId) ?: return false
        return pr.isolatedCare != true
    }

}
