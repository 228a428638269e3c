/*
 * Callbacks the signature presenter uses to drive the screen; notifyUpdate marks a change as
 * touched unless false is passed.
 */
package app.timeline.signature

import android.graphics.Bitmap
import java.io.File

interface SignatureView {

    fun showPreview()

    fun showSavedSignature(signature: File)

    fun showSignature(bitmap: Bitmap, date: String)

    fun hideProgress()

    fun showEmptyState()

    fun dismissSignature()

    fun notifyUpdate(wasTouched: Boolean = true)
}
