/*
 * Declares how permission state is checked and how a permanent denial is recorded; the companion
 * extensions check a whole list, true if any permission is denied forever or all are granted.
 */
package permission.store

import android.app.Activity

interface PermissionStore {
    fun updateDeniedForever(activity: Activity, permission: String)
    fun isDeniedForever(activity: Activity, permission: String): Boolean
    fun isGranted(permission: String): Boolean

    companion object PermissionExtensions {
        fun PermissionStore.anyDeniedForever(activity: Activity, permissions: List<String>) =
            permissions.any { isDeniedForever(activity, permission = it) }

        fun PermissionStore.allGranted(permissions: List<String>) =
            permissions.all { isGranted(permission = it) }
    }
}
