package app.permissions

/**
 * A facility to request permissions
 */
interface PermissionRequester {

    /**
     * Request a permission with a callback
     */
    fun request(permission: String, callback: SingleResultCallback)

    /**
     * Interface for receiving results from the request call
     */
    fun interface SingleResultCallback {
        // Called once per request with the outcome for that single permission.
        fun onResult(isGranted: Boolean)
    }

    /** Combine all permissions into a single request with a callback */
    fun requestAll(permissions: List<String>, callback: MapResultCallback)

    /**
     * Interface for receiving results from the requestAll call
     */
    fun interface MapResultCallback {
        // Keys are permission names, so a name requested twice appears once.
        fun onResult(areGranted: Map<String, Boolean>)
    }

    /** Extensions to support this interface */
    companion object {
        /** Callback forwarding extension */
        fun PermissionRequester.requestPermission(permission: String, callback: (Boolean) -> Unit) {
            // Wraps the plain Kotlin function in the fun interface so callers can pass a lambda
            // directly.
            request(permission, object : SingleResultCallback {
                override fun onResult(isGranted: Boolean) = callback(isGranted)
            })
        }

        /** Callback forwarding extension */
        fun PermissionRequester.requestPermissions(permissions: List<String>, callback: (Map<String, Boolean>) -> Unit) {
            requestAll(permissions, object : MapResultCallback {
                override fun onResult(areGranted: Map<String, Boolean>) = callback(areGranted)
            })
        }
    }
}
