/*
 * Overlay that offers edit and delete for one appointment, driven by a presenter resolved from
 * Koin. The init block wires the buttons, binds this view and the id to the presenter, and starts
 * it. Presenter callbacks then either reveal the delete button, or dismiss the overlay and pass
 * the outcome to the listener.
 */
package app.rdvs.options

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import app.ids.IdResources
import app.ids.ViewIds
import app.ui.overlay.DismissableOverlay
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import org.koin.core.component.KoinComponent

@SuppressLint("ViewConstructor")
class RdvDetailsOptionsView(
    activity: Activity,
    rdvId: CabinetObjIdentifier,
    private val listener: RdvDetailsOptionsListener
) : DismissableOverlay(activity), KoinComponent, RdvDetailsView {
    val presenter: RdvDetailsPresenter by lazy { getKoin().get() }

    override fun getLayoutResId() = IdResources.rdvDetailsOptions

    private val deleteButton: View = findViewById(ViewIds.deleteRdvButton)
    init {

        findViewById<View>(ViewIds.editRdvButton).setOnClickListener(::onEditClick)
        // Stays hidden until the presenter confirms that deletion is allowed and calls
        // showDeleteButton.
        deleteButton.visibility = View.GONE
        deleteButton.setOnClickListener(::onDeleteClick)

        // The view and id must be set before start(), because start() reads both.
        presenter.setValue(this)
        presenter.setRdvId(rdvId)
        presenter.start()
    }

    private fun onEditClick(view: View) {
        presenter.onRdvEditClick()
    }

    private fun onDeleteClick(view: View) {
        presenter.onRdvDeleteClick()
    }

    override fun showNotAllowed() {
        dismiss()
        listener.onActionDenied()
    }

    override fun deleteRdv() {
        dismiss()
        listener.onRdvDelete()
    }

    override fun openDraftEditor(draftId: CabinetObjIdentifier) {
        dismiss()
        listener.onDraftOpen(draftId)
    }

    override fun showDeleteButton() {
        deleteButton.visibility = View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the presenter's Job, so checks still running are cancelled once the overlay
        // leaves the window.
        presenter.stop()
    }

    interface RdvDetailsOptionsListener {
        fun onRdvDelete()
        fun onDraftOpen(draftId: CabinetObjIdentifier)
        fun onActionDenied()
    }
}
