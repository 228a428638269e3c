/*
 * Screen callbacks the sync presenter uses to show loading, cabinet progress, completion and
 * errors.
 */
package app.sync.ui

interface SyncView {
    fun showLoading()
    fun showCabinetProgress(cabinetName: String, cabinetNumber: String?)
    fun showSyncComplete()
    fun showAsNote(asNote: Boolean)
    fun showNetworkError()
    fun showSyncFailure()
    fun showServerOverloaded()
    fun showTimelineSection(withTimelineSection: Boolean)
}
