/*
 * Copies the provider's file into the outer zip under the file's own name, and skips it when the
 * file does not exist.
 */
package app.support.archive

import app.common.provider.Provider
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import dump.ArchiveContributor

internal class FileArchiver(
	private val fileProvider: Provider<File>,
	private val name: String
) : ArchiveContributor {
	override suspend fun writeTo(cacheFolder: File, stream: ZipOutputStream) {
		val file = fileProvider.get()
		if (file.exists()) {
			stream.putNextEntry(ZipEntry(file.name))
			fileProvider.get().inputStream().use { it.copyTo(stream) }
		}
	}
}
