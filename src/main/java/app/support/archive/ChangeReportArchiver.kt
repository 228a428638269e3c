/*
 * Bundles the files from listLocalImages into a nested zip, built in a temporary cache file, and
 * copies it into the outer stream as the entry images.zip; an empty list adds nothing.
 */
package app.support.archive

import app.sync.export.ChangeExporter
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import dump.ArchiveContributor

internal class ChangeReportArchiver(private val changeReportExporter: ChangeExporter) : ArchiveContributor {
  override suspend fun writeTo(cacheFolder: File, stream: ZipOutputStream) {
    val images = changeReportExporter
      .listLocalImages()
    if (images.isNotEmpty()) {
      val tmp = File.createTempFile("support.images.", ".report", cacheFolder)
      ZipOutputStream(tmp.outputStream()).use { tmpStream ->
        images.forEach { file ->
          tmpStream.putNextEntry(ZipEntry(file.name))
          file.inputStream().use { it.copyTo(tmpStream) }
        }
      }
      // Copied only after use has closed the inner stream, so the nested zip is complete.
      stream.putNextEntry(ZipEntry("images.zip"))
      tmp.inputStream().use { it.copyTo(stream) }
      tmp.delete()
    }
  }
}
