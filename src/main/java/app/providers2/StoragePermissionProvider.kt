/*
 * Returns the single storage permission to request: READ_EXTERNAL_STORAGE below Android 13 (API
 * 33), READ_MEDIA_IMAGES from Android 13 on.
 */
package app.providers2

import android.os.Build
import app.common.provider.Provider

class StoragePermissionProvider : Provider<String> {
    override fun get(): String =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            PERMISSION_READ_EXTERNAL_STORAGE
        else
            PERMISSION_READ_MEDIA_IMAGES

    private companion object {
        const val PERMISSION_READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE"
        const val PERMISSION_READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES"
    }
}
