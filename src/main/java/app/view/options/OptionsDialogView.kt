/*
 * Shows an overlay with up to three option buttons: show-Scor-version, export and delete. Each
 * button is made visible and wired only when its constructor flag is true. Views are looked up in
 * init, which runs after the DismissableOverlay constructor. Every click first dismisses the
 * overlay and then reports the choice to the listener, passing the overlay itself.
 */
package app.view.options

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import app.ids.IdResources
import app.ids.ViewIds
import app.ui.overlay.DismissableOverlay

/**
 * View displaying the possible options
 *
 * @param context The calling Activity.
 */
@SuppressLint("ViewConstructor")
class OptionsDialogView(
    context: Activity,
    withShowScorVersionButton: Boolean,
    withExportButton: Boolean,
    withDeleteButton: Boolean,
    private val listener: OptionsDialogListener
) : DismissableOverlay(context) {
    /**
     * Buttons whose flag is false are never looked up, so they keep whatever visibility and click
     * behaviour the layout gives them.
     */
    init {
        if (withShowScorVersionButton) {
            findViewById<View>(ViewIds.showScorVersionButton).apply {
                visibility = View.VISIBLE
                // The listener receives this overlay, already dismissed, rather than the clicked
                // button.
                setOnClickListener {
                    this@OptionsDialogView.dismiss()
                    listener.onShowScorVersionChosen(this@OptionsDialogView)
                }
            }
        }
        if (withExportButton) {
            findViewById<View>(ViewIds.exportButton).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    this@OptionsDialogView.dismiss()
                    listener.onShareChosen(this@OptionsDialogView)
                }
            }
        }

        if (withDeleteButton) {
            findViewById<View>(ViewIds.deleteButton).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    this@OptionsDialogView.dismiss()
                    listener.onDeleteChosen(this@OptionsDialogView)
                }
            }
        }
    }

    override fun getLayoutResId(): Int = IdResources.optionsDialogView

    /**
     * Interface to implement to react to list's callbacks events.
     */
    interface OptionsDialogListener {
        fun onShowScorVersionChosen(dialogView: DismissableOverlay)
        fun onDeleteChosen(dialogView: DismissableOverlay)
        fun onShareChosen(dialogView: DismissableOverlay)
    }

}
