/*
 * Prepares a precision for sharing. It turns the record into a media Uri and builds a title from
 * the patient name, a fixed label and the beautified record date. The media is downloaded and
 * copied into the cache under that title. The result pairs the cached file with a localized
 * message and the provided recipient. The title is built before the download because it names the
 * cached file.
 */
package prescription.mappers

import android.content.Context
import android.net.Uri
import app.R
import app.data2.CabinetModelRepository
import app.common.provider.Provider
import app.download.FileDownloader
import app.media.SuspendingUseCase
import app.mapping.api.Transform
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft
import kotlinx.coroutines.CoroutineDispatcher
import records.CabinetRecord
import records.PrecisionShare
import java.io.File

class PrescriptionShareMapper(
    private val context: Context,
    private val modelResolver: CabinetModelRepository,
    private val dateBeautifier: Transform<String, String>,
    private val fileDownloader: FileDownloader,
    private val recipientProvider: Provider<String?>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Pair<CabinetRecord, SyroNixDraft>, PrecisionShare>(dispatcher) {

    /**
     * A patient not found gives an empty name, which buildTitle then leaves out. Both parts are
     * trimmed, so " Ann " and "Lee" give "Ann Lee".
     */
    private fun getPatientName(patientId: CabinetObjIdentifier): String {
        val patient = modelResolver.findPatient(patientId.objectId, patientId.cabinetId)
        val name = patient?.let { "${it.firstName.trim()} ${it.lastName.trim()}" }
        return name ?: ""
    }

    /**
     * Empty parts are skipped so separators never double. With no patient and a beautified date
     * "d", the title is "Prescription - d"; with no date either, it is just "Prescription".
     */
    private fun buildTitle(patientId: CabinetObjIdentifier, precision: CabinetRecord): String {
        val patientName = getPatientName(patientId)
        val type = "Prescription"
        val date = dateBeautifier(precision.date).orEmpty()
        val title = listOf(patientName, type, date)
            .filter { it.isNotEmpty() }
            .joinToString(separator = " - ")
        return title.trim()
    }

    private suspend fun downloadToCache(summary: String, mediaUrl: Uri): File {
        // A failed download throws, which the caller reports as an export error.
        val mediaFile = fileDownloader.run(mediaUrl.toString())!!
        // The title plus .m4a is the file name, and copyTo with overwrite replaces an earlier
        // cached file of the same title.
        val fileToShare = File(context.cacheDir, "$summary.m4a")
        mediaFile.copyTo(fileToShare, true)
        return fileToShare
    }

    override suspend fun suspendRun(arg: Pair<CabinetRecord, SyroNixDraft>): PrecisionShare {
        // Both local record kinds become file Uris and links are parsed as given, so every media
        // location reaches the downloader as a Uri string.
        val mediaUrl: Uri = when (val record = arg.first) {
            is CabinetRecord.PendingFileRecord -> Uri.fromFile(record.record)
            is CabinetRecord.FileCabinetRecord -> Uri.fromFile(record.record)
            is CabinetRecord.LinkCabinetRecord -> Uri.parse(record.url)
        }
        val title: String = buildTitle(arg.second.patientId, arg.first)
        // A missing recipient is shared as an empty address.
        val to = recipientProvider.get()
        val recordFile = downloadToCache(title, mediaUrl)
        // The message uses the raw record date, not the beautified one used in the title.
        val text = context.getString(R.string.precision_share_message, arg.first.date)
        return PrecisionShare(recordFile, text, to.orEmpty())
    }

}
