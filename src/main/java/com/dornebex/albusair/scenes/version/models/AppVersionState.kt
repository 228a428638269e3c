/*
 * Pairs the outcome of the remote app version check with the store URL and the latest version
 * code.
 */
package com.dornebex.albusair.scenes.version.models

data class AppVersionState(val state: State, val storeUrl: String, val latestVersion: Int) {

    enum class State {
        UP_TO_DATE,
        NEW_VERSION_AVAILABLE,
        MANDATORY_VERSION_AVAILABLE,
        OS_NOT_SUPPORTED_ANYMORE
    }
}
