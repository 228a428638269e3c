/*
 * Gates creation permissions on the user's sync state. The CREATE_STANDARD and
 * CREATE_FOR_INVOICING action kinds and the STANDARD standard kind each take their decision from
 * isSynced through toDecision. Every other permission passes through.
 */
package permissions

import app.permission.CabinetFeatureDecider
import permissions.Permission.ActionPermission
import permissions.Permission.ActionPermission.Kind.CREATE_FOR_INVOICING
import permissions.Permission.ActionPermission.Kind.CREATE_STANDARD
import permissions.Permission.StandardPermission
import permissions.Permission.StandardPermission.Kind.STANDARD

class UserPermissionDecider(
    private val userStateDecider: CabinetFeatureDecider
) : PermissionDecider {
    override fun decide(
        permission: Permission
    ): PermissionDecision {
        // Sync state is read on every call, including calls that end in PASSTHROUGH.
        val needSynced = userStateDecider.isSynced()

        return when (permission) {
            is ActionPermission -> {
                when (permission.kind) {
                    CREATE_STANDARD,
                    CREATE_FOR_INVOICING -> {
                        needSynced.toDecision()
                    }
                    else -> {
                        PermissionDecision.PASSTHROUGH
                    }
                }
            }
            is StandardPermission -> {
                when (permission.kind) {
                    STANDARD -> {
                        needSynced.toDecision()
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
