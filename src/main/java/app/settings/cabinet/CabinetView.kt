/*
 * Display callbacks a cabinet presenter uses to show busy or pending status, the last sync date,
 * and the pull and push icons.
 */
package app.settings.cabinet

import cabinet.data.CabinetDates

interface CabinetView {
    fun showBusy()
    fun showPending()
    fun displayUnsynchronized()
    fun hideStatus()
    fun displayLastSyncDate(date: String)
    fun showPullStatus(isRunning: Boolean, state: CabinetDates.CabinetStatus)
    fun showPushStatus(isRunning: Boolean, state: CabinetDates.CabinetStatus)
}
