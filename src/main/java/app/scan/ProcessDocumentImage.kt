/*
 * Turns a document to save into its final file. PDFs pass through unchanged, and any other file is
 * rotated and compressed into a fresh file. The result is then logged and checked, and it is
 * returned or the check's error is thrown.
 */
package app.scan

import app.media.SyncUseCase
import app.common.provider.Provider
import app.mapping.api.Transform
import app.scan.documents.FileToSave
import cabinet.files.CabinetFileStorage
import com.dornebex.albusair.mappers.models.documents.FileToAlbusDocumentFileExceptionMapper.AlbusDocumentFileException
import com.dornebex.albusair.mappers.models.documents.FileToAlbusDocumentFileExceptionMapper.DocumentFileCandidate
import com.dornebex.albusair.models.enums.documents.DocumentType
import com.dornebex.albusair.scanner.DocumentScanner
import kotlinx.coroutines.CoroutineDispatcher
import logging.Logger
import java.io.File

class ProcessDocumentImage(
        private val newFileProvider: Provider<File>,
        private val scanReporter: CabinetFileStorage,
        private val documentFileChecker: Transform<DocumentFileCandidate, AlbusDocumentFileException>,
        private val typeResolver: Transform<File, DocumentType>,
        dispatcher: CoroutineDispatcher
) : SyncUseCase<FileToSave, File>(dispatcher)  {

    override fun compute(arg: FileToSave): File {
        // The resolver's type picks the branch. Only for non-PDFs is a new destination taken from
        // the provider. Only on that branch, and only when a cabinet id is set, is the storage
        // given the source file arg.file rather than the produced one.
        val file = if (typeResolver.apply(arg.file) is DocumentType.Pdf) arg.file else DocumentScanner.rotateAndCompressFile(
                srcImagePath = arg.file.absolutePath,
                destImagePath = newFileProvider.get().absolutePath,
                rotation = arg.rotation,
                isScor = arg.isScor
                ).also { arg.cabinetId?.let { cabinetId -> scanReporter.saveOutputImage(cabinetId, arg.file) } }
        // Size is the length divided by 1000 with integer division, so a 1,999-byte file logs as 1
        // Ko.
        Logger.log("Document Image saved at ${file.path} | Size: ${file.length()/1000} Ko.")
        // The checker yields null when the file passes, and any returned exception is thrown, so
        // the caller never receives a file that failed the check.
        documentFileChecker.apply(DocumentFileCandidate(file = file, isScor = arg.isScor))?.also { error ->
            throw error
        }
        return file
    }
}
