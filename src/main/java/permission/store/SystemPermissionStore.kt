/*
 * Keeps a permanent-denial flag for each permission in SharedPreferences and pairs it with live
 * Android checks. updateDeniedForever sets or clears the flag and is meant to run after a
 * permission request. isDeniedForever trusts the flag only while the system shows no rationale and
 * the permission is still not granted. Android also shows no rationale before the first request,
 * and the stored flag is what tells that case apart from a real permanent denial.
 */
package permission.store

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class SystemPermissionStore(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) : PermissionStore {

    /**
     * The key is built from the permission name, so each permission has its own flag; apply()
     * writes in the background.
     */
    private fun clearDeniedForever(permission: String) {
        with(sharedPreferences.edit()) {
            remove("system-permission-denied-forever-$permission")
            apply()
        }
    }

    private fun setDeniedForever(permission: String, deniedForever: Boolean) {
        with(sharedPreferences.edit()) {
            putBoolean("system-permission-denied-forever-$permission", deniedForever)
            apply()
        }
    }

    override fun updateDeniedForever(activity: Activity, permission: String) {
        // No rationale to show while the permission is still not granted: treat it as denied for good
        if (!activity.shouldShowRequestPermissionRationale(permission) &&
            ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
        ) {
            setDeniedForever(permission, deniedForever = true)
        } else {
            clearDeniedForever(permission)
        }
    }

    /**
     * Reads false until updateDeniedForever has stored true. If the rationale is shown or the
     * permission is now granted, the stale flag is removed as a side effect, so a later check also
     * reads false.
     */
    override fun isDeniedForever(activity: Activity, permission: String): Boolean =
        if (!activity.shouldShowRequestPermissionRationale(permission) &&
            ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
        ) {
            sharedPreferences.getBoolean(
                "system-permission-denied-forever-$permission",
                false
            )
        } else {
            clearDeniedForever(permission)
            false
        }

    override fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    companion object Factory
}
