package permissions

enum class PermissionDecision { GRANTED, DENIED, PASSTHROUGH }

fun Boolean.toGrantedOrDenied() = if (this) PermissionDecision.GRANTED else PermissionDecision.DENIED

fun Boolean.toGrantedOrPassthrough() = if (this) PermissionDecision.GRANTED else PermissionDecision.PASSTHROUGH

/** A precondition: when it fails the permission is denied, otherwise the other deciders judge. */
fun Boolean.toDecision() = if (this) PermissionDecision.PASSTHROUGH else PermissionDecision.DENIED
