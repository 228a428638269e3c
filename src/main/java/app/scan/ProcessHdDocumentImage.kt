/*
 * Rotates the full-resolution image by the requested rotation through the scanner. It then logs
 * the resulting file's path and size and returns it, with no compression or validation applied.
 */
package app.scan

import android.content.Context
import app.media.SyncUseCase
import app.scan.documents.HdFileToSave
import com.dornebex.albusair.scanner.DocumentScanner
import kotlinx.coroutines.CoroutineDispatcher
import logging.Logger
import java.io.File

class ProcessHdDocumentImage(
        private val context: Context,
        dispatcher: CoroutineDispatcher
) : SyncUseCase<HdFileToSave, File>(dispatcher)  {

    override fun compute(arg: HdFileToSave): File {
        val file = DocumentScanner.rotateImage(context, srcImagePath = arg.file.absolutePath, rotation = arg.rotation)
        Logger.log("HD Document Image saved at ${file.path} | Size: ${file.length()/1000} Ko.")
        return file
    }
}
