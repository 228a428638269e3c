package app.location

import app.download.FileDownloader
import kotlinx.coroutines.CoroutineDispatcher
import app.media.SuspendingUseCase
import java.io.File

class FileDownloadUseCase(
    private val fileDownloader: FileDownloader,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<String, File>(dispatcher) {

    /**
     * The argument goes straight to the downloader, and its File (null when the download failed) is
     * returned as is.
     */
    override suspend fun suspendRun(arg: String): File? {
        return fileDownloader.run(arg)
    }
}
