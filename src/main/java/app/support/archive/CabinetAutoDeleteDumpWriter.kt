/*
 * For each cabinet of the session's user, packs the contents of that cabinet's auto-delete report
 * folder into an in-memory zip and adds it to the shared archive as a nested zip entry. Plain
 * files become top-level entries, and each subdirectory adds its direct children under a
 * "dir/child" name.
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

class CabinetAutoDeleteDumpWriter(
    private val sessionRepository: SessionRepository,
    private val cabinetRepository: CabinetDataRepository,
    private val cabinetIdToAutoDeleteReportFolderMapper: Transform<String, File>
) : ArchiveContributor {

    override suspend fun writeTo(cacheFolder: File, stream: ZipOutputStream) {
        val session = sessionRepository.getSession()
        // A null session or null userId gives an empty cabinet list, so nothing is written.
        val cabinets = session?.userId?.let(cabinetRepository::findCabinetsByUser).orEmpty()

        for (cabinet in cabinets) {
            val reportFolder = cabinetIdToAutoDeleteReportFolderMapper.apply(cabinet.id)
            val reportList = reportFolder.list()

            // A null listing (missing or unreadable folder) or an empty folder skips the cabinet,
            // so no empty nested zip is added.
            if (!reportList.isNullOrEmpty()) {
                val zipStream = ByteArrayOutputStream()

                // use closes the inner zip before toByteArray below, so the bytes include its
                // closing directory and form a complete zip.
                ZipOutputStream(zipStream).use { zipOutputStream ->
                    val reports = reportFolder.list()

                    reports?.forEach { file ->
                        val filePath = File(reportFolder, file)
                        // For example, folder "a" holding "b.txt" yields the inner entry
                        // "a/b.txt".
                        if (filePath.isDirectory) {
                            filePath.listFiles()?.forEach { subFile ->
                                zipOutputStream.putNextEntry(ZipEntry(filePath.name + "/" + subFile.name))
                                subFile.inputStream().use { it.copyTo(out = zipOutputStream) }
                            }
                        } else {
                            zipOutputStream.putNextEntry(ZipEntry(filePath.name))
                            filePath.inputStream().use { it.copyTo(out = zipOutputStream) }
                        }
                    }
                }

                // For example, cabinet id 42 yields the entry localAutoDelete_42.zip.
                stream.putNextEntry(ZipEntry("localAutoDelete_" + cabinet.id + ".zip"))
                ByteArrayInputStream(zipStream.toByteArray()).copyTo(stream)
            }
        }
    }
}
