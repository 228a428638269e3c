package permissions

enum class PermissionDecision { GRANTED, DENIED, PASSTHROUGH }

fun Boolean.toGrantedOrDenied() = if (this) PermissionDecision.GRANTED else PermissionDecision.DENIED

fun Boolean.toGrantedOrPassthrough() = if (this) PermissionDecision.GRANTED else PermissionDecision.PASSTHROUGH

/** A need (e.g. a sync still needed): while it holds the permission is denied, otherwise the other deciders judge. */
fun Boolean.toDecision() = if (this) PermissionDecision.DENIED else PermissionDecision.PASSTHROUGH
