/*
 * Contract for validating a provided file and exposing it afterwards.
 */
package app.pdfconversion

import app.cardreader2.ValueHolder
import java.io.File

interface PdfConversionPresenter : ValueHolder<PdfConversionView> {
    fun validateFile()
    fun getDestinationFile(): File
    fun start()
    fun stop()
}
