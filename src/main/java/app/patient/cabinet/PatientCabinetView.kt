/*
 * Overlay that builds itself during construction: it wires the confirm button, binds itself to an
 * injected presenter and starts that presenter. Pressing confirm notifies the listener with this
 * overlay and then dismisses it. Detaching from the window stops the presenter, closing the start
 * made in init.
 */
package app.patient.cabinet

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import app.ui.overlay.DismissableOverlay
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@SuppressLint("ViewConstructor")
class PatientCabinetView(
    activity: Activity,
    patientId: CabinetObjIdentifier,
    private val listener: Listener
) : DismissableOverlay(
    activity
), KoinComponent, CabinetView {

    interface Listener {
        fun onConfirm(view: DismissableOverlay)
    }

    /**
     * Resolved by Koin on first access, which happens in init below.
     */
    override val presenter: CabinetPresenter by inject()

    init {
        findViewById<View>(app.ids.ViewIds.CABINET_CONFIRM_BTN_ID)
            .setOnClickListener { view -> this.handleClick(view) }

        presenter.view = this
        presenter.start()
    }

    private fun handleClick(view: View) {
        // The listener runs before dismiss, so it sees the overlay still showing.
        listener.onConfirm(this)
        dismiss()
    }

    override fun getLayoutResId(): Int {
        return app.ids.IdResources.LAYOUT_CABINET_VIEW
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Runs on every detach, after the superclass cleanup.
        presenter.stop()
    }
}
