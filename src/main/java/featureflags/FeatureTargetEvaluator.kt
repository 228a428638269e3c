/*
 * Maps a remote-config FeatureTarget to whether it applies to the running app and current user.
 * Platform targets are fixed answers, app targets ask AppDecider, and role and speciality targets
 * ask CabinetFeatureDecider. The two feature-set targets share one injected predicate.
 */
package featureflags

import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.repositories.system.remoteconfig.UserTarget.FeatureTarget
import com.dornebex.albusair.repositories.system.remoteconfig.UserTarget.FeatureTarget.*
import app.feature.flags.AppDecider
import app.mapping.api.Transform
import app.permission.CabinetFeatureDecider
import predicate.Predicate

class FeatureTargetEvaluator
constructor(
    private val userStateDecider: CabinetFeatureDecider,
    private val hasUserCabinetFeatureSetPredicate: Predicate<Any?>,
    private val appDecider: AppDecider
) :
    Transform<FeatureTarget, Boolean> {
    override fun apply(featureTarget: FeatureTarget): Boolean {
        // The when has no else branch, so it must cover every FeatureTarget case. A new case
        // cannot be added without giving it a result here.
        return when (featureTarget) {
            // ANDROID and ALL are always true, and IOS is always false.
            ANDROID -> true
            IOS -> false
            TAM -> appDecider.isTamApp()
            AAM -> appDecider.isAamApp()
            IM -> appDecider.isImApp()
            ALL -> true
            ALPHA -> userStateDecider.isPending()
            BETA -> userStateDecider.isDelegated()
            INTERNAL -> userStateDecider.isOwnerOnly()
            CABINET_FEATURE_SET -> {
                // The predicate is called with null as its candidate, so its answer can depend
                // only on state it reads itself.
                hasUserCabinetFeatureSetPredicate.apply(null)
            }
            CLIENT_DE_FACTURIER -> userStateDecider.isReadOnly()
            INFIRMIER -> userStateDecider.hasSpeciality(SpecialityCode.INFIRMIER)
            KINE -> userStateDecider.hasSpeciality(SpecialityCode.MASSEUR_KINE)
            ORTHOPHONISTE -> userStateDecider.hasSpeciality(SpecialityCode.ORTHOPHONISTE)
            ORTHOPTISTE -> userStateDecider.hasSpeciality(SpecialityCode.ORTHOPTISTE)
            // This negates the same call used for CABINET_FEATURE_SET, so for a given user exactly
            // one of the two targets is true.
            TOUR_FEATURE_SET -> hasUserCabinetFeatureSetPredicate.apply(null).not()
            LATITUDE -> {
                userStateDecider.isAdmin()
            }
            GDP -> userStateDecider.isLocked()
            ATL -> userStateDecider.isHolderOnly()
        }
    }
}
