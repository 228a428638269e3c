package app.version.state

import com.dornebex.albusair.scenes.version.models.ReaderFirmwareVersionState

/**
 * Represents the status of the firmware check operation.
 */
class FirmwareVersionStateHolder {

    /**
     * The state of the last reader Firmware Version check operation.
     */
    private var state: ReaderFirmwareVersionState.State? = null

    /**
     * Updates the current state of the firmware check operation.
     *
     * @param state the state to be updated to
     */
    fun setState(state: ReaderFirmwareVersionState.State) {
        // Overwrites any earlier state; only the latest check counts.
        this.state = state
    }

    /**
     * Removes the current state of the firmware check operation.
     */
    fun clearState() {
        // Null means no check is recorded. isBlockingVersionAvailable then returns false, as it
        // does for every state other than BLOCKING_VERSION_AVAILABLE.
        state = null
    }

    /**
     * Indicates if a blocking firmware or software version is available.
     *
     * @return true if the current state is [ReaderFirmwareVersionState.State.BLOCKING_VERSION_AVAILABLE],
     *      false otherwise
     */
    fun isBlockingVersionAvailable() =
        state == ReaderFirmwareVersionState.State.BLOCKING_VERSION_AVAILABLE
}
