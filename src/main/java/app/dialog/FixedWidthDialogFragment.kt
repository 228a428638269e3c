package app.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import app.ids.DimenIds
import app.ids.DrawableRes

/**
 * A [AppCompatDialogFragment] which defines its width and background.
 * @param widthResId dimension resource used for the width of the dialog
 */
abstract class FixedWidthDialogFragment(private val widthResId: Int = DimenIds.dialog_width) :
    AppCompatDialogFragment() {
    override fun onResume() {
        super.onResume()

        // getDimensionPixelSize returns whole pixels, so widthInDp and widthInPx are both pixel
        // values.
        val widthInDp = requireContext().resources.getDimensionPixelSize(widthResId)
        val dm = requireContext().resources.displayMetrics
        val widthInPx = dm.widthPixels
        // Only the width is fixed here; the height follows the content.
        dialog?.window?.setLayout(widthInDp.coerceAtMost(widthInPx), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        window?.setBackgroundDrawableResource(DrawableRes.dialog_background)
    }
}
