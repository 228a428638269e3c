package cabinet.files

import android.net.Uri
import app.mapping.api.Transform
import java.io.File

/** Keeps the images of each document scan for its cabinet's scan report. */
interface CabinetFileStorage {
    fun saveInputData(cabinetId: String, uri: Uri)
    fun saveOutputImage(cabinetId: String, file: File)
}

/**
 * Copies a scan's input image (read through [uriToFile]) and its output image into the cabinet's
 * scan report folder, which the support dump archives.
 */
class CabinetFileStore(
    private val uriToFile: Transform<String, File>,
    private val cabinetIdToReportFolder: Transform<String, File>,
) : CabinetFileStorage {

    override fun saveInputData(cabinetId: String, uri: Uri) = copy(cabinetId, uriToFile.apply(uri.toString()), "input")

    override fun saveOutputImage(cabinetId: String, file: File) = copy(cabinetId, file, "output")

    private fun copy(cabinetId: String, file: File, prefix: String) {
        val folder = cabinetIdToReportFolder.apply(cabinetId).apply { mkdirs() }
        file.copyTo(File(folder, "${prefix}_${file.name}"), overwrite = true)
    }
}
