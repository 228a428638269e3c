/*
 * Shows, for one cabinet, a status row per sync step: an icon, a label and a date for each, plus a
 * button that starts a sync. onCreate looks up each row's widgets and then hands the view and
 * cabinet id to the presenter before starting it. After that, the presenter's TimelineView
 * callbacks fill each row and reveal rows that start hidden. A SyncObserver listener reruns
 * updateScheduleSyncButton on every sync start, stop and step, so the presenter is refreshed or
 * moved to the running step, and the button is shown only when idle. onDestroy unregisters the
 * listener and stops the presenter.
 */
package com.dornebex.albusair.scenes.home.setting.cabinet.details

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import analytics.Analytics
import androidx.appcompat.widget.Toolbar
import app.cabinet.sync.SyncRepository
import app.cardreader2.CardReaderBaseActivity
import res.AnimResources
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.sync5.SyncObserver
import cabinet.data.CabinetDates
import cabinet.timeline.TimelinePresenter
import cabinet.timeline.TimelineView
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.setTintedDrawable
import com.dornebex.albusair.utils.setVisible
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class SettingsCabinetDetailsActivity : CardReaderBaseActivity(), TimelineView {

    companion object : KoinComponent {

        /**
         * Builds the Context from Koin, so a caller needs no Activity of its own. The cabinet id
         * put here is read back by getCabinetId in onCreate before the presenter starts.
         */
        fun createIntent(cabinetId: String): Intent =
            Intent(get<Context>(), SettingsCabinetDetailsActivity::class.java).putCabinetId(cabinetId)
    }

    /**
     * All three sync callbacks do the same thing: they post updateScheduleSyncButton to the UI
     * thread, because it changes view visibility. runOnUiThread runs the block at once when it is
     * already on that thread.
     */
    private inner class SyncListener : SyncObserver.NoOpSyncListener() {
        override fun onSyncStart() {
            runOnUiThread { updateScheduleSyncButton() }
        }

        override fun onSyncStop() {
            runOnUiThread { updateScheduleSyncButton() }
        }

        override fun onSyncStepCompletion(completedSyncStep: SyncObserver.SyncStep) {
            runOnUiThread { updateScheduleSyncButton() }
        }

    }

    /**
     * Resolved lazily by Koin on first use, which happens in onCreate after the views are bound.
     */
    val presenter: TimelinePresenter by inject()
    private val syncManager: SyncObserver by inject()

    /**
     * Kept as a single instance, because removeListener in onDestroy must receive the same object
     * that addListener got.
     */
    private val syncListener = SyncListener()

    /**
     * These lateinit fields are assigned only in onCreate. Any presenter callback arriving before
     * that binding would throw, which is why presenter.start() comes after the lookups.
     */
    private lateinit var networkStatusIcon: ImageView
    private lateinit var networkStatusLabel: TextView
    private lateinit var networkStatusDate: TextView

    private lateinit var serverStatusIcon: ImageView
    private lateinit var serverStatusLabel: TextView
    private lateinit var serverStatusDate: TextView

    private lateinit var timelineRow: View
    private lateinit var timelineTitle: TextView
    private lateinit var timelineIcon: ImageView
    private lateinit var timelineLabel: TextView
    private lateinit var timelineDate: TextView

    private lateinit var invoicesRow: View
    private lateinit var invoicesIcon: ImageView
    private lateinit var invoicesLabel: TextView
    private lateinit var invoicesDate: TextView

    private lateinit var patientsIcon: ImageView
    private lateinit var patientsLabel: TextView
    private lateinit var patientsDate: TextView

    private lateinit var prescriptionsIcon: ImageView
    private lateinit var prescriptionsLabel: TextView
    private lateinit var prescriptionsDate: TextView

    private lateinit var invoicesToSecureRow: View
    private lateinit var invoicesToSecureIcon: ImageView
    private lateinit var invoicesToSecureLabel: TextView
    private lateinit var invoicesToSecureDate: TextView

    private lateinit var vitalesIcon: ImageView
    private lateinit var vitalesLabel: TextView
    private lateinit var vitalesDate: TextView

    private lateinit var stepLocalUpdates: View
    private lateinit var localUpdateLabel: TextView
    private lateinit var localUpdateTag: TextView
    private lateinit var localUpdateIcon: ImageView
    private lateinit var localUpdateDate: TextView
    private lateinit var localUpdateWarning: TextView

    private lateinit var checklistStepRow: View
    private lateinit var checklistIcon: ImageView
    private lateinit var checklistLabel: TextView
    private lateinit var checklistDate: TextView

    private lateinit var scheduleSyncButton: View

    private lateinit var rdvsIcon: ImageView
    private lateinit var rdvsLabel: TextView
    private lateinit var rdvsDate: TextView

    // A running step always shows the spinning icon with the success tint
    private fun setStatusIcon(imageView: ImageView, isRunning: Boolean, state: CabinetDates.CabinetStatus) {
        // Picks the drawable first and the tint separately. For example, isRunning=false with
        // WARNING gives statusWarning with the warning tint, and UNKNOWN gives statusUnknown, also
        // with the warning tint.
        val statusIconResId = when {
            isRunning -> DrawableRes.statusRunning
            state == CabinetDates.CabinetStatus.SUCCESS -> DrawableRes.statusSuccess
            state == CabinetDates.CabinetStatus.WARNING -> DrawableRes.statusWarning
            state == CabinetDates.CabinetStatus.UNKNOWN -> DrawableRes.statusUnknown
            else -> DrawableRes.statusError
        }
        when {
            // The tint is applied only for SUCCESS, WARNING, UNKNOWN and ERROR, or when running.
            // Any other status gets the error drawable with no tint call.
            state == CabinetDates.CabinetStatus.SUCCESS || isRunning -> imageView.setTintedDrawable(statusIconResId, ColorRes.statusSuccess)
            state in listOf(CabinetDates.CabinetStatus.WARNING, CabinetDates.CabinetStatus.UNKNOWN) -> imageView.setTintedDrawable(statusIconResId, ColorRes.statusWarning)
            state == CabinetDates.CabinetStatus.ERROR -> imageView.setTintedDrawable(statusIconResId, ColorRes.statusError)
        }
        if (isRunning) {
            // fillAfter keeps the rotated transformation after each run of the animation ends.
            imageView.startAnimation(AnimationUtils.loadAnimation(this, AnimResources.runningRotation).apply { fillAfter = true })
        } else {
            // The icon can change from running to idle between calls. Clearing the animation stops
            // the spin once the step is no longer running.
            imageView.clearAnimation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before any findViewById below, or every lookup would fail.
        setContentView(IdResources.activitySettingsCabinetDetails)
        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        run {
            // Every row uses the same child ids (rowTitle, rowStatusIcon, and so on). Each lookup
            // is therefore scoped to its row view, so it picks up that row's own children rather
            // than the first match in the activity.
            findViewById<View>(ViewIds.networkStatusRow).run {
                findViewById<TextView>(ViewIds.rowTitle).setText(ResourceIds.networkStatusTitle)
                findViewById<ImageView>(ViewIds.rowStatusIcon).run { networkStatusIcon = this }
                findViewById<TextView>(ViewIds.rowStatusLabel).run { networkStatusLabel = this }
                findViewById<TextView>(ViewIds.rowStatusDate).run { networkStatusDate = this }
            }

            findViewById<View>(ViewIds.serverStatusRow).run {
                // The title is a format string filled with the server name. That name is read
                // through Koin-provided Resources rather than the activity's own.
                findViewById<TextView>(ViewIds.rowTitle).text =
                    getString(ResourceIds.serverStatusTitle, get<Resources>().getString(ResourceIds.serverName))
                findViewById<ImageView>(ViewIds.rowStatusIcon).run { serverStatusIcon = this }
                findViewById<TextView>(ViewIds.rowStatusLabel).run { serverStatusLabel = this }
                findViewById<TextView>(ViewIds.rowStatusDate).run { serverStatusDate = this }
            }

            // Only rows that a presenter callback later reveals or changes, such as the timeline,
            // invoices, invoicesToSecure, local updates and checklist rows, keep a reference to
            // the row view itself.
            findViewById<View>(ViewIds.timelineRow).run { timelineRow = this }
            findViewById<View>(ViewIds.timelineRow).run {
                // The title is not set here. showAsNote picks between the note title and the plain
                // timeline title.
                findViewById<TextView>(ViewIds.rowTitle).run { timelineTitle = this }
                findViewById<ImageView>(ViewIds.rowStatusIcon).run { timelineIcon = this }
                findViewById<TextView>(ViewIds.rowStatusLabel).run { timelineLabel = this }
                findViewById<TextView>(ViewIds.rowStatusDate).run { timelineDate = this }
            }

            findViewById<View>(ViewIds.invoicesRow).run { invoicesRow = this }
            findViewById<View>(ViewIds.invoicesRow).run {
                findViewById<TextView>(ViewIds.rowTitle).setText(ResourceIds.invoicesTitle)
                findViewById<ImageView>(ViewIds.rowStatusIcon).run { invoicesIcon = this }
                findViewById<TextView>(ViewIds.rowStatusLabel).run { invoicesLabel = this }
                findViewById<TextView>(ViewIds.rowStatusDate).run { invoicesDate = this }
            }

            findViewById<View>(ViewIds.invoicesToSecureRow).run { invoicesToSecureRow = this }
            findViewById<View>(ViewIds.invoicesToSecureRow).run {
                findViewById<TextView>(ViewIds.rowTitle).setText(ResourceIds.invoicesToSecureTitle)
                findViewById<ImageView>(ViewIds.rowStatusIcon).run { invoicesToSecureIcon = this }
                findViewById<TextView>(ViewIds.rowStatusLabel).run { invoicesToSecureLabel = this }
                findViewById<TextView>(ViewIds.rowStatusDate).run { invoicesToSecureDate = this }
            }

            findViewById<View>(ViewIds.localUpdatesRow).run { stepLocalUpdates = this }
            findViewById<View>(ViewIds.localUpdatesRow).run {
                findViewById<TextView>(ViewIds.rowTitle).setText(ResourceIds.localUpdatesTitle)
                // The local updates connector starts hidden. It is shown again by pauseState,
                // showSelectedDate and showEmptyState whenever the checklist row is made visible.
                findViewById<View>(ViewIds.stepConnector).visibility = View.GONE

                findViewById<TextView>(ViewIds.rowTag).run { localUpdateTag = this }
                findViewById<ImageView>(ViewIds.rowStatusIcon).run { localUpdateIcon = this }
                findViewById<TextView>(ViewIds.rowStatusLabel).run { localUpdateLabel = this }
                findViewById<TextView>(ViewIds.rowStatusDate).run { localUpdateDate = this }
                findViewById<TextView>(ViewIds.rowWarning).run { localUpdateWarning = this }
            }

            findViewById<View>(ViewIds.checklistRow).run { checklistStepRow = this }
            findViewById<View>(ViewIds.checklistRow).run {
                findViewById<TextView>(ViewIds.rowTitle).setText(ResourceIds.checklistTitle)
                findViewById<View>(ViewIds.stepConnector).visibility = View.GONE

                findViewById<ImageView>(ViewIds.rowStatusIcon).run { checklistIcon = this }
                findViewById<TextView>(ViewIds.rowStatusLabel).run { checklistLabel = this }
                findViewById<TextView>(ViewIds.rowStatusDate).run { checklistDate = this }
            }

            findViewById<View>(ViewIds.patientsRow).run {
                findViewById<TextView>(ViewIds.rowTitle).setText(ResourceIds.patientsTitle)
                findViewById<ImageView>(ViewIds.rowStatusIcon).run { patientsIcon = this }
                findViewById<TextView>(ViewIds.rowStatusLabel).run { patientsLabel = this }
                findViewById<TextView>(ViewIds.rowStatusDate).run { patientsDate = this }
            }

            findViewById<View>(ViewIds.prescriptionsRow).run {
                findViewById<TextView>(ViewIds.rowTitle).setText(ResourceIds.prescriptionsTitle)
                findViewById<ImageView>(ViewIds.rowStatusIcon).run { prescriptionsIcon = this }
                findViewById<TextView>(ViewIds.rowStatusLabel).run { prescriptionsLabel = this }
                findViewById<TextView>(ViewIds.rowStatusDate).run { prescriptionsDate = this }
            }

            findViewById<View>(ViewIds.vitalesRow).run {
                findViewById<TextView>(ViewIds.rowTitle).setText(ResourceIds.vitalesTitle)
                findViewById<ImageView>(ViewIds.rowStatusIcon).run { vitalesIcon = this }
                findViewById<TextView>(ViewIds.rowStatusLabel).run { vitalesLabel = this }
                findViewById<TextView>(ViewIds.rowStatusDate).run { vitalesDate = this }
            }

            findViewById<View>(ViewIds.rdvsRow).run {
                findViewById<TextView>(ViewIds.rowTitle).setText(ResourceIds.rdvsTitle)
                findViewById<ImageView>(ViewIds.rowStatusIcon).run { rdvsIcon = this }
                findViewById<TextView>(ViewIds.rowStatusLabel).run { rdvsLabel = this }
                findViewById<TextView>(ViewIds.rowStatusDate).run { rdvsDate = this }
            }

            findViewById<View>(ViewIds.scheduleSyncButton).run { scheduleSyncButton = this }
        }

        // The view is attached and the cabinet id is set before start(), so the presenter has a
        // target and an id when it first calls back.
        presenter.setValue(this)
        presenter.setCabinetId(intent.getCabinetId())
        presenter.start()

        syncManager.run {
            addListener(syncListener)
        }
        // The listener fires only on later sync events. This call sets the button and the
        // presenter for a sync already running, or idle, when the screen opens.
        updateScheduleSyncButton()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregistering stops the observer from posting UI updates to this destroyed activity.
        syncManager.removeListener(syncListener)
        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // The toolbar up arrow closes this screen instead of navigating to a parent activity.
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun showName(name: String?) {
        title = name
    }

    /**
     * Each state callback below drives one row's icon, and some also reveal that row. This one
     * drives the timeline row.
     */
    override fun refreshState(isRunning: Boolean, state: CabinetDates.CabinetStatus) {
        timelineRow.setVisible(true)
        setStatusIcon(timelineIcon, isRunning, state)
    }

    override fun updateState(isRunning: Boolean, state: CabinetDates.CabinetStatus) {
        // Drives the vitales row icon.
        setStatusIcon(vitalesIcon, isRunning, state)
    }

    override fun resumeState(isRunning: Boolean, state: CabinetDates.CabinetStatus) {
        // Drives the prescriptions row icon.
        setStatusIcon(prescriptionsIcon, isRunning, state)
    }

    override fun updateRunningState(isRunning: Boolean, state: CabinetDates.CabinetStatus) {
        // Drives the rdvs row icon.
        setStatusIcon(rdvsIcon, isRunning, state)
    }

    override fun pauseState(isRunning: Boolean, state: CabinetDates.CabinetStatus) {
        // Revealing the checklist row also restores the local updates connector hidden in
        // onCreate, so the two steps appear joined.
        checklistStepRow.setVisible(true)
        stepLocalUpdates.findViewById<View>(ViewIds.stepConnector).visibility = View.VISIBLE
        setStatusIcon(checklistIcon, isRunning, state)
    }

    override fun stopState(isRunning: Boolean, state: CabinetDates.CabinetStatus) {
        // Reveals and drives the invoices row.
        invoicesRow.setVisible(true)
        setStatusIcon(invoicesIcon, isRunning, state)
    }

    override fun syncState(isRunning: Boolean, state: CabinetDates.CabinetStatus) {
        // Reveals and drives the invoicesToSecure row.
        invoicesToSecureRow.setVisible(true)
        setStatusIcon(invoicesToSecureIcon, isRunning, state)
    }

    override fun showResult(isRunning: Boolean, date: String, result: SyncRepository.SyncResult, state: CabinetDates.CabinetStatus) {
        // Fills the server status row. With ERROR_NO_CONNECTIVITY the date is blanked, and with
        // any other result the given date is shown.
        setStatusIcon(serverStatusIcon, isRunning, state)
        serverStatusDate.text = when (result) {
            SyncRepository.SyncResult.ERROR_NO_CONNECTIVITY -> ""
            else -> date
        }
        // rawValue is passed to setText as a string resource id, so each result maps to one label.
        serverStatusLabel.setText(result.rawValue)
    }

    override fun showUpdatedResult(isRunning: Boolean, date: String, result: SyncRepository.SyncResult, state: CabinetDates.CabinetStatus) {
        // Fills the network status row. Here two results, ERROR_NO_CONNECTIVITY and
        // ERROR_GOOGLE_UNREACHABLE, blank the date.
        setStatusIcon(networkStatusIcon, isRunning, state)
        networkStatusDate.text = when (result) {
            SyncRepository.SyncResult.ERROR_NO_CONNECTIVITY,
            SyncRepository.SyncResult.ERROR_GOOGLE_UNREACHABLE -> ""
            else -> date
        }
        networkStatusLabel.setText(result.rawValue)
    }

    override fun showBlockingInfos(isRunning: Boolean, state: CabinetDates.CabinetStatus, blockingInfos: String) {
        setStatusIcon(localUpdateIcon, isRunning, state)
        // The text is set before hideIfBlank, so the visibility check sees the new blocking infos.
        localUpdateWarning.text = blockingInfos
        localUpdateWarning.hideIfBlank()
    }

    override fun showDateDisabled(date: String, displayAsDisabled: Boolean) {
        // With displayAsDisabled=true the tag uses localUpdateTagDisabled, and otherwise it uses
        // localUpdateTag. hideIfBlank then runs on the chosen text.
        localUpdateTag.setText(when (displayAsDisabled) {
            true -> ResourceIds.localUpdateTagDisabled
            false -> ResourceIds.localUpdateTag
        })
        localUpdateTag.hideIfBlank()
        localUpdateLabel.setText(ResourceIds.lastSync)
        localUpdateDate.text = date
    }

    override fun showSelectedDate(date: String) {
        // Reveals the checklist row with a last-sync date, restoring the local updates connector
        // as pauseState does.
        checklistStepRow.setVisible(true)
        stepLocalUpdates.findViewById<View>(ViewIds.stepConnector).visibility = View.VISIBLE
        checklistLabel.setText(ResourceIds.lastSync)
        checklistDate.text = date
    }

    override fun showError() {
        // Resets the local updates row to "not done": it uses the normal tag, clears the date and
        // sets the syncNotDone label.
        localUpdateTag.setText(ResourceIds.localUpdateTag)
        localUpdateTag.hideIfBlank()
        localUpdateDate.text = ""
        localUpdateLabel.setText(ResourceIds.syncNotDone)
    }

    override fun showEmpty() {
        // Vitales row counterpart of showSummaryDate, with no date.
        vitalesLabel.setText(ResourceIds.syncNotDone)
        vitalesDate.text = ""
    }

    override fun showEmptyState() {
        // Same reveal as showSelectedDate, but with the syncNotDone label and an empty date.
        checklistStepRow.setVisible(true)
        stepLocalUpdates.findViewById<View>(ViewIds.stepConnector).visibility = View.VISIBLE
        checklistLabel.setText(ResourceIds.syncNotDone)
        checklistDate.text = ""
    }

    override fun showSummaryDate(date: String) {
        // Vitales row with a last-sync date.
        vitalesLabel.setText(ResourceIds.lastSync)
        vitalesDate.text = date
    }

    override fun showRecording(isRunning: Boolean, state: CabinetDates.CabinetStatus) {
        // Drives the patients row icon.
        setStatusIcon(patientsIcon, isRunning, state)
    }

    override fun showEndDate(date: String) {
        // Timeline row with a last-sync date. The row is revealed here too, because this can be
        // the first timeline callback.
        timelineRow.setVisible(true)
        timelineLabel.setText(ResourceIds.lastSync)
        timelineDate.text = date
    }

    override fun showStartDate(date: String) {
        // Patients row with a last-sync date. showStartDate and clearSelection are the two label
        // and date setters for this row.
        patientsLabel.setText(ResourceIds.lastSync)
        patientsDate.text = date
    }

    override fun showCreationDate(date: String) {
        // Rdvs row with a last-sync date, paired with hideDialog for the not-done case.
        rdvsLabel.setText(ResourceIds.lastSync)
        rdvsDate.text = date
    }

    override fun showAsNote(asNote: Boolean) {
        // Switches only the timeline row title. The icon, label and date are left as they are.
        timelineTitle.setText(when (asNote) {
            true -> ResourceIds.timelineNoteTitle
            false -> ResourceIds.timelineTitle
        })
    }

    override fun showDeleteDate(date: String) {
        // Prescriptions row with a last-sync date, paired with hideProgress for the not-done case.
        prescriptionsLabel.setText(ResourceIds.lastSync)
        prescriptionsDate.text = date
    }

    override fun showUpdateDate(date: String) {
        // InvoicesToSecure row with a last-sync date, paired with dismiss for the not-done case.
        invoicesToSecureRow.setVisible(true)
        invoicesToSecureLabel.setText(ResourceIds.lastSync)
        invoicesToSecureDate.text = date
    }

    override fun showTimelineDate(date: String?) {
        // Invoices row with a last-sync date. The date may be null, and it is assigned to the
        // TextView as it is.
        invoicesRow.setVisible(true)
        invoicesLabel.setText(ResourceIds.lastSync)
        invoicesDate.text = date
    }

    override fun showPrevious() {
        // Timeline row in the not-done state: it is revealed with an empty date.
        timelineRow.setVisible(true)
        timelineDate.text = ""
        timelineLabel.setText(ResourceIds.syncNotDone)
    }

    override fun showNext() {
        // Invoices row in the not-done state: it is revealed with an empty date.
        invoicesRow.setVisible(true)
        invoicesDate.text = ""
        invoicesLabel.setText(ResourceIds.syncNotDone)
    }

    override fun hideProgress() {
        // Prescriptions row in the not-done state.
        prescriptionsLabel.setText(ResourceIds.syncNotDone)
        prescriptionsDate.text = ""
    }

    override fun hideDialog() {
        // Rdvs row in the not-done state.
        rdvsDate.text = ""
        rdvsLabel.setText(ResourceIds.syncNotDone)
    }

    override fun clearSelection() {
        // Patients row in the not-done state.
        patientsLabel.setText(ResourceIds.syncNotDone)
        patientsDate.text = ""
    }

    override fun dismiss() {
        // InvoicesToSecure row in the not-done state: it is revealed with an empty date.
        invoicesToSecureRow.setVisible(true)
        invoicesToSecureDate.text = ""
        invoicesToSecureLabel.setText(ResourceIds.syncNotDone)
    }

    /**
     * Takes a View parameter, the shape Android needs for a click handler named in a layout. It
     * asks the presenter to act, then logs the forced-sync event.
     */
    fun onScheduleSyncClick(v: View) {
        presenter.showMore()

        Analytics.logEvent("preference_cabinet_forcesync")
    }

    private fun updateScheduleSyncButton() {
        // While a sync runs, the presenter is moved to the current step and the button is hidden.
        // Otherwise the presenter refreshes and the button is shown. For example, on each
        // onSyncStepCompletion the presenter follows the new step, and after onSyncStop the button
        // reappears.
        val asActive = when {
            syncManager.isRunning -> {
                val step = syncManager.currentSyncStep
                presenter.goToStep(step)
                false
            }
            else -> {
                presenter.refresh()
                true
            }
        }
        scheduleSyncButton.visibility = if (asActive) View.VISIBLE else View.GONE
    }
}
