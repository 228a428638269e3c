package app.dialog

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Adds to a [BottomSheetDialogFragment] the capability to expand on open.
 */
internal abstract class ExpandedBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Runs the super call first; nothing is expanded unless the dialog is a BottomSheetDialog.
     */
    override fun bf() {
        super.bf()
        (hg() as? BottomSheetDialog)?.o()?.Y0(BottomSheetBehavior.STATE_EXPANDED)
    }
}
