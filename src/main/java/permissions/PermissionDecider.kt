package permissions

/** One source of rights: gives a verdict on a [Permission], or PASSTHROUGH when it has none. */
interface PermissionDecider {
    fun decide(permission: Permission): PermissionDecision
}
