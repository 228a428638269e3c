package app.support.archive

import app.sync.export.ChangeExporter
import dump.ArchiveContributor
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Writes change report dump to provided zip.
 * @param changeReportExporter The exporter to get the report files from.
 */
class ChangeReportDumpWriter(
    private val changeReportExporter: ChangeExporter,
) : ArchiveContributor {

    override suspend fun writeTo(cacheFolder: File, stream: ZipOutputStream) {
        // Both reports are built before filtering, and empty files are skipped so the archive gets
        // no zero-length entries.
        listOf(
            changeReportExporter.buildTextReport(),
            changeReportExporter.buildJsonReport(),
        ).filter { it.length() > 0 }
            .forEach { file ->
                stream.putNextEntry(ZipEntry(file.name))
                // Entries take the file's own name, and ZipOutputStream rejects a duplicate entry
                // name.
                file.inputStream().copyTo(out = stream)
            }
    }
}
