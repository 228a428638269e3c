/*
 * Shares a file through a send intent. The file is exposed as a FileProvider content URI, attached
 * with a subject and body text, and offered through a system chooser.
 */
package share.document

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.ids.ResourceIds
import java.io.File

data class SharedDocument(val file: File, val subject: String, val text: String) {

    fun share(context: Context) {
        // getUriForFile throws unless a FileProvider with this authority is declared and covers
        // the file's path.
        val uri = FileProvider.getUriForFile(context, "com.dornebex.albusair.fileprovider", file)

        val intent = Intent(Intent.ACTION_SEND)
                .setType("message/rfc822")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, text)

        val chooser = Intent.createChooser(intent, context.getString(ResourceIds.shareDocumentChooserTitle))
        context.startActivity(chooser)
    }
}
