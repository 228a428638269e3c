/*
 * On each resume, sends the user to the permission screen when four conditions hold. The activity
 * must be the message list and the device must run Android 13 (TIRAMISU) or later.
 * POST_NOTIFICATIONS must also be neither granted nor denied forever according to the permission
 * store. The spreader defaults to AlertModule.permissionAlert and can be replaced through the
 * constructor.
 */
package activity.callbacks

import app.spreader.Spreader
import app.spreader.Spreader.Companion.executeWithSuccess
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.scenes.home.setting.message.list.MessageListActivity
import com.dornebex.albusair.scenes.login.authentication.permission.AuthenticationPermissionActivity
import app.di.AlertModule
import permission.store.PermissionStore

class NotificationPermissionCallback(
    private val permissionDecider: PermissionStore,
    private val spreader: Spreader = AlertModule.permissionAlert,
) : BaseLifecycleCallbacks() {

    override fun onActivityResumed(activity: Activity) {
        if (activity.needsNotificationPermission()) {
            activity.requestNotificationPermission()
        }
    }

    private fun Activity.needsNotificationPermission(): Boolean {
        // The SDK check precedes the store lookups, so below API 33, where POST_NOTIFICATIONS is
        // not a runtime permission, the store is never queried.
        return this is MessageListActivity
                && SDK_INT >= TIRAMISU
                && !permissionDecider.isGranted(POST_NOTIFICATIONS)
                && !permissionDecider.isDeniedForever(this, POST_NOTIFICATIONS)
    }

    private fun Activity.requestNotificationPermission() {
        // The permission screen is launched inside the spreader rather than started directly.
        spreader.executeWithSuccess {
            startActivity(AuthenticationPermissionActivity.createIntent())
        }
    }
}
