/*
 * Wraps one reader firmware update state, from up to date through blocking, or unknown.
 */
package com.dornebex.albusair.scenes.version.models

data class ReaderFirmwareVersionState(val state: State) {

    enum class State {
        UP_TO_DATE,
        NEW_VERSION_AVAILABLE,
        MANDATORY_VERSION_AVAILABLE,
        BLOCKING_VERSION_AVAILABLE,
        UNKNOWN
    }
}
