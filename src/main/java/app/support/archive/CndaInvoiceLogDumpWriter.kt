/*
 * Copies each file of the provided report folder into a temporary zip in the cache folder, newest
 * first. It then streams that zip into the shared archive as one entry named after the current
 * cnda invoice log folder name.
 */
package app.support.archive

import app.common.provider.Provider
import dump.ArchiveContributor
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Writes the cnda invoice log dump.
 */
class CndaInvoiceLogDumpWriter(
    private val reportFolderProvider: Provider<File>,
    private val currentCndaInvoiceLogFolderNameProvider: Provider<out String?>,
) : ArchiveContributor {

    override suspend fun writeTo(cacheFolder: File, stream: ZipOutputStream) {
        val reportFolder = reportFolderProvider.get()
        val zipFile = File.createTempFile("logs.", ".report", cacheFolder)

        val reportList = reportFolder.list()

        // A null or empty listing writes no entry to the archive.
        if (!reportList.isNullOrEmpty()) {
            ZipOutputStream(zipFile.outputStream()).use { zipOutputStream ->
                reportFolder.listFiles()?.sortedWith(compareByDescending { it.lastModified() })?.forEach { file ->
                    zipOutputStream.putNextEntry(ZipEntry(file.name))
                    file.inputStream().use { it.copyTo(out = zipOutputStream) }
                }
            }

            // A null folder name is still interpolated, giving the entry name "cnda_null.zip".
            stream.putNextEntry(ZipEntry("cnda_${currentCndaInvoiceLogFolderNameProvider.get()}.zip"))
            zipFile.inputStream().use { it.copyTo(out = stream) }
        }
    }
}
