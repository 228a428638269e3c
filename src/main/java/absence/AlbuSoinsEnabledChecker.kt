/*
 * Checks a patient against three conditions and returns true only when all of them hold. The user
 * decider must report isRestricted, the CABINET_FEATURE_SET flag must be enabled, and the patient
 * must exist with a non-empty AlbuSoins patient id. The patient lookup runs first on every call.
 */
package absence

import app.data2.CabinetModelRepository
import app.media.SyncUseCase
import app.permission.CabinetFeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class AlbuSoinsEnabledChecker(
    private val userDecider: CabinetFeatureDecider,
    private val featureStateDecider: FeatureDecider,
    private val modelResolver: CabinetModelRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, Boolean>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): Boolean {
        val patient = modelResolver.findPatient(cabinetId = arg.cabinetId, id = arg.objectId)
        // When no patient is found this becomes null, and isNullOrEmpty counts null as empty, so
        // the result is false.
        val ufId = patient?.albuSoinsPatientId
        return userDecider.isRestricted() &&
                featureStateDecider.isEnabled(FeatureDecider.Feature.CABINET_FEATURE_SET) &&
                !(ufId.isNullOrEmpty())
    }
}
