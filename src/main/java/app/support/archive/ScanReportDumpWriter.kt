/*
 * For each cabinet of the session's user, zips the top-level files of that cabinet's scan report
 * folder in memory and adds the result to the archive as its own entry. Cabinets whose folder is
 * missing, unreadable or empty are skipped. A missing session or user id writes nothing.
 */
package app.support.archive

import app.data2.CabinetDataRepository
import app.mapping.api.Transform
import app.session.SessionRepository
import dump.ArchiveContributor
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class ScanReportDumpWriter(
    private val sessionRepository: SessionRepository,
    private val cabinetRepository: CabinetDataRepository,
    private val cabinetIdToScanReportFolderMapper: Transform<String, File>
) : ArchiveContributor {

    override suspend fun writeTo(cacheFolder: File, stream: ZipOutputStream) {
        val session = sessionRepository.getSession()
        val cabinets = session?.userId?.let(cabinetRepository::findCabinetsByUser).orEmpty()

        for (cabinet in cabinets) {
            val reportFolder = cabinetIdToScanReportFolderMapper.apply(cabinet.id)
            // Each cabinet gets a fresh buffer, so one cabinet's nested zip never contains another
            // cabinet's files.
            val zipStream = ByteArrayOutputStream()
            val reportList = reportFolder.list()

            if (!reportList.isNullOrEmpty()) {
                // Closing through use finishes the inner zip before its bytes are copied below.
                ZipOutputStream(zipStream).use { zipOutputStream ->
                    reportFolder.listFiles()?.forEach { file ->
                        zipOutputStream.putNextEntry(ZipEntry(file.name))
                        file.inputStream().use { it.copyTo(out = zipOutputStream) }
                    }
                }

                // For example, cabinet id 7 yields the entry scan_7.zip.
                stream.putNextEntry(ZipEntry("scan_${cabinet.id}.zip"))
                ByteArrayInputStream(zipStream.toByteArray()).copyTo(stream)
            }
        }
    }
}
