/*
 * Decides each permission type from the user's role in a cabinet and the cabinet's substitute
 * parameters. Roles come from CabinetFeatureDecider inside its DEFAULTS scope, and the parameters
 * are fetched from the repository on every check. The access helpers test roles in priority order,
 * and the first role that matches decides, sometimes through a parameter flag. Nearly every branch
 * turns a Boolean into granted or denied. Only a STANDARD standard permission can pass through.
 */
package permissions

import app.data2.CabinetParameterRepository
import app.permission.CabinetFeatureDecider
import app.permission.CabinetFeatureDecider.CabinetTarget
import com.dornebex.albusair.models.core.parameters.SubstituteParameter
import permissions.Permission.AccessPermission
import permissions.Permission.ActionPermission
import permissions.Permission.BillerPermission
import permissions.Permission.BillerPermission.Kind.AMO
import permissions.Permission.BillerPermission.Kind.BILLER_FIELDS
import permissions.Permission.CabinetPermission
import permissions.Permission.DocumentPermission
import permissions.Permission.InvoicePermission
import permissions.Permission.PrescriptionPermission
import permissions.Permission.StandardPermission
import permissions.Permission.StandardPermission.Kind.CREATE_FOR_INVOICING
import permissions.Permission.StandardPermission.Kind.STANDARD
import permissions.Permission.SubstitutePermission
import permissions.Permission.TimelinePermission

class ParameterPermissionDecider(
    private val parametersRepository: CabinetParameterRepository,
    private val userStateDecider: CabinetFeatureDecider
) : PermissionDecider {
    /**
     * Managers need affectAllowFullAccess, manage-only users need affectAllowRestrictedAccess, and
     * sharers always pass. With canManageAccess true and no parameters the result is false, even
     * if canShare is also true.
     */
    private fun hasFullCabinetAccess(cabinetId: String): Boolean {
        // Fetched before the role checks, so the repository is queried even when a sharer never
        // reads the result.
        val params = getParameter(cabinetId)
        val cabinetTarget = CabinetTarget.CabinetById(cabinetId)

        return with(CabinetFeatureDecider.DEFAULTS) {
            when {
                userStateDecider.canManageAccess(cabinetTarget) ->
                    params?.affectAllowFullAccess == true
                userStateDecider.canManageOnly(cabinetTarget) ->
                    params?.affectAllowRestrictedAccess == true
                userStateDecider.canShare(cabinetTarget) -> true
                else -> false
            }
        }
    }

    /**
     * Unlike hasFullCabinetAccess there is no manage-only branch, so a manage-only user who cannot
     * share gets false.
     */
    private fun hasInvoiceAccess(cabinetId: String): Boolean {
        val cabinetTarget = CabinetTarget.CabinetById(cabinetId)
        return with(CabinetFeatureDecider.DEFAULTS) {
            when {
                userStateDecider.canManageAccess(cabinetTarget) -> {
                    getParameter(cabinetId)?.invoiceAllowFullAccess == true
                }
                userStateDecider.canShare(cabinetTarget) -> true
                else -> false
            }
        }
    }

    /**
     * Same role order as hasInvoiceAccess, but a manager depends on prescriptionAllowFullAccess.
     */
    private fun hasPrescriptionAccess(cabinetId: String): Boolean {
        val cabinetTarget = CabinetTarget.CabinetById(cabinetId)
        return with(CabinetFeatureDecider.DEFAULTS) {
            when {
                userStateDecider.canManageAccess(cabinetTarget) -> {
                    getParameter(cabinetId)?.prescriptionAllowFullAccess == true
                }
                userStateDecider.canShare(cabinetTarget) -> true
                else -> false
            }
        }
    }

    private fun isUnrestricted(cabinetId: String): Boolean {
        // The || short-circuits, so canRevoke is not consulted for a holder-only user.
        return userStateDecider.isHolderOnly() || hasCabinetAccess(cabinetId)
    }

    private fun hasCabinetAccess(cabinetId: String): Boolean {
        return with(CabinetFeatureDecider.DEFAULTS) {
            userStateDecider.canRevoke(CabinetTarget.CabinetById(cabinetId))
        }
    }

    /**
     * Depends only on the user's state and never on a cabinet.
     */
    private fun isRestricted() = userStateDecider.isHolderOnly().not()

    private fun isBlockedForCabinet(cabinetId: String): Boolean {
        return !isUnrestricted(cabinetId)
    }

    private fun getParameter(cabinetId: String): SubstituteParameter? {
        // Nothing is cached here, so each helper call fetches the parameters again.
        return parametersRepository.getSubstituteParameter(cabinetId)
    }

    override fun decide(permission: Permission): PermissionDecision {
        // This when has no else branch, so the compiler requires a branch for every Permission
        // subtype.
        return when (permission) {
            is CabinetPermission -> {
                hasFullCabinetAccess(permission.cabinetId).toGrantedOrDenied()
            }
            is AccessPermission -> {
                isBlockedForCabinet(permission.cabinetId).toGrantedOrDenied()
            }
            is PrescriptionPermission -> {
                isBlockedForCabinet(permission.cabinetId).toGrantedOrDenied()
            }
            is InvoicePermission -> {
                isBlockedForCabinet(permission.cabinetId).toGrantedOrDenied()
            }
            is SubstitutePermission -> {
                hasInvoiceAccess(permission.cabinetId).toGrantedOrDenied()
            }
            is DocumentPermission -> {
                isBlockedForCabinet(permission.cabinetId).toGrantedOrDenied()
            }
            is ActionPermission -> {
                when {
                    // && binds tighter than ||, so this reads (holderOnly and not
                    // affectsPrescription) or hasCabinetAccess.
                    userStateDecider.isHolderOnly() && permission.kind.affectsPrescription().not() ||
                            hasCabinetAccess(permission.cabinetId) -> {
                        // DENIED when:
                        // 1. user is holder and the action does not affect prescription
                        // 2. user has cabinet access
                        PermissionDecision.DENIED
                    }
                    else -> {
                        // Reached only when both tests fail: for example, a non-holder without
                        // revoke rights falls back to prescription access.
                        hasPrescriptionAccess(permission.cabinetId).toGrantedOrDenied()
                    }
                }
            }
            is TimelinePermission -> {
                isRestricted().toGrantedOrDenied()
            }
            is BillerPermission -> {
                // With no else branch, these two kinds cover every BillerPermission kind.
                when (permission.kind) {
                    BILLER_FIELDS,
                    AMO -> {
                        isBlockedForCabinet(permission.cabinetId).toGrantedOrDenied()
                    }
                }
            }
            is StandardPermission -> {
                when (permission.kind) {
                    STANDARD -> {
                        // This is the only branch that uses toGrantedOrPassthrough instead of
                        // toGrantedOrDenied.
                        hasCabinetAccess(permission.cabinetId).toGrantedOrPassthrough()
                    }
                    CREATE_FOR_INVOICING -> {
                        hasCabinetAccess(permission.cabinetId).toGrantedOrDenied()
                    }
                }
            }
        }
    }
}
