/*
 * Appends each message to the file the provider returns on that call, putting a newline between
 * entries and discarding any exception.
 */
package app.logging.core

import app.common.provider.Provider
import org.koin.core.component.KoinComponent
import java.io.File
import java.io.FileWriter

class FileLogger(
    private val reportFolderProvider: Provider<File>
) : Logger, KoinComponent {

    companion object : KoinComponent {
        fun Provider<File>.toFileLogger() = FileLogger(this)
    }

    override fun log(arg: String): Unit = try {
        val file = reportFolderProvider.get()
        // use closes the writer, which flushes the buffer, even when a write throws.
        FileWriter(file, true).buffered().use {
            // Length is read before anything is written, so every entry except the first in an
            // empty file starts on a new line.
            if (file.length() > 0) {
                it.appendLine()
            }
            it.write(arg)
        }
    } catch (ignored: Exception) {
    }

}
