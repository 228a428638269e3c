/*
 * Shows synchronization progress as a list of section rows that move between waiting, ongoing,
 * done and failed states, and acts as the view for an injected SyncPresenter. A listener
 * registered on the injected SyncObserver turns sync-step events into row-state changes on the UI
 * thread. The presenter picks the rows through showAsNote and then showTimelineSection, and
 * reports outcomes through the show methods: a retry button for failures, dialogs for network or
 * server overload, and navigation on completion. onViewCreated wires the list, listener and
 * presenter in that order, and onDestroyView undoes the listener and stops the presenter.
 */
package com.dornebex.albusair.scenes.synchronization.progress

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.dialog.DialogBuilder
import app.ids.DrawableRes
import app.ids.IdResources
import ids.MenuResources
import app.ids.StringResources
import app.ids.ViewIds
import app.permission.CabinetFeatureDecider
import app.sync.ui.SyncPresenter
import app.sync.ui.SyncRowAdapter
import app.sync.ui.SyncView
import app.sync5.SyncObserver
import com.dornebex.albusair.scenes.synchronization.SynchronizationActivity
import com.dornebex.albusair.utils.setupMenu
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.sync.model.SectionStatus
import app.sync.model.SyncRow

class SynchronizationProgressFragment : Fragment(), SyncView {
    private lateinit var fragmentView: View
    private lateinit var cabinetNameView: TextView
    private lateinit var retryButton: Button
    private lateinit var recyclerView: RecyclerView
    /**
     * Assigned only in showAsNote; reading it earlier (showTimelineSection(true), resetSections or
     * a timeline step) throws UninitializedPropertyAccessException, so showAsNote must come first.
     */
    private lateinit var timelineSection: SyncRow
    val presenter: SyncPresenter by inject()
    private val syncManager: SyncObserver by inject()
    private val syncListener = ProgressSyncListener()
    private val adapter = SyncRowAdapter()

    /**
     * Each row is created once per fragment, and the same instances go to setRows and later to
     * updateRowState and markRowFailed, so these fields are the handles for updating a row.
     */
    private val userSection = SyncRow(DrawableRes.ic_sync_user, StringResources.sync_section_user)
    private val prescriptionsSection = SyncRow(DrawableRes.ic_sync_prescriptions, StringResources.sync_section_prescriptions)
    private val vitalesSection = SyncRow(DrawableRes.ic_sync_vitales, StringResources.sync_section_vitales)
    private val appointmentsSection = SyncRow(DrawableRes.ic_sync_appointments, StringResources.sync_section_appointments)
    private val invoicesSection = SyncRow(DrawableRes.ic_sync_invoices, StringResources.sync_section_invoices)
    private val finalizationSection = SyncRow(DrawableRes.ic_sync_finalization, StringResources.sync_section_finalization)

