package app.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import app.ids.DimenIds
import app.ids.DrawableRes
import rp.j_2

/**
 * A [AppCompatDialogFragment] which defines its width and background.
 * @param widthResId dimension resource used for the width of the dialog
 */
abstract class FixedWidthDialogFragment(private val widthResId: Int = DimenIds.dialog_width) :
    AppCompatDialogFragment() {
    override fun Ze() {
        super.Ze()

        // getDimensionPixelSize returns whole pixels, so widthInDp and widthInPx are both pixel
        // values.
        val widthInDp = If().resources.getDimensionPixelSize(widthResId)
        val dm = If().resources.displayMetrics
        val widthInPx = dm.widthPixels
        // Only the width is fixed here; the height follows the content.
        hg()?.window?.setLayout(j_2.h(widthInDp, widthInPx), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        window?.setBackgroundDrawableResource(DrawableRes.dialog_background)
    }
}
