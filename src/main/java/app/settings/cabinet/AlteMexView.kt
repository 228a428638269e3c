/*
 * Shows one cabinet's sync state: its name, a last-sync label and date, a status line, and pull
 * and push icons. The view hands itself to an injected presenter, which calls back through the
 * CabinetView methods. While the view is attached, sync observer events are posted to the UI
 * thread and turned into a pull, push or idle reload on the presenter.
 */
package app.settings.cabinet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ids.AnimRes
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.settings4.ClickableBanner
import app.sync5.SyncObserver
import cabinet.data.CabinetDates
import com.dornebex.albusair.utils.setTintedDrawable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AlteMexView(context: Context) : FrameLayout(context), KoinComponent, CabinetView {
    val presenter by inject<CabinetPresenter>()

    private val syncObserver by inject<SyncObserver>()
    private val syncListener = SyncListener()

    /**
     * This block must run before the findViewById fields below. Kotlin runs property initializers
     * and init blocks in declaration order, so the layout has to be inflated first or the lookups
     * find nothing.
     */
    init {
        presenter.view = this
        LayoutInflater.from(context).inflate(IdResources.alteMex, this)
    }

    private val cabinetName: TextView = findViewById(ViewIds.cabinetName)
    private val label: TextView = findViewById(ViewIds.label)
    private val date: TextView = findViewById(ViewIds.date)
    private val status: TextView = findViewById(ViewIds.status)
    private val pull: ImageView = findViewById(ViewIds.pullIcon)
    private val push: ImageView = findViewById(ViewIds.pushIcon)

    /**
     * Picks the icon and its tint from the running flag and the stored state. Running wins over
     * any state, so a running pull with WARNING still shows the neutral spinner. An ERROR state
     * keeps the idle icon but tints it with the error colour.
     */
    private fun ImageView.displayStatus(isRunning: Boolean, state: CabinetDates.CabinetStatus) {
        val icon = when {
            isRunning -> DrawableRes.spinning
            state == CabinetDates.CabinetStatus.SUCCESS -> DrawableRes.success
            state == CabinetDates.CabinetStatus.WARNING -> DrawableRes.warning
            else -> DrawableRes.idle
        }

        when {
            state == CabinetDates.CabinetStatus.SUCCESS || isRunning -> this.setTintedDrawable(icon, ColorRes.tintNeutral)
            state == CabinetDates.CabinetStatus.WARNING -> this.setTintedDrawable(icon, ColorRes.tintWarning)
            state == CabinetDates.CabinetStatus.ERROR -> this.setTintedDrawable(icon, ColorRes.tintError)
        }

        if (isRunning) {
            val rotate = AnimationUtils.loadAnimation(this@AlteMexView.context, AnimRes.rotate)
            // Keeps the rotated frame once the animation ends.
            rotate.fillAfter = true
            startAnimation(rotate)
        } else {
            // Stops any spinner left from an earlier running call.
            clearAnimation()
        }
    }

    /**
     * Each callback posts resumeSync to the view's UI thread queue, so observer callbacks never
     * touch the views or the presenter directly.
     */
    private inner class SyncListener : SyncObserver.NoOpSyncListener() {
        override fun onSyncStepCompletion(completedSyncStep: SyncObserver.SyncStep) {
            post(::resumeSync)
        }

        override fun onSyncStart() {
            post(::resumeSync)
        }

        override fun onSyncStop() {
            post(::resumeSync)
        }
    }

    /**
     * For example, a running sync at an earlier step than STEP_PULL_INVOICES calls reloadPull, and
     * a stopped sync calls reloadIdle.
     */
    private fun resumeSync() {
        when {
            // Steps from STEP_PULL_INVOICES on belong to the push phase
            syncObserver.isRunning -> when {
                syncObserver.currentSyncStep >= SyncObserver.SyncStep.STEP_PULL_INVOICES -> presenter.reloadPush()
                else -> presenter.reloadPull()
            }

            else -> presenter.reloadIdle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.start()
        syncObserver.addListener(syncListener)
        // Reads the current sync state once, because the listener only reports events that arrive
        // after it is registered.
        resumeSync()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The listener is removed before the presenter stops, so new observer events no longer
        // start reloads for a detached view.
        syncObserver.removeListener(syncListener)
        presenter.stop()
    }

    fun setCabinet(cabinet: ClickableBanner) {
        cabinetName.text =cabinet.name
        presenter.selectCabinet(cabinet.cabinetId)
    }

    override fun showBusy() {
        // Busy and pending both disable the whole view. Only hideStatus enables it again.
        isEnabled = false
        status.setText(ResourceIds.busy)
        status.visibility = View.VISIBLE
    }

    override fun showPending() {
        isEnabled = false
        status.setText(ResourceIds.pending)
        status.visibility = View.VISIBLE
    }

    override fun displayUnsynchronized() {
        label.setText(ResourceIds.unsynchronized)
        date.text = ""
    }

    override fun hideStatus() {
        isEnabled = true
        status.visibility = View.GONE
    }

    override fun displayLastSyncDate(date: String) {
        label.setText(ResourceIds.lastSync)
        this.date.text = date
    }

    override fun showPullStatus(isRunning: Boolean, state: CabinetDates.CabinetStatus) {
        pull.displayStatus(isRunning, state)
    }

    override fun showPushStatus(isRunning: Boolean, state: CabinetDates.CabinetStatus) {
        push.displayStatus(isRunning, state)
    }
}
