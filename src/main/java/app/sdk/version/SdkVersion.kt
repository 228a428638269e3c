/*
 * Returns the SDK extension version for the extension number used in the holder on Android R and
 * later, and returns 0 on earlier releases.
 */
package app.sdk.version

import android.os.Build
import android.os.ext.SdkExtensions

object SdkVersion {
    fun getSdkExtensionVersion(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ExtensionVersionHolder.getVersion()
        } else {
            0
        }
    }

    /**
     * The holder keeps the SdkExtensions call in its own object, which is reached only after the R
     * version check passes.
     */
    private object ExtensionVersionHolder {
        fun getVersion(): Int {
            return SdkExtensions.getExtensionVersion(1000000)
        }
    }
}
