/*
 * Validates a file fetched from the provider and shows it on the view. It then resolves the file's
 * document type and, for PDFs, runs the SCOR-keyed mapper to detect empty, oversized or
 * wrong-version files, each shown as its own error. Any other outcome either shows an
 * unsupported-document notice or opens the file, depending on the user's feature checks.
 */
package app.pdfconversion

import app.common.provider.Provider
import app.mapping.api.Transform
import app.permission.CabinetFeatureDecider
import cloud.ixmedor.ViewType
import com.dornebex.albusair.mappers.models.documents.FileToPdfFileExceptionMapper.PdfFileException
import com.dornebex.albusair.models.enums.documents.DocumentType
import com.dornebex.albusair.utils.nullUnless
import java.io.File

class PdfConversionPresenterImpl(
    private val userStateDecider: CabinetFeatureDecider,
    private val fileToPdfFileExceptionMapper: Map<
        ViewType,
        Transform<File, PdfFileException?>>,
    private val typeResolver: Transform<File, DocumentType>,
    private val fileProvider: Provider<File>
) : PdfConversionPresenter {

    override lateinit var view: PdfConversionView
    /**
     * Assigned only by validateFile. Calling getDestinationFile before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var destinationFile: File

    override fun setValue(value: PdfConversionView) {
        view = value
    }

    override fun start() {

    }

    override fun stop() {
    }

    override fun validateFile() {
        destinationFile = fileProvider.get()
        view.showDestinationFile(destinationFile)
        val type = typeResolver.apply(destinationFile)
        // When no mapper is registered for SCOR, the safe calls yield null and the flow falls to
        // the else branch.
        val exception = fileToPdfFileExceptionMapper[ViewType.SCOR]
            ?.nullUnless { type is DocumentType.Pdf }
            ?.apply(destinationFile)
        when (exception) {
            is PdfFileException.EmptyPdfFileException -> view.showEmptyFileError()
            is PdfFileException.OverweightPdfFileException -> view.showOverweightError()
            is PdfFileException.WrongPdfVersionFileException -> view.showWrongVersionError()
            else -> {
                // If any one of the three checks is true, the unsupported notice is shown. The
                // file is opened only when all three are false.
                if (userStateDecider.canManage() || userStateDecider.isSharedWith() || userStateDecider.isSubscribed()) {
                    view.showUnsupportedDocument()
                } else {
                    view.openDestinationFile(destinationFile)
                }
            }
        }
    }

    override fun getDestinationFile(): File {
        return destinationFile
    }
}
