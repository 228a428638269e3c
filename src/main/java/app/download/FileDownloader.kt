package app.download

import app.common.provider.Provider
import logging.Logger
import app.media.SuspendingUseCase
import com.dornebex.albusair.utils.copyToFile
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

class FileDownloader
constructor(
    private val fileProvider: Provider<File>,
    private val okHttpClient: OkHttpClient,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<String, File?>(dispatcher) {

    override suspend fun suspendRun(arg: String): File? =
        try {
            // A file of this device (the file:// URLs the document and signature loaders build) is copied: OkHttp takes http(s) only.
            if (arg.startsWith("file://")) return File(arg.removePrefix("file://")).copyTo(fileProvider.get(), overwrite = true)
            val request = Request.Builder()
                .url(arg)
                .build()
            // The use block closes the response once the file is written or null is chosen.
            FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request)).use { response ->
            if (response.isSuccessful) {
                val file = fileProvider.get()
                response.body?.byteStream()?.let {
                    it.copyToFile(file)
                }
                // If the status is successful but there is no body, the provider's file is still
                // returned unwritten.
                file
            } else null
            }
        } catch (e: Throwable) {
            // Every failure, from a malformed URL to an I/O error, is logged and becomes null.
            Logger.d(e)
            null
        }
}
