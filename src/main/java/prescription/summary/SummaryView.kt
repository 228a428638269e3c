/*
 * Screen callbacks for loading, an error message or the generated PDF.
 */
package prescription.summary

import java.io.File

interface SummaryView {
    fun showLoading()
    fun showError(error: String)
    fun showPdf(file: File)
}
