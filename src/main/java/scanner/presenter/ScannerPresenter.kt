package scanner.presenter

import analytics.Analytics
import android.net.Uri
import android.os.Bundle
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.mappers.models.documents.FileToAlbusDocumentFileExceptionMapper
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.enums.documents.DocumentType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentSource
import com.dornebex.albusair.system.dump.DumpingError
import com.dornebex.albusair.utils.whenBothNotNull
import com.dornebex.albusair.utils.withInt
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.logging3.ErrorLogger
import app.mapping.api.Transform
import app.scan.documents.FileToSave
import app.scan.documents.HdFileToSave
import app.scan.documents.NewDocumentDescriptor
import app.scan.documents.RawImage
import app.scan.documents.ScanInput
import app.media.UseCase

/**
 * Presenter that is responsible to show processed pictures, rotate them and save the selected one.
 * If both Id of document and Id of patient cabinet are provided, the document is saved to database
 * and passed to [ScannerView.onDocumentSaved]. Otherwise [DocumentDescriptor] with new file
 * is provided to [ScannerView.onDocumentReady] method.
 *
 * @param analytics used for logging scan statistics
 * @param errorLogger used to record error when saving document fails
 * @param featureStateDecider used to decide whether to produce HD document image
 * @param typeResolver used to distinguish pdf documents from images
 * @param resizeImage used to resize image
 * @param discolorImage used to discolor image
 * @param produceHdImage used to produce HD image of document
 * @param produceContrastImages used to create different contrasts of single image
 * @param resolveInitialRotation used to resolve initial rotation of processed photos
 * @param processDocument used to prepare the selected file for saving
 * @param processHdDocument used to prepare the HD file for saving
 * @param saveDocumentToDatabase used to save new [NewDocumentDescriptor] to database of document
 * @param saveInputToReport used to save the scan input to report
 * @param dispatcher background dispatcher for loading and processing the files
 */
