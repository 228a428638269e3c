package app.dialog

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Adds to a [BottomSheetDialogFragment] the capability to expand on open.
 */
abstract class ExpandedBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Runs the super call first; nothing is expanded unless the dialog is a BottomSheetDialog.
     */
    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }
}
