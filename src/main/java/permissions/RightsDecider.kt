package permissions

/** Tells whether the current user holds a [Permission]. */
interface RightsDecider {
    fun isGranted(permission: Permission): Boolean

    fun isDenied(permission: Permission) = !isGranted(permission)
}
