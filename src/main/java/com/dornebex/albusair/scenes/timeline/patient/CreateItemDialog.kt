/*
 * A bottom sheet with two choices, scan or pick from the gallery. Callers must open it with
 * show(manager, listener) so the listener is stored first. Each button then forwards the tap to
 * the listener and closes the sheet.
 */
package com.dornebex.albusair.scenes.timeline.patient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.dialog.ExpandedBottomSheetFragment
import app.ids.IdResources
import app.ids.ViewIds

class CreateItemDialog : ExpandedBottomSheetFragment() {

    interface CreateItemDialogListener {
        fun onScanChosen()
        fun onFromGalleryChosen()
    }

    private var listener: CreateItemDialogListener? = null

    /**
     * Wires one button. A tap runs the callback on the current listener, if there is one, and then
     * dismisses the sheet whether or not a listener was set.
     */
    private fun bindClick(view: View, id: Int, callback: (CreateItemDialogListener) -> Unit) {
        view.findViewById<View>(id).setOnClickListener {
            listener?.let(callback)
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(IdResources.create_item_dialog, container, false).apply {
            bindClick(this, ViewIds.create_item_scan, CreateItemDialogListener::onScanChosen)
            bindClick(this, ViewIds.create_item_gallery, CreateItemDialogListener::onFromGalleryChosen)
        }
    }

    /**
     * Stores the listener before showing, so taps reach it only when the sheet is opened this way.
     * A null manager leaves the listener stored but shows nothing, and the class name is used as
     * the fragment tag.
     */
    fun show(manager: FragmentManager?, listener: CreateItemDialogListener) {
        this.listener = listener
        manager?.let {
            show(it, CreateItemDialog::class.java.name)
        }
    }
}
