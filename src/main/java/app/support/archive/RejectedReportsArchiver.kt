/*
 * For each cabinet of the current session's user, zips the files of that cabinet's rejected-report
 * folder into a temporary cache file and adds it to the outer stream as rejections_<id>.zip. No
 * session, no user id or no cabinets means nothing is written.
 */
package app.support.archive

import app.data2.CabinetDataRepository
import app.mapping.api.Transform
import app.session.SessionRepository
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import dump.ArchiveContributor

internal class RejectedReportsArchiver(
	private val sessionRepository: SessionRepository,
	private val cabinetRepository: CabinetDataRepository,
	private val cabinetIdToRejectedReportFolderMapper: Transform<String, File>,
) : ArchiveContributor {
	override suspend fun writeTo(cacheFolder: File, stream: ZipOutputStream) {
		(sessionRepository.getSession()?.userId?.let { cabinetRepository.findCabinetsByUser(it) } ?: emptyList())
			.forEach { cabinet ->
				val cabinetFolder = cabinetIdToRejectedReportFolderMapper.apply(cabinet.id)
				// Empty or missing folders produce no entry.
				if (cabinetFolder.list()?.isNotEmpty() == true) {
					val tmp = File.createTempFile("logs.", ".report", cacheFolder)
					ZipOutputStream(tmp.outputStream()).use { tmpStream ->
						cabinetFolder.listFiles()?.forEach { file ->
							tmpStream.putNextEntry(ZipEntry(file.name))
							file.inputStream().use { it.copyTo(tmpStream) }
						}
					}
					// Each cabinet id gives its own entry name, e.g. id 42 yields
					// rejections_42.zip.
					stream.putNextEntry(ZipEntry("rejections_${cabinet.id}.zip"))
					tmp.inputStream().use { it.copyTo(stream) }
					tmp.delete()
				}
			}
	}
}
