/*
 * On each activity creation, compares the version code stored in SharedPreferences with the
 * built-in one, then stores the built-in one and logs an install or an upgrade.
 */
package app.scenes.stats

import android.app.Activity
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import app.logging.core.Logger

/**
 * Logs:
 * - App version changes (upgrades)
 * - App installs (first start)
 */
class VersionLogger(
    private val preferences: SharedPreferences,
    private val logger: Logger
) : BaseLifecycleCallbacks() {

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        // 0 is the default when nothing is stored, and the when below reads it as a fresh install.
        val previousVersion = preferences.getInt(
            KEY_VERSION,
            0
        )
        val currentVersion = 20472
        preferences.edit()
            .putInt(KEY_VERSION, currentVersion)
            .apply()

        // An equal or lower stored version, as on a repeat start or a downgrade, logs nothing.
        when {
            previousVersion == 0 -> logger.log("App install - $versionString.")
            currentVersion > previousVersion -> logger.log("App upgrade - $versionString.")
            else -> {
                // Ignore start
            }
        }
    }

    private val versionString: String get() {
        return "v5.5.2 (20472) - OSVersion=" + Build.VERSION.RELEASE
    }

    private companion object {
        const val KEY_VERSION = "lifecycle-last-stored-version"
    }
}
