/*
 * Implements PermissionRequester on the Activity Result API. One launcher is registered for single
 * permissions and one for several, both at construction. Each request stores its callback, and the
 * launcher's result lambda invokes it once and then clears it.
 */
package app.permissions

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Must be built before the caller reaches the started state, because registerForActivityResult
 * rejects later registration.
 */
class ActivityPermissionRequester(caller: ActivityResultCaller) : PermissionRequester {

    private var singleCallback: PermissionRequester.SingleResultCallback? = null
    private var mapCallback: PermissionRequester.MapResultCallback? = null
    private val permissionLauncher = caller.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        singleCallback?.onResult(isGranted)
        // Clearing the callback lets the handler run once per request and releases the callback's
        // captures.
        singleCallback = null
    }

    private val permissionsLauncher = caller.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { areGranted: Map<String, Boolean> ->
        mapCallback?.onResult(areGranted)
        mapCallback = null
    }

    override fun request(permission: String, callback: PermissionRequester.SingleResultCallback) {
        // Only one pending callback is held, so a second request before the first result replaces
        // it.
        singleCallback = callback
        permissionLauncher.launch(permission)
    }

    override fun requestAll(permissions: List<String>, callback: PermissionRequester.MapResultCallback) {
        mapCallback = callback
        permissionsLauncher.launch(permissions.toTypedArray())
    }

    companion object FACTORY {
        /**
         * Lets callers write caller.create() once FACTORY's member is in scope.
         */
        fun ActivityResultCaller.create() = ActivityPermissionRequester(this)
    }
}