    /*********************************************************************************************
     *** UI ***
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        fragmentView = inflater.inflate(IdResources.fragment_synchronization_progress, container, false)

        // This is a hard cast, unlike the safe casts used later, so this fragment must be hosted
        // by SynchronizationActivity or it throws ClassCastException.
        val actionBar = (activity as SynchronizationActivity).supportActionBar
        actionBar?.setTitle(StringResources.sync_progress_title)

        val subtitleText: TextView = fragmentView.findViewById(ViewIds.sync_progress_subtitle)
        // The value comes from the Koin-provided Resources and fills the placeholder of the
        // subtitle format string.
        val pharma = get<Resources>().getString(StringResources.sync_progress_subtitle_value)
        val subtitle = getString(StringResources.sync_progress_subtitle, pharma)
        subtitleText.text = subtitle

        cabinetNameView = fragmentView.findViewById(ViewIds.sync_progress_cabinet_name)
        retryButton = fragmentView.findViewById(ViewIds.sync_progress_retry)
        retryButton.setOnClickListener {
            presenter.restart()
        }
        // The handler returns true only for menu_close, which cancels the activity result,
        // finishes the activity and stops the presenter; any other item is left unhandled.
        setupMenu(MenuResources.menu_sync_progress, true) { item ->
            var changed = false

            if (item.itemId == ViewIds.menu_close) {
                activity?.apply {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                presenter.stop()
                changed = true
            }

            changed
        }

        return fragmentView
    }

    override fun showCabinetProgress(cabinetName: String, cabinetNumber: String?) {
        // The number is appended with a space only when present, e.g. "Alpha" with "12" gives
        // "Alpha 12", while null or "" gives "Alpha".
        cabinetNameView.text = if (!cabinetNumber.isNullOrEmpty()) "$cabinetName $cabinetNumber" else cabinetName
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the listener stops further row updates from reaching an adapter whose list view
        // is gone.
        syncManager.removeListener(syncListener)
        presenter.stop()
    }

    override fun showServerOverloaded() {
        // The retry button restarts the presenter, and the back button pops this destination.
        DialogBuilder(requireContext())
                .setTitle(StringResources.sync_error_title)
                .setMessage(StringResources.sync_server_overloaded_message)
                .setFourthButton(StringResources.retry) { presenter.restart() }
                .setFirstButton(StringResources.server_overloaded_back) { findNavController().navigateUp() }
                .show()
    }

    override fun showAsNote(asNote: Boolean) {
        // Chooses only the icon and label of the timeline row; the row becomes visible only
        // through a later showTimelineSection(true).
        timelineSection= if(asNote) {
            SyncRow(DrawableRes.ic_sync_notes, StringResources.sync_section_notes)
        }else{
            SyncRow(DrawableRes.ic_sync_timeline, StringResources.sync_section_timeline)
        }
    }

    override fun showTimelineSection(withTimelineSection: Boolean) {
        // The row order follows the order of steps in ProgressSyncListener: user, prescriptions,
        // vitales, appointments, invoices, the optional timeline row, and finalization last.
        val rows = mutableListOf<SyncRow>().apply {
            add(userSection)
            add(prescriptionsSection)
            add(vitalesSection)
            add(appointmentsSection)
            add(invoicesSection)


            if (withTimelineSection) {
                add(timelineSection)
            }
            add(finalizationSection)
        }

        adapter.setRows(rows)
    }

    override fun showSyncComplete() {
        (activity as? SynchronizationActivity)?.playCompletingState()
        findNavController().navigate(ViewIds.sync_complete_destination)
    }

    override fun showLoading() {
        // This reverses showSyncFailure by hiding retry and dropping the bottom margin to 0 so the
        // list takes the full height.
        retryButton.visibility = View.GONE

        val layoutParams = recyclerView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomMargin = 0
        // Reassigning layoutParams is needed for the changed margin to trigger a new layout.
        recyclerView.layoutParams = layoutParams
    }

    override fun onResume() {
        super.onResume()

        // This check runs on every resume, so when the decider reports not visible the fragment
        // goes straight to completion, even while a sync is running.
        if (!get<CabinetFeatureDecider>().isVisible()) {
            showSyncComplete()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(ViewIds.sync_progress_list)
        recyclerView.layoutManager = LinearLayoutManager(activity)

        val animator = recyclerView.itemAnimator
        if (animator is SimpleItemAnimator) {
            // Change animations are turned off so that state updates to a row redraw it in place
            // instead of cross-fading.
            animator.supportsChangeAnimations = false
        }

        recyclerView.adapter = adapter

        (activity as? SynchronizationActivity)?.playRunningState()
        syncManager.addListener(syncListener)
        presenter.view = this
        presenter.start()
    }

    override fun showSyncFailure() {
        retryButton.visibility = View.VISIBLE

        val layoutParams = recyclerView.layoutParams as ConstraintLayout.LayoutParams
        // The 200 is in pixels, since MarginLayoutParams margins are pixel values; it leaves room
        // below the list for the now-visible retry button.
        layoutParams.bottomMargin = 200
        recyclerView.layoutParams = layoutParams
    }

    override fun showNetworkError() {
        DialogBuilder(requireContext())
                .setTitle(StringResources.sync_error_title)
                .setMessage(StringResources.sync_network_error_message)
                .setFourthButton(StringResources.retry) { presenter.restart() }
                .setFirstButton(StringResources.network_error_back) { findNavController().navigateUp() }
                .show()
    }

    /*********************************************************************************************
     *** SYNC UPDATES ***
     */
    private fun resetSections() {
        // Resets every row for a fresh run: user starts as ONGOING and all others as WAITING,
        // timeline included even when hidden.
        adapter.updateRowState(userSection, SectionStatus.ONGOING)
        adapter.updateRowState(prescriptionsSection, SectionStatus.WAITING)
        adapter.updateRowState(vitalesSection, SectionStatus.WAITING)
        adapter.updateRowState(appointmentsSection, SectionStatus.WAITING)
        adapter.updateRowState(invoicesSection, SectionStatus.WAITING)
        adapter.updateRowState(timelineSection, SectionStatus.WAITING)
        adapter.updateRowState(finalizationSection, SectionStatus.WAITING)
    }

