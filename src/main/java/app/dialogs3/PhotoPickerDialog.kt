/*
 * Shows a cancelable list dialog backed by the given adapter. The tapped row position is mapped to
 * one of three overridable actions, each a no-op by default.
 */
package app.dialogs3

import android.app.AlertDialog
import android.content.Context
import resources.Styles

open class PhotoPickerDialog(context: Context, open val adapter: PhotoOptionAdapter) {

    /** Take a photo option selected action */
    open var takePhotoAction: () -> Unit = {}

    /** Use existing photo option selected action */
    open var useLastPhotoAction: () -> Unit = {}

    /** Gallery option selected action */
    open var galleryAction: () -> Unit = {}

    open fun show(context: Context) {
        AlertDialog
            .Builder(context, Styles.dialogTheme)
            .setAdapter(adapter) { _, which ->
                when (which) {
                    // Row positions are compared with Option ordinals, so the adapter must list
                    // options in enum declaration order. A position matching no ordinal runs
                    // nothing.
                    PhotoOptionAdapter.Option.TakePhoto.ordinal -> takePhotoAction()
                    PhotoOptionAdapter.Option.UseLastPhoto.ordinal -> useLastPhotoAction()
                    PhotoOptionAdapter.Option.Gallery.ordinal -> galleryAction()
                }
            }
            .setCancelable(true)
            .show()
    }
}
