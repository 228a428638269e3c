/*
 * Builds a PDF from the stored SummaryData on a coroutine and reports loading, then either the
 * file or an error text, to the view. start and regeneratePdf share one path, and each call
 * cancels the previous job first, so a superseded request is cancelled. Both the view and the data
 * must be set before that path runs.
 */
package prescription.summary

import com.dornebex.albusair.scenes.prescription.hpprescription.models.GeneratePdfResult
import com.dornebex.albusair.scenes.prescription.hpprescription.models.SummaryData
import com.dornebex.albusair.sync.errors.AlbusApiException
import com.dornebex.albusair.sync.errors.AlbusApiException.Companion.resolveMessage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.media.UseCase

class SummaryPresenterImpl(
        private val generatePdf: UseCase<SummaryData, GeneratePdfResult>,
        private val dispatcher: CoroutineDispatcher
) : SummaryPresenter {

    override lateinit var view: SummaryView
    private lateinit var data: SummaryData
    private var job: Job? = null

    override fun setValue(value: SummaryView) {
        view = value
    }

    override fun setData(data: SummaryData) {
        this.data = data
    }

    override fun regeneratePdf() {
        generateAndShowPdf()
    }

    override fun start() {
        generateAndShowPdf()
    }

    override fun stop() {
        // Cancels any running generation; start() launches a new one
        job?.cancel()
    }

    private fun generateAndShowPdf() {
        job?.cancel()
        // A new scope is made on every call, so the stored job is the only handle for cancelling
        // this work.
        job = CoroutineScope(dispatcher).launch {
            view.showLoading()
            generatePdf.run(data).run {
                // With no file, the message comes from the API exception, then the exception's
                // localized message, then an empty string.
                pdfFile?.let {
                    view.showPdf(it)
                } ?: view.showError(
                    (error as? AlbusApiException)?.resolveMessage() ?: error?.localizedMessage ?: ""
                )
            }
        }
    }
}
