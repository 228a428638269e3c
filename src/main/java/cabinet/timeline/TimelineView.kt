/*
 * Callbacks a timeline presenter uses to render one cabinet: its sync progress and results, date
 * labels, navigation, dialogs and empty or error states.
 */
package cabinet.timeline

import app.cabinet.sync.SyncRepository
import cabinet.data.CabinetDates

interface TimelineView {
    /**
     * Like most state callbacks here, this takes the running flag together with the cabinet
     * status, so both are updated in one call.
     */
    fun showBlockingInfos(isRunning: Boolean, state: CabinetDates.CabinetStatus, blockingInfos: String)
    fun showEmpty()
    fun showNext()
    fun showPrevious()
    /**
     * This is the only date callback that accepts null.
     */
    fun showTimelineDate(date: String?)
    fun updateState(isRunning: Boolean, state: CabinetDates.CabinetStatus)
    fun showSummaryDate(date: String)
    /**
     * showUpdatedResult takes the same arguments: a date label, the sync result and the current
     * status.
     */
    fun showResult(isRunning: Boolean, date: String, result: SyncRepository.SyncResult, state: CabinetDates.CabinetStatus)
    fun refreshState(isRunning: Boolean, state: CabinetDates.CabinetStatus)
    fun syncState(isRunning: Boolean, state: CabinetDates.CabinetStatus)
    fun updateRunningState(isRunning: Boolean, state: CabinetDates.CabinetStatus)
    fun stopState(isRunning: Boolean, state: CabinetDates.CabinetStatus)
    fun hideProgress()
    fun hideDialog()
    fun showEmptyState()
    fun pauseState(isRunning: Boolean, state: CabinetDates.CabinetStatus)
    fun resumeState(isRunning: Boolean, state: CabinetDates.CabinetStatus)
    /**
     * displayAsDisabled chooses whether this date is drawn as disabled.
     */
    fun showDateDisabled(date: String, displayAsDisabled: Boolean)
    fun showRecording(isRunning: Boolean, state: CabinetDates.CabinetStatus)
    fun showSelectedDate(date: String)
    fun showStartDate(date: String)
    fun showEndDate(date: String)
    fun dismiss()
    fun showCreationDate(date: String)
    fun showUpdateDate(date: String)
    fun showDeleteDate(date: String)
    fun showError()
    fun clearSelection()
    fun showUpdatedResult(isRunning: Boolean, date: String, result: SyncRepository.SyncResult, state: CabinetDates.CabinetStatus)
    fun showAsNote(asNote: Boolean)
    /**
     * The name may be null.
     */
    fun showName(name: String?)
}
