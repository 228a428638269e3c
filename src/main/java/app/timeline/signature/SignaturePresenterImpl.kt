/*
 * Presents a stored signature and a newly drawn one. The stored Signature arrives through
 * setSignature, and start loads its file into a bitmap on the injected dispatcher; stop cancels
 * that work. A drawn bitmap arrives through showBitmap, saveSignature turns it into a file, and
 * clear discards it. view is lateinit and must be assigned before any method touches it.
 */
package app.timeline.signature

import android.graphics.Bitmap
import app.mapping.api.Transform
import com.dornebex.albusair.scenes.timeline.patient.infos.models.Signature
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import java.util.Date
import javax.inject.Inject
import javax.inject.Named

class SignaturePresenterImpl @Inject constructor(
        private val dateFormatter: Transform<Date, String>,
        private val fileToBitmapMapper: Transform<File, Bitmap>,
        private val bitmapToFileMapper: Transform<Bitmap, File>,
        @Named("default")
        private val dispatcher: CoroutineDispatcher
) : SignaturePresenter {

    override lateinit var view: SignatureView
    private var signature: Signature? = null
    private var bitmap: Bitmap? = null
    /**
     * Replaced in start, so a job cancelled by stop does not block a later start.
     */
    private var job: Job = Job()

    fun getSignature() = signature

    override fun setSignature(signature: Signature?) {
        this.signature = signature
    }

    override fun showBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        view.notifyUpdate()
        view.showPreview()
    }

    /**
     * Does nothing when no bitmap has been shown or when the mapper returns null.
     */
    override fun saveSignature() {
        bitmap?.let {
            bitmapToFileMapper.apply(it)?.let { file ->
                view.showSavedSignature(file)
            }
        }
    }

    override fun clear() {
        bitmap = null
        view.hideProgress()
        view.showEmptyState()
        // Passing false tells the view the reset was not a user touch, unlike the default used by
        // showBitmap.
        view.notifyUpdate(false)
    }

    override fun onCancel() {
        view.dismissSignature()
    }

    override fun start() {
        job = Job()
        CoroutineScope(dispatcher + job).launch {
            view.hideProgress()
            // Any missing link (no signature, no file, or a bitmap that fails to load) ends in the
            // empty state; a missing date shows as an empty string.
            getSignature()?.let {
                it.file?.let { file ->
                    val bmp = fileToBitmapMapper.apply(file)
                    bmp?.let { signatureBmp ->
                        view.showSignature(signatureBmp, getSignature()?.date?.let { date -> dateFormatter.apply(date) } ?: "")
                    } ?: view.showEmptyState()
                } ?: view.showEmptyState()
            } ?: view.showEmptyState()
        }
    }

    override fun stop() {
        job.cancel()
    }
}
