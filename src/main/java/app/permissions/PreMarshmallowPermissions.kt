package app.permissions

import android.os.Build

/**
 * Grants every requested permission without asking
 */
class PreMarshmallowPermissions : PermissionRequester {

    override fun request(permission: String, callback: PermissionRequester.SingleResultCallback) {
        callback.onResult(true)
    }

    /**
     * Every requested permission maps to true, and a name listed twice becomes one key.
     */
    override fun requestAll(permissions: List<String>, callback: PermissionRequester.MapResultCallback) {
        callback.onResult(
            permissions.associateWith { true }
        )
    }

    companion object FACTORY {
        /** Falls back to granting everything when the device is below the given SDK version */
        fun PermissionRequester.forVersion(version: Int): PermissionRequester {
            // Below the given SDK level, requests are answered at once and this requester is never
            // called.
            return if (Build.VERSION.SDK_INT < version) {
                PreMarshmallowPermissions()
            } else {
                this
            }
        }
    }
}
