/*
 * Screen contract for showing a selected file, its validation errors, an unsupported notice, or
 * opening it.
 */
package app.pdfconversion

import java.io.File

interface PdfConversionView {
    fun showWrongVersionError()
    fun showDestinationFile(destinationFile: File)
    fun showEmptyFileError()
    fun openDestinationFile(destinationFile: File)
    fun showOverweightError()
    fun showUnsupportedDocument()
}
