/*
 * Decides permissions from two feature flags. While the cabinet feature set is on, action
 * permissions are granted only for the STOP kind and denied for every other kind. A STANDARD
 * standard permission follows PARTIAL_PRESCRIPTION while the cabinet feature set is on and passes
 * through while it is off. Every other case passes through.
 */
package permissions

import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature.CABINET_FEATURE_SET
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature.PARTIAL_PRESCRIPTION
import permissions.Permission.ActionPermission
import permissions.Permission.ActionPermission.Kind.STOP
import permissions.Permission.StandardPermission
import permissions.Permission.StandardPermission.Kind.STANDARD

class FeaturePermissionDecider(
    private val featureStateDecider: FeatureDecider
) : PermissionDecider {
    override fun decide(permission: Permission): PermissionDecision {
        // The flag is read on every call, before the permission type is checked.
        val cabinetFeature = featureStateDecider.isEnabled(CABINET_FEATURE_SET)
        return when {
            // With the cabinet feature off, an action permission matches neither branch and ends
            // in PASSTHROUGH.
            permission is ActionPermission && cabinetFeature -> {
                when (permission.kind) {
                    STOP -> PermissionDecision.GRANTED
                    else -> PermissionDecision.DENIED
                }
            }
            permission is StandardPermission -> {
                when (permission.kind) {
                    STANDARD -> {
                        when (cabinetFeature) {
                            true -> {
                                // PARTIAL_PRESCRIPTION is consulted only once the cabinet feature
                                // is known to be on.
                                if (featureStateDecider.isEnabled(PARTIAL_PRESCRIPTION)) {
                                    PermissionDecision.GRANTED
                                } else {
                                    PermissionDecision.DENIED
                                }
                            }
                            else -> {
                                PermissionDecision.PASSTHROUGH
                            }
                        }
                    }
                    else -> {
                        PermissionDecision.PASSTHROUGH
                    }
                }
            }
            else -> PermissionDecision.PASSTHROUGH
        }
    }
}