class ScannerPresenter(
    private val analytics: Analytics,
    private val errorLogger: ErrorLogger,
    private val featureStateDecider: FeatureDecider,
    private val typeResolver: Transform<File, DocumentType>,
    private val resolveInitialRotation: UseCase<File, Float>,
    private val discolorImage: UseCase<RawImage, File>,
    private val processDocument: UseCase<FileToSave, File>,
    private val processHdDocument: UseCase<HdFileToSave, File>,
    private val produceContrastImages: UseCase<RawImage, List<File>>,
    private val produceHdImage: UseCase<RawImage, File>,
    private val resizeImage: UseCase<RawImage, File>,
    private val saveDocumentToDatabase: UseCase<NewDocumentDescriptor, CabinetObjIdentifier>,
    private val saveInputToReport: UseCase<ScanInput, Unit>,
    private val dispatcher: CoroutineDispatcher
) : ScannerContract {

    // current rotation of document in degrees, must go either 0, 90, 180 or 270
    private var rotation: Float = 0F

    //current index of photo user is viewing
    private var currentIndex: Int = 2

    // files that user is currently browsing
    private var files: List<File> = listOf()

    // HD image of the document, if it has been produced
    private var currentFile: File? = null

    /**
     * Must be assigned before start, since processing and saving call it.
     */
    override lateinit var view: ScannerView

    //descriptor of DocumentNature based on which category this user has selected in previous screen
    override lateinit var nature: DocumentNature

    override var documentId: String? = null

    // comment to new document if exists
    private var comment: String = ""

    //cabinet id where the photo should be saved to, if cabinet does not exist yet this is null
    override var cabinetId: String? = null

    /**
     * Must be assigned before start; both processing and the report entry read it.
     */
    override lateinit var input: RawImage

    //presenter's lifecycle manager to be able to cancel running coroutines properly
    private lateinit var job: Job

    companion object {}

    /**
     * Shows the page at index 2, or the last page if there are fewer files,
     * then clears the preview and shows the page count.
     */
    private fun showCurrentPage() {
        // Five contrast files give index 2, one file gives 0. With no files this is -1, and
        // showCurrentFile then shows nothing.
        currentIndex = minOf(files.size - 1, 2)
        showCurrentFile() //shows current image
        view.clearPreview()
        view.showPageCount()
    }

    /**
     * Prepares the pages to browse based on the document nature: pdf is shown as is,
     * some natures get a single discolored or resized image, others get multiple contrasts
     * of the photo and optionally an HD image.
     */
    private fun processFiles() {
        // The scope is tied to job so stop cancels processing; start must create job before this
        // runs.
        CoroutineScope(dispatcher + job)
            .launch {
                //first read the file
                val inputFile = File(Uri.parse(input.uri).path ?: "")

                // A pdf is kept as the only page, and rotation is not resolved for it.
                if (typeResolver.apply(inputFile) is DocumentType.Pdf) {
                    view.disablePrevious()
                    view.disableNext()
                    view.showPdfMessage()

                    files = listOf(inputFile)
                } else {
                    // get the initial rotation of the file
                    rotation = resolveInitialRotation.run(inputFile)

                    // show the images based on document nature
                    when (nature) {
                        // These natures yield a single page, so both navigation controls are
                        // turned off.
                        DocumentNature.ATTESTATION_AMO,
                        DocumentNature.ATTESTATION_AMC,
                        DocumentNature.DEP, DocumentNature.OTHER -> {
                            view.disablePrevious()
                            view.disableNext()

                            //just discolor the image
                            files = listOf(discolorImage.run(input))
                        }
                        // A photo also yields a single resized page, so navigation is turned off.
                        DocumentNature.PHOTO -> {
                            view.disablePrevious()
                            view.disableNext()

                            files = listOf(resizeImage.run(input))

                        }
                        else -> {
                            // if we need to scan document
                            files = produceContrastImages.run(input)
                            // The HD image is produced only when the feature is enabled; otherwise
                            // currentFile stays as it was, and at save time it decides whether
                            // hasHd is true.
                            if (featureStateDecider.isEnabled(FeatureDecider.Feature.DOCUMENT_HD)) {
                                currentFile = produceHdImage.run(input)
                            }
                        }
                    }
                }
                // The view is called from inside this coroutine on dispatcher.
                showCurrentPage()
            }
    }

    /**
     * Previous is disabled only at index 0 and enabled at any other index.
     */
    private fun disablePrevious() {
        if (currentIndex == 0) {
            view.disablePrevious()
        } else {
            view.enablePrevious()
        }
    }

    /**
     * Next is disabled only at index 4 and enabled at any other index.
     */
    private fun disableNext() {
        if (currentIndex == 4) {
            view.disableNext()
        } else {
            view.enableNext()
        }
    }

    /**
     * Displays file of document photo and rotates it to the current rotation
     */
    private fun showCurrentFile() {
        // currentIndex is never clamped here, so getOrNull turns an out of range index into
        // showing nothing instead of throwing.
        files.getOrNull(currentIndex)?.let {
            // Checked per file because files may hold the original pdf rather than processed
            // images.
            if (typeResolver.apply(it) is DocumentType.Pdf) {
                view.showPdfPreview(it)
            } else {
                view.showImagePreview(it, rotation)
            }
        }
    }

    override fun previousPage() {
        // The index moves before the controls are updated, so they reflect the new page.
        currentIndex--
        disablePrevious()
        disableNext()
        showCurrentFile()
    }

    override fun nextPage() {
        currentIndex++
        disablePrevious()
        disableNext()
        showCurrentFile()
    }

    override fun rotateRight() {
        // Steps in 90 degree turns and wraps 270 to 0, for example 180 becomes 270, then 0.
        rotation = when (rotation) {
            270F -> 0F
            else -> rotation.plus(90)
        }
        showCurrentFile()
    }

    override fun rotateLeft() {
        // Wraps 0 to 270, for example 90 becomes 0, then 270.
        rotation = when (rotation) {
            0F -> 270F
            else -> rotation.minus(90)
        }
        showCurrentFile()

    }

    override fun setComment(comment: String) {
        this.comment = comment
    }

    override fun start() {
        // A fresh Job on each start, so a new start does not reuse a cancelled one.
        job = Job()
        processFiles()
        // The input goes to the report only when a cabinet id is known.
        cabinetId?.let {
            with(UseCase) {
                saveInputToReport.launch(
                    dispatcher,
                    ScanInput(
                        it,
                        input.uri
                    )
                )
            }
        }
    }

    override fun stop() {
        // Throws if start was never called, because job is lateinit.
        job.cancel()
    }

    override fun onSaveDocumentClicked() {
        // With no file at the current index, for example before processing finishes, the click
        // does nothing.
        val currentFile = this.files.getOrNull(currentIndex)

        if (currentFile != null) {
            CoroutineScope(dispatcher + job).launch {
                try {
                    //for these natures we also log the selected page index
                    if (listOf(DocumentNature.ORDN, DocumentNature.DSIP).contains(nature)) {
                        analytics.logEvent(
                            "common_document_scan_scor",
                            Bundle().withInt("value_num", currentIndex)
                        )
                    }

                    // Rotation is logged in whole degrees, so 90F logs 90.
                    analytics.logEvent(
                        "common_document_scan_turn",
                        Bundle().withInt("value_num", rotation.toInt())
                    )

                    // Non-null only when documentId and cabinetId are both set; a cabinet id alone
                    // still returns the document to the caller.
                    val existingDocumentData =
                        whenBothNotNull(
                            documentId,
                            cabinetId
                        ) { id, cabinet ->
                            CabinetObjIdentifier(id, cabinet)
                        }

                    //without both document id and cabinet id the document is returned to caller
                    // instead of being saved to database
                    if (existingDocumentData == null) {
                        // cabinetId may be null here, and the last flag is true only for ORDN and
                        // DSIP.
                        val fileToSave =
                            processDocument.run(
                                FileToSave(
                                    cabinetId,
                                    currentFile,
                                    rotation,
                                    listOf(
                                        DocumentNature.ORDN,
                                        DocumentNature.DSIP
                                    ).contains(nature)
                                )
                            )

                        //if we have HD of the file we need to save it too
                        val hdFileToSave = this@ScannerPresenter.currentFile?.let {
                            // The HD file gets the same rotation as the selected page so both
                            // match.
                            processHdDocument.run(
                                HdFileToSave(
                                    it,
                                    rotation
                                )
                            )
                        }

                        view.onDocumentReady(
                            DocumentDescriptor(
                                comment = comment,
                                source =
                                DocumentSource.ImageFile(
                                    fileToSave,
                                    hdFileToSave
                                ),
                                nature = nature,
                                hasHd = this@ScannerPresenter.currentFile != null
                            )
                        )
                    } else {
                        // The selected file and HD file are passed unprocessed, together with
                        // rotation and the same ORDN and DSIP flag.
                        val saveToDatabaseResponse =
                            saveDocumentToDatabase.run(
                                NewDocumentDescriptor(
                                    comment,
                                    currentFile,
                                    this@ScannerPresenter.currentFile,
                                    rotation,
                                    nature,
                                    listOf(
                                        DocumentNature.ORDN,
                                        DocumentNature.DSIP
                                    ).contains(
                                        nature
                                    ),
                                    existingDocumentData
                                )
                            )
                        view.onDocumentSaved(saveToDatabaseResponse)
                    }
                } catch (e: FileToAlbusDocumentFileExceptionMapper.AlbusDocumentFileException) {
                    // Only this exception is caught; any other failure is not reported to the
                    // view.
                    errorLogger.recordException(
                        DumpingError.AlbusScanError()
                    )
                    view.showScanError()
                }
            }
        }
    }
}