    /*********************************************************************************************
     *** NESTED TYPES ***
     */
    private inner class ProgressSyncListener : SyncObserver.NoOpSyncListener() {
        override fun onSyncStart() {
            activity?.runOnUiThread {
                resetSections()
            }
        }

        override fun onSyncStepCompletion(completedSyncStep: SyncObserver.SyncStep) {
            activity?.runOnUiThread {
                // A completed step marks its own row DONE and the next row ONGOING. For example,
                // STEP_PULL_VITALES sets vitales DONE and appointments ONGOING. The three
                // user-related steps keep user ONGOING until STEP_PULL_CORE completes, and steps
                // not listed are ignored.
                when (completedSyncStep) {
                    SyncObserver.SyncStep.STEP_PULL_USER,
                    SyncObserver.SyncStep.STEP_PULL_COMMON_CORE,
                    SyncObserver.SyncStep.STEP_PULL_COMMON_MELVEVAN -> {
                        adapter.updateRowState(userSection, SectionStatus.ONGOING)
                    }
                    SyncObserver.SyncStep.STEP_PULL_CORE -> {
                        adapter.updateRowState(userSection, SectionStatus.DONE)
                        adapter.updateRowState(prescriptionsSection, SectionStatus.ONGOING)
                    }
                    SyncObserver.SyncStep.STEP_PULL_PRESCRIPTIONS -> {
                        adapter.updateRowState(prescriptionsSection, SectionStatus.DONE)
                        adapter.updateRowState(vitalesSection, SectionStatus.ONGOING)
                    }
                    SyncObserver.SyncStep.STEP_PULL_VITALES -> {
                        adapter.updateRowState(vitalesSection, SectionStatus.DONE)
                        adapter.updateRowState(appointmentsSection, SectionStatus.ONGOING)
                    }
                    SyncObserver.SyncStep.STEP_PULL_RDVS -> {
                        adapter.updateRowState(appointmentsSection, SectionStatus.DONE)
                        adapter.updateRowState(invoicesSection, SectionStatus.ONGOING)
                    }
                    SyncObserver.SyncStep.STEP_PULL_INVOICES -> {
                        adapter.updateRowState(invoicesSection, SectionStatus.DONE)
                        adapter.updateRowState(timelineSection, SectionStatus.ONGOING)
                    }
                    SyncObserver.SyncStep.STEP_PULL_TIMELINE -> {
                        adapter.updateRowState(timelineSection, SectionStatus.DONE)
                        adapter.updateRowState(finalizationSection, SectionStatus.ONGOING)
                    }

                    // Finalization is marked DONE by the checklist refresh step, not by
                    // STEP_FINALIZATION.
                    SyncObserver.SyncStep.STEP_REFRESH_CHECKLIST -> {
                        adapter.updateRowState(finalizationSection, SectionStatus.DONE)
                    }
                    else -> {}
                }
            }
        }

        override fun onSyncError(currentStep: SyncObserver.SyncStep, error: Throwable) {
            activity?.runOnUiThread {
                // The row for the failing step is marked failed. Errors in any user-related step
                // or core pull fail the user row and set prescriptions back to WAITING, and an
                // error in an unlisted step marks no row.
                when (currentStep) {
                    SyncObserver.SyncStep.STEP_PULL_USER,
                    SyncObserver.SyncStep.STEP_PULL_COMMON_CORE,
                    SyncObserver.SyncStep.STEP_PULL_COMMON_MELVEVAN,
                    SyncObserver.SyncStep.STEP_PULL_CORE -> {
                        adapter.markRowFailed(userSection)
                        adapter.updateRowState(prescriptionsSection, SectionStatus.WAITING)
                    }
                    SyncObserver.SyncStep.STEP_PULL_PRESCRIPTIONS -> {
                        adapter.markRowFailed(prescriptionsSection)
                    }
                    SyncObserver.SyncStep.STEP_PULL_VITALES -> {
                        adapter.markRowFailed(vitalesSection)
                    }
                    SyncObserver.SyncStep.STEP_PULL_RDVS -> {
                        adapter.markRowFailed(appointmentsSection)
                    }
                    SyncObserver.SyncStep.STEP_PULL_INVOICES -> {
                        adapter.markRowFailed(invoicesSection)
                    }
                    SyncObserver.SyncStep.STEP_PULL_TIMELINE -> {
                        adapter.markRowFailed(timelineSection)
                    }

                    SyncObserver.SyncStep.STEP_FINALIZATION -> {
                        adapter.markRowFailed(finalizationSection)
                    }
                    else -> {}
                }

                // Runs after every error, whatever the step, so rows are pruned even when no row
                // was marked failed.
                adapter.removeIncompleteRows()
            }
        }
    }
}
