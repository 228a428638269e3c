/*
 * Creates a new empty temporary file in an app-specific external storage directory of a chosen
 * type on every call. The companion object resolves the Context through Koin and offers preset
 * providers that differ only in directory type, prefix and suffix. For example, pendingRecordFile
 * yields files such as pending_record<random>.raw under the pictures directory.
 */
package app.files

import android.content.Context
import android.os.Environment
import app.common.provider.Provider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.io.File
import java.io.IOException

internal class ExternalTempFileProvider(
    private val context: Context,
    private val fileType: String,
    private val prefix: String,
    private val suffix: String
) : Provider<File> {

    /**
     * getExternalFilesDir returns null when external storage is not available, and that case ends
     * in an IOException instead of a file.
     */
    override fun get(): File = context.getExternalFilesDir(fileType)?.let { dir ->
        dir.mkdirs()
        File.createTempFile(prefix, suffix, dir)
    } ?: throw IOException()

    /**
     * Each factory asks Koin for the Context, so Koin must be started before any of them is
     * called.
     */
    companion object TempFileFactory : KoinComponent {
        fun unprocessedDocumentFile() = ExternalTempFileProvider(
            context = get<Context>(),
            fileType = Environment.DIRECTORY_PICTURES,
            prefix = "unprocessed_document",
            suffix = ".raw"
        )

        fun pendingRecordFile() = ExternalTempFileProvider(
            context = get<Context>(),
            fileType = Environment.DIRECTORY_PICTURES,
            prefix = "pending_record",
            suffix = ".raw"
        )

        fun patientVcfFile() = ExternalTempFileProvider(
            context = get<Context>(),
            fileType = Environment.DIRECTORY_DOCUMENTS,
            prefix = "patient",
            suffix = ".vcf"
        )
    }
}
