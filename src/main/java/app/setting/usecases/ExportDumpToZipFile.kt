package app.setting.usecases

import android.content.Context
import app.media.SuspendingUseCase
import dump.ArchiveContributor
import kotlinx.coroutines.CoroutineDispatcher
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipOutputStream

class ExportDumpToZipFile(
    private val context: Context,
    private val dumpWriter: ArchiveContributor,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Nothing?, File>(dispatcher = dispatcher) {

    /**
     * createTempFile adds a unique part between prefix and suffix, so each call creates a new
     * archive. use closes the stream even if writeTo throws.
     */
    override suspend fun suspendRun(arg: Nothing?): File = File.createTempFile(/* prefix = */ "logs.", /* suffix = */ ".zip", /* directory = */ context.cacheDir)
        .also { destinationFile ->
            ZipOutputStream(FileOutputStream(destinationFile)).use { zipOutputStream ->
                // Generate zipped logs archive.
                dumpWriter.writeTo(cacheFolder = context.cacheDir, stream = zipOutputStream)
            }
        }
}
