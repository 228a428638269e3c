package permissions

/** The base rule, asked last: what no other decider objects to is granted. */
class CoreService : PermissionDecider {
    override fun decide(permission: Permission) = PermissionDecision.GRANTED
}
