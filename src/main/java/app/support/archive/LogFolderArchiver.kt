/*
 * Zips a log folder into a temporary cache file and adds that nested zip to the outer stream under
 * the entry name held in name. Top-level entries are sorted newest first and, when fileCountLimit
 * is set, cut to that many, e.g. the 3 newest of 5. A missing or empty folder adds nothing.
 */
package app.support.archive

import app.common.provider.Provider
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import dump.ArchiveContributor

internal class LogFolderArchiver(
	private val reportFolderProvider: Provider<File>,
	private val name: String,
	private val fileCountLimit: Int? = null
) : ArchiveContributor {

	private fun addEntry(zipStream: ZipOutputStream, file: File, entryName: String) {
		zipStream.putNextEntry(ZipEntry(entryName))
		file.inputStream().use { it.copyTo(zipStream) }
	}

	/**
	 * Recurses into non-empty subfolders with no count limit; entry names are relative to
	 * baseFolder, so base /a/logs and file /a/logs/x/y.txt give x/y.txt.
	 */
	private fun addFolderEntries(zipStream: ZipOutputStream, baseFolder: File, files: List<File>?) {
		files?.forEach {
			if (it.isDirectory && it.list()?.isNotEmpty() == true) {
				addFolderEntries(zipStream, baseFolder, it.listFiles()?.sortedByDescending { it.lastModified() }?.toList())
			} else if (it.isFile) {
				// entry names are relative to the base folder
				addEntry(zipStream, it, it.absolutePath.removePrefix(baseFolder.absolutePath + File.separator))
			}
		}
	}

	override suspend fun writeTo(cacheFolder: File, stream: ZipOutputStream) {
		val folder = reportFolderProvider.get()
		val tmp = File.createTempFile("logs.", ".report", cacheFolder)
		if (folder.list()?.isNotEmpty() == true) {
			ZipOutputStream(tmp.outputStream()).use { tmpStream ->
				val files = folder
					.listFiles()
					?.sortedByDescending { it.lastModified() }
					?.let { list ->
						fileCountLimit?.let { list.take(it) } ?: list.toList()
					}
				addFolderEntries(tmpStream, folder, files)
			}
			addEntry(stream, tmp, name)
		}
		tmp.delete()
	}
}
