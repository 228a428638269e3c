/*
 * Copies the bytes behind a content-scheme Uri into a fresh file from the injected provider and
 * returns that file's path, running as a synchronous use case on the given dispatcher.
 */
package app.documents.share

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import app.common.provider.Provider
import app.media.SyncUseCase
import com.dornebex.albusair.utils.copyToFile
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher

class ContentUriCopier(private val context: Context, private val fileProvider: Provider<File>, dispatcher: CoroutineDispatcher) :
    SyncUseCase<Uri, String>(dispatcher) {
    override fun compute(arg: Uri): String {
        // Any other scheme, such as file or http, fails here with IllegalArgumentException before
        // a file is requested.
        require(ContentResolver.SCHEME_CONTENT == arg.scheme) { "Unexpected scheme: ${arg.scheme}" }
        val file = fileProvider.get()
        arg.run(context.contentResolver::openInputStream)?.copyToFile(file)
        return file.path
    }


}
